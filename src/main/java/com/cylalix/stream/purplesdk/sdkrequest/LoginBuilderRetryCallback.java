/*
 * Turns the integer outcome of a login check into listener calls, with the same rules as
 * LoginBuilderResponseCallback. Code 1 tracks the login under the builder's login type name and
 * then passes 1 to the success listener. Every other code is passed unchanged, with no throwable,
 * to the error notifier.
 */
package com.cylalix.stream.purplesdk.sdkrequest;

import app.welnotia.LoginTracker;
import app.welnotia.PsConfigurations;

import com.cylalix.stream.purplesdk.sdknums.PSLoginType;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

// Passes a login result code on to the request's success or error listener.
public final class LoginBuilderRetryCallback extends Lambda implements Function1 {
    public final PSLoginRequest request;
    public final PsConfigurations builder;

    public LoginBuilderRetryCallback(PSLoginRequest request, PsConfigurations builder) {
        super(1);
        this.request = request;
        this.builder = builder;
    }

    @Override
    public final Object invoke(Object obj) {
        PSLoginType psLoginType;
        // A null argument throws a NullPointerException on unboxing, and a non-Number argument
        // throws a ClassCastException.
        int result = ((Number) obj).intValue();
        if (result == 1) {
            LoginTracker psCountlyEvent = this.request.getPsCountlyEvent();
            psLoginType = this.builder.loginType;
            // A login type that is unset is tracked as a null name rather than aborting the
            // success path.
            psCountlyEvent.trackLogin(psLoginType != null ? psLoginType.name() : null);
            Function1<Integer, Unit> function1 = this.request.hSuccessListener;
            if (function1 != null) {
                function1.invoke(1);
            }
        } else {
            Function1 function12 = this.request.hErrorListener;
            // With no error listener registered, a failed outcome leaves no trace.
            if (function12 != null) {
                PSErrorNotifier.notifyError(null, result, function12);
            }
        }
        return Unit.INSTANCE;
    }
}
