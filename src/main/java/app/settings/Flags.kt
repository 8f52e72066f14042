/*
 * Declares a top-level read-only flag whose getter returns false on every read.
 */
package app.settings

val isFeatureEnabled: Boolean
    get() = false
