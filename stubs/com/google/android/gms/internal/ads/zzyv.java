package com.google.android.gms.internal.ads;

import android.content.Context;

import b.e.b.a.a.a0.b_2;
import b.e.b.a.a.a0.c_2;

/**
 * Stand-in for the ad SDK's MobileAds initializer (zzqt() the single instance, zza initialize):
 * there is nothing to start, so the listener hears at once that it is done.
 */
public class zzyv {
    private static final zzyv instance = new zzyv();

    public static zzyv zzqt() {
        return instance;
    }

    public void zza(Context context, String appId, c_2 listener) {
        if (listener != null) {
            listener.a(new b_2());
        }
    }
}
