/*
 * Enumerates two flavour constants that carry no extra fields or behaviour.
 */
package app.settings

enum class AppFlavour {
    PurpleOnestreamFlavour, StreamforusIPTVFlavour
}
