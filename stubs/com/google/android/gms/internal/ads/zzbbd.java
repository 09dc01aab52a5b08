package com.google.android.gms.internal.ads;

import android.util.Log;

/** Stand-in for the ad SDK's logger: zzc logs an error, zzd a warning. */
public class zzbbd {

    public static void zzc(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void zzd(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
