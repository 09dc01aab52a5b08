package b.e.b.a.a;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.internal.ads.zzwr;

/**
 * Stand-in for the ad SDK's AdLoader under its obfuscated name: a(request) asks for a native ad,
 * which never comes here, so the loaded listener of the builder is never called.
 */
public class d_2 {
    public final zzwr builder;

    public d_2(Context context, zzwr builder) {
        this.builder = builder;
    }

    public void a(e_2 request) {
        Log.d("Ads", "native " + builder.adUnitId + ": no ad is served here");
    }
}
