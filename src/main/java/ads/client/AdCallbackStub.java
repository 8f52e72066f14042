/*
 * Receives callback calls and ignores every one of them: each void override returns at once
 * without touching its arguments, and zzb returns null for any key, so the stub can be handed over
 * wherever a zzbmd is required without holding state.
 */
package ads.client;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzblx;
import com.google.android.gms.internal.ads.zzbmd;

import dynamic.WrappedObject;

public final class AdCallbackStub extends zzbmd {

    @Override
    public final void zzbA(WrappedObject wrapper) throws RemoteException { return; }

    @Override
    public final void zzbw(String key, WrappedObject wrapper) throws RemoteException { return; }

    @Override
    public final void zzbx(WrappedObject wrapper) {
        return;
    }

    @Override
    public final void zzby(zzblx callback) {
        return;
    }

    @Override
    public final synchronized void zzbz(WrappedObject wrapper) {
        return;
    }

    @Override
    public final void zzc() throws RemoteException {
        return;
    }

    @Override
    public final void zzd(WrappedObject wrapper) {
        return;
    }

    @Override
    public final void zze(WrappedObject wrapper, int code) {
        return;
    }

    @Override
    public final WrappedObject zzb(String key) throws RemoteException {
        return null;
    }
}
