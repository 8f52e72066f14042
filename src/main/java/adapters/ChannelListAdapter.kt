/*
 * Shows a mixed list of live channels, movies and series in a RecyclerView, using a channel row
 * layout or a poster tile layout chosen per item by its model class. A full bind fills the row and
 * attaches focus, click and long-click listeners. Those listeners read the item's current position
 * at event time and pass it with the model to the caller's callbacks, but only when the model has
 * a stream or series id. One selectedPosition field is shared by the adapter and both holders.
 * selectPosition and clearSelection keep that highlight on one row by posting integer payloads,
 * and the payload overload of onBindViewHolder turns each code into a small holder action without
 * a full rebind.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RowChannelBinding
import app.databinding.RowMovieSeriesBinding
import app.extensions.StringUtils
import app.extensions.setScaledTextSize
import app.json.models.StringBuilderUtil
import com.bumptech.glide.Glide
import com.cylalix.stream.R
import com.cylalix.stream.purplesdk.sdkmodels.BaseModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.SeriesModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.VodModel
import download.FocusAnimator

/**
 * channelList is public and mutable, and every listener indexes it when the event fires, so
 * replacing or editing it must be followed by the matching notify call. Otherwise clicks resolve
 * to the wrong model. compact is fixed for the adapter's lifetime: it shrinks row text, and in
 * channel rows it also disables the focus listener.
 */
