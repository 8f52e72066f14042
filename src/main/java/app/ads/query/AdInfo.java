package app.ads.query;

import annotation.Keep;

import com.google.android.gms.internal.ads.zzcgn;

import nullness.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Хранит QueryInfo и строку рекламы.
 */
@Keep
@Deprecated
public class AdInfo {

    public final String adString;
    public final QueryInfo queryInfo;

    /**
     * Получает идентификатор запроса из строки рекламы.
     *
     * @param adString строка рекламы в формате JSON.
     * @return значение request_id или пустая строка, если adString равна null
     * или не является корректным JSON.
     */
    @Keep
    @NonNull
    public static String getRequestId(@NonNull String adString) {

        // Проверяем действительность строки рекламы.
        if (adString == null) {
            // Null is rejected here despite the annotation, so callers always get a non-null
            // string back.
            zzcgn.zzj("adString passed to AdInfo.getRequestId() cannot be null. Returning empty string.");
            return "";
        }

        JSONObject jsonObject;

        try {
            // Malformed JSON yields an empty string instead of an exception.
            jsonObject = new JSONObject(adString);
        } catch (JSONException e) {
            zzcgn.zzj("Invalid adString passed to AdInfo.getRequestId(). Returning empty string.");
            return "";
        }

        // A missing request_id key also yields an empty string, so empty means "no id" in every
        // case.
        return jsonObject.optString("request_id", "");
    }

    @Keep
    public AdInfo(@NonNull QueryInfo queryInfo, @NonNull String adString) {
        // No validation is done; both values are stored as given.
        this.queryInfo = queryInfo;
        this.adString = adString;
    }

    @Keep
    @NonNull
    public String getAdString() {
        return this.adString;
    }

    @Keep
    @NonNull
    public QueryInfo getQueryInfo() {
        return this.queryInfo;
    }
}
