package app.json.models;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class FormatUtil {
    /** Formats with the first {@code count} arguments and checks that the result is not null. */
    public static String format(Object[] args, int count, String format, String desc) {
        // Only the first count entries are passed to the format, so any array entries beyond count
        // are ignored.
        Object[] copy = Arrays.copyOf(args, count);
        String out = String.format(format, copy);
        Intrinsics.checkNotNullExpressionValue(out, desc);
        return out;
    }
}
