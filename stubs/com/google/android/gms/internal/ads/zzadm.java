package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.formats.NativeAdOptions;

/** Stand-in for the ad SDK's wrapper of native ad options. */
public class zzadm {
    public final NativeAdOptions options;

    public zzadm(NativeAdOptions options) {
        this.options = options;
    }
}
