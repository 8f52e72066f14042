package app.welnotia;

import com.cylalix.stream.purplesdk.sdkmodels.mode_code.ModelServerInfo;
import com.cylalix.stream.purplesdk.sdkmodels.mode_code.ServerInfo;
import com.cylalix.stream.purplesdk.sdknums.PSStreamType;
import com.google.gson.Gson;

import kotlin.text.StringsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

/**
 * Builds the full stream URL for different stream types and login modes.
 * Uses Koin for dependency injection and Gson for parsing server info.
 */
public final class StreamUrlBuilder implements KoinComponent {

    // Lazy session data, gets dependencies from Koin
@NotNull
public final Lazy serviceLazy = LazyKt.lazy((Function0) new Function0() {
    @Override
    public final Object invoke() {
        // The builder is captured so that Koin resolution happens on the first getValue(), not
        // when the object is built.
        StreamUrlBuilder builder = StreamUrlBuilder.this;
        // Resolve from the component's own scope if it has one, otherwise from the root scope
        return (SessionData) ((Object) builder instanceof KoinScopeComponent
                ? ((KoinScopeComponent) (Object) builder).getScope()
                : builder.getKoin().getScopeRegistry().getRootScope())
                .get(Reflection.getOrCreateKotlinClass(SessionData.class), null, null);
    }
});

/**
 * Gets session data instance from lazy.
 *
 * @return SessionData
 */
@NotNull
public final SessionData getSessionData() {
    // The first call resolves SessionData through Koin, and later calls return the cached
    // instance.
    return (SessionData) this.serviceLazy.getValue();
}

    /**
     * Builds the stream URL based on type, ID, and extension.
     * Handles login mode for code login or normal login.
     */
    @Nullable
    public final String buildStreamUrl(@NotNull PSStreamType streamType, @NotNull String streamId, @NotNull String extension) {
        String url2;

        // Build the full URL only when streamId doesn't already carry "http"
        String startUrl = "http";
        // If streamId starts with "http" it is taken as a full URL and returned unchanged.
        if (!StringsKt.contains(streamId, startUrl, false)) {
            // Code login reads its server data from JSON on every call. The other branch uses the
            // fields on the connection info.
            if (getSessionData().isCodeLogin()) {
                // Parse code login server info using Gson
                Object model = new Gson().fromJson(getSessionData().getConnectionInfo().getCodeLoginData(), ModelServerInfo.class);
                ModelServerInfo serverInfo = (ModelServerInfo) model;

                ServerInfo codeLoginServerInfo = serverInfo.getServerInfo();
                switch (streamType) {
                    case LIVE: {
                        // The result has the form url/nm/user/pass/id.ext. For example, "h" with
                        // nm "live", user "u", pass "p", id "5" and extension "ts" gives
                        // "h/live/u/p/5.ts".
                        url2 = codeLoginServerInfo.getLivetv().getUrl() + '/' + streamType.getNm() + '/' + codeLoginServerInfo.getLivetv().getUsername() + '/' + codeLoginServerInfo.getLivetv().getPassword() + '/' + streamId + '.' + extension;
                        break;
                    }
                    case VOD: {
                        url2 = codeLoginServerInfo.getMovie().getUrl() + '/' + streamType.getNm() + '/' + codeLoginServerInfo.getMovie().getUsername() + '/' + codeLoginServerInfo.getMovie().getPassword() + '/' + streamId + '.' + extension;
                        break;
                    }
                    case SERIES: {
                        url2 = codeLoginServerInfo.getShow().getUrl() + '/' + streamType.getNm() + '/' + codeLoginServerInfo.getShow().getUsername() + '/' + codeLoginServerInfo.getShow().getPassword() + '/' + streamId + '.' + extension;
                        break;
                    }
                    case _247: {
                        // The 24/7 case always uses the literal "/live/" segment instead of
                        // streamType.getNm().
                        url2 = codeLoginServerInfo.getJsonMember247().getUrl() + "/live/" + codeLoginServerInfo.getJsonMember247().getUsername() + '/' + codeLoginServerInfo.getJsonMember247().getPassword() + '/' + streamId + '.' + extension;
                        break;
                    }
                    default: {
                        // Any other stream type under code login makes the method return null.
                        url2 = null;
                        break;
                    }
                }
            } else {
                // Build URL for normal login
                url2 = getSessionData().getConnectionInfo().getDomainUrl() + '/' + streamType.getNm() + '/' + getSessionData().getConnectionInfo().getUsername() + '/' + getSessionData().getConnectionInfo().getPassword() + '/' + streamId + '.' + extension;
            }
            // streamId is reused as the return value, so it holds either the built URL or null.
            streamId = url2;
        }
        return streamId;
    }

    @Override
    @NotNull
    public final Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
