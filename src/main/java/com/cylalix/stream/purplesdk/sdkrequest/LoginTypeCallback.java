/*
 * Function callback that sends the numeric result of an account check on to the next login step.
 * It reads the app mode and expiry from the request's shared data, and the code and login type
 * from the configuration. Only a result of exactly 1 counts as success; any other value, such as 0
 * or 2, takes the error branch.
 */
package com.cylalix.stream.purplesdk.sdkrequest;

import app.welnotia.LoginTracker;
import app.welnotia.PsConfigurations;

import com.cylalix.stream.purplesdk.sdknums.PSLoginType;

import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
/**
 * Callback invoked with the result of the account check:
 *  - success + non-expired account + Universal mode -> [PSLoginRequest.callDNSCodeModeApi]
 *  - success + non-expired account + other mode    -> [LoginTracker.trackLogin] + success listener
 *  - expired account or failed check               -> error listener
 */
public final class LoginTypeCallback extends Lambda implements Function1 {

    public final PSLoginRequest request;
    public final PsConfigurations builder;

    public LoginTypeCallback(PSLoginRequest psLoginRequest, PsConfigurations psConfigurations) {
        super(1);
        this.request = psLoginRequest;
        this.builder = psConfigurations;
    }

    @Override
    public final Object invoke(Object returnType) {
        if (((Number) returnType).intValue() == 1) {
            if (!this.request.getPsData().config.isExpired()) {
                // The mode match ignores case, so "universal" also takes this branch. The DNS code
                // is the app_mode_universal value with the configured code appended: "abc" and
                // "123" give "abc123".
                if (StringsKt.equals(this.request.getPsData().config.getApp_mode(), "Universal", true)) {
                    this.request.callDNSCodeModeApi(this.request.getPsData().config.getApp_mode_universal() + this.builder.code, this.builder);
                } else {
                    LoginTracker psCountlyEvent = this.request.getPsCountlyEvent();
                    PSLoginType pSLoginType = this.builder.loginType;
                    PSLoginRequest pSLoginRequest = this.request;
                    // A null login type is tracked as null instead of failing.
                    psCountlyEvent.trackLogin(pSLoginType != null ? pSLoginType.name() : null);
                    Function1 successListener = pSLoginRequest.hSuccessListener;
                    if (successListener != null) {
                        successListener.invoke(1);
                    }
                }
            } else {
                // Expired accounts and failed checks both report code 7, so a listener cannot tell
                // them apart by code alone.
                Function1 errorListener = this.request.hErrorListener;
                if (errorListener != null) {
                    PSErrorNotifier.notifyError(null, 7, errorListener);
                }
            }
        } else {
            Function1 errorListener2 = this.request.hErrorListener;
            if (errorListener2 != null) {
                PSErrorNotifier.notifyError(null, 7, errorListener2);
            }
        }
        return Unit.INSTANCE;
    }
}
