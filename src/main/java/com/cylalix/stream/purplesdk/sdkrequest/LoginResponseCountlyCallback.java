/*
 * Converts a numeric login outcome into listener calls, with the same logic as
 * LoginResponseForwarderCallback. Code 1 tracks the login under the builder's login type name, or
 * null when unset, and then passes 4 to the success listener. Any other code, for example 0, goes
 * to the error notifier with no throwable and the code unchanged.
 */
package com.cylalix.stream.purplesdk.sdkrequest;

import app.welnotia.LoginTracker;
import app.welnotia.PsConfigurations;

import com.cylalix.stream.purplesdk.sdknums.PSLoginType;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class LoginResponseCountlyCallback extends Lambda implements Function1 {

    public final PSLoginRequest request;

    public final PsConfigurations builder;

    public LoginResponseCountlyCallback(PSLoginRequest request, PsConfigurations builder) {
        super(1);
        this.request = request;
        this.builder = builder;
    }

    @Override
    public final Object invoke(Object obj) {
        PSLoginType psLoginType;
        // The value is unboxed from a Number, so a null or non-numeric argument throws here.
        int assignedCode = ((Number) obj).intValue();
        if (assignedCode == 1) {
            LoginTracker psCountlyEvent = this.request.getPsCountlyEvent();
            psLoginType = this.builder.loginType;
            psCountlyEvent.trackLogin(psLoginType != null ? psLoginType.name() : null);
            Function1<Integer, Unit> function1 = this.request.hSuccessListener;
            if (function1 != null) {
                function1.invoke(4);
            }
        } else {
            Function1 function12 = this.request.hErrorListener;
            if (function12 != null) {
                // The failing code is forwarded as is, so the error listener sees the same number
                // the caller passed in.
                PSErrorNotifier.notifyError(null, assignedCode, function12);
            }
        }
        return Unit.INSTANCE;
    }
}
