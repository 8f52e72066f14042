package com.cylalix.stream.media;

/** The way a swipe on the player goes. */
public enum Direction {
    /**
     * Only four ways; a diagonal swipe has to map to one of them.
     */
    LEFT, RIGHT, UP, DOWN
}
