/*
 * Only the input-stream callback drives the login. It launches a SaveM3uLoginAction in the auth
 * data's scope with the builder and a LoginCompletionCallback, which then tracks the login and
 * gives the success listener 1. Plain object replies, including onSdkResponse, are ignored, unlike
 * the other forwarders in this package. onSdkError hands the throwable to the error notifier with
 * code 1. Listener calls happen after the callback method has returned.
 */
package com.cylalix.stream.purplesdk.sdkrequest;

import com.cylalix.stream.purplesdk.sdkmodels.CategoryModel;
import com.cylalix.stream.purplesdk.sdkmodels.VpnModel;

import app.parse.PsAuthData;
import app.parse.SaveM3uLoginAction;

import app.welnotia.PsConfigurations;

import api.repository.DnsInfoModel;
import api.repository.SdkCallback;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Objects;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

// Starts the auth data's login step once the SDK delivers an input-stream response.
public final class LoginInputStreamForwarder implements SdkCallback {
    public final PSLoginRequest request;
    public final PsConfigurations builder;

    public LoginInputStreamForwarder(PSLoginRequest request, PsConfigurations builder) {
        this.request = request;
        this.builder = builder;
    }

    /**
     * Plain replies are dropped, so a result delivered this way triggers no listener.
     */
    @Override
    public void onSdkResponse(@Nullable Object obj) {
    }

    @Override
    public void onSdkResponseWithDns(@Nullable Object obj, @NotNull DnsInfoModel dnsInfoModel) {
        Intrinsics.checkNotNullParameter(dnsInfoModel, "dnsInfoModel");
    }

    @Override
    public void onSdkResponseInInputStream(@NotNull InputStream inputStream) {
        Intrinsics.checkNotNullParameter(inputStream, "inputStream");
        PsAuthData psAuthData = this.request.getPsAuthData();
        PsConfigurations builder = this.builder;
        LoginCompletionCallback loginCompletionCallback = new LoginCompletionCallback(this.request,builder);
        // A request without auth data throws a NullPointerException before any work is scheduled.
        Objects.requireNonNull(psAuthData);
        // A null builder throws here on the calling thread, before the action is created.
        Intrinsics.checkNotNullParameter(builder, "psConfig");
        Intrinsics.checkNotNullParameter(loginCompletionCallback, "onCompletion");
        // The action receives only the builder, the auth data and the completion callback. The
        // stream argument is not handed on from this method.
        BuildersKt.launch(psAuthData.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveM3uLoginAction(builder, psAuthData, loginCompletionCallback));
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
    public void onSdkVpnResponse(@NotNull VpnModel vpn) {
        Intrinsics.checkNotNullParameter(vpn, "vpn");
    }

    @Override
    public void onSdkError(@NotNull Throwable t) {
        Intrinsics.checkNotNullParameter(t, "t");
        Function1 function1 = this.request.hErrorListener;
        if (function1 != null) {
            // Failures bypass the completion callback, so nothing is tracked.
            PSErrorNotifier.notifyError(t, 1, function1);
        }
    }
}
