/*
 * Holds the request and configuration so the playlist fetch can run later with the same settings.
 * Only the value 1 counts as success; every other number, including 0, goes to the error branch
 * with code 7.
 */
package com.cylalix.stream.purplesdk.sdkrequest;

import app.welnotia.PsConfigurations;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
/**
 * Callback used by [PSLoginRequest.mackeyLogin]: on success fetches the MAC-key
 * playlist, otherwise reports an error to the error listener.
 */
public final class MacKeyLoginCallback extends Lambda implements Function1 {

    public final PSLoginRequest request;
    public final PsConfigurations builder;

    public MacKeyLoginCallback(PSLoginRequest pSLoginRequest, PsConfigurations psConfigurations) {
        super(1);
        this.request = pSLoginRequest;
        this.builder = psConfigurations;
    }

    @Override
    public final Object invoke(Object returnType) {
        // The cast assumes a Number argument; any other type throws ClassCastException.
        if (((Number) returnType).intValue() != 1) {
            Function1 function1 = this.request.hErrorListener;
            if (function1 != null) {
                PSErrorNotifier.notifyError(null, 7, function1);
            }
        } else {
            this.request.fetchMacKeyPlaylist(this.builder);
        }
        return Unit.INSTANCE;
    }
}
