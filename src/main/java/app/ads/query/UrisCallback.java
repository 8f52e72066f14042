/*
 * No-op callback base: override onUrisReceived to receive the resulting URI list, or onError to
 * receive an error message.
 */
package app.ads.query;

import android.net.Uri;

import androidx.annotation.Keep;
import java.util.List;

import androidx.annotation.NonNull;
/**
 * Обратный вызов для SignalCollector.generateSignalsFromUris.
 */
@Keep
public abstract class UrisCallback {

    @Keep
    public void onUrisReceived(@NonNull List<Uri> uris) {

    }

    @Keep
    public void onError(@NonNull String error) {

    }
}
