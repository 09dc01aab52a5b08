package com.google.android.gms.ads;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for the ad SDK's InterstitialAd. No ad ever loads: a load request is logged, isLoaded()
 * stays false and show() has nothing to show, so callers take their no-ad path. setAdListener sets
 * the listener.
 */
public class InterstitialAd {
    public final Loader loader = new Loader();
    public AdListener listener;

    public InterstitialAd(Context context) {
    }

    /**
     * The listener is only stored and never called, while the real ad reports a failed load
     * through onAdFailedToLoad.
     */
    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** The interstitial's loader: ad unit, load, state and show. */
    public static class Loader {
        public String adUnitId;

        public void setAdUnitId(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public void zza(Bundle request) {
            Log.d("Ads", "interstitial " + adUnitId + ": no ad is served here");
        }

        public boolean isLoaded() {
            return false;
        }

        public void show() {
            Log.w("Ads", "interstitial " + adUnitId + " has not loaded");
        }
    }
}
