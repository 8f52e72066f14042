/*
 * The SDK delivers the lookup reply to onSdkResponse, which pulls the "ip" field out of a JSON
 * string. That field goes to a LoginIpLookupCallback holding the builder, MAC key and app name,
 * which either continues with the MAC-key login or reports code 0. Unlike the other forwarders
 * here, no coroutine is launched, so the callback runs on whichever thread delivered the reply.
 * onSdkError reports code 1 with the throwable, and the other callbacks only check for null.
 */
package com.cylalix.stream.purplesdk.sdkrequest;

import com.cylalix.stream.purplesdk.sdkmodels.CategoryModel;
import com.cylalix.stream.purplesdk.sdkmodels.VpnModel;

import app.parse.PsAuthData;

import app.welnotia.PsConfigurations;

import app.json.models.JsonExtKt;

import api.repository.DnsInfoModel;
import api.repository.SdkCallback;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONObject;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

// Reads the "ip" field of an SDK response and hands it to the MAC-key login; an empty string on any failure.
public final class LoginIpLookupForwarder implements SdkCallback {
    public final PSLoginRequest request;
    public final PsConfigurations builder;
    public final String macKey;
    public final String appName;

    public LoginIpLookupForwarder(PSLoginRequest request, PsConfigurations builder, String macKey, String appName) {
        this.request = request;
        this.builder = builder;
        this.macKey = macKey;
        this.appName = appName;
    }

    @Override
    public void onSdkResponse(@Nullable Object obj) {
        PsAuthData psAuthData = this.request.getPsAuthData();
        LoginIpLookupCallback loginIpLookupCallback = new LoginIpLookupCallback(this.request,this.builder, this.macKey,this.appName);
        // A request without auth data throws a NullPointerException before the reply is read.
        Objects.requireNonNull(psAuthData);
        Intrinsics.checkNotNullParameter(loginIpLookupCallback, "onCallback");
        try {
            // Only String replies are parsed. A null reply or any other type goes straight to the
            // empty-IP path.
            String valueOf = obj instanceof String ? (String) obj : null;
            if (valueOf != null) {
                loginIpLookupCallback.invoke(JsonExtKt.getStringOrEmpty(new JSONObject(valueOf), "ip"));
                // Returning here keeps the fallback call below from running after a successful
                // parse.
                return;
            }
            loginIpLookupCallback.invoke("");
        } catch (Exception unused) {
            // Example: the reply "abc" is not valid JSON, so the JSONObject constructor throws and
            // the callback gets "", which it reports as error code 0. The try also wraps the
            // callback itself. An exception thrown during the MAC-key login therefore leads to a
            // second invocation with "" and an extra error report.
            loginIpLookupCallback.invoke("");
        }
    }

    @Override
    public void onSdkResponseWithDns(@Nullable Object obj, @NotNull DnsInfoModel dnsInfoModel) {
        Intrinsics.checkNotNullParameter(dnsInfoModel, "dnsInfoModel");
    }

    @Override
    public void onSdkResponseInInputStream(@NotNull InputStream inputStream) {
        Intrinsics.checkNotNullParameter(inputStream, "inputStream");
    }

    @Override
    public void onSdkVpnResponse(@NotNull VpnModel vpn) {
        Intrinsics.checkNotNullParameter(vpn, "vpn");
    }

    @Override
    public void onSdkCategory(@NotNull ArrayList<CategoryModel> categories) {
        Intrinsics.checkNotNullParameter(categories, "categories");
    }

    @Override
    public void onSdkToken(@NotNull String token) {
        Intrinsics.checkNotNullParameter(token, "token");
    }

    @Override
    public void onSdkError(@NotNull Throwable t) {
        Intrinsics.checkNotNullParameter(t, "t");
        Function1 function1 = this.request.hErrorListener;
        if (function1 != null) {
            // A failed lookup request skips the callback entirely, so no MAC-key login is
            // attempted.
            PSErrorNotifier.notifyError(t, 1, function1);
        }
    }
}
