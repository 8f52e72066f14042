/*
 * Reads typed values from org.json objects and screens raw HTTP bodies before they are passed on
 * as JSON text. Every string getter goes through getStringOrEmpty, which turns a missing key, an
 * empty value or the text "null" in any case into "". The other getters check has(key) first, so a
 * missing key gives null, and they also treat "#" as null. parseResponseBody accepts only status
 * 200 and 401, parses the body with Gson to learn its shape and then with org.json to inspect it.
 */
package app.json.models;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class JsonExtKt {
    @NotNull
    public static final String getStringOrEmpty(@NotNull JSONObject json, @NotNull String key) {
        Intrinsics.checkNotNullParameter(json, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        // optString gives "" for a missing key and the text form of non-string values, for example
        // a number 5 becomes "5".
        String value = json.optString(key);
        String str = value;
        String str2 = "";
        if (str == null || str.length() == 0) {
            return str2;
        }
        // A JSON null comes back from optString as the text "null", so it maps to ""; the match
        // ignores case, so a string "NULL" is dropped too.
        if (StringsKt.equals(value, "null", true)) {
            return str2;
        }
        return value;
    }

    @Nullable
    public static final String getStringOrNull(@NotNull JSONObject json, @NotNull String key) {
        Intrinsics.checkNotNullParameter(json, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        if (!json.has(key)) {
            return null;
        }
        String value = getStringOrEmpty(json, key);
        // An empty or "null" value still comes back as "" here, not null.
        if (Intrinsics.areEqual(value, "#")) {
            return null;
        }
        return value;
    }

    @Nullable
    public static final String getNonEmptyString(@NotNull JSONObject json, @NotNull String key) {
        Intrinsics.checkNotNullParameter(json, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        if (!json.has(key)) {
            return null;
        }
        String value = getStringOrEmpty(json, key);
        // Unlike getStringOrNull, an empty value also gives null.
        if (Intrinsics.areEqual(value, "#") || value.length() <= 0) {
            return null;
        }
        return value;
    }

    @Nullable
    public static final Boolean getBooleanOrNull(@NotNull JSONObject json, @NotNull String key) {
        Intrinsics.checkNotNullParameter(json, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        if (!json.has(key)) {
            return null;
        }
        String value = getStringOrEmpty(json, key);
        if (Intrinsics.areEqual(value, "#")) {
            return null;
        }
        // Only "true" in any case gives TRUE; any other text, including "", "1" or "yes", gives
        // FALSE.
        return Boolean.valueOf(StringsKt.equals(value, "true", true));
    }

    @Nullable
    public static final String parseResponseBody(@NotNull ResponseBody responseBody, int code) {
        try {
            Intrinsics.checkNotNullParameter(responseBody, "responseBody");
            // Other status codes return null without reading the body; a 401 body goes through the
            // same checks as a 200 one.
            if (code != 200 && code != 401) {
                return null;
            }
            // string() consumes the body, so the text is kept once and handed to both parsers.
            String rawBody = responseBody.string();
            try {
                JsonElement element = new JsonParser().parse(rawBody);
                if (element.isJsonObject()) {
                    JSONObject json = new JSONObject(rawBody);
                    // A body without user_info, or whose user_info is not an object, is returned
                    // unchanged.
                    if (!json.has("user_info") || !(json.get("user_info") instanceof JSONObject)) {
                        return rawBody;
                    }
                    JSONObject userInfo = json.getJSONObject("user_info");
                    // Only an auth of 0 rejects the body; any other value or a missing auth key
                    // passes.
                    if (userInfo.has("auth") && userInfo.getInt("auth") == 0) {
                        return null;
                    }
                    return rawBody;
                }
                // An empty array "[]" gives null, as does a top-level primitive or JSON null.
                if (element.isJsonArray() && new JSONArray(rawBody).length() > 0) {
                    return rawBody;
                }
                return null;
            } catch (Exception e) {
                // Syntax errors from either parser, and getInt on a non-numeric auth, end here as
                // null.
                return null;
            }
        } catch (Throwable thrown) {
            // An IOException from reading the body comes here and is rethrown unchecked rather
            // than turned into null.
            throw sneakyThrow(thrown);
        }
    }

    public static final boolean isValidJson(@NotNull String jsonString) {
        Intrinsics.checkNotNullParameter(jsonString, "jsonString");
        // Empty text and "null" in any case are rejected before Gson is tried.
        if (StringExtKt.isEmptyOrNull(jsonString)) {
            return false;
        }
        try {
            // The parsed value is discarded; only whether parsing throws matters.
            new Gson().fromJson(jsonString, (Class<Object>) Object.class);
            return true;
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return false;
        } catch (Exception e2) {
            e2.printStackTrace();
            return false;
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
