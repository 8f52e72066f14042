/*
 * Receives the result code from handling the response for a DNS entry picked by the looping login.
 * A code of -1 records a login event and sends 2 to the success listener. Any other code is
 * forwarded unchanged to the error listener when one is set.
 */
package com.cylalix.stream.purplesdk.sdkrequest;

import com.cylalix.stream.purplesdk.sdknums.PSLoginType;

import app.welnotia.LoginTracker;
import app.welnotia.PsConfigurations;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PSLoginRequest$init$10$1$1$InitDnsLoginCallback extends Lambda implements Function1 {
    public final PsConfigurations $builder;
    public final PSLoginRequest this$0;

    public PSLoginRequest$init$10$1$1$InitDnsLoginCallback(PSLoginRequest request, PsConfigurations builder) {
        super(1);
        this.this$0 = request;
        this.$builder = builder;
    }

    @Override
    public final Object invoke(Object result) {
        int errorCode = ((Number) result).intValue();
        if (errorCode == -1) {
            LoginTracker psCountlyEvent = this.this$0.getPsCountlyEvent();
            PSLoginType loginType = this.$builder.loginType;
            // The caller sets loginType to LOGIN_WITH_CODE just before creating this callback, so
            // that name is what is normally recorded.
            psCountlyEvent.trackLogin(loginType != null ? loginType.name() : null);
            if (this.this$0.hSuccessListener != null) {
                this.this$0.hSuccessListener.invoke(2);
            }
        } else if (this.this$0.hErrorListener != null) {
            // A result of 9, for example, reaches the listener as error 9.
            PSErrorNotifier.notifyError(null, errorCode, this.this$0.hErrorListener);
        }
        return Unit.INSTANCE;
    }
}
