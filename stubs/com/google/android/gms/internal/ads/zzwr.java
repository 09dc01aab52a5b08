package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/**
 * Stand-in for the ad SDK's native ad loader builder: keeps the loaded listener, the options and
 * the ad listener; zzqc() builds (itself is the built loader's setup).
 */
public class zzwr {
    public final String adUnitId;
    public zzagk loadedListener;
    public zzadm options;
    public zzuy adListener;

    public zzwr(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void zza(zzagk loadedListener) throws RemoteException {
        this.loadedListener = loadedListener;
    }

    public void zza(zzadm options) throws RemoteException {
        this.options = options;
    }

    public void zzb(zzuy adListener) throws RemoteException {
        this.adListener = adListener;
    }

    public zzwr zzqc() throws RemoteException {
        return this;
    }
}
