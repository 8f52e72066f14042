/*
 * Handles the integer result of the DNS code-mode call. On 1 it records a login event with the
 * configuration's login type name and sends 1 to the success listener. Any other value goes to the
 * error listener, when set, as error code 7.
 */
package com.cylalix.stream.purplesdk.sdkrequest;

import com.cylalix.stream.purplesdk.sdknums.PSLoginType;

import app.welnotia.LoginTracker;
import app.welnotia.PsConfigurations;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PSLoginRequest$callDNSCodeModeApi$1$DnsCodeModeCallback extends Lambda implements Function1 {
    public final PsConfigurations $builder;
    public final PSLoginRequest this$0;

    public PSLoginRequest$callDNSCodeModeApi$1$DnsCodeModeCallback(PSLoginRequest request, PsConfigurations builder) {
        super(1);
        this.this$0 = request;
        this.$builder = builder;
    }

    @Override
    public final Object invoke(Object result) {
        if (((Number) result).intValue() == 1) {
            LoginTracker psCountlyEvent = this.this$0.getPsCountlyEvent();
            PSLoginType loginType = this.$builder.loginType;
            // A null login type is passed on as a null name instead of throwing.
            psCountlyEvent.trackLogin(loginType != null ? loginType.name() : null);
            if (this.this$0.hSuccessListener != null) {
                this.this$0.hSuccessListener.invoke(1);
            }
        } else if (this.this$0.hErrorListener != null) {
            PSErrorNotifier.notifyError(null, 7, this.this$0.hErrorListener);
        }
        return Unit.INSTANCE;
    }
}
