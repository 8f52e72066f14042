/*
 * Unpacks incoming ClientApi transactions, calls the matching factory method on the subclass and
 * writes the result back. Each case reads arguments in exactly the order the calling side wrote
 * them, so any change here must match that side, or every later read shifts. Each case then calls
 * zzarx.zzc on the data, invokes the method, writes a no-exception marker and passes the result to
 * zzarx.zzg. Codes 4 and 7 read one wrapped object, drop it, and reply with null without calling
 * any method. Unknown codes return false and write no reply.
 */
package ads.client;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzarw;
import com.google.android.gms.internal.ads.zzarx;
import com.google.android.gms.internal.ads.zzbme;
import com.google.android.gms.internal.ads.zzbmk;
import com.google.android.gms.internal.ads.zzbql;
import com.google.android.gms.internal.ads.zzbqm;
import com.google.android.gms.internal.ads.zzbqp;
import com.google.android.gms.internal.ads.zzbve;
import com.google.android.gms.internal.ads.zzbvf;
import com.google.android.gms.internal.ads.zzbyq;
import com.google.android.gms.internal.ads.zzbza;
import com.google.android.gms.internal.ads.zzcbt;
import com.google.android.gms.internal.ads.zzccj;
import com.google.android.gms.internal.ads.zzcfe;

import dynamic.IObjectWrapper;

public abstract class ClientApiStub extends zzarw implements ClientApi {
    public ClientApiStub() {
        super("com.google.android.gms.ads.internal.client.IClientApi");
    }

