package b.e.b.a.a;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for the ad SDK's InterstitialAd under its obfuscated name. No ad ever loads: a load
 * request is logged, isLoaded() stays false and show() has nothing to show, so callers take their
 * no-ad path. b sets the listener.
 */
public class j {
    public final Loader a_5 = new Loader();
    public c_2 listener;

    public j(Context context) {
    }

    public void b(c_2 listener) {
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
