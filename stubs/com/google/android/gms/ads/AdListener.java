package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's AdListener: the events of one ad, each doing nothing unless
 * overridden. No ad loads here, so none is ever reported.
 */
public abstract class AdListener {

    /**
     * The real class has more events, such as onAdLoaded and onAdOpened.
     */
    public void onAdClosed() {
    }

    @Deprecated
    public void onAdFailedToLoad(int errorCode) {
    }
}
