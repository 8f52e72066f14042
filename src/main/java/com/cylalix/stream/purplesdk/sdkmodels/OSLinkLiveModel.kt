/*
 * Pairs a live stream's m3u8 and ts links, both nullable and null by default.
 */
package com.cylalix.stream.purplesdk.sdkmodels

data class OSLinkLiveModel(var m3u8: String? = null,
                           var ts: String? = null)
