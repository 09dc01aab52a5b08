/*
 * Handles a loaded native ad for one screen: it keeps the ad in NativeAdHelper.nativeAd and shows
 * the ad's headline as the only view in the frame. The helper holds just one ad at a time, so the
 * earlier ad is destroyed when it is replaced.
 */
package app.util;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Told when a native ad has loaded: keeps it in the helper (destroying the one before) and shows
 * its headline in the frame. An ad that arrives after the screen has gone is destroyed at once.
 */
public class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final NativeAdHelper helper;
    public final Activity activity;
    public final FrameLayout frameLayout;

    public NativeAdLoadedListener(NativeAdHelper helper, Activity activity, FrameLayout frameLayout) {
        this.helper = helper;
        this.activity = activity;
        this.frameLayout = frameLayout;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        if (activity.isDestroyed() || activity.isFinishing()) {
            ad.destroy();
            return;
        }
        // Destroying the earlier ad before replacing it means no dropped ad is left alive without
        // a reference.
        if (helper.nativeAd != null) {
            helper.nativeAd.destroy();
        }
        helper.nativeAd = ad;
        TextView headline = new TextView(activity);
        headline.setText(ad.headline);
        frameLayout.removeAllViews();
        frameLayout.addView(headline);
    }
}
