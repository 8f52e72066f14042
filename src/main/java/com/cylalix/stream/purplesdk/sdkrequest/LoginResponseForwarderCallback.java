/*
 * Turns the integer outcome of a login check into listener calls. Code 1 records the login through
 * the request's tracker under the builder's login type name and then passes 4 to the success
 * listener. Every other code is handed unchanged, with no throwable, to the error notifier.
 */
package com.cylalix.stream.purplesdk.sdkrequest;

import app.welnotia.LoginTracker;
import app.welnotia.PsConfigurations;

import com.cylalix.stream.purplesdk.sdknums.PSLoginType;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

// Passes a login result code on to the request's success or error listener.
public final class LoginResponseForwarderCallback extends Lambda implements Function1 {
    public final PSLoginRequest request;
    public final PsConfigurations builder;

    public LoginResponseForwarderCallback(PSLoginRequest request, PsConfigurations builder) {
        super(1);
        this.request = request;
        this.builder = builder;
    }

    @Override
    public final Object invoke(Object obj) {
        PSLoginType loginType;
        // Unboxing requires a Number, so null throws a NullPointerException and other types throw
        // a ClassCastException.
        int result = ((Number) obj).intValue();
        if (result == 1) {
            LoginTracker psCountlyEvent = this.request.getPsCountlyEvent();
            loginType = this.builder.loginType;
            // A null login type is tracked as a null name rather than aborting the success path.
            psCountlyEvent.trackLogin(loginType != null ? loginType.name() : null);
            Function1<Integer, Unit> function1 = this.request.hSuccessListener;
            if (function1 != null) {
                function1.invoke(4);
            }
        } else {
            Function1 function12 = this.request.hErrorListener;
            // Without an error listener, a failed outcome is dropped with no report.
            if (function12 != null) {
                PSErrorNotifier.notifyError(null, result, function12);
            }
        }
        return Unit.INSTANCE;
    }
}
