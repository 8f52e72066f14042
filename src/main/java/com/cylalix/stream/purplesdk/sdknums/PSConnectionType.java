/*
 * Connection kinds; DEFAULT is the first constant, ordinal zero.
 */
package com.cylalix.stream.purplesdk.sdknums;

public enum PSConnectionType {
    DEFAULT,
    PORTAL,
    PLAYLIST,
    ONESTREAM
}
