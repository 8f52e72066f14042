package com.cylalix.stream.activities

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test

class LiveTvTest : LiveScreens() {
    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOfNotNull(v.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun explore() {
        var r: Any? = null
        com.cylalix.stream.purplesdk.sdkcore.PurpleSDK.getDb().liveTv().searchAndSortCategory { r = it.map { c -> c.category_name + c.channel_count_per_group } }
        until("cats") { r != null }; println("cats $r")
        println("conn " + com.cylalix.stream.purplesdk.sdkcore.PurpleSDK.getConnection()?.uid)
        val a = start(ChannelDetailActivity::class.java)
        try { until("x") { false } } catch (e: IllegalStateException) {}
        println(texts(a.window.decorView))
        println(server.requests)
    }
}
