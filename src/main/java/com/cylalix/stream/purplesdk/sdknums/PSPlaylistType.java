/*
 * Playlist formats, DEFAULT first, then XSTREAM, M3U and ONESTREAM.
 */
package com.cylalix.stream.purplesdk.sdknums;

public enum PSPlaylistType {
    DEFAULT,
    XSTREAM,
    M3U,
    ONESTREAM
}
