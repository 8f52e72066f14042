/*
 * Four converters read enum columns back through the generic byName, each with its type's DEFAULT
 * as fallback. Only the reading direction is defined here.
 */
package converters;

import androidx.room.TypeConverter;

import com.cylalix.stream.purplesdk.sdknums.PSConnectionType;
import com.cylalix.stream.purplesdk.sdknums.PSLoginType;
import com.cylalix.stream.purplesdk.sdknums.PSPlaylistType;
import com.cylalix.stream.purplesdk.sdknums.PSStreamType;

/**
 * Room type converters of PSDatabase: enum columns are stored as the constant's name() and read
 * back with these; a NULL or unknown name reads as DEFAULT.
 */
public final class EnumConverters {
    @TypeConverter
    public static PSStreamType toStreamType(String value) {
        return byName(PSStreamType.class, value, PSStreamType.DEFAULT);
    }

    @TypeConverter
    public static PSConnectionType toConnectionType(String value) {
        return byName(PSConnectionType.class, value, PSConnectionType.DEFAULT);
    }

    @TypeConverter
    public static PSLoginType toLoginType(String value) {
        return byName(PSLoginType.class, value, PSLoginType.DEFAULT);
    }

    @TypeConverter
    public static PSPlaylistType toPlaylistType(String value) {
        return byName(PSPlaylistType.class, value, PSPlaylistType.DEFAULT);
    }

    private static <E extends Enum<E>> E byName(Class<E> type, String value, E fallback) {
        // A NULL column returns the fallback before valueOf, which would throw on a null name.
        if (value == null) return fallback;
        try {
            // Names must match exactly, case included: with a constant M3U, a stored "m3u" throws
            // here and reads as DEFAULT.
            return Enum.valueOf(type, value);
        } catch (IllegalArgumentException unknown) {
            return fallback;
        }
    }
}
