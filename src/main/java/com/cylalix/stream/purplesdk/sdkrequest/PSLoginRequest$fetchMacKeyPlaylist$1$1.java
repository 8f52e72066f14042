/*
 * Repository callback for fetching a MAC-key playlist; only the plain response and error hooks
 * act. A String response is handed to a ParsePlaylist coroutine with login type MAC_KEY, launched
 * on the auth data's scope. Its result goes to
 * PSLoginRequest$fetchMacKeyPlaylist$1$1$FetchMacKeyPlaylistCallback. A null or non-String
 * response is reported as error code 2, and a thrown error as code 1 together with its Throwable.
 */
package com.cylalix.stream.purplesdk.sdkrequest;

import api.repository.DnsInfoModel;
import api.repository.SdkCallback;

import app.parse.ParsePlaylist;
import app.parse.PsAuthData;

import com.cylalix.stream.purplesdk.sdkmodels.CategoryModel;
import com.cylalix.stream.purplesdk.sdkmodels.VpnModel;
import com.cylalix.stream.purplesdk.sdknums.PSLoginType;

import app.welnotia.PsConfigurations;

import java.io.InputStream;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nPSLoginRequest.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PSLoginRequest.kt\ncom/ctv/stream/purplesdk/sdkrequest/PSLoginRequest$fetchMacKeyPlaylist$1$1\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,1076:1\n1#2:1077\n*E\n")
public final class PSLoginRequest$fetchMacKeyPlaylist$1$1 implements SdkCallback {
    public final PsConfigurations $builder;
    public final PSLoginRequest this$0;

    public PSLoginRequest$fetchMacKeyPlaylist$1$1(PSLoginRequest request, PsConfigurations builder) {
        this.this$0 = request;
        this.$builder = builder;
    }

    /**
     * The category, token, VPN, stream and DNS hooks only null-check their argument and otherwise
     * ignore the call.
     */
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
    public void onSdkResponseWithDns(@Nullable Object response, @NotNull DnsInfoModel dnsInfoModel) {
        Intrinsics.checkNotNullParameter(dnsInfoModel, "dnsInfoModel");
    }

    @Override
    public void onSdkResponse(@Nullable Object response) {
        // Only a String response is parsed; any other type, including null, makes res null and
        // takes the error branch.
        String res = response instanceof String ? (String) response : null;
        if (res != null) {
            PsConfigurations builder = this.$builder;
            PsAuthData authData = this.this$0.getPsAuthData();
            PSLoginType loginType = PSLoginType.MAC_KEY;
            // The callback gets this same builder, so its isLogin and loginType are read when
            // parsing finishes, not now.
            PSLoginRequest$fetchMacKeyPlaylist$1$1$FetchMacKeyPlaylistCallback callback = new PSLoginRequest$fetchMacKeyPlaylist$1$1$FetchMacKeyPlaylistCallback(builder, this.this$0);
            Intrinsics.checkNotNullParameter(res, "res");
            Intrinsics.checkNotNullParameter(loginType, "loginType");
            Intrinsics.checkNotNullParameter("", "code");
            Intrinsics.checkNotNullParameter(callback, "onCallback");
            // Launching returns at once; parsing runs on authData.scope, and the tracker and
            // listeners are reached only through the callback.
            BuildersKt.launch(authData.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ParsePlaylist(res, loginType, "", authData, callback));
        } else if (this.this$0.hErrorListener != null) {
            PSErrorNotifier.notifyError(null, 2, this.this$0.hErrorListener);
        }
    }

    @Override
    public void onSdkError(@NotNull Throwable t) {
        // The Throwable is passed on to the listener with code 1; with no error listener set, the
        // failure is dropped.
        Intrinsics.checkNotNullParameter(t, "t");
        if (this.this$0.hErrorListener != null) {
            PSErrorNotifier.notifyError(t, 1, this.this$0.hErrorListener);
        }
    }
}
