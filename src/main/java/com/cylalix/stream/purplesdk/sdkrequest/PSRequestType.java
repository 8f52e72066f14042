/*
 * Enumerates four request kinds; ordinals follow declaration order.
 */
package com.cylalix.stream.purplesdk.sdkrequest;

public enum PSRequestType {
    LOGIN,
    FETCH_DATA,
    GET_DESCRIPTION,
    GET_TMDB_INFO
}
