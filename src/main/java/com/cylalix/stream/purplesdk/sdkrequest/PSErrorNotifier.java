/*
 * Wraps a throwable and error code in a PSError and passes it straight to the listener, which must
 * be non-null.
 */
package com.cylalix.stream.purplesdk.sdkrequest;

import com.cylalix.stream.purplesdk.sdkmodels.PSError;

import kotlin.jvm.functions.Function1;
public final class PSErrorNotifier {
    public static void notifyError(Throwable t, int errorType, Function1 listener) {
        listener.invoke(new PSError(t, errorType));
    }
}
