/*
 * Continues a MAC-key login once an IP string is known. A non-empty IP calls the request's
 * mackeyLogin with the builder, that IP, the stored MAC key and the app name. An empty IP notifies
 * the error listener with code 0 and no throwable.
 */
package com.cylalix.stream.purplesdk.sdkrequest;

import app.welnotia.PsConfigurations;

import app.json.models.StringExtKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class LoginIpLookupCallback extends Lambda implements Function1 {

    public final PSLoginRequest request;

    public final PsConfigurations builder;

    public final String macKey;

    public final String appName;

    public LoginIpLookupCallback(PSLoginRequest request, PsConfigurations builder, String macKey, String appName) {
        super(1);
        this.request = request;
        this.builder = builder;
        this.macKey = macKey;
        this.appName = appName;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // A null argument throws a NullPointerException here instead of reaching the error branch.
        Intrinsics.checkNotNullParameter(str, "ip");

        if(!StringExtKt.isEmptyOrNull(str)) {
            // The login goes through the same request object, so its listeners receive the final
            // outcome.
            request.mackeyLogin(this.builder, str, this.macKey, this.appName);
        }
        else {
            Function1 function1 = this.request.hErrorListener;
            if(function1 != null) {
                // Code 0 with no throwable is the only report for an IP that could not be read.
                PSErrorNotifier.notifyError(null,0,function1);
            }
        }

        return Unit.INSTANCE;
    }
}
