/*
 * Lists seasons as focusable title rows and tracks one highlighted row in focusIndex. The caller
 * moves the highlight with updateFocus, which sends partial-change payloads that onBindViewHolder
 * turns into selected-state changes instead of full rebinds. When a row gains focus or is clicked,
 * its position and season go back through onSeasonFocus. Payloads 300 and 400 report a row's
 * season with no focus or click event, and 400 also marks the row selected.
 */
package adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SeasonRowBinding
import app.extensions.StringUtils
import com.cylalix.stream.R
import com.cylalix.stream.purplesdk.sdkmodels.Seasons
import download.FocusAnimator

// The row's root layout, which the binding calls rootLayout.
private val SeasonRowBinding.rootContainer get() = rootLayout

class SeasonAdapter(
    val activity: Activity,
    val focusSelector: Boolean,
    val clickable: Boolean,
    private val seasonList: ArrayList<Seasons>,
    val onSeasonFocus: (Int, Seasons) -> Unit
) : RecyclerView.Adapter<SeasonAdapter.SeasonViewHolder>() {

    /**
     * Position of the highlighted row, or -1 when no row is highlighted; a full bind uses it so
     * that only this row shows as selected.
     */
    var focusIndex: Int = -1

    inner class SeasonViewHolder(val binding: SeasonRowBinding) : RecyclerView.ViewHolder(binding.root) {
        fun clearDecor() { }

        fun setItemSelected(selected: Boolean) {
            binding.rootContainer.isSelected = selected
        }

        fun notifySeasonFocus(position: Int) {
            val season = seasonList[position]
            onSeasonFocus(position, season)
        }

        /**
         * Unlike notifySeasonFocus, this marks the row selected before reporting it; it is reached
         * through payload 400.
         */
        fun selectSeason(position: Int) {
            setItemSelected(true)
            val season = seasonList[position]
            onSeasonFocus(position, season)
        }

        fun bind(position: Int) {
            clearDecor()
            // Both branches set a background on every bind, so a recycled title never keeps the
            // selector chosen for another adapter setting.
            if (focusSelector) {
                binding.seasonTitle.background = ResourcesCompat.getDrawable(activity.resources, R.drawable.selector_season_title_focus, null)
            } else {
                binding.seasonTitle.background = ResourcesCompat.getDrawable(activity.resources, R.drawable.selector_season_title, null)
            }
            setItemSelected(focusIndex == position)

            // setting title
            binding.seasonTitle.text = seasonList[position].name ?: StringUtils.defaultString("season-0")

            // setting focus and click functions here
            binding.rootContainer.setOnFocusChangeListener { _, hasFocus ->
                FocusAnimator.scale(binding.rootContainer, if(hasFocus) 1.1f else 1f)
                // Only gaining focus reports the season, and only when the row is not already
                // highlighted, so refocusing the current season does not fire onSeasonFocus again;
                // focusIndex itself changes only in updateFocus.
                if (hasFocus) {
                    val index = absoluteAdapterPosition
                    if(focusIndex != index) {
                        onSeasonFocus(index, seasonList[index])
                    }
                }
            }
            // A click reports the season even when it is already highlighted, and rows bound with
            // clickable false get no click listener at all.
            if (clickable) {
                binding.rootContainer.setOnClickListener {
                    val index = absoluteAdapterPosition
                    onSeasonFocus(index, seasonList[index])
                }
            }
        }
    }

    /**
     * For example, with focusIndex 2 and updatedIndex 5, row 2 gets payload 100 and is deselected,
     * focusIndex becomes 5, and row 5 gets payload 200 and is selected. The -1 check skips the
     * deselect on the first call, and an unchanged index does nothing.
     */
    fun updateFocus(updatedIndex: Int) {
        if (focusIndex != updatedIndex) {
            if (focusIndex != -1)
                notifyItemChanged(focusIndex, 100)
            focusIndex = updatedIndex
            notifyItemChanged(updatedIndex, 200)
        }
    }

    override fun getItemCount(): Int {
        return seasonList.count()
    }

    override fun onBindViewHolder(holder: SeasonViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * A non-empty payload list skips bind, and only its first entry is read: 100 deselects, 200
     * selects, 300 reports the season, and 400 selects and reports it. Any other value leaves the
     * row unchanged, and an empty list falls through to a full bind.
     */
    override fun onBindViewHolder(holder: SeasonViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            if (payloads[0] == 100) {
                holder.setItemSelected(false)
            } else if (payloads[0] == 200) {
                holder.setItemSelected(true)
            } else if (payloads[0] == 300) {
                holder.notifySeasonFocus(position)
            } else if (payloads[0] == 400) {
                holder.selectSeason(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeasonViewHolder {
        val binding = SeasonRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SeasonViewHolder(binding)
    }
}
