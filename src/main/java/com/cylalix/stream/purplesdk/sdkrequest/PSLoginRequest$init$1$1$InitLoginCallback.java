/*
 * Takes the code produced while handling a standard login response. A code of -1 means success: it
 * records a login event with the login type name and sends 2 to the success listener. Any other
 * code is passed unchanged to the error listener, if set.
 */
package com.cylalix.stream.purplesdk.sdkrequest;

import com.cylalix.stream.purplesdk.sdknums.PSLoginType;

import app.welnotia.LoginTracker;
import app.welnotia.PsConfigurations;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PSLoginRequest$init$1$1$InitLoginCallback extends Lambda implements Function1 {
    public final PsConfigurations $builder;
    public final PSLoginRequest this$0;

    public PSLoginRequest$init$1$1$InitLoginCallback(PSLoginRequest request, PsConfigurations builder) {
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
            psCountlyEvent.trackLogin(loginType != null ? loginType.name() : null);
            if (this.this$0.hSuccessListener != null) {
                this.this$0.hSuccessListener.invoke(2);
            }
        } else if (this.this$0.hErrorListener != null) {
            // The received code becomes the error code itself, so a result of 4 reports error 4.
            PSErrorNotifier.notifyError(null, errorCode, this.this$0.hErrorListener);
        }
        return Unit.INSTANCE;
    }
}
