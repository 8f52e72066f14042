/*
 * Lists six reminder states, with DEFAULT as the first constant.
 */
package com.galdano.one.purplesdk.sdknums;

public enum PSReminderStatus {
    DEFAULT,
    PENDING,
    WATCHED,
    MISSED,
    DISMISSED,
    RECORDNOW
}
