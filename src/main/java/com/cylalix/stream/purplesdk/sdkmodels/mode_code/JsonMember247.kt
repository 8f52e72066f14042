package com.cylalix.stream.purplesdk.sdkmodels.mode_code

/** The "247" section of a code login's server info has the same fields as the show section. */
typealias JsonMember247 = Show
