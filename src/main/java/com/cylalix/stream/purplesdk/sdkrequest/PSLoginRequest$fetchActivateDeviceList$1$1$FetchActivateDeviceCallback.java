/*
 * Completes the activated-device-list fetch. If the configuration's isLogin flag is set, it first
 * records a login event. A positive result code then sends 1 to the success listener, and zero or
 * a negative code sends error code 8 to the error listener.
 */
package com.cylalix.stream.purplesdk.sdkrequest;

import com.cylalix.stream.purplesdk.sdknums.PSLoginType;

import app.welnotia.LoginTracker;
import app.welnotia.PsConfigurations;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PSLoginRequest$fetchActivateDeviceList$1$1$FetchActivateDeviceCallback extends Lambda implements Function1 {
    public final PsConfigurations $configurations;
    public final PSLoginRequest this$0;

    public PSLoginRequest$fetchActivateDeviceList$1$1$FetchActivateDeviceCallback(PsConfigurations configurations, PSLoginRequest request) {
        super(1);
        this.$configurations = configurations;
        this.this$0 = request;
    }

    @Override
    public final Object invoke(Object result) {
        int code = ((Number) result).intValue();
        // Tracking depends only on isLogin, so the event is recorded even when the code is 0 or
        // negative and the call is reported as an error.
        if (this.$configurations.isLogin) {
            LoginTracker psCountlyEvent = this.this$0.getPsCountlyEvent();
            PSLoginType loginType = this.$configurations.loginType;
            psCountlyEvent.trackLogin(loginType != null ? loginType.name() : null);
        }
        // For example, code 3 counts as success and code 0 as failure.
        if (code > 0) {
            if (this.this$0.hSuccessListener != null) {
                this.this$0.hSuccessListener.invoke(1);
            }
        } else if (this.this$0.hErrorListener != null) {
            PSErrorNotifier.notifyError(null, 8, this.this$0.hErrorListener);
        }
        return Unit.INSTANCE;
    }
}
