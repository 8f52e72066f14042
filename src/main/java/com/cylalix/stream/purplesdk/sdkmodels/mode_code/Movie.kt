package com.cylalix.stream.purplesdk.sdkmodels.mode_code

/** The movie section of a code login's server info has the same fields as the show section. */
typealias Movie = Show
