/*
 * Requests ads from the Google Mobile Ads library: loadBannerAd fills an AdView, and loadNativeAd
 * builds a native ad loader for the unit id in the nativeid string resource. The native path
 * registers three things on one builder: a loaded-ad listener tied to the given activity and
 * FrameLayout, the ad options, and a NativeAdListener. It then builds the AdLoader from that
 * builder and sends a default AdRequest. Each registration step catches its own RemoteException
 * and only logs it, so the later steps still run after one of them fails.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.widget.FrameLayout;

import com.bumptech.glide.util.Preconditions;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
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
    public UnifiedNativeAd nativeAd;

    public static void loadBannerAd(AdView adView, final Context context) {
        // The completion callback is empty, so nothing in this method reacts when initialization
        // finishes.
        OnInitializationCompleteListener initListener = new OnInitializationCompleteListener() {

            @Override
            public void onInitializationComplete(InitializationStatus status) {

            }
        };

        zzyv.zzqt().zza(context, null, initListener);
        // No options are set on the builder, so the request carries only default parameters.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loader.zza(adRequest.parameters);
    }

    public void loadNativeAd(final Activity activity, final FrameLayout frameLayout) {
        String adUnitId = activity.getString(R.string.nativeid);
        Preconditions.checkNotNull(activity, "context cannot be null");
        // Native ad loader builder, configured step by step below
        zzwr loaderBuilder = zzwe.zzpr().zzb(activity, adUnitId, new zzamr());

        // The loaded listener, the options and the ad listener must all be set on loaderBuilder
        // before zzqc() builds the loader.
        NativeAdLoadedListener loadedListener = new NativeAdLoadedListener(this, activity, frameLayout);
        try {
            loaderBuilder.zza(new zzagk(loadedListener));
        } catch (RemoteException e) {
            zzbbd.zzd("Failed to add google native ad listener", e);
        }

        // Video options: not started muted
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        // Set explicitly so that the ad's video plays with sound when it starts.
        videoOptionsBuilder.startMuted = false;
        AdLoader adLoader = null;
        // The video options reach the loader only by being wrapped in the NativeAdOptions that is
        // registered below.
        VideoOptions videoOptions = new VideoOptions(videoOptionsBuilder, null);
        NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
        optionsBuilder.videoOptions = videoOptions;
        NativeAdOptions nativeAdOptions = optionsBuilder.build();
        try {
            loaderBuilder.zza(new zzadm(nativeAdOptions));
        } catch (RemoteException e) {
            zzbbd.zzd("Failed to specify native ad options", e);
        }
        // NativeAdListener receives this helper but does not keep it, and it ignores load
        // failures.
        NativeAdListener adListener = new NativeAdListener(this);
        try {
            loaderBuilder.zzb(new zzuy(adListener));
        } catch (RemoteException e) {
            zzbbd.zzd("Failed to set AdListener.", e);
        }

        try {
            adLoader = new AdLoader(activity, loaderBuilder.zzqc());
        } catch (RemoteException e) {
            zzbbd.zzc("Failed to build AdLoader.", e);
        }

        adLoader.loadAd(new AdRequest.Builder()
                .build());
    }

}
