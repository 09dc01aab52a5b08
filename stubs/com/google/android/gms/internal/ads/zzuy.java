package com.google.android.gms.internal.ads;

import b.e.b.a.a.c_2;

/** Stand-in for the ad SDK's wrapper of an AdListener. */
public class zzuy {
    public final c_2 listener;

    public zzuy(c_2 listener) {
        this.listener = listener;
    }
}
