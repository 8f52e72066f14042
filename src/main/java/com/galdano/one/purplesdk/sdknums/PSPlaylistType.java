/*
 * Lists four playlist kinds, with DEFAULT as the first constant.
 */
package com.galdano.one.purplesdk.sdknums;

public enum PSPlaylistType {
    DEFAULT,
    XSTREAM,
    M3U,
    ONESTREAM
}
