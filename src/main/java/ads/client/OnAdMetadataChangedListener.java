/*
 * Binder interface for a single callback that signals changed ad metadata.
 */
package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface OnAdMetadataChangedListener
        extends IInterface {

    public void onAdMetadataChanged() throws RemoteException;
}
