/*
 * Reports a finished login with no outcome code. Each call records the login through the request's
 * tracker, using the builder's login type name or null when none is set, and then gives the
 * success listener 1 if one is registered. There is no failure branch, so every invocation counts
 * as a success.
 */
package com.cylalix.stream.purplesdk.sdkrequest;

import app.welnotia.LoginTracker;
import app.welnotia.PsConfigurations;

import com.cylalix.stream.purplesdk.sdknums.PSLoginType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class LoginCompletionCallback extends Lambda implements Function0 {
    public final PSLoginRequest request;
    public final PsConfigurations builder;

    public LoginCompletionCallback(PSLoginRequest request, PsConfigurations builder) {
        super(0);
        this.request = request;
        this.builder = builder;
    }

    @Override
    public final Object invoke() {
        LoginTracker psCountlyEvent = this.request.getPsCountlyEvent();
        PSLoginType loginType = this.builder.loginType;
        // A null login type is tracked as a null name instead of throwing.
        psCountlyEvent.trackLogin(loginType != null ? loginType.name() : null);

        Function1<Integer, Unit> function1 = this.request.hSuccessListener;
        if (function1 != null) {
            function1.invoke(1);
        }
        return Unit.INSTANCE;
    }
}
