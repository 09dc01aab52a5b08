package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Stand-in for the ad SDK's client factory (zzpr() the single instance): zzb starts a native ad
 * loader builder for an ad unit.
 */
public class zzwe {
    private static final zzwe instance = new zzwe();

    public static zzwe zzpr() {
        return instance;
    }

    public zzwr zzb(Context context, String adUnitId, zzamr adapterCreator) {
        return new zzwr(adUnitId);
    }
}
