/*
 * Base class with no-op methods: override onUriReceived to get a URI, or onError to get a message.
 */
package app.ads.query;

import android.net.Uri;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
/**
 * Обратный вызов для SignalCollector.generateSignals.
 */
@Keep
public abstract class ClickCallback {

    @Keep
    public void onUriReceived(@NonNull Uri uri) {

    }

    @Keep
    public void onError(@NonNull String error) {

    }
}
