package com.google.android.gms.ads;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

/**
 * Stand-in for the ad SDK's banner AdView: an empty frame in the layout; loader.zza(request) asks for
 * a banner, which never comes here, so the frame stays empty.
 */
public class AdView extends FrameLayout {
    /**
     * There is no loadAd, setAdSize or setAdUnitId here, which the real AdView offers.
     */
    public final Loader loader = new Loader();

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The banner's loader. */
    public static class Loader {
        public void zza(Bundle request) {
            Log.d("Ads", "banner: no ad is served here");
        }
    }
}
