/*
 * Another parameterless action whose invocation has no effect.
 */
package com.cylalix.stream.activities

object NoOpAction2 : () -> Unit {
    override fun invoke() = Unit
}
