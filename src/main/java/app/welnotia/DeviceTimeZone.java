/*
 * Reads the JVM's default time-zone ID once, when the class is first initialised.
 */
package app.welnotia;

import java.util.TimeZone;

import org.jetbrains.annotations.NotNull;

public final class DeviceTimeZone {
    @NotNull
    public static final String timeZoneId;

    static  {
        TimeZone timeZone = TimeZone.getDefault();
        timeZoneId = timeZone.getID();
    }
}
