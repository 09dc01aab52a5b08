package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/** Stand-in for the ad SDK's wrapper of a native-ad loaded listener. */
public class zzagk {
    public final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener;

    public zzagk(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
