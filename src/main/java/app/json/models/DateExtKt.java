/*
 * Converts between epoch milliseconds and date text using formatters built once in the static
 * block. parseToMillis reads a zone id from preferences, falling back to
 * DeviceTimeZone.timeZoneId, and parses the ISO-like form under that zone. formatWithTimezone
 * formats milliseconds under a zone from a different preference key, defaulting to UTC.
 * parseTimestamp parses the compact digits-plus-offset form. isoFormat is shared and has its zone
 * reassigned on each call, so the zone change and the parse happen under one lock.
 */
package app.json.models;

import android.content.SharedPreferences;

import prefs.PrefKey;
import prefs.PrefsHolder;

import app.welnotia.DeviceTimeZone;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DateExtKt {

    /**
     * Read by parseTimestamp; its input is fourteen digits for year through second, a space, then
     * an offset such as +0100.
     */
    @NotNull
    public static final SimpleDateFormat fullDateFormat;

    @NotNull
    public static final SimpleDateFormat dayFormat;

    /**
     * The trailing +00:00 in the pattern is literal text: it must appear in the input but does not
     * set the zone, which parseToMillis assigns before parsing.
     */
    @NotNull
    public static final SimpleDateFormat isoFormat;

    @NotNull
    public static final SimpleDateFormat dateTimeFormat;

    @NotNull
    public static final SimpleDateFormat minuteFormat;

    @NotNull
    public static final SimpleDateFormat defaultFormat;

    static {
        // A fixed Locale.US keeps digits and the MMM month names of dateTimeFormat the same on
        // every device.
        Locale locale = Locale.US;
        fullDateFormat = new SimpleDateFormat("yyyyMMddHHmmss Z", locale);
        dayFormat = new SimpleDateFormat("dd-MM-yyyy", locale);
        isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss+00:00", locale);
        dateTimeFormat = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss", locale);
        minuteFormat = new SimpleDateFormat("yyyy-MM-dd:HH-mm", locale);
        // Unlike the others, this one follows the device's default locale.
        defaultFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    }

    public static final long parseToMillis(@Nullable String value) throws ParseException {
        // Null or empty input gives 0, not an exception; malformed text throws ParseException.
        if (value == null || value.length() == 0) {
            return 0;
        }
        String savedTimeZone = DeviceTimeZone.timeZoneId;
        SharedPreferences preferences = PrefsHolder.preferences;
        if (preferences != null) {
            // A stored zone overrides the device zone; an unrecognised id makes
            // TimeZone.getTimeZone fall back to GMT.
            String stored = preferences.getString(PrefKey.PS_KEY_SETTINGS_TIME_ZONE.name(), savedTimeZone);
            if (stored != null) {
                savedTimeZone = stored;
            }
        }
        // Shared formatter that is changed on every call, so calls hold its lock while setting the
        // zone and parsing.
        Date result;
        synchronized (isoFormat) {
            isoFormat.setTimeZone(TimeZone.getTimeZone(savedTimeZone));
            result = isoFormat.parse(value);
        }
        return result != null ? result.getTime() : 0;
    }

    @Nullable
    public static final String formatWithTimezone(@Nullable Long value) {
        if (value == null) {
            return null;
        }
        long timestamp = value.longValue();
        // -1 is treated like null and yields null.
        if (!(timestamp != -1)) {
            return null;
        }
        // A new formatter per call, so setting its zone needs no lock.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.getDefault());
        String timezoneId = "";
        SharedPreferences preferences = PrefsHolder.preferences;
        if (preferences != null) {
            String stored = preferences.getString(PrefKey.PS_KEY_TIMEZONE.name(), "");
            if (stored != null) {
                timezoneId = stored;
            }
        }
        // An empty or missing preference gives UTC.
        format.setTimeZone(TimeZone.getTimeZone(timezoneId.length() == 0 ? "UTC" : timezoneId));
        // DateFormat.format accepts the Long as a Number and reads it as milliseconds.
        return format.format(value);
    }

    public static final long parseTimestamp(@Nullable String value) {
        try {
            if (value == null) {
                return -1L;
            }
            Date date = fullDateFormat.parse(value);
            Long millis = date != null ? Long.valueOf(date.getTime()) : null;
            // Null input gives -1, while text that does not parse throws instead.
            return millis != null ? millis.longValue() : -1L;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the original checked exception propagates unwrapped;
        // the RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
