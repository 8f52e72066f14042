/*
 * Shows catch-up programmes as rows, each with a title and a start to stop time range, and reports
 * a tap back to the caller with the show and its adapter position. The list is held by
 * ListAdapter, and DiffUtil compares old and new lists when ListAdapter's submitList replaces it.
 * Rows are drawn only by payload-free binds, because a bind that carries payloads does nothing.
 * When the enabled flag is true, every bound row is switched to a smaller, scaled layout.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RowCatchupDescBinding
import app.extensions.StringUtils
import app.extensions.formatTime
import app.extensions.scaleHeight
import app.extensions.scaleWidth
import app.extensions.setHeightScaled
import app.extensions.setMarginEndScaled
import app.extensions.setScaledTextSize
import com.cylalix.stream.purplesdk.sdkmodels.CatchupShowModel

class CatchupDescAdapter(
    private val enabled: Boolean,
    val onCatchupDescClick: (catchupShowModel: CatchupShowModel, position: Int) -> Unit,
) : ListAdapter<CatchupShowModel, CatchupDescAdapter.CatchupDateHolder>(object : DiffUtil.ItemCallback<CatchupShowModel>() {
    override fun areItemsTheSame(oldItem: CatchupShowModel, newItem: CatchupShowModel) = oldItem == newItem

    override fun areContentsTheSame(oldItem: CatchupShowModel, newItem: CatchupShowModel) = oldItem.id == newItem.id
}) {
    // Row index that clearSelection uses; it starts at the first row and clearSelection sets it
    // back to 0.
    var selectedPosition = 0

    override fun onBindViewHolder(holder: CatchupDateHolder, position: Int) {
        // Reads from currentList, the list ListAdapter last committed, so position must lie inside
        // it.
        holder.bind(position, currentList[position])
    }

    override fun onBindViewHolder(holder: CatchupDateHolder, position: Int, payloads: MutableList<Any>) {
        // A bind that carries payloads returns without touching the row; only an empty payload
        // list falls through to the two-argument onBindViewHolder, which rebinds the whole row.
        if (payloads.isEmpty()) super.onBindViewHolder(holder, position, payloads)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CatchupDateHolder {
        return CatchupDateHolder(RowCatchupDescBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class CatchupDateHolder(val binding: RowCatchupDescBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Shrinks the spacer, the title height, the title padding and both text sizes through the
         * scaling extensions; bind calls it on every bind while enabled is true.
         */
        fun applyCompactLayout() {
            binding.apply {
                viewTopMargin.setHeightScaled(12)
                txtCatchUpDescTitle.apply {
                    setHeightScaled(90)
                    setPadding(
                        scaleWidth(20),
                        0,
                        scaleWidth(250),
                        scaleHeight(2)
                    )
                    setScaledTextSize(11)
                }
                txtCatchUpDescTime.apply {
                    setMarginEndScaled(15)
                    setScaledTextSize(8)
                }
            }
        }

        fun bind(position: Int, dataModel: CatchupShowModel) {
            if (enabled) {
                applyCompactLayout()
            }

            binding.apply {
                // The spacer is hidden on the first row only, so the list starts without a gap
                // above its first item.
                viewTopMargin.visibility = if (position != 0) View.VISIBLE else View.GONE

                txtCatchUpDescTitle.text = StringUtils.toDisplayText(dataModel.programTitle)
                // Both timestamps are multiplied by 1000 before formatting, so a value in seconds
                // reaches formatTime as milliseconds; for example, 3600 becomes 3600000, and the
                // two results are joined as "start - stop".
                txtCatchUpDescTime.text =
                    String.format(
                        "%s - %s",
                        (dataModel.start_timestamp * 1000).formatTime(),
                        (dataModel.stop_timestamp * 1000).formatTime()
                    )

                layoutRoot.apply {
                    setOnClickListener {
                        // The position is read when the click happens, not captured at bind time,
                        // so the callback gets the row's current index even after items above it
                        // were added or removed.
                        val currIndex = absoluteAdapterPosition
                        onCatchupDescClick(
                            getItem(currIndex),
                            currIndex
                        )
                    }

                    // Copies focus into the selected state so the row's selected-state styling
                    // follows focus.
                    setOnFocusChangeListener { _, hasFocus ->
                        binding.layoutRoot.isSelected = hasFocus
                    }
                }
            }
        }

    }

    fun clearSelection() {
        // 200 is the payload that refreshes the previously selected row
        notifyItemChanged(selectedPosition, 200)
        selectedPosition = 0
    }

}
