/*
 * Sort choices for listings, including alphabetical both ways and rating.
 */
package com.cylalix.stream.purplesdk.sdknums;

public enum PSSortOption {
    DEFAULT,
    RECENTLY_ADDED,
    RELEASE_DATE,
    AtoZ,
    ZtoA,
    RATING
}
