/*
 * Lists six sort choices, with DEFAULT as the first constant.
 */
package com.galdano.one.purplesdk.sdknums;

public enum PSSortOption {
    DEFAULT,
    RECENTLY_ADDED,
    RELEASE_DATE,
    AtoZ,
    ZtoA,
    RATING
}
