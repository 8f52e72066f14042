/*
 * Maps the numeric outcome of the auth data's response handling to listeners. On success it tracks
 * the login with the builder's login type name and gives the success listener 2, rather than the 1
 * or 4 sent by the other callbacks. Every other code goes unchanged to the error notifier with no
 * throwable. Example: an outcome of 1, which the sibling callbacks treat as success, is reported
 * here as an error with code 1.
 */
package com.cylalix.stream.purplesdk.sdkrequest;

import app.welnotia.LoginTracker;
import app.welnotia.PsConfigurations;

import com.cylalix.stream.purplesdk.sdknums.PSLoginType;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

// Passes a login result code on to the request's success or error listener; -1 means success here.
public final class LoginKeyedResponseCallback extends Lambda implements Function1 {
    public final PSLoginRequest request;
    public final PsConfigurations builder;

    public LoginKeyedResponseCallback(PSLoginRequest request, PsConfigurations builder) {
        super(1);
        this.request = request;
        this.builder = builder;
    }

    @Override
    public final Object invoke(Object obj) {
        PSLoginType psLoginType;
        // A null or non-numeric argument throws before either listener is reached.
        int result = ((Number) obj).intValue();
        if (result == -1) {
            LoginTracker psCountlyEvent = this.request.getPsCountlyEvent();
            psLoginType = this.builder.loginType;
            // A missing login type is tracked as a null name.
            psCountlyEvent.trackLogin(psLoginType != null ? psLoginType.name() : null);
            Function1<Integer, Unit> function1 = this.request.hSuccessListener;
            if (function1 != null) {
                function1.invoke(2);
            }
        } else {
            Function1 function12 = this.request.hErrorListener;
            if (function12 != null) {
                PSErrorNotifier.notifyError(null, result, function12);
            }
        }
        return Unit.INSTANCE;
    }
}
