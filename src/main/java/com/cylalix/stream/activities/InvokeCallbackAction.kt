/*
 * Wraps a callback so that invoking this action simply calls it.
 */
package com.cylalix.stream.activities

class InvokeCallbackAction(private val onComplete: () -> Unit) : () -> Unit {
    override fun invoke() = onComplete()
}
