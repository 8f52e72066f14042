package converter;

import com.cylalix.stream.purplesdk.sdknums.PSReminderStatus;

import kotlin.jvm.functions.Function0;

/**
 * The block that reads a stored reminder status name back as its PSReminderStatus constant.
 */
public final class StatusValue implements Function0<PSReminderStatus> {
    private final String name;

    public StatusValue(String name) {
        this.name = name;
    }

    @Override
    public PSReminderStatus invoke() {
        // valueOf throws IllegalArgumentException for an unknown name and NullPointerException for
        // null. There is no fallback here.
        return PSReminderStatus.valueOf(name);
    }
}
