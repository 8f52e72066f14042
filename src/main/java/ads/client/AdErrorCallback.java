/*
 * Forwards an ad error to the listener from AdErrorListenerProvider, turning the parcel into an
 * AdErrorValue, or into null when no parcel arrived.
 */
package ads.client;

import adsapi.AdErrorListener;
import adsapi.AdErrorValue;

import javax.annotation.Nullable;

public final class AdErrorCallback
        extends AdErrorCallbackBase {
    public AdErrorCallback() {}

    @Override
    public final void onAdError(@Nullable AdErrorParcel adErrorParcel) {
        AdErrorListener adErrorListener = AdErrorListenerProvider.getListener(AdErrorListenerProvider.getInstance());
        // With no listener, the error is dropped.
        if (adErrorListener != null) {
            adErrorListener.onError(adErrorParcel == null ? null : new AdErrorValue(adErrorParcel.errorCode, adErrorParcel.message, adErrorParcel.domain));
        }
    }

    public AdErrorCallback(AdErrorCallbackOrigin origin) {}
}
