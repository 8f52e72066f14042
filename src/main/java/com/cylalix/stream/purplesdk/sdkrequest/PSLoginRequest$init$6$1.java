/*
 * SDK response handler for an IP lookup inside the login flow. Only onSdkResponse and onSdkError
 * do work. The first parses the response body as JSON and passes its ip field to a new
 * IpLoginCallback. The second forwards the throwable to the request's error listener with code 1.
 * The other callbacks only null-check their arguments and ignore them.
 */
package com.cylalix.stream.purplesdk.sdkrequest;

import com.cylalix.stream.purplesdk.sdkmodels.CategoryModel;
import com.cylalix.stream.purplesdk.sdkmodels.VpnModel;

import app.parse.PsAuthData;

import app.welnotia.PsConfigurations;

import app.json.models.JsonExtKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONObject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import api.repository.DnsInfoModel;
import api.repository.SdkCallback;

import kotlin.Unit;
/**
 * SDK callback that reads the device IP from the response and hands it to [IpLoginCallback].
 */
public final class PSLoginRequest$init$6$1 implements SdkCallback {

    public final PSLoginRequest this$0;
    public final PsConfigurations $builder;
    public final String $deviceCode;
    public final String $appName;

    public PSLoginRequest$init$6$1(PSLoginRequest pSLoginRequest, PsConfigurations psConfigurations, String str, String str2) {
        this.this$0 = pSLoginRequest;
        this.$builder = psConfigurations;
        this.$deviceCode = str;
        this.$appName = str2;
    }

    @Override
    public void onSdkCategory(@NotNull ArrayList<CategoryModel> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "categories");
    }

    @Override
    public void onSdkError(@NotNull Throwable th) {
        Intrinsics.checkNotNullParameter(th, "t");
        PSLoginRequest pSLoginRequest = this.this$0;
        Intrinsics.checkNotNullParameter(th, "t");
        Function1 function1 = pSLoginRequest.hErrorListener;
        if (function1 != null) {
            PSErrorNotifier.notifyError(th, 1, function1);
        }
    }

    @Override
    public void onSdkResponse(@Nullable Object obj) {
        PSLoginRequest pSLoginRequest = this.this$0;
        PsAuthData psAuthData = pSLoginRequest.getPsAuthData();
        Function1 ipCallback = new IpLoginCallback(this.this$0, this.$builder, this.$deviceCode, this.$appName);
        Objects.requireNonNull(psAuthData);
        Intrinsics.checkNotNullParameter(ipCallback, "onCallback");
        try {
            String str = null;
            // Responses that are not strings, null among them, leave str null and fall through to
            // the empty-IP path.
            if (obj instanceof String) {
                str = (String) obj;
            }
            Unit unit = null;
            if (str != null) {
                // A body that is not valid JSON makes the JSONObject constructor throw, and the
                // catch below handles it.
                ipCallback.invoke(JsonExtKt.getStringOrEmpty(new JSONObject(str), "ip"));
                unit = Unit.INSTANCE;
            }
            // unit stays null only when no string was available, so a single empty-string call
            // covers that case.
            if (unit == null) {
                ipCallback.invoke("");
            }
        } catch (Exception e) {
            // A failure anywhere in the try, malformed JSON included, is sent down the empty-IP
            // path. It then reaches the error listener through IpLoginCallback with code 0, not
            // through onSdkError.
            ipCallback.invoke("");
        }
    }

    @Override
    public void onSdkResponseInInputStream(@NotNull InputStream inputStream) {
        Intrinsics.checkNotNullParameter(inputStream, "inputStream");
    }

    @Override
    public void onSdkResponseWithDns(@Nullable Object obj, @NotNull DnsInfoModel dnsInfoModel) {
        Intrinsics.checkNotNullParameter(dnsInfoModel, "dnsInfoModel");
    }

    @Override
    public void onSdkToken(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "token");
    }

    @Override
    public void onSdkVpnResponse(@NotNull VpnModel vpnModel) {
        Intrinsics.checkNotNullParameter(vpnModel, "vpn");
    }
}
