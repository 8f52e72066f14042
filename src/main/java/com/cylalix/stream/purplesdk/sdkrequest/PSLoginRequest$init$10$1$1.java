/*
 * Callback given to the DNS looping call; its work is in onSdkResponseWithDns, which gets a
 * response along with the DnsInfoModel it came from. That method switches the shared configuration
 * to LOGIN_WITH_CODE and copies the entry's DNS id and base URL into it. It then passes the
 * response to the auth data's handleResponse with PSLoginRequest$init$10$1$1$InitDnsLoginCallback.
 * Plain responses are ignored, the other hooks only null-check, and errors go to the error
 * listener as code 1.
 */
package com.cylalix.stream.purplesdk.sdkrequest;

import api.repository.DnsInfoModel;
import api.repository.SdkCallback;

import com.cylalix.stream.purplesdk.sdkmodels.CategoryModel;
import com.cylalix.stream.purplesdk.sdkmodels.VpnModel;
import com.cylalix.stream.purplesdk.sdknums.PSLoginType;

import app.welnotia.PsConfigurations;

import java.io.InputStream;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PSLoginRequest$init$10$1$1 implements SdkCallback {
    public final PsConfigurations $builder;
    public final PSLoginRequest this$0;

    public PSLoginRequest$init$10$1$1(PsConfigurations builder, PSLoginRequest request) {
        this.$builder = builder;
        this.this$0 = request;
    }

    @Override
    public void onSdkCategory(@NotNull ArrayList<CategoryModel> categoryList) {
        Intrinsics.checkNotNullParameter(categoryList, "categories");
    }

    @Override
    public void onSdkToken(@NotNull String token) {
        Intrinsics.checkNotNullParameter(token, "token");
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
    public void onSdkResponse(@Nullable Object response) {
    }

    @Override
    public void onSdkResponseWithDns(@Nullable Object response, @NotNull DnsInfoModel dnsInfoModel) {
        Intrinsics.checkNotNullParameter(dnsInfoModel, "dnsInfoModel");
        PsConfigurations builder = this.$builder;
        PSLoginRequest request = this.this$0;
        // These three fields are written before handleResponse, which reads the same builder.
        builder.loginType = PSLoginType.LOGIN_WITH_CODE;
        builder.playlistId = dnsInfoModel.dnsId;
        // The base URL is the player API URL with every case-sensitive "/player_api.php" removed,
        // so "host/player_api.php" becomes "host".
        builder.baseUrl = StringsKt.replace(dnsInfoModel.url, "/player_api.php", "", false);
        request.getPsAuthData().handleResponse(response, builder, new PSLoginRequest$init$10$1$1$InitDnsLoginCallback(this.this$0, builder));
    }

    @Override
    public void onSdkError(@NotNull Throwable t) {
        Intrinsics.checkNotNullParameter(t, "t");
        // Errors from the looping call carry their Throwable to the listener with code 1.
        if (this.this$0.hErrorListener != null) {
            PSErrorNotifier.notifyError(t, 1, this.this$0.hErrorListener);
        }
    }
}
