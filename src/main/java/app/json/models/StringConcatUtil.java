package app.json.models;

public final class StringConcatUtil {
    /** Appends both strings to the builder and returns its content. */
    public static String concat(StringBuilder receiver, String first, String second) {
        receiver.append(first);
        receiver.append(second);
        return receiver.toString();
    }
}
