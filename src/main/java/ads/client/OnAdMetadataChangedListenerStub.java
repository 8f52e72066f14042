/*
 * Receives the metadata-changed callback over binder and turns raw binders into the listener
 * interface.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzarw;

public abstract class OnAdMetadataChangedListenerStub extends zzarw implements OnAdMetadataChangedListener {
    public OnAdMetadataChangedListenerStub() {
        super("com.google.android.gms.ads.internal.client.IOnAdMetadataChangedListener");
    }

    /**
     * Returns null for a null binder and the local object when the binder is in this process.
     * Otherwise it wraps the binder in a proxy that forwards calls.
     */
    public static OnAdMetadataChangedListener asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnAdMetadataChangedListener");
        if (localInterface instanceof OnAdMetadataChangedListener) {
            return (OnAdMetadataChangedListener) localInterface;
        }
        return new OnAdMetadataChangedListenerProxy(iBinder);
    }

    /**
     * Only code 1 is handled; it carries no arguments and replies with a no-exception marker.
     * Other codes return false.
     */
    @Override
    public final boolean zzbI(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        this.onAdMetadataChanged();
        reply.writeNoException();
        return true;
    }
}
