/*
 * Names five event kinds as plain constants with no fields.
 */
package com.galdano.one.purplesdk.sdknums;

public enum PSEventName  {
    DASHBOARD,
    SETTING,
    PLAYLIST,
    REFRESH_DATA,
    PLAYER,
}
