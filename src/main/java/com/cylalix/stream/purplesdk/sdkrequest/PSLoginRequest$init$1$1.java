/*
 * Repository callback for the standard login request. A token from onSdkToken is stored on the
 * shared configuration. The response is passed with that configuration to the auth data's
 * handleResponse, whose result code goes to PSLoginRequest$init$1$1$InitLoginCallback. Errors
 * reach the error listener as code 1, while the category, VPN, stream and DNS hooks only
 * null-check their argument.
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

public final class PSLoginRequest$init$1$1 implements SdkCallback {
    public final PsConfigurations $builder;
    public final PSLoginRequest this$0;

    public PSLoginRequest$init$1$1(PSLoginRequest request, PsConfigurations builder) {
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
        // The token is written to the same configuration object that onSdkResponse later passes to
        // handleResponse.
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
        // No type or null check here; the raw response is left for handleResponse to interpret.
        this.this$0.getPsAuthData().handleResponse(response, this.$builder, new PSLoginRequest$init$1$1$InitLoginCallback(this.this$0, this.$builder));
    }

    @Override
    public void onSdkError(@NotNull Throwable t) {
        Intrinsics.checkNotNullParameter(t, "t");
        // Without an error listener, the failure is not reported anywhere.
        if (this.this$0.hErrorListener != null) {
            PSErrorNotifier.notifyError(t, 1, this.this$0.hErrorListener);
        }
    }
}
