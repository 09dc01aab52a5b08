package com.google.android.gms.internal.ads;

import b.e.b.a.a.x.b_2;

/** Stand-in for the ad SDK's wrapper of native ad options. */
public class zzadm {
    public final b_2 options;

    public zzadm(b_2 options) {
        this.options = options;
    }
}
