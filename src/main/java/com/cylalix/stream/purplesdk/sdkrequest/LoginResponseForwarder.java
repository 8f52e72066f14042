/*
 * Routes the SDK reply of a login into a PinVerifyJob launched in the auth data's coroutine scope.
 * The job gets only the reply and a LoginResponseForwarderCallback, so the builder is used solely
 * by that callback to tag the tracked login. When the callback is invoked with 1, the success
 * listener receives 4; otherwise the error listener receives the code it was given. onSdkError
 * reports the throwable with code 1, and the other callbacks only reject null arguments.
 */
package com.cylalix.stream.purplesdk.sdkrequest;

import com.cylalix.stream.purplesdk.sdkmodels.CategoryModel;
import com.cylalix.stream.purplesdk.sdkmodels.VpnModel;

import app.parse.PinVerifyJob;
import app.parse.PsAuthData;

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

// Hands an SDK login response to the auth data, which reports back through a result callback.
public final class LoginResponseForwarder implements SdkCallback {
    public final PSLoginRequest request;
    public final PsConfigurations builder;

    public LoginResponseForwarder(PSLoginRequest request, PsConfigurations builder) {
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
        LoginResponseForwarderCallback loginResponseForwarderCallback = new LoginResponseForwarderCallback(this.request,this.builder);
        // A request without auth data throws a NullPointerException before the job is created.
        Objects.requireNonNull(psAuthData);
        Intrinsics.checkNotNullParameter(loginResponseForwarderCallback, "onCallback");
        // launch returns immediately and the job runs on the scope's dispatcher, so listener calls
        // happen only after this method has returned.
        BuildersKt.launch(psAuthData.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PinVerifyJob(obj, loginResponseForwarderCallback));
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
            // Transport errors are reported with code 1 and the throwable, without going through
            // the job or its callback.
            PSErrorNotifier.notifyError(t, 1, function1);
        }
    }
}
