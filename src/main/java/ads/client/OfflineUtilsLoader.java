/*
 * Gets an offline-utilities object for a stored context and config in one of two ways. callRemote
 * asks a ClientApi, while createOfflineUtils loads a creator class by name through zzcgr.zzb and
 * calls it directly. Both paths wrap the same context and pass the same config and int constant.
 */
package ads.client;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbvf;
import com.google.android.gms.internal.ads.zzbys;
import com.google.android.gms.internal.ads.zzbyt;
import com.google.android.gms.internal.ads.zzcgq;
import com.google.android.gms.internal.ads.zzcgr;

import annotation.Nullable;
import dynamic.IObjectWrapper;
import dynamic.ObjectWrapper;

public final class OfflineUtilsLoader
        extends RemoteLoader {
    /**
     * Both fields are set once in the constructor and shared by the two creation paths.
     */
    public final Context context;
    public final zzbvf request;

    @Override
    public final Object callRemote(ClientApi clientApi) throws RemoteException {
        return clientApi.newOfflineUtils(ObjectWrapper.wrap(this.context), this.request, 222508000);
    }

    /**
     * Supplies no result for this path.
     */
    @Override
    public final Object getDynamiteResult() {
        return null;
    }

    @Nullable
    @Override
    public final Object createOfflineUtils() throws RemoteException {
        IObjectWrapper wrapper = ObjectWrapper.wrap(this.context);
        try {
            // zzcgr.zzb looks up the named creator class and adapts it with zzbys::zzb; the result
            // is cast to zzbyt before use.
            Object creator = zzcgr.zzb(this.context, "com.google.android.gms.ads.DynamiteOfflineUtilsCreatorImpl", zzbys::zzb);
            return ((zzbyt) creator).zze(wrapper, this.request, 222508000);
        }
        catch (RemoteException | zzcgq | NullPointerException e) {
            return null;
        }
    }

    public OfflineUtilsLoader(RemoteLoaderFactory factory, Context context, zzbvf request) {
        this.context = context;
        this.request = request;
    }
}
