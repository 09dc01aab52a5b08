package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdListener;

/** Stand-in for the ad SDK's wrapper of an AdListener. */
public class zzuy {
    public final AdListener listener;

    public zzuy(AdListener listener) {
        this.listener = listener;
    }
}
