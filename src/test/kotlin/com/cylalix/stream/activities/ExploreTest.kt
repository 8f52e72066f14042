package com.cylalix.stream.activities

import app.extensions.openMovieSeriesCategory
import com.cylalix.stream.purplesdk.sdknums.PSStreamType
import org.junit.Test

class ExploreTest : ScreenTest() {
    @Test
    fun explore() {
        System.setProperty("tmdb.server", "$panel/3/")
        host.openMovieSeriesCategory(PSStreamType.VOD)
        val cat = next(host, MovieSeriesCategoryActivity::class.java)
        idleUntil(3000) { false }
        println("CAT: " + texts(cat.window.decorView))
        println("REQ: " + requests)
    }
}
