/*
 * Leanback child selection listener that only passes each selection event to the base
 * implementation and adds no behaviour of its own.
 */
package com.cylalix.stream.activities

import androidx.leanback.widget.OnChildViewHolderSelectedListener as m1_2
import androidx.recyclerview.widget.RecyclerView

class ScrollDispatchListener : m1_2() {
    override fun onChildViewHolderSelected(parent: RecyclerView, holder: RecyclerView.ViewHolder?, position: Int, direction: Int) {
        super.onChildViewHolderSelected(parent, holder, position, direction)

    }

}
