package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.internal.ads.zzwr;

/**
 * Stand-in for the ad SDK's AdLoader: loadAd(request) asks for a native ad, which never comes
 * here, so the loaded listener of the builder is never called.
 */
public class AdLoader {
    public final zzwr builder;

    public AdLoader(Context context, zzwr builder) {
        this.builder = builder;
    }

    public void loadAd(AdRequest request) {
        Log.d("Ads", "native " + builder.adUnitId + ": no ad is served here");
    }
}
