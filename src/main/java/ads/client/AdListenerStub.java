/*
 * Receives ad listener events over binder and maps each transaction code to the matching
 * AdListener method, which a subclass supplies. Unknown codes return false. Every handled code,
 * including 3, which calls nothing, ends with a no-exception reply.
 */
package ads.client;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzarw;
import com.google.android.gms.internal.ads.zzarx;

public abstract class AdListenerStub extends zzarw implements AdListener {
    public AdListenerStub() {
        super("com.google.android.gms.ads.internal.client.IAdListener");
    }

    /**
     * The switch reads arguments only for codes 8 and 2; all other codes carry none.
     */
    @Override
    public final boolean zzbI(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            default: {
                return false;
            }
            case 8: {
                // Code 8 carries an error parcel, decoded with AdErrorParcel.CREATOR and handed to
                // onAdError as is.
                AdErrorParcel adErrorParcel = (AdErrorParcel) zzarx.zza(data, AdErrorParcel.CREATOR);
                zzarx.zzc(data);
                this.onAdError(adErrorParcel);
                break;
            }
            case 7: {
                this.onAdImpression();
                break;
            }
            case 6: {
                this.onAdLoaded();
                break;
            }
            case 5: {
                this.onAdOpened();
                break;
            }
            case 4: {
                this.onAdClosed();
                break;
            }
            case 3: {
                break;
            }
            case 2: {
                // Code 2 carries only a numeric error code, not a full error parcel.
                int errorCode = data.readInt();
                zzarx.zzc(data);
                this.onAdFailedToLoad(errorCode);
                break;
            }
            case 1: {
                // Last case; control falls out to the shared reply below.
                this.onAdClicked();
            }
        }
        // Written only for handled codes; the default case returns before this.
        reply.writeNoException();
        return true;
    }
}
