package app.json.models;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Formats half of a value with one decimal place.
 */
public final class HalfValueFormatter {

    /**
     * @param epochMillis the value to halve, or null
     * @return "" when [epochMillis] is null, otherwise half of it formatted with "%.1f"
     */
    @NotNull
    public static final String formatHalf(@Nullable Long epochMillis) {
        String out;
        out = epochMillis == null
            ? ""
            : FormatUtil.format(new Object[]{(double) epochMillis / 2}, 1, "%.1f", "format(format, *args)");
        return out;
    }
}
