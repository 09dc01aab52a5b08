package app.util;

/**
 * The helper argument is not stored, and a failed load runs no code here.
 */
public class NativeAdListener extends b.e.b.a.a.c_2 {

    public NativeAdListener(NativeAdHelper nativeAdHelper) {
        super();
    }

    @Override
    @Deprecated
    public void onAdFailedToLoad(int errorCode) {

    }
}
