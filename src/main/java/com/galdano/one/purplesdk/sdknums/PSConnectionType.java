/*
 * Lists four connection kinds, with DEFAULT as the first constant.
 */
package com.galdano.one.purplesdk.sdknums;

public enum PSConnectionType {
    DEFAULT,
    PORTAL,
    PLAYLIST,
    ONESTREAM
}