    @Override
    public final boolean zzbI(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            default: {
                return false;
            }
            // Rewarded manager: the only case that reads a fourth argument, a callback binder
            // after the int, turned into a zzbqm by zzbql.zzc.
            case 16: {
                IObjectWrapper context = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                // zzbve.zzf turns the raw config binder into the zzbvf that the factory methods
                // accept.
                zzbvf adConfig = zzbve.zzf(data.readStrongBinder());
                int version = data.readInt();
                zzbqm callback = zzbql.zzc(data.readStrongBinder());
                zzarx.zzc(data);
                zzbqp rewardedAdManager = this.newRewardedAdManager(context, adConfig, version, callback);
                // The no-exception marker goes before the result, so the caller can check for a
                // remote failure before reading the returned interface.
                reply.writeNoException();
                zzarx.zzg(reply, rewardedAdManager);
                break;
            }
            // Offline utilities: context binder, config binder, then the int.
            case 15: {
                IObjectWrapper context = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                zzbvf adConfig = zzbve.zzf(data.readStrongBinder());
                int version = data.readInt();
                zzarx.zzc(data);
                zzbyq offlineUtils = this.newOfflineUtils(context, adConfig, version);
                reply.writeNoException();
                zzarx.zzg(reply, offlineUtils);
                break;
            }
            // Native ad manager: same three-argument layout as code 15.
            case 14: {
                IObjectWrapper context = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                zzbvf adConfig = zzbve.zzf(data.readStrongBinder());
                int version = data.readInt();
                zzarx.zzc(data);
                zzcfe nativeAdManager = this.newNativeAdManager(context, adConfig, version);
                reply.writeNoException();
                zzarx.zzg(reply, nativeAdManager);
                break;
            }
            // Interstitial manager: same layout as codes 1 and 2, a request parcel and ad unit id
            // before the config.
            case 13: {
                IObjectWrapper context = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                // The request parcel is decoded with AdRequestParcel.CREATOR, placed between the
                // context binder and the ad unit id string.
                AdRequestParcel adRequest = (AdRequestParcel) zzarx.zza(data, AdRequestParcel.CREATOR);
                String adUnitId = data.readString();
                zzbvf adConfig = zzbve.zzf(data.readStrongBinder());
                int version = data.readInt();
                zzarx.zzc(data);
                AdManager adManager = this.newInterstitialAdManager(context, adRequest, adUnitId, adConfig, version);
                reply.writeNoException();
                zzarx.zzg(reply, adManager);
                break;
            }
            // Video manager: the ad unit id string comes straight after the context, and there is
            // no request parcel.
            case 12: {
                IObjectWrapper context = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                String adUnitId = data.readString();
                zzbvf adConfig = zzbve.zzf(data.readStrongBinder());
                int version = data.readInt();
                zzarx.zzc(data);
                zzccj videoManager = this.newVideoManager(context, adUnitId, adConfig, version);
                reply.writeNoException();
                zzarx.zzg(reply, videoManager);
                break;
            }
            // Ad loader builder: three wrapped binders, with the second and third carrying the ad
            // unit id and options.
            case 11: {
                IObjectWrapper context = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                IObjectWrapper adUnitIdWrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                IObjectWrapper optionsWrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                zzarx.zzc(data);
                zzbmk adLoaderBuilder = this.newAdLoaderBuilder(context, adUnitIdWrapper, optionsWrapper);
                reply.writeNoException();
                zzarx.zzg(reply, adLoaderBuilder);
                break;
            }
            // Search manager: no config binder, so the int is read directly after the ad unit id
            // string.
            case 10: {
                IObjectWrapper context = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                AdRequestParcel adRequest = (AdRequestParcel) zzarx.zza(data, AdRequestParcel.CREATOR);
                String adUnitId = data.readString();
                int version = data.readInt();
                zzarx.zzc(data);
                AdManager adManager = this.newSearchAdManager(context, adRequest, adUnitId, version);
                reply.writeNoException();
                zzarx.zzg(reply, adManager);
                break;
            }
            // Ad inspector: only a context binder and an int.
            case 9: {
                IObjectWrapper context = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                int version = data.readInt();
                zzarx.zzc(data);
                AdInspector adInspector = this.newAdInspector(context, version);
                reply.writeNoException();
                zzarx.zzg(reply, adInspector);
                break;
            }
            // Settings manager: a context binder is the only argument.
            case 8: {
                IObjectWrapper context = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                zzarx.zzc(data);
                zzbza settingsManager = this.newSettingsManager(context);
                reply.writeNoException();
                zzarx.zzg(reply, settingsManager);
                break;
            }
            // The wrapped object is read only to consume it. No method runs, and the reply holds
            // null.
            case 7: {
                IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                zzarx.zzc(data);
                reply.writeNoException();
                zzarx.zzg(reply, null);
                break;
            }
            // App open manager: context, config and int, like code 15.
            case 6: {
                IObjectWrapper context = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                zzbvf adConfig = zzbve.zzf(data.readStrongBinder());
                int version = data.readInt();
                zzarx.zzc(data);
                zzcbt appOpenAdManager = this.newAppOpenAdManager(context, adConfig, version);
                reply.writeNoException();
                zzarx.zzg(reply, appOpenAdManager);
                break;
            }
            // Native view delegate: two wrapped objects and no context; the first is the view.
            case 5: {
                IObjectWrapper view = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                IObjectWrapper delegate = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                zzarx.zzc(data);
                zzbme nativeAdViewDelegate = this.newNativeAdViewDelegate(view, delegate);
                reply.writeNoException();
                zzarx.zzg(reply, nativeAdViewDelegate);
                break;
            }
            // Same handling as code 7: read, drop and reply with null.
            case 4: {
                IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                zzarx.zzc(data);
                reply.writeNoException();
                zzarx.zzg(reply, null);
                break;
            }
            // Manager builder: ad unit id string and config but no request parcel.
            case 3: {
                IObjectWrapper context = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                String adUnitId = data.readString();
                zzbvf adConfig = zzbve.zzf(data.readStrongBinder());
                int version = data.readInt();
                zzarx.zzc(data);
                AdManagerBuilder adManagerBuilder = this.newAdManagerBuilder(context, adUnitId, adConfig, version);
                reply.writeNoException();
                zzarx.zzg(reply, adManagerBuilder);
                break;
            }
            // Banner manager: same argument layout as codes 1 and 13.
            case 2: {
                IObjectWrapper context = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                AdRequestParcel adRequest = (AdRequestParcel) zzarx.zza(data, AdRequestParcel.CREATOR);
                String adUnitId = data.readString();
                zzbvf adConfig = zzbve.zzf(data.readStrongBinder());
                int version = data.readInt();
                zzarx.zzc(data);
                AdManager adManager = this.newBannerAdManager(context, adRequest, adUnitId, adConfig, version);
                reply.writeNoException();
                zzarx.zzg(reply, adManager);
                break;
            }
            // Default ad manager; last case, so falling out of the switch needs no break.
            case 1: {
                IObjectWrapper context = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                AdRequestParcel adRequest = (AdRequestParcel) zzarx.zza(data, AdRequestParcel.CREATOR);
                String adUnitId = data.readString();
                zzbvf adConfig = zzbve.zzf(data.readStrongBinder());
                int version = data.readInt();
                zzarx.zzc(data);
                AdManager adManager = this.newAdManager(context, adRequest, adUnitId, adConfig, version);
                reply.writeNoException();
                zzarx.zzg(reply, adManager);
            }
        }
        // Every handled code reaches here and has already written its reply.
        return true;
    }
}
