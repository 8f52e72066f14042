/*
 * Reminder states, from PENDING through outcomes such as MISSED or RECORDNOW.
 */
package com.cylalix.stream.purplesdk.sdknums;

public enum PSReminderStatus {
    DEFAULT,
    PENDING,
    WATCHED,
    MISSED,
    DISMISSED,
    RECORDNOW
}
