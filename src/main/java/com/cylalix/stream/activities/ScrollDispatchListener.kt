package com.cylalix.stream.activities

import androidx.leanback.widget.m1_2
import androidx.recyclerview.widget.RecyclerView

/**
 * Passes every call straight to the parent listener and adds no behaviour of its own.
 */
class ScrollDispatchListener : m1_2() {
    override fun a(parent: RecyclerView, holder: RecyclerView.g0_2?, position: Int, direction: Int) {
        super.a(parent, holder, position, direction)

    }

}
