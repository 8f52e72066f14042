package util;

/**
 * Joins values into one text: each value after the first is preceded by the separator.
 */
public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    public static String appendWithSeparator(StringBuilder builder, String str, char separator) {
        // Example: "a" then "b" with ',' gives "a,b". An empty first value leaves the builder
        // empty, so the next value gets no separator.
        if (builder.length() > 0) builder.append(separator);
        return builder.append(str).toString();
    }
}
