/*
 * Pairs a link with its linkType label; both are non-nullable strings with empty defaults.
 */
package com.cylalix.stream.purplesdk.sdkmodels

data class OSLinkMovieSeriesModel(
    var linkType: String = "",
    var link: String = ""
)
