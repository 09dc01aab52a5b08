package app.util;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import b.e.b.a.a.x.j;

/**
 * Told when a native ad has loaded: keeps it in the helper (destroying the one before) and shows
 * its headline in the frame. An ad that arrives after the screen has gone is destroyed at once.
 */
public class NativeAdLoadedListener implements j.a_2 {
    public final NativeAdHelper helper;
    public final Activity activity;
    public final FrameLayout frameLayout;

    public NativeAdLoadedListener(NativeAdHelper helper, Activity activity, FrameLayout frameLayout) {
        this.helper = helper;
        this.activity = activity;
        this.frameLayout = frameLayout;
    }

    @Override
    public void a(j ad) {
        if (activity.isDestroyed() || activity.isFinishing()) {
            ad.a();
            return;
        }
        if (helper.nativeAdLoader != null) {
            helper.nativeAdLoader.a();
        }
        helper.nativeAdLoader = ad;
        TextView headline = new TextView(activity);
        headline.setText(ad.headline);
        frameLayout.removeAllViews();
        frameLayout.addView(headline);
    }
}
