/*
 * Receives the SDK login reply and hands it synchronously to the auth data's handleResponse,
 * together with the builder and a LoginKeyedResponseCallback that reports -1 as success with code
 * 2. No coroutine is launched in this class, so any asynchrony is up to handleResponse. onSdkError
 * gives the error notifier the throwable with code 1. The remaining callbacks only reject null
 * arguments.
 */
package com.cylalix.stream.purplesdk.sdkrequest;

import com.cylalix.stream.purplesdk.sdkmodels.CategoryModel;
import com.cylalix.stream.purplesdk.sdkmodels.VpnModel;

import app.welnotia.PsConfigurations;

import api.repository.DnsInfoModel;
import api.repository.SdkCallback;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.InputStream;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

// Hands an SDK login response and the login builder to the auth data's response handler.
public final class LoginKeyedResponseForwarder implements SdkCallback {
    public final PSLoginRequest request;
    public final PsConfigurations builder;

    public LoginKeyedResponseForwarder(PSLoginRequest request, PsConfigurations builder) {
        this.request = request;
        this.builder = builder;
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
    public void onSdkResponse(@Nullable Object obj) {
        // There is no explicit null check on the auth data: a null result from getPsAuthData
        // throws a NullPointerException at this call, on the delivering thread. The builder is
        // passed twice, once for the handler and once for the callback, which needs it to tag the
        // tracked login.
        this.request.getPsAuthData().handleResponse(obj, this.builder, new LoginKeyedResponseCallback(this.request,this.builder));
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
            // SDK errors bypass handleResponse, so the login is neither tracked nor reported with
            // code 2.
            PSErrorNotifier.notifyError(t, 1, function1);
        }
    }
}
