/*
 * Acts on the category response by parsing it, giving the categories to the wrapped callback, and
 * then requesting the stream list with the credentials from the captured configuration. A parse
 * failure reports "Data parsing Exception". Missing credentials report a credential error instead.
 * onSdkError passes errors on to the wrapped callback. The other callback methods only null-check
 * their arguments and do nothing else.
 */
package api.repository;

import com.cylalix.stream.purplesdk.sdkmodels.CategoryModel;
import com.cylalix.stream.purplesdk.sdkmodels.VpnModel;
import com.cylalix.stream.purplesdk.sdknums.PSLoginType;
import com.cylalix.stream.purplesdk.sdknums.PSStreamType;

import java.io.InputStream;
import java.util.ArrayList;

import app.parse.ResponseParser;
import app.welnotia.PsConfigurations;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
public final class SdkResponseHandler implements SdkCallback {
    public final SdkCallback $callback;
    public final PSApiRepository $this_with;
    public final PsConfigurations $request;

    @Override
    public void onSdkResponse(@Nullable Object response) {
        // Null means nothing was handled so far; the checks below read it to choose which error,
        // if any, to send.
        Object bgvar = null;
        // A null result means the response could not be turned into categories.
        ArrayList<CategoryModel> parse = ResponseParser.parse(response);
        if (parse != null) {
            // Categories are delivered before the stream-list request starts, so the caller gets
            // them even if that request fails.
            this.$callback.onSdkCategory(parse);
            PSLoginType loginType = this.$request.loginType;
            String baseUrl = this.$request.baseUrl;
            PSStreamType streamType = this.$request.streamType;
            String username = this.$request.username;
            String password = this.$request.password;
            CallStreamApiFunction function = new CallStreamApiFunction(this.$callback, this.$this_with, this.$request);
            // The stream call only runs when the request carries every credential.
            if (loginType != null && baseUrl != null && streamType != null && username != null && password != null) {
                bgvar = function.invoke(loginType, baseUrl, streamType, username, password);
            }
            // CallStreamApiFunction.invoke always returns Unit, so bgvar is still null only when a
            // credential was missing and the call was skipped.
            if (bgvar == null) {
                this.$callback.onSdkError(new IllegalStateException("Do not forget to pass required credential"));
            }
            // Set after the credential check so the parsing error below fires only when parsing
            // failed. Example: categories parse but username is null, so one credential error is
            // sent and no parsing error.
            bgvar = Unit.INSTANCE;
        }
        if (bgvar == null) {
            this.$callback.onSdkError(new NullPointerException("Data parsing Exception"));
        }
    }

    @Override
    public void onSdkResponseInInputStream(@NotNull InputStream inputStream) {
        // The stream content is ignored after the null check.
        Intrinsics.checkNotNullParameter(inputStream, "inputStream");
    }

    @Override
    public void onSdkResponseWithDns(@Nullable Object response, @NotNull DnsInfoModel dnsInfoModel) {
        Intrinsics.checkNotNullParameter(dnsInfoModel, "dnsInfoModel");
    }

    @Override
    public void onSdkError(@NotNull Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "t");
        // Errors from the category request are passed on unchanged.
        this.$callback.onSdkError(throwable);
    }

    @Override
    public void onSdkVpnResponse(@NotNull VpnModel vpnModel) {
        Intrinsics.checkNotNullParameter(vpnModel, "vpn");
    }

    @Override
    public void onSdkCategory(@NotNull ArrayList<CategoryModel> categories) {
        Intrinsics.checkNotNullParameter(categories, "categories");
    }

    @Override
    public void onSdkToken(@NotNull String token) {
        Intrinsics.checkNotNullParameter(token, "token");
    }

    public SdkResponseHandler(SdkCallback callback, PSApiRepository repository, PsConfigurations request) {
        this.$callback = callback;
        this.$this_with = repository;
        this.$request = request;
    }
}
