/*
 * Kotlin-style one-argument function that holds a login request with the configuration, device
 * code and app name it needs, so a later IP lookup can finish the device login without passing
 * those values again. It returns Unit so any Function1 caller can use it.
 */
package com.cylalix.stream.purplesdk.sdkrequest;

import app.welnotia.PsConfigurations;

import app.json.models.StringExtKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
/**
 * Callback that receives the device IP and issues [PSLoginRequest.activateDeviceLogin].
 * An empty IP is reported to the error listener.
 */
public final class IpLoginCallback extends Lambda implements Function1 {

    public final PSLoginRequest request;
    public final PsConfigurations builder;
    public final String deviceCode;
    public final String appName;

    public IpLoginCallback(PSLoginRequest psLoginRequest, PsConfigurations psConfigurations, String str, String str2) {
        super(1);
        this.request = psLoginRequest;
        this.builder = psConfigurations;
        this.deviceCode = str;
        this.appName = str2;
    }

    @Override
    public final Object invoke(Object ip) {
        String ip2 = (String) ip;
        // A null argument throws here instead of being treated as an empty IP.
        Intrinsics.checkNotNullParameter(ip2, "ip");
        if (!StringExtKt.isEmptyOrNull(ip2)) {
            this.request.activateDeviceLogin(this.builder, ip2, this.deviceCode, this.appName);
        } else {
            // With no error listener registered, the empty-IP case ends silently; otherwise error
            // code 0 is sent.
            Function1 errorListener = this.request.hErrorListener;
            if (errorListener != null) {
                PSErrorNotifier.notifyError(null, 0, errorListener);
            }
        }
        return Unit.INSTANCE;
    }
}
