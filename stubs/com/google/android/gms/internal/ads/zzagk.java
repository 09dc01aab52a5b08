package com.google.android.gms.internal.ads;

import b.e.b.a.a.x.j;

/** Stand-in for the ad SDK's wrapper of a native-ad loaded listener. */
public class zzagk {
    public final j.a_2 listener;

    public zzagk(j.a_2 listener) {
        this.listener = listener;
    }
}
