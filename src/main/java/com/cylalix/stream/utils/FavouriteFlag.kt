package com.cylalix.stream.utils

/**
 * Called by the movie/series details screen once it is ready. Nothing in the files says what this
 * flag holds beyond the selected model's own favourite field, which the screen reads itself, so it
 * sets nothing further.
 */
fun AppConfig.setFavouriteFlag() {}
