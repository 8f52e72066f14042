/*
 * Lists four player kinds, with DEFAULT as the first constant.
 */
package com.galdano.one.purplesdk.sdknums;

public enum PSPlayerType {
    DEFAULT,
    EXO,
    VLC,
    PURPLE
}
