/*
 * Receives the result of parsing a MAC-key playlist. If isLogin is set, it first records a login
 * event with the configured login type name. A positive code then signals success with 1, and zero
 * or below reports error code 8.
 */
package com.cylalix.stream.purplesdk.sdkrequest;

import com.cylalix.stream.purplesdk.sdknums.PSLoginType;

import app.welnotia.LoginTracker;
import app.welnotia.PsConfigurations;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PSLoginRequest$fetchMacKeyPlaylist$1$1$FetchMacKeyPlaylistCallback extends Lambda implements Function1 {
    public final PsConfigurations $configurations;
    public final PSLoginRequest this$0;

    public PSLoginRequest$fetchMacKeyPlaylist$1$1$FetchMacKeyPlaylistCallback(PsConfigurations configurations, PSLoginRequest request) {
        super(1);
        this.$configurations = configurations;
        this.this$0 = request;
    }

    @Override
    public final Object invoke(Object result) {
        int code = ((Number) result).intValue();
        // Tracking depends only on isLogin, so it also happens when the parse result is then
        // reported as a failure.
        if (this.$configurations.isLogin) {
            LoginTracker psCountlyEvent = this.this$0.getPsCountlyEvent();
            PSLoginType loginType = this.$configurations.loginType;
            psCountlyEvent.trackLogin(loginType != null ? loginType.name() : null);
        }
        // For example, code 5 leads to success and code -1 to error 8.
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
