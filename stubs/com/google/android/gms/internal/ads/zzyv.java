package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Stand-in for the ad SDK's MobileAds initializer (zzqt() the single instance, zza initialize):
 * there is nothing to start, so the listener hears at once that it is done.
 */
public class zzyv {
    private static final zzyv instance = new zzyv();

    public static zzyv zzqt() {
        return instance;
    }

    public void zza(Context context, String appId, OnInitializationCompleteListener listener) {
        if (listener != null) {
            listener.onInitializationComplete(new InitializationStatus());
        }
    }
}
