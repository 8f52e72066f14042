/*
 * Carries an optional Throwable and an integer errorCode, which defaults to -1 when none is given.
 */
package com.cylalix.stream.purplesdk.sdkmodels

data class PSError(
    val t: Throwable? = null,
    val errorCode: Int = -1,

    ) {
}
