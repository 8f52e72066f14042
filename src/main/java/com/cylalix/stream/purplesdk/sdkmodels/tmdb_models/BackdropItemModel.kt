package com.cylalix.stream.purplesdk.sdkmodels.tmdb_models

/** A TMDB backdrop image has the same fields and keys as a poster. */
typealias BackdropItemModel = PostersItemModel
