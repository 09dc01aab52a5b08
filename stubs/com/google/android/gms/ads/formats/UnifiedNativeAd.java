package com.google.android.gms.ads.formats;

/**
 * Stand-in for the ad SDK's UnifiedNativeAd: its headline, destroy(), and
 * OnUnifiedNativeAdLoadedListener, the listener told when one has loaded (never, here).
 */
public class UnifiedNativeAd {
    public String headline;

    public void destroy() {
        headline = null;
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
