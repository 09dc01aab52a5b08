/*
 * Ad listener for native ad loads; it discards its helper argument and does nothing when a load
 * fails.
 */
package app.util;

import com.google.android.gms.ads.AdListener;

public class NativeAdListener extends AdListener {

    public NativeAdListener(NativeAdHelper nativeAdHelper) {
        super();
    }

    @Override
    @Deprecated
    public void onAdFailedToLoad(int errorCode) {

    }
}
