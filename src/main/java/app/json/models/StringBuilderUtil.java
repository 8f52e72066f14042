package app.json.models;

public final class StringBuilderUtil {
    /** Starts a StringBuilder holding the given value. */
    public static StringBuilder create(String value) {
        // Appends the value as given, so a null value becomes the text "null".
        return new StringBuilder().append(value);
    }
}
