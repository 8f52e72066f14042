/*
 * A parameterless action that does nothing, for places that require a callback.
 */
package com.cylalix.stream.activities

object NoOpAction3 : () -> Unit {
    override fun invoke() = Unit
}
