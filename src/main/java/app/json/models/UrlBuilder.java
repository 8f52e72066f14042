/*
 * Assembles request URLs for two server APIs: a path-based one under /play/b2c/v1/ that takes a
 * token query parameter, and a player_api.php one that takes username and password. It also builds
 * the multipart login body. Every URL goes through FormatUtil.format with %s placeholders, so
 * values are inserted verbatim without URL encoding, and a trailing slash on url gives a double
 * slash. streamUrl and actionUrl start from credentialsUrl and append & parameters to it.
 */
package app.json.models;

import com.cylalix.stream.purplesdk.sdknums.PSStreamType;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import okhttp3.MultipartBody;

import org.jetbrains.annotations.NotNull;

/**
 * Builders for the SDK's request URLs and its login form body.
 */
public final class UrlBuilder {

    /** {url}/play/b2c/v1/auth */
    @NotNull
    public static final String authUrl(@NotNull String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        StringCompanionObject sc = StringCompanionObject.INSTANCE;
        // For url "x" this gives "x/play/b2c/v1/auth".
        String format = FormatUtil.format(new Object[]{url, "/play/b2c/v1/", "auth"}, 3, "%s%s%s", "format(format, *args)");
        return format;
    }

    /** {url}/play/b2c/v1/xml-epg?token={token} */
    @NotNull
    public static final String xmlEpgUrl(@NotNull String url, @NotNull String token) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(token, "token");
        StringCompanionObject sc = StringCompanionObject.INSTANCE;
        // For url "x" and token "t" this gives "x/play/b2c/v1/xml-epg?token=t".
        String format = FormatUtil.format(new Object[]{url, "/play/b2c/v1/", "xml-epg", token}, 4, "%s%s%s?token=%s", "format(format, *args)");
        return format;
    }

    /** {url}/play/b2c/v1/categories/{streamType}?token={token} */
    @NotNull
    public static final String categoriesUrl(@NotNull String url, @NotNull String token, @NotNull String streamType) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(streamType, "streamType");
        StringCompanionObject sc = StringCompanionObject.INSTANCE;
        // The count passed to FormatUtil must equal the number of %s placeholders; a smaller count
        // drops values and makes String.format throw MissingFormatArgumentException.
        String format = FormatUtil.format(new Object[]{url, "/play/b2c/v1/", "categories", streamType, token}, 5, "%s%s%s/%s?token=%s", "format(format, *args)");
        return format;
    }

    /**
     * {url}/player_api.php?username={un}&password={pwd}&action={info}&{key}={streamId}
     * Key is "series_id" for [PSStreamType.SERIES], "stream_id" for [PSStreamType.CATCHUP],
     * otherwise "vod_id".
     */
    @NotNull
    public static final String streamUrl(@NotNull String url, @NotNull String un, @NotNull String pwd, @NotNull PSStreamType psStreamType, @NotNull String streamId) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(un, "un");
        Intrinsics.checkNotNullParameter(pwd, "pwd");
        Intrinsics.checkNotNullParameter(psStreamType, "psStreamType");
        Intrinsics.checkNotNullParameter(streamId, "streamId");
        StringCompanionObject sc = StringCompanionObject.INSTANCE;
        Object[] objArr = new Object[5];
        objArr[0] = credentialsUrl(url, un, pwd);
        objArr[1] = "action";
        // The action value comes from the stream type itself, so series, catch-up and other types
        // each send their own action.
        objArr[2] = psStreamType.getInfo();
        String idKey;
        // A null type cannot reach the switch because the parameter check above rejects it; every
        // type other than SERIES and CATCHUP, including any added later, falls to vod_id.
        switch (psStreamType) {
            case SERIES:
                idKey = "series_id";
                break;
            case CATCHUP:
                idKey = "stream_id";
                break;
            default:
                idKey = "vod_id";
                break;
        }
        objArr[3] = idKey;
        objArr[4] = streamId;
        // With url "x", user "u", password "p", a SERIES type and id "7" this gives
        // "x/player_api.php?username=u&password=p&action={info}&series_id=7", where {info} is the
        // type's action value.
        String format = FormatUtil.format(objArr, 5, "%s&%s=%s&%s=%s", "format(format, *args)");
        return format;
    }

    /** {url}/play/b2c/v1/content/{streamType}/{streamId}?token={token} */
    @NotNull
    public static final String contentUrl(@NotNull String url, @NotNull String token, @NotNull String streamType, @NotNull String streamId) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(streamType, "streamType");
        Intrinsics.checkNotNullParameter(streamId, "streamId");
        StringCompanionObject sc = StringCompanionObject.INSTANCE;
        // For type "live" and id "9" the path ends "content/live/9?token=" followed by the token.
        String format = FormatUtil.format(new Object[]{url, "/play/b2c/v1/", "content", streamType, streamId, token}, 6, "%s%s%s/%s/%s?token=%s", "format(format, *args)");
        return format;
    }

    /** Multipart form body with username and password fields. */
    @NotNull
    public static final MultipartBody loginForm(@NotNull String un, @NotNull String pwd) {
        Intrinsics.checkNotNullParameter(un, "un");
        Intrinsics.checkNotNullParameter(pwd, "pwd");
        // The credentials travel as form parts in the body, not in the URL as in credentialsUrl.
        MultipartBody build = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("username", un)
                .addFormDataPart("password", pwd)
                .build();
        return build;
    }

    /** {url}/player_api.php */
    @NotNull
    public static final String playerApiUrl(@NotNull String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        StringCompanionObject sc = StringCompanionObject.INSTANCE;
        // The result has no query string; callers supply parameters or a body themselves.
        String format = FormatUtil.format(new Object[]{url, "/player_api.php"}, 2, "%s%s", "format(format, *args)");
        return format;
    }

    /** {url}/play/b2c/v1/content/{streamType}?token={token} */
    @NotNull
    public static final String contentListUrl(@NotNull String url, @NotNull String token, @NotNull String streamType) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(streamType, "streamType");
        StringCompanionObject sc = StringCompanionObject.INSTANCE;
        // Same shape as categoriesUrl but under the content segment and without a stream id.
        String format = FormatUtil.format(new Object[]{url, "/play/b2c/v1/", "content", streamType, token}, 5, "%s%s%s/%s?token=%s", "format(format, *args)");
        return format;
    }

    /** {url}/player_api.php?username={un}&password={pwd}&action={action} */
    @NotNull
    public static final String actionUrl(@NotNull String url, @NotNull String un, @NotNull String pwd, @NotNull String action) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(un, "un");
        Intrinsics.checkNotNullParameter(pwd, "pwd");
        Intrinsics.checkNotNullParameter(action, "action");
        StringCompanionObject sc = StringCompanionObject.INSTANCE;
        // For action "a" the result is the credentials URL followed by "&action=a".
        String format = FormatUtil.format(new Object[]{credentialsUrl(url, un, pwd), "action", action}, 3, "%s&%s=%s", "format(format, *args)");
        return format;
    }

    /** Just the `{url}/player_api.php?username={un}&password={pwd}` slice, for callers that append more query params. */
    @NotNull
    public static final String credentialsUrl(@NotNull String url, @NotNull String un, @NotNull String pwd) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(un, "un");
        Intrinsics.checkNotNullParameter(pwd, "pwd");
        StringCompanionObject sc = StringCompanionObject.INSTANCE;
        // For url "x", user "u" and password "p" this gives
        // "x/player_api.php?username=u&password=p".
        String format = FormatUtil.format(new Object[]{url, "/player_api.php", "username", un, "password", pwd}, 6, "%s%s?%s=%s&%s=%s", "format(format, *args)");
        return format;
    }

    /** {url}?userid={id}&pwd={pin} */
    @NotNull
    public static final String userIdPwdUrl(@NotNull String url, @NotNull String id, @NotNull String pin) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(pin, "pin");
        StringCompanionObject sc = StringCompanionObject.INSTANCE;
        // The url is used as given with "?" appended, so a url that already has a query gets a
        // second "?".
        String format = FormatUtil.format(new Object[]{url, "userid", id, "pwd", pin}, 5, "%s?%s=%s&%s=%s", "format(format, *args)");
        return format;
    }
}
