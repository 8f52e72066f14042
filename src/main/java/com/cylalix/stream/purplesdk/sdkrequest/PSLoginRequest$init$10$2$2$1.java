/*
 * Callback for the repository login started for a DNS entry chosen by name. A delivered token is
 * stored on the shared configuration. The plain response goes to the auth data's handleResponse
 * with PSLoginRequest$init$10$2$2$1$InitDnsTokenCallback, and errors reach the error listener as
 * code 1. The other hooks, including the DNS-tagged response, only null-check their argument.
 */
package com.cylalix.stream.purplesdk.sdkrequest;

import api.repository.DnsInfoModel;
import api.repository.SdkCallback;

import com.cylalix.stream.purplesdk.sdkmodels.CategoryModel;
import com.cylalix.stream.purplesdk.sdkmodels.VpnModel;

import app.welnotia.PsConfigurations;

import java.io.InputStream;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PSLoginRequest$init$10$2$2$1 implements SdkCallback {
    public final PsConfigurations $builder;
    public final PSLoginRequest this$0;

    public PSLoginRequest$init$10$2$2$1(PSLoginRequest request, PsConfigurations builder) {
        this.this$0 = request;
        this.$builder = builder;
    }

    @Override
    public void onSdkCategory(@NotNull ArrayList<CategoryModel> categoryList) {
        Intrinsics.checkNotNullParameter(categoryList, "categories");
    }

    @Override
    public void onSdkToken(@NotNull String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        // The token is stored on the same configuration that is later handed to handleResponse.
        this.$builder.token = token;
    }

    @Override
    public void onSdkVpnResponse(@NotNull VpnModel vpnModel) {
        Intrinsics.checkNotNullParameter(vpnModel, "vpn");
    }

    @Override
    public void onSdkResponseInInputStream(@NotNull InputStream inputStream) {
        Intrinsics.checkNotNullParameter(inputStream, "inputStream");
    }

    @Override
    public void onSdkResponseWithDns(@Nullable Object response, @NotNull DnsInfoModel dnsInfoModel) {
        Intrinsics.checkNotNullParameter(dnsInfoModel, "dnsInfoModel");
    }

    @Override
    public void onSdkResponse(@Nullable Object response) {
        // The response is passed through without a type or null check; handleResponse decides what
        // it means.
        this.this$0.getPsAuthData().handleResponse(response, this.$builder, new PSLoginRequest$init$10$2$2$1$InitDnsTokenCallback(this.this$0, this.$builder));
    }

    @Override
    public void onSdkError(@NotNull Throwable t) {
        Intrinsics.checkNotNullParameter(t, "t");
        // With no error listener set, the failure is dropped.
        if (this.this$0.hErrorListener != null) {
            PSErrorNotifier.notifyError(t, 1, this.this$0.hErrorListener);
        }
    }
}
