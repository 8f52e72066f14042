/*
 * From onSdkResponse, launches a VerifyQrLoginCoroutine in the auth data's coroutine scope with
 * the builder, the raw reply and a LoginBuilderResponseCallback that turns its numeric outcome
 * into listener calls. onSdkError reports failures straight to the request's error listener. The
 * remaining callbacks only check their argument for null. onSdkResponse returns nothing useful
 * itself, so success or failure arrives later through the listeners once the coroutine has run.
 */
package com.cylalix.stream.purplesdk.sdkrequest;

import com.cylalix.stream.purplesdk.sdkmodels.CategoryModel;
import com.cylalix.stream.purplesdk.sdkmodels.VpnModel;

import app.parse.PsAuthData;
import app.parse.VerifyQrLoginCoroutine;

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

// Hands an SDK login response and the login builder to the auth data for processing.
public final class LoginBuilderResponseForwarder implements SdkCallback {
    public final PSLoginRequest request;
    public final PsConfigurations builder;

    public LoginBuilderResponseForwarder(PSLoginRequest request, PsConfigurations builder) {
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
        PsAuthData psAuthData = this.request.getPsAuthData();
        PsConfigurations builder = this.builder;
        LoginBuilderResponseCallback loginBuilderResponseCallback = new LoginBuilderResponseCallback(this.request,builder);
        // A request without auth data throws a NullPointerException here, before anything is
        // launched.
        Objects.requireNonNull(psAuthData);
        // A null builder throws at this point, so the coroutine never sees one.
        Intrinsics.checkNotNullParameter(builder, "builder");
        Intrinsics.checkNotNullParameter(loginBuilderResponseCallback, "onCallback");
        // launch returns at once and the coroutine runs on the scope's dispatcher, so the
        // listeners fire after this method has returned. If the scope is already cancelled, they
        // do not fire at all.
        BuildersKt.launch(psAuthData.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VerifyQrLoginCoroutine(psAuthData, builder, obj, loginBuilderResponseCallback));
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
            // Transport errors reach the error notifier with the throwable and code 1. Nothing is
            // tracked and the success listener is not called.
            PSErrorNotifier.notifyError(t, 1, function1);
        }
    }
}
