/*
 * Adapter that shows a mixed list of category rows (custom entries, live, movie and series
 * categories), choosing an icon, title, item count and lock badge by each model's runtime type. A
 * full bind goes through bind, while partial updates arrive as integer payloads from the companion
 * constants and are routed to holder methods that change the highlight, take focus, fire a
 * selection or refresh the count. selectedPosition is the one piece of state shared by all holders
 * and the adapter. Focus and click events turn each model into a request-type string plus an id
 * and pass them to the onViewFocus or onViewClick callbacks.
 */
package adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RowChannelCategoryBinding
import app.extensions.StringUtils
import app.extensions.setHeightScaled
import app.extensions.setMarginStartScaled
import app.extensions.setScaledTextSize
import app.extensions.setWidthScaled
import com.cylalix.stream.R
import com.cylalix.stream.models.CustomModel
import com.cylalix.stream.purplesdk.sdkmodels.BaseModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.SeriesModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.VodModel
import com.cylalix.stream.purplesdk.sdknums.PSStreamType
import download.FocusAnimator

/**
 * enableFocusStyle switches on the scaled row layout in applyFocusStyle; streamType is read only
 * to choose the icon for CustomModel rows, since the other model types carry a fixed icon.
 */
class ChannelCategoryAdapter(
    val activity: Activity,
    var channelList: ArrayList<BaseModel>,
    private val enableFocusStyle: Boolean,
    private val onViewFocus: (position: Int, streamType: String?, categoryId: String?, info: BaseModel?) -> Unit,
    private val onViewClick: (position: Int, streamType: String?, categoryId: String?, info: BaseModel?) -> Unit,
    private val streamType: PSStreamType,
) : RecyclerView.Adapter<ChannelCategoryAdapter.ChannelViewHolder>() {

    /**
     * -1 means no row is selected. bind compares each position with it, and requestRowFocus and
     * dispatchSelected overwrite it without touching the row selected before, so that row loses
     * its highlight only through an ACTION_FOCUS_OFF payload or a full rebind.
     */
    var selectedPosition = -1

    /**
     * Payload codes for notifyItemChanged(position, code). Only the first payload is inspected,
     * and it must be a boxed Int to compare equal, so a Long 100L would match no branch.
     */
    companion object {
        const val ACTION_FOCUS_ON = 100
        const val ACTION_FOCUS_OFF = 200
        const val ACTION_FOCUS_REQUEST = 300
        const val ACTION_SELECT = 400
        const val ACTION_UPDATE_COUNT = 500
    }

    override fun getItemCount(): Int = channelList.size

    inner class ChannelViewHolder(val binding: RowChannelCategoryBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Resets every view on the row because holders are recycled; the count text starts hidden
         * and is shown only while the row has focus.
         */
        fun bind(position: Int) {
            applyFocusStyle()
            setRowHighlighted(position == selectedPosition)

            binding.viewBgChannelLine.visibility = if (position == selectedPosition) View.VISIBLE else View.GONE
            binding.txtChannelCount.visibility = View.GONE

            val model = channelList[position]
            // Checked in order, so a model matching none of the four types keeps the icon, texts
            // and lock state of whatever row this holder showed before.
            if (model is CustomModel) {
                when (streamType) {
                    PSStreamType.VOD -> binding.imgCategoryIcon.setImageResource(R.drawable.ic_dash_movies)
                    PSStreamType.SERIES -> binding.imgCategoryIcon.setImageResource(R.drawable.ic_dash_series)
                    else -> binding.imgCategoryIcon.setImageResource(R.drawable.ic_dash_livetv)
                }
                binding.txtChannelCount.text = StringUtils.nullSafe(model.count.toString())
                binding.txtChannelCategory.text = StringUtils.nullSafe(model.title)
                // Custom rows never show the lock; the other types show it only when
                // parental_control is true.
                binding.imgLockIcon.visibility = View.GONE
            } else if (model is LiveChannelModel) {
                binding.imgCategoryIcon.setImageResource(R.drawable.ic_dash_livetv)
                binding.txtChannelCount.text = StringUtils.nullSafe(model.channel_count_per_group.toString())
                binding.txtChannelCategory.text = StringUtils.nullSafe(model.category_name)
                binding.imgLockIcon.visibility = if (model.parental_control) View.VISIBLE else View.GONE
            } else if (model is VodModel) {
                binding.imgCategoryIcon.setImageResource(R.drawable.ic_dash_movies)
                binding.txtChannelCount.text = StringUtils.nullSafe(model.channel_count_per_group.toString())
                binding.txtChannelCategory.text = StringUtils.nullSafe(model.category_name)
                binding.imgLockIcon.visibility = if (model.parental_control) View.VISIBLE else View.GONE
            } else if (model is SeriesModel) {
                binding.imgCategoryIcon.setImageResource(R.drawable.ic_dash_series)
                binding.txtChannelCount.text = StringUtils.nullSafe(model.channel_count_per_group.toString())
                binding.txtChannelCategory.text = StringUtils.nullSafe(model.category_name)
                binding.imgLockIcon.visibility = if (model.parental_control) View.VISIBLE else View.GONE
            }

            // The position is read when the event fires rather than captured from bind, so the
            // callback still targets the right item after rows shift without a rebind.
            binding.rowChannelCategory.setOnFocusChangeListener { view, isFocus ->
                val pos = absoluteAdapterPosition
                binding.txtChannelCount.visibility = if (isFocus) View.VISIBLE else View.GONE
                // Selected state of the title follows focus, overriding the true set by
                // applyFocusStyle once focus leaves.
                binding.txtChannelCategory.isSelected = isFocus

                if (isFocus) {
                    FocusAnimator.scale(binding.rowChannelCategory, 1.1f)
                    // Custom rows, and any model whose category_id is null, scale up but trigger
                    // no focus callback.
                    val focusModel = channelList[pos]
                    if (focusModel is LiveChannelModel) {
                        focusModel.category_id?.let {
                            onViewFocus(pos, "get_live_info", it, channelList[pos])
                        }
                    } else if (focusModel is VodModel) {
                        focusModel.category_id?.let {
                            onViewFocus(pos, "get_vod_info", it, channelList[pos])
                        }
                    } else if (focusModel is SeriesModel) {
                        focusModel.category_id?.let {
                            onViewFocus(pos, "get_series_info", it, channelList[pos])
                        }
                    }
                } else {
                    // Not focused: restore original scale
                    FocusAnimator.scale(binding.rowChannelCategory, 1.0f)
                }
            }

            // Same type-to-request mapping as the focus listener, except that custom rows are also
            // handled: they always send "get_live_info" and pass their title in the categoryId
            // argument.
            binding.rowChannelCategory.setOnClickListener {
                val pos = absoluteAdapterPosition
                val clickModel = channelList[pos]
                if (clickModel is CustomModel) {
                    clickModel.title?.let {
                        onViewClick(pos, "get_live_info", it, channelList[pos])
                    }
                } else if (clickModel is LiveChannelModel) {
                    clickModel.category_id?.let {
                        onViewClick(pos, "get_live_info", it, channelList[pos])
                    }
                } else if (clickModel is VodModel) {
                    clickModel.category_id?.let {
                        onViewClick(pos, "get_vod_info", it, channelList[pos])
                    }
                } else if (clickModel is SeriesModel) {
                    clickModel.category_id?.let {
                        onViewClick(pos, "get_series_info", it, channelList[pos])
                    }
                }
            }
        }

        /**
         * requestFocus fires the focus listener above, so taking focus here can also trigger
         * onViewFocus for this row.
         */
        fun requestRowFocus(position: Int) {
            selectedPosition = position
            binding.rowChannelCategory.requestFocus()
            setRowHighlighted(true)
        }

        /**
         * Mirrors the click listener but uses the given position instead of the holder's current
         * position; both places must change together to keep programmatic selection and taps
         * consistent.
         */
        fun dispatchSelected(position: Int) {
            selectedPosition = position
            setRowHighlighted(true)
            val model = channelList[position]
            if (model is CustomModel) {
                model.title?.let {
                    onViewClick(position, "get_live_info", it, channelList[position])
                }
            } else if (model is LiveChannelModel) {
                model.category_id?.let {
                    onViewClick(position, "get_live_info", it, channelList[position])
                }
            } else if (model is VodModel) {
                model.category_id?.let {
                    onViewClick(position, "get_vod_info", it, channelList[position])
                }
            } else if (model is SeriesModel) {
                model.category_id?.let {
                    onViewClick(position, "get_series_info", it, channelList[position])
                }
            }
        }

        /**
         * Only applies values when the flag is set; with the flag off the row keeps the sizes from
         * its layout, and since nothing here resets them, the flag must not change while holders
         * are alive.
         */
        fun applyFocusStyle() {
            if (enableFocusStyle) {
                binding.txtChannelCategory.isSelected = true
                binding.viewBgChannelLine.setWidthScaled(5)
                binding.rowChannelCategory.setHeightScaled(150)
                binding.imgCategoryIcon.setMarginStartScaled(70)
                binding.txtChannelCategory.setScaledTextSize(13)
            }
        }

        /**
         * Keeps the accent line's visibility and the row's selected state in step.
         */
        fun setRowHighlighted(highlight: Boolean) {
            binding.viewBgChannelLine.visibility = if (highlight) View.VISIBLE else View.GONE
            binding.rowChannelCategory.isSelected = highlight
        }

        /**
         * Changes only the count text and leaves its visibility alone, so a fresh count stays
         * hidden until the row is focused.
         */
        fun updateChannelCount(position: Int) {
            val model = channelList[position]
            if (model is LiveChannelModel) {
                binding.txtChannelCount.text = StringUtils.nullSafe(model.channel_count_per_group.toString())
            } else if (model is VodModel) {
                binding.txtChannelCount.text = model.channel_count_per_group.toString()
            } else if (model is SeriesModel) {
                binding.txtChannelCount.text = model.channel_count_per_group.toString()
            } else if (model is CustomModel) {
                binding.txtChannelCount.text = StringUtils.nullSafe(model.count.toString())
            }
        }
    }

    /**
     * An empty payload list falls through to the base implementation, which calls the two-argument
     * overload and so runs bind. Codes that match no constant are ignored. Example:
     * notifyItemChanged(3, ACTION_SELECT) reaches dispatchSelected(3) and fires onViewClick for
     * item 3 without a tap.
     */
    override fun onBindViewHolder(holder: ChannelViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) super.onBindViewHolder(holder, position, payloads)
        else {
            if (payloads[0] == ACTION_FOCUS_ON) holder.setRowHighlighted(true)
            else if (payloads[0] == ACTION_FOCUS_OFF) holder.setRowHighlighted(false)
            else if (payloads[0] == ACTION_FOCUS_REQUEST) holder.requestRowFocus(position)
            else if (payloads[0] == ACTION_SELECT) holder.dispatchSelected(position)
            else if (payloads[0] == ACTION_UPDATE_COUNT) holder.updateChannelCount(position)
        }
    }

    override fun onBindViewHolder(holder: ChannelViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val binding = RowChannelCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChannelViewHolder(binding)
    }
}
