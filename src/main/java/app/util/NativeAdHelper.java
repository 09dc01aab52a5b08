package app.util;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.widget.FrameLayout;

import b.e.b.a.a.u;

import com.bumptech.glide.util.Preconditions;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.zzadm;
import com.google.android.gms.internal.ads.zzagk;
import com.google.android.gms.internal.ads.zzamr;
import com.google.android.gms.internal.ads.zzbbd;
import com.google.android.gms.internal.ads.zzuy;
import com.google.android.gms.internal.ads.zzwe;
import com.google.android.gms.internal.ads.zzwr;
import com.google.android.gms.internal.ads.zzyv;
import com.syrarix.leadtosuccess.R;

public class NativeAdHelper {
    public static int requestCount;
    public b.e.b.a.a.x.j nativeAdLoader;

    public static void loadBannerAd(AdView adView, final Context context) {
        b.e.b.a.a.a0.c_2 initListener = new b.e.b.a.a.a0.c_2() {

            @Override
            public void a(b.e.b.a.a.a0.b_2 status) {

            }
        };

        // The init listener ignores the reported status, so the request below is sent without
        // waiting for initialization to finish.
        zzyv.zzqt().zza(context, null, initListener);
        b.e.b.a.a.e_2 adRequest = new b.e.b.a.a.e_2.a_2()
                .b();
        adView.b.zza(adRequest.a);
    }

    public void loadNativeAd(final Activity activity, final FrameLayout frameLayout) {
        // Ad unit id comes from the nativeid string resource.
        String app_native_ad = activity.getString(R.string.nativeid);
        Preconditions.checkNotNull(activity, "context cannot be null");
        // Native ad loader builder, configured step by step below
        zzwr builder1 = zzwe.zzpr().zzb(activity, app_native_ad, new zzamr());

        // The loaded listener, the options and the ad listener must all be set on builder1 before
        // zzqc() builds the loader.
        NativeAdLoadedListener loadedListener = new NativeAdLoadedListener(this, activity, frameLayout);
        try {
            // Each builder step catches RemoteException on its own and only logs it, so a failed
            // step does not stop the later ones.
            builder1.zza(new zzagk(loadedListener));
        } catch (RemoteException e) {
            zzbbd.zzd("Failed to add google native ad listener", e);
        }

        // Video options: not started muted
        u.a_2 builder = new u.a_2();
        builder.a = false;
        b.e.b.a.a.d_2 adLoader = null;
        u videoOptions = new u(builder, null);
        b.e.b.a.a.x.b_2.a_2 optionsBuilder = new b.e.b.a.a.x.b_2.a_2();
        optionsBuilder.e = videoOptions;
        b.e.b.a.a.x.b_2 nc = optionsBuilder.a();
        try {
            builder1.zza(new zzadm(nc));
        } catch (RemoteException e) {
            zzbbd.zzd("Failed to specify native ad options", e);
        }
        NativeAdListener adListener = new NativeAdListener(this);
        try {
            builder1.zzb(new zzuy(adListener));
        } catch (RemoteException e) {
            zzbbd.zzd("Failed to set AdListener.", e);
        }

        try {
            adLoader = new b.e.b.a.a.d_2(activity, builder1.zzqc());
        } catch (RemoteException e) {
            zzbbd.zzc("Failed to build AdLoader.", e);
        }

        // A fresh default request is built for each load.
        adLoader.a(new b.e.b.a.a.e_2.a_2()
                .b());
    }

}