class ChannelListAdapter(
    private val context: Context,
    var channelList: ArrayList<BaseModel>,
    private val compact: Boolean,
    private val onViewFocus: (Int, BaseModel) -> Unit,
    private val onViewClick: (Int, BaseModel) -> Unit,
    private val onLongClick: (Int, BaseModel, View) -> Unit

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * -1 means no row is highlighted. Both selection methods check for a value of 0 or more before
     * notifying the old row.
     */
    var selectedPosition = -1

    override fun getItemCount(): Int = channelList.size

    companion object {
        const val TYPE_MOVIE = 1
        const val TYPE_CHANNEL = 0
    }

    /**
     * VodModel and SeriesModel share the tile layout. LiveChannelModel and any other BaseModel
     * subclass get the channel layout, but ChannelViewHolder.bindItem only fills content for
     * LiveChannelModel.
     */
    override fun getItemViewType(position: Int): Int {
        return when (channelList[position]) {
            is VodModel, is SeriesModel -> TYPE_MOVIE
            is LiveChannelModel -> TYPE_CHANNEL
            else -> TYPE_CHANNEL
        }
    }

    fun clearSelection() {
        // Payload 200 clears the highlight on the old row only; the field is reset afterwards.
        if (selectedPosition >= 0) notifyItemChanged(selectedPosition, 200)
        selectedPosition = -1
    }

    /**
     * Example: with row 3 selected, selectPosition(5) sends 200 to row 3 and 100 to row 5, and
     * stores 5. The old row must be notified before the field is overwritten, or its index is
     * lost.
     */
    fun selectPosition(position: Int) {
        if (selectedPosition >= 0) notifyItemChanged(selectedPosition, 200)
        selectedPosition = position
        notifyItemChanged(position, 100)
    }


    /**
     * The else branch builds the same channel row as TYPE_CHANNEL.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_MOVIE -> {
                // return movie item
                val inflater = LayoutInflater.from(parent.context)
                val binding = RowMovieSeriesBinding.inflate(inflater,parent,false)
                MovieViewHolder(binding)
            }
            TYPE_CHANNEL -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = RowChannelBinding.inflate(inflater,parent,false)
                ChannelViewHolder(binding)
            }
            else -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = RowChannelBinding.inflate(inflater,parent,false)
                ChannelViewHolder(binding)
            }
        }
    }


    inner class ChannelViewHolder(val binding: RowChannelBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindItem(adapterPosition: Int) {
            // applyCompactStyle does nothing when compact is false, so non-compact rows keep their
            // layout text sizes.
            applyCompactStyle()
            // The highlight is recomputed on every full bind, so a recycled holder does not carry
            // over the previous item's selected state.
            setSelectedState(adapterPosition == selectedPosition)
            val model = channelList[adapterPosition]
            if (model is LiveChannelModel) {
                binding.imgFavoriteInRow.visibility = if (model.favourite) View.VISIBLE else View.GONE
                binding.imgLockInRow.visibility = if (model.parental_control) View.VISIBLE else View.GONE
                // The catch-up icon shows only when tv_archive is exactly the string "1"; null or
                // any other value hides it.
                binding.imgCatchupInRow.visibility = if (model.tv_archive != "1") View.GONE else View.VISIBLE
                binding.txtChannelName.text = StringUtils.orEmpty(model.name)
                binding.txtChannelNo.text = model.num.toString()
                Glide.with(binding.imgIcon)
                    .load(model.stream_icon)
                    .placeholder(R.drawable.ic_placeholder_livetv)
                    .into(binding.imgIcon)
            }

            // In compact mode no focus listener is attached, so focus neither scales the row nor
            // calls onViewFocus.
            if (!compact) {
                binding.rootContainer.setOnFocusChangeListener { _, hasFocus ->
                    val position = absoluteAdapterPosition
                    binding.txtChannelName.isSelected = hasFocus
                    if (hasFocus) {
                        // The row grows to 110% while focused and returns to 100% when focus
                        // leaves.
                        FocusAnimator.scale(binding.rootContainer, 1.1f)
                        if (channelList[position] is LiveChannelModel) {
                            val model = channelList[position] as LiveChannelModel
                            if (model.stream_id != null)
                                onViewFocus(position, channelList[position])
                        }
                    } else {
                        FocusAnimator.scale(binding.rootContainer, 1.00f)
                    }
                }
            }

            // Only live channels with a non-null stream_id reach onViewClick; other models make
            // the click a no-op.
            binding.rootContainer.setOnClickListener {
                val position = absoluteAdapterPosition
                if (channelList[position] is LiveChannelModel) {
                    val model = channelList[position] as LiveChannelModel
                    if (model.stream_id != null)
                        onViewClick(position, channelList[position])
                }
            }

            binding.rootContainer.setOnLongClickListener {
                val position = absoluteAdapterPosition
                if (channelList[position] is LiveChannelModel) {
                    val model = channelList[position] as LiveChannelModel
                    if (model.stream_id != null)
                        onLongClick(position, channelList[position],it)
                }
                // Returning true consumes the long press even when onLongClick was not called.
                true
            }
        }

        fun requestItemFocus() {
            binding.rootContainer.requestFocus()
        }

        /**
         * Handles payloads 500 and 600. Both mark the row selected and fire onViewClick; only 500
         * moves focus. selectedPosition is left unchanged, so another row may still hold the
         * stored selection.
         */
        fun focusItem(position: Int, isFocus: Boolean) {
            if (isFocus)
                binding.rootContainer.requestFocus()
            setSelectedState(true)
            if (channelList[position] is LiveChannelModel) {
                val model = channelList[position] as LiveChannelModel
                if (model.stream_id != null)
                    onViewClick(position, channelList[position])
            }
        }

        /**
         * Handles payload 400. It writes selectedPosition directly without notifying the
         * previously selected row, unlike selectPosition. The size check guards the list access
         * when the position is past the end.
         */
        fun selectItem(adapterPosition: Int) {
            selectedPosition = adapterPosition
            setSelectedState(true)
            if (channelList.size > adapterPosition) {
                if (channelList[adapterPosition] is LiveChannelModel) {
                    val model = channelList[adapterPosition] as LiveChannelModel
                    if (model.stream_id != null)
                        onViewClick(adapterPosition, channelList[adapterPosition])
                }
            }
        }

        /**
         * Handles payload 700. After the caller toggles a model's favourite flag, only the star
         * icon is refreshed.
         */
        fun updateFavorite(adapterPosition: Int) {
            when (val model = channelList[adapterPosition]) {
                is LiveChannelModel -> {
                    binding.imgFavoriteInRow.visibility = if (model.favourite) View.VISIBLE else View.GONE
                }
                is VodModel -> {
                    binding.imgFavoriteInRow.visibility = if (model.favourite) View.VISIBLE else View.GONE
                }
                is SeriesModel -> {
                    binding.imgFavoriteInRow.visibility = if (model.favourite) View.VISIBLE else View.GONE
                }
            }
        }

        fun applyCompactStyle() {
            if (compact) {
               // The name stays selected permanently in compact rows, since no focus listener
               // there toggles it.
               binding.txtChannelName.isSelected = true
                binding.txtChannelNo.setScaledTextSize(12)
                binding.txtChannelName.setScaledTextSize(12)
            }
        }

        /**
         * Handles payload 900. It highlights the row and fires onViewFocus without requesting
         * focus.
         */
        fun notifyFocus(adapterPosition: Int) {
            setSelectedState(true)
            if (channelList[adapterPosition] is LiveChannelModel) {
                val model = channelList[adapterPosition] as LiveChannelModel
                if (model.stream_id != null)
                    onViewFocus(adapterPosition, channelList[adapterPosition])
            }
        }

        /**
         * Handles payload 1000. It does the same as focusItem with isFocus true: request focus,
         * highlight, then onViewClick.
         */
        fun activateItem(adapterPosition: Int) {
            binding.rootContainer.requestFocus()
            setSelectedState(true)
            if (channelList[adapterPosition] is LiveChannelModel) {
                val model = channelList[adapterPosition] as LiveChannelModel
                if (model.stream_id != null)
                    onViewClick(adapterPosition, channelList[adapterPosition])
            }
        }

        fun setSelectedState(isSelected: Boolean) {
            binding.rootContainer.isSelected = isSelected
        }

        /**
         * Handles payload 800. It fires onViewClick only, with no change to focus or highlight.
         */
        fun performClick(adapterPosition: Int) {
            if (channelList[adapterPosition] is LiveChannelModel) {
                val model = channelList[adapterPosition] as LiveChannelModel
                if (model.stream_id != null)
                    onViewClick(adapterPosition, channelList[adapterPosition])
            }
        }

    }

    /**
     * Poster tile whose name, info line and shadow are visible only while the tile has focus.
     */
    inner class MovieViewHolder(val binding: RowMovieSeriesBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindItem(adapterPosition: Int) {
            if (compact)
                shrinkText()

            // Overlay views are hidden on every bind; the focus listener below reveals them.
            binding.imgIconShadow.visibility = View.GONE
            binding.txtName.visibility = View.GONE
            binding.txtInfo.visibility = View.GONE

            val model = channelList[adapterPosition]
            if (model is VodModel) {
                binding.imgFavoriteInRow.visibility = if (model.favourite) View.VISIBLE else View.GONE
                binding.imgLockInRow.visibility = if (model.parental_control) View.VISIBLE else View.GONE
                binding.txtName.text = StringUtils.orEmpty(model.name)
                // Info line example: year "2020" and rating "4.5" give "2020  •   ⭐ 4.5". A
                // missing year and rating give " ⭐  0.0".
                binding.txtInfo.text = StringBuilderUtil
                    .create(if (!StringUtils.isNullOrEmpty(model.year)) "${StringUtils.orEmpty(model.year)}  •  " else "")
                    .append(if (!StringUtils.isNullOrEmpty(model.rating_5based)) StringBuilderUtil.create(" ⭐ ").append(model.rating_5based).toString() else " ⭐  0.0")
                    .toString()
                Glide.with(binding.imgIcon)
                    .load(model.stream_icon)
                    .placeholder(R.drawable.ic_placeholder_movie)
                    .into(binding.imgIcon)
            } else if (model is SeriesModel) {
                binding.imgFavoriteInRow.visibility = if (model.favourite) View.VISIBLE else View.GONE
                binding.imgLockInRow.visibility = if (model.parental_control) View.VISIBLE else View.GONE
                binding.txtName.text = StringUtils.orEmpty(model.name)
                // Same shape as the movie line: year "2019" and rating "3.8" give "2019  •   ⭐
                // 3.8", and a missing rating also yields " ⭐  0.0".
                binding.txtInfo.text = StringBuilder(if (!StringUtils.isNullOrEmpty(model.year)) "${StringUtils.orEmpty(model.year)}  •  " else "").append(" ⭐ ")
                    .append(if (!StringUtils.isNullOrEmpty(model.rating_5based)) model.rating_5based else " 0.0")
                    .toString()
                // Series tiles load cover, while movie tiles load stream_icon.
                Glide.with(binding.imgIcon)
                    .load(model.cover)
                    .placeholder(R.drawable.ic_placeholder_series)
                    .into(binding.imgIcon)
            }

            // Unlike channel rows, this listener is attached even in compact mode. The tile's
            // selected state follows focus, not selectedPosition.
            binding.rootContainer.setOnFocusChangeListener { _, hasFocus ->
                val position = absoluteAdapterPosition
                binding.rootContainer.isSelected = hasFocus
                binding.imgIconShadow.visibility = if (!hasFocus) View.GONE else View.VISIBLE
                binding.txtName.visibility = if (!hasFocus) View.GONE else View.VISIBLE
                binding.txtInfo.visibility = if (!hasFocus) View.GONE else View.VISIBLE
                if (hasFocus) {
                    FocusAnimator.scale(binding.rootContainer, 1.1f)
                    // Movies need a stream_id and series need a series_id before onViewFocus is
                    // called; the click listener below applies the same rule.
                    if (channelList[position] is VodModel) {
                        val model = channelList[position] as VodModel
                        if (model.stream_id != null)
                            onViewFocus(position, channelList[position])
                    } else if (channelList[position] is SeriesModel) {
                        val model = channelList[position] as SeriesModel
                        if (model.series_id != null)
                            onViewFocus(position, channelList[position])
                    }
                } else {
                    FocusAnimator.scale(binding.rootContainer, 1.00f)
                }
            }

            binding.rootContainer.setOnClickListener {
                val position = absoluteAdapterPosition
                if (channelList[position] is VodModel) {
                    val model = channelList[position] as VodModel
                    if (model.stream_id != null)
                        onViewClick(position, channelList[position])
                } else if (channelList[position] is SeriesModel) {
                    val model = channelList[position] as SeriesModel
                    if (model.series_id != null)
                        onViewClick(position, channelList[position])
                }
            }
        }

        /**
         * Handles payload 400 for tiles. It only records the position in the adapter field, with
         * no visual change or notify.
         */
        fun updateSelectedPosition(position: Int) {
            selectedPosition = position
        }

        fun updateFavorite(adapterPosition: Int) {
            when (val model = channelList[adapterPosition]) {
                is VodModel -> {
                    binding.imgFavoriteInRow.visibility = if (model.favourite) View.VISIBLE else View.GONE
                }
                is SeriesModel -> {
                    binding.imgFavoriteInRow.visibility = if (model.favourite) View.VISIBLE else View.GONE
                }
            }
        }

        fun shrinkText() {
            binding.txtName.setScaledTextSize(12)
            binding.txtInfo.setScaledTextSize(12)
        }
    }

    /**
     * A full bind dispatches to whichever holder class was created for the item's view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ChannelViewHolder -> holder.bindItem(position)
            is MovieViewHolder -> holder.bindItem(position)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payloads, the base implementation falls through to the two-argument
        // onBindViewHolder for a full rebind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Only the first payload is read, so any other codes merged into the same batch are
            // ignored.
            when (holder) {
                is ChannelViewHolder -> {
                    when {
                        payloads[0] == 100  -> holder.setSelectedState(true)          // SELECT_PAYLOAD
                        payloads[0] == 200  -> holder.setSelectedState(false)         // DESELECT_PAYLOAD
                        payloads[0] == 300  -> holder.requestItemFocus()              // FOCUS_PAYLOAD
                        payloads[0] == 400  -> holder.selectItem(position)            // SELECT_ITEM_PAYLOAD
                        payloads[0] == 500  -> holder.focusItem(position, true)       // FOCUS_ITEM_PAYLOAD
                        payloads[0] == 600  -> holder.focusItem(position, false)      // DEFOCUS_ITEM_PAYLOAD
                        payloads[0] == 700  -> holder.updateFavorite(position)        // UPDATE_FAVORITE_PAYLOAD
                        payloads[0] == 800  -> holder.performClick(position)          // CLICK_PAYLOAD
                        payloads[0] == 900  -> holder.notifyFocus(position)           // NOTIFY_FOCUS_PAYLOAD
                        payloads[0] == 1000 -> holder.activateItem(position)          // ACTIVATE_ITEM_PAYLOAD
                    }
                }
                is MovieViewHolder -> {
                    // Tiles react only to 400 and 700; every other code leaves a tile unchanged.
                    when {
                        payloads[0] == 400  -> holder.updateSelectedPosition(position) // SELECT_ITEM_PAYLOAD
                        payloads[0] == 700  -> holder.updateFavorite(position)        // UPDATE_FAVORITE_PAYLOAD
                    }
                }
            }
        }
    }

}
