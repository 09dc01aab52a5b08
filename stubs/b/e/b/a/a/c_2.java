package b.e.b.a.a;

/**
 * Stand-in for the ad SDK's AdListener under its obfuscated name: the events of one ad, each
 * doing nothing unless overridden. No ad loads here, so none is ever reported.
 */
public abstract class c_2 {

    public void onAdClosed() {
    }

    @Deprecated
    public void onAdFailedToLoad(int errorCode) {
    }
}
