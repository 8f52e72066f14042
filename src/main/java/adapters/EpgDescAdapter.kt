/*
 * Shows a list of programme-guide entries, each with a title, a start–end time range and a
 * description that is shown only for the expanded row. A row is expanded when it is the live
 * programme, when it gains focus, or when it is clicked. Clicks do not rebind whole rows: they
 * send integer payloads through notifyItemChanged, which the three-argument onBindViewHolder turns
 * into setFocused calls. The shared selectedPosition records which row is expanded, so the next
 * click can collapse it.
 */
package adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cylalix.stream.activities.ChannelDetailActivity
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.EPGModelDescription
import com.cylalix.stream.utils.AppConfig
import app.databinding.RowEpgDescBinding
import app.extensions.StringUtils
import app.extensions.formatRelativeDay

class EpgDescAdapter(
    private val activity: Activity,
    private val epgList: List<EPGModelDescription>,
    private val onEpgFocus: () -> Unit,
    val onEpgClick: () -> Unit,
    private val columnCount: Int
) : RecyclerView.Adapter<EpgDescAdapter.EpgDesHolder>() {

    /**
     * Index of the expanded row, or -1 when none has been recorded; set by bind for the live
     * programme and by setFocused(true).
     */
    var selectedPosition = -1

    override fun getItemCount(): Int {
        return epgList.size
    }

    override fun onBindViewHolder(holder: EpgDesHolder, position: Int) {
        val epgDesModel = epgList[position]
        holder.bind(position, epgDesModel)
    }

    override fun onBindViewHolder(holder: EpgDesHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            // With no payload the base class falls through to the two-argument onBindViewHolder,
            // which does a full bind.
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // 100 marks the newly selected row, 200 the previously selected one
            if (payloads[0] == 100) {
                holder.setFocused(position, true)
            } else if (payloads[0] == 200) {
                holder.setFocused(position, false)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpgDesHolder {
        val binding = RowEpgDescBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EpgDesHolder(binding)
    }

    inner class EpgDesHolder(val binding: RowEpgDescBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int, epgDesModel: EPGModelDescription) {
            // The divider separates rows, so the first row has none.
            binding.viewDivider.visibility = if (position != 0) View.VISIBLE else View.GONE
            // Rows are recycled, so the description is collapsed first and reopened below only for
            // the live entry.
            binding.txtDescriptionEpg.visibility = View.GONE
            binding.txtTitleEpg.text = StringUtils.safeText(epgDesModel.programme_title)
            binding.txtDescriptionEpg.text = StringUtils.safeText(epgDesModel.programme_desc)

            binding.txtEpgTime.text =
                "${epgDesModel.start_time.formatRelativeDay()} - ${epgDesModel.end_time.formatRelativeDay()}"
            // The row is live when its uid equals the uid of the programme that
            // ChannelDetailActivity reports as current.
            val isLiveEpg = ChannelDetailActivity.currentEpg()?.uid == epgDesModel.uid
            binding.imgLiveIndicator.visibility = if (isLiveEpg) View.VISIBLE else View.GONE

            if (AppConfig().isClickEnabled())
                binding.layout.setOnClickListener {
                    onItemClick(it, position)
                }

            binding.layout.setOnFocusChangeListener(fun(it: View, hasFocus: Boolean) {
                onItemFocus(it, hasFocus)
            })

            // The live row starts expanded, with a selected (marquee) title, and becomes the
            // selected position.
            if (isLiveEpg) {
                selectedPosition = position
                binding.txtDescriptionEpg.visibility = View.VISIBLE
                binding.txtTitleEpg.isSelected = true
            }

        }

        /**
         * Only expanding moves selectedPosition; collapsing leaves it for the next click to
         * overwrite.
         */
        fun setFocused(position: Int, isFocused: Boolean) {
            if (isFocused)
                selectedPosition = position
            binding.txtDescriptionEpg.visibility = if (isFocused) View.VISIBLE else View.GONE
            binding.txtTitleEpg.isSelected = isFocused
        }

        private fun onItemClick(view: View, position: Int) {
            // Example: row 3 is expanded and row 5 is clicked, so row 3 gets 200 and collapses,
            // then row 5 gets 100 and expands, which sets selectedPosition to 5. Clicking row 3
            // again sends only 100.
            if (selectedPosition != position)
                notifyItemChanged(selectedPosition, 200)
            notifyItemChanged(position, 100)
        }

        private fun onItemFocus(view: View, hasFocus: Boolean) {
            // The callback fires only when focus is gained, while the expand and collapse follow
            // both gain and loss.
            if (hasFocus)
                onEpgFocus.invoke()
            binding.txtDescriptionEpg.visibility = if (hasFocus) View.VISIBLE else View.GONE
            binding.txtTitleEpg.isSelected = hasFocus
        }
    }

}
