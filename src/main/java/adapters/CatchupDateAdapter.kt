/*
 * Lists catch-up dates as selectable strings and reports the chosen date through
 * onCatchupDateClick. The adapter and all holders share selectedIndex. Clicks and clearSelection
 * move it and post integer payloads, so only the affected rows repaint their selected state
 * instead of being fully rebound. Payload 100 selects the first date and fires the callback, 200
 * deselects a row, and 300 selects it.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RowCatchupDateBinding
import app.extensions.StringUtils
import app.extensions.setHeightScaled
import app.extensions.setScaledTextSize
import download.FocusAnimator

class CatchupDateAdapter(
    private val enabled: Boolean,
    val onCatchupDateClick: (String) -> Unit
) : ListAdapter<String, CatchupDateAdapter.CatchupDateHolder>(object :
    DiffUtil.ItemCallback<String>() {
    /**
     * Dates are compared by value, so two equal strings in the list count as the same item.
     */
    override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
}) {

    // Starts at 0, so the first row renders as selected on its first full bind.
    var selectedIndex = 0


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CatchupDateHolder {
        val binding = RowCatchupDateBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CatchupDateHolder(binding)
    }

    override fun onBindViewHolder(holder: CatchupDateHolder, position: Int) {
        holder.bind(position)
    }

    override fun onBindViewHolder(
        holder: CatchupDateHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payload the call falls through to the full bind above, which redraws text,
        // style, selection and listeners.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        // Only the first payload is read; any other value leaves the row untouched.
        when (payloads[0]) {
            100 -> holder.selectFirstDate()
            200 -> holder.setSelectedState(false)
            300 -> holder.setSelectedState(true)
        }
    }


    // Row 0 is not repainted here, so it only appears selected again after its next full bind or a
    // select payload.
    fun clearSelection() {
        notifyItemChanged(selectedIndex, 200)
        selectedIndex = 0
    }

    inner class CatchupDateHolder(val binding: RowCatchupDateBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            // The scaled height of 90 and text size of 13 are applied only when enabled; otherwise
            // the layout's own sizes stay.
            if (enabled) {
                applyDateTextStyle()
            }
            setSelectedState(position == selectedIndex)
            binding.txtCatchUpDate.text = StringUtils.nonNull(getItem(position))
            binding.container.setOnClickListener {
                // The position is read when the click happens, because the position captured at
                // bind time can be stale after list changes.
                val currIndex = absoluteAdapterPosition
                // Clicking the date that is already selected does nothing, so the callback fires
                // only when the selection changes.
                if (selectedIndex != currIndex) {
                    // Deselect previously selected item
                    notifyItemChanged(selectedIndex, 200)
                    selectedIndex = currIndex
                    // Select new item
                    notifyItemChanged(selectedIndex, 300)
                    onCatchupDateClick(getItem(currIndex))
                }
            }
            binding.container.setOnFocusChangeListener { _, hasFocus ->
                FocusAnimator.scaleView(binding.container, if (hasFocus) 1.1f else 1f)
            }
        }

        /**
         * Sets the index to 0 and marks this holder selected, whichever row it is bound to, then
         * reports the first item; the list must not be empty.
         */
        fun selectFirstDate() {
            selectedIndex = 0
            setSelectedState(true)
            onCatchupDateClick(getItem(0))
        }

        fun applyDateTextStyle() {
            binding.txtCatchUpDate.setHeightScaled(90)
            binding.txtCatchUpDate.setScaledTextSize(13)
        }

        fun setSelectedState(isSelected: Boolean) {
            binding.container.isSelected = isSelected
        }
    }
}
