/*
 * String clean-up helpers for the JSON models, several of which treat null, "" and the text "null"
 * in any case as one empty value. toSafeString, isEmptyOrNull and stripSpacesAndTrim apply that
 * rule, while isEmptyText checks only null and empty. extractVersion picks a version piece out of
 * dash- or dot-separated text, and trimSeriesTitle cuts a leading series name.
 */
package app.json.models;

import java.util.List;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StringExtKt {
    @NotNull
    public static final String toSafeString(@Nullable Object obj) {
        String str = "";
        if (obj == null) {
            return str;
        }
        try {
            String obj2 = obj.toString();
            String str2 = obj2;
            // For example an object whose text is "NULL" gives "".
            if (str2.length() > 0 && !StringsKt.equals(obj2, "null", true)) {
                str = obj2;
            }
            return str;
        } catch (Exception e) {
            return "";
        }
    }

    public static final boolean isEmptyOrNull(@Nullable String value) {
        return value == null || value.length() == 0 || StringsKt.equals(value, "null", true);
    }

    @NotNull
    public static final String extractVersion(@Nullable String value) {
        if (value == null) {
            return "";
        }
        // With three or more dash pieces the third wins, for example "a-b- 3.1 " gives "3.1".
        List list = StringsKt.split(value, new String[]{"-"}, false, 0);
        if (list.size() > 2) {
            return StringsKt.trim((String) list.get(2)).toString();
        }
        List parts = StringsKt.split(value, new String[]{"."}, false, 0);
        if (parts.size() > 2) {
            StringsKt.trim((String) parts.get(2)).toString();
            // joins the trimmed parts from the third one onward
            String result = "";
            int size = parts.size();
            for (int i = 2; i < size; i++) {
                result = StringBuilderUtil.create(result).append(StringsKt.trim((String) parts.get(i)).toString()).toString();
            }
            return result;
        }
        // Fewer than three pieces both ways returns the input untrimmed, for example "1.2" stays
        // "1.2".
        return value;
    }

    @NotNull
    public static final String stripSpacesAndTrim(@Nullable String value) {
        String result;
        if (value != null && value.length() != 0 && !StringsKt.equals(value, "null", true)) {
            // Removes every space anywhere, so "1 2 3" gives "123"; tabs and newlines remain
            // except at the ends.
            String withoutSpaces = StringsKt.replace(value, " ", "", false);
            // drops characters up to ' ' at both ends
            result = withoutSpaces.trim();
        } else {
            result = null;
        }
        return result == null ? "" : result;
    }

    /** True for a null or empty text. */
    public static final boolean isEmptyText(@Nullable String value) {
        return value == null || value.length() == 0;
    }

    /**
     * An episode title without the series name it starts with: the part after the first " - ",
     * for example "Show - S01E02 - Pilot" gives "S01E02 - Pilot"; other titles come back unchanged.
     */
    @NotNull
    public static final String trimSeriesTitle(@Nullable String title) {
        if (title == null) {
            return "";
        }
        int dash = title.indexOf(" - ");
        // A title ending in " - " gives "".
        return dash < 0 ? title : title.substring(dash + 3).trim();
    }
}
