package com.cylalix.stream.purplesdk.sdkmodels.mode_code

/** The live TV section of a code login's server info; its epgurl names the XMLTV guide. */
typealias Livetv = Show
