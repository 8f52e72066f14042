/*
 * Declares the remote factory calls a client uses to get ad managers, builders and helpers, each
 * returned as a binder-backed interface. Most methods take a wrapped context, and most also take
 * an ad config object and an int, which is passed through as sent. ClientApiStub maps a
 * transaction code to each method, and each call may throw RemoteException.
 */
package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbme;
import com.google.android.gms.internal.ads.zzbmk;
import com.google.android.gms.internal.ads.zzbqm;
import com.google.android.gms.internal.ads.zzbqp;
import com.google.android.gms.internal.ads.zzbvf;
import com.google.android.gms.internal.ads.zzbyq;
import com.google.android.gms.internal.ads.zzbza;
import com.google.android.gms.internal.ads.zzcbt;
import com.google.android.gms.internal.ads.zzccj;
import com.google.android.gms.internal.ads.zzcfe;

import dynamic.IObjectWrapper;

public interface ClientApi
        extends IInterface {

    /**
     * Transaction 1: request parcel, ad unit id, config and int, in that wire order.
     */
    public AdManager newAdManager(IObjectWrapper context,
                                  AdRequestParcel adRequest,
                                  String adUnitId,
                                  zzbvf adConfig,
                                  int size) throws RemoteException;

    /**
     * Transaction 15: context, config and int only.
     */
    public zzbyq newOfflineUtils(IObjectWrapper context,
                                 zzbvf adConfig,
                                 int size) throws RemoteException;

    /**
     * Transaction 11: all three arguments arrive as wrapped objects, ad unit id included.
     */
    public zzbmk newAdLoaderBuilder(IObjectWrapper context,
                                    IObjectWrapper adUnitId,
                                    IObjectWrapper options) throws RemoteException;

    /**
     * Transaction 2: same argument layout as newAdManager.
     */
    public AdManager newBannerAdManager(IObjectWrapper context,
                                        AdRequestParcel adRequestParcel,
                                        String string,
                                        zzbvf adConfig,
                                        int n) throws RemoteException;

    /**
     * Transaction 3: ad unit id and config, but no request parcel.
     */
    public AdManagerBuilder newAdManagerBuilder(IObjectWrapper context,
                                                String string,
                                                zzbvf adConfig,
                                                int n) throws RemoteException;

    /**
     * Transaction 5: takes no context, only two wrapped objects.
     */
    public zzbme newNativeAdViewDelegate(IObjectWrapper view, IObjectWrapper delegate) throws RemoteException;

    /**
     * Transaction 6: context, config and int.
     */
    public zzcbt newAppOpenAdManager(IObjectWrapper context,
                                     zzbvf adConfig,
                                     int size) throws RemoteException;

    /**
     * Transaction 13: same argument layout as newAdManager.
     */
    public AdManager newInterstitialAdManager(IObjectWrapper context,
                                              AdRequestParcel adRequest,
                                              String adUnitId,
                                              zzbvf adConfig,
                                              int size) throws RemoteException;

    /**
     * Transaction 8: the only method whose sole argument is the context.
     */
    public zzbza newSettingsManager(IObjectWrapper context) throws RemoteException;

    /**
     * Transaction 16: the only method that also takes a callback, read after the int.
     */
    public zzbqp newRewardedAdManager(IObjectWrapper context,
                                      zzbvf adConfig,
                                      int size,
                                      zzbqm callback) throws RemoteException;

    /**
     * Transaction 14: context, config and int.
     */
    public zzcfe newNativeAdManager(IObjectWrapper context,
                                    zzbvf adConfig,
                                    int size) throws RemoteException;

    /**
     * Transaction 12: ad unit id string before the config, with no request parcel.
     */
    public zzccj newVideoManager(IObjectWrapper context,
                                 String adUnitId,
                                 zzbvf adConfig,
                                 int size) throws RemoteException;

    /**
     * Transaction 10: takes a request and ad unit id but no config object.
     */
    public AdManager newSearchAdManager(IObjectWrapper context,
                                        AdRequestParcel adRequest,
                                        String adUnitId,
                                        int size) throws RemoteException;

    /**
     * Transaction 9: context and int only.
     */
    public AdInspector newAdInspector(IObjectWrapper context,
                                      int size) throws RemoteException;
}
