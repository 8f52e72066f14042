/*
 * Player choices, with DEFAULT declared first ahead of three named players.
 */
package com.cylalix.stream.purplesdk.sdknums;

public enum PSPlayerType {
    DEFAULT,
    EXO,
    VLC,
    PURPLE
}
