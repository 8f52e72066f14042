/*
 * Callback taking a numeric credential status that decides how login goes on: -1 ends in
 * ERROR_CONNECTION_ALREADY_FOUND for the request's error listener, while any other value starts
 * the repository's M3U API call with the credential and a forwarder built from the request and
 * configuration.
 */
package com.cylalix.stream.purplesdk.sdkrequest;

import com.cylalix.stream.purplesdk.sdknums.PSErrorCode;

import app.welnotia.PsConfigurations;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import api.repository.PSApiRepository;

import kotlin.Unit;
public final class PSLoginResultHandler extends Lambda implements Function1 {
    public final PSLoginRequest loginRequest;
    public final String credential;
    public final PsConfigurations continuation;

    @Override
    public final Object invoke(Object credentialStatus) {
        // A status of -1 is reported to the error listener instead of continuing the login
        if (((Number) credentialStatus).longValue() == -1L) {
            Function1 listener = loginRequest.hErrorListener;
            // With no error listener set, the -1 case returns with no notice at all.
            if (listener != null) {
                PSErrorNotifier.notifyError(null, PSErrorCode.ERROR_CONNECTION_ALREADY_FOUND, listener);
            }
        } else {
            PSApiRepository apiRepository = loginRequest.getPsApiRepository();
            // Any non-Number status fails earlier with a ClassCastException, before reaching this
            // call.
            apiRepository.callM3uApi(new LoginInputStreamForwarder(loginRequest, continuation), credential);
        }
        return Unit.INSTANCE;
    }

    public PSLoginResultHandler(PSLoginRequest loginRequest, String credential, PsConfigurations continuation) {
        // Arity 1 matches the single status argument taken by invoke.
        super(1);
        this.loginRequest = loginRequest;
        this.credential = credential;
        this.continuation = continuation;
    }
}
