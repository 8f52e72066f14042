/*
 * Event names, from dashboard and settings through player and refresh.
 */
package com.cylalix.stream.purplesdk.sdknums;

public enum PSEventName {
    DASHBOARD,
    SETTING,
    PLAYLIST,
    REFRESH_DATA,
    PLAYER
}
