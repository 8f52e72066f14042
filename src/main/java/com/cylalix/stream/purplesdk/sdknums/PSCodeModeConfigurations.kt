/*
 * Eight mutable Boolean flags; only username and password default to true, and data-class equality
 * compares all eight.
 */
package com.cylalix.stream.purplesdk.sdknums

data class PSCodeModeConfigurations(
    var playlistName: Boolean = false,
    var dnsSelection: Boolean = false,
    var username: Boolean = true,
    var password: Boolean = true,
    var loginCode: Boolean = false,
    var activateDevice: Boolean = false,
    var macKey: Boolean = false,
    var universal: Boolean = false,
)
