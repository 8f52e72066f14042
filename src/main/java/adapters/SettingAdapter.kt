/*
 * Shows a settings menu whose rows take their title and icon from AppConstants tables by index,
 * and tracks one selected row in focusIndex. A click or an updateFocus call moves the selection
 * with partial-change payloads, then passes the chosen settingList entry to onClickListener. Here
 * payload 100 selects and 200 deselects, the reverse of the season list, and 300 and 400 also
 * request focus. With compactLayout set, rows get smaller margins and text when they are bound.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RowSettingBinding
import app.extensions.scaleHeight
import app.extensions.setScaledTextSize
import app.extensions.setTopMarginScaled
import com.cylalix.stream.utils.AppConstants
import download.FocusAnimator

class SettingAdapter(
    private val context: Context,
    private val compactLayout: Boolean,
    private val settingList: ArrayList<Int>,
    private val onFocusListener: (Int) -> Unit,
    private val onClickListener: (Int) -> Unit
) : RecyclerView.Adapter<SettingAdapter.SettingViewHolder>() {

    /**
     * Index of the selected row; it stays -1 until a row is clicked or updateFocus is called.
     */
    private var focusIndex: Int = -1

    inner class SettingViewHolder(val binding: RowSettingBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            applyCompactMargins()
            // Rebinding restores the selected look only on the row at focusIndex, so a recycled
            // holder drops any stale highlight.
            setItemSelected(absoluteAdapterPosition == focusIndex)
            binding.txtSetting.text = context.resources.getString(AppConstants.settingTitles[position])
            binding.imgSettingIcon.setImageResource(AppConstants.settingIcons[position])
            binding.rootLayout.setOnClickListener {
                val selectIndex = absoluteAdapterPosition
                // Clicking the row that is already selected does nothing, so onClickListener fires
                // once per change of selection. The old row is cleared with 200 before the new one
                // is marked with 100.
                if (focusIndex != selectIndex) {
                    notifyItemChanged(focusIndex, 200)
                    focusIndex = selectIndex
                    notifyItemChanged(focusIndex, 100)
                    onClickListener(settingList[selectIndex])
                }
            }
            binding.rootLayout.setOnFocusChangeListener { _, hasFocus ->
                FocusAnimator.scale(binding.rootLayout, if(hasFocus) 1.2f else 1f)
            }
        }

        /**
         * Edits the existing margin params in place and resizes the title text; with compactLayout
         * false, the row keeps its inflated dimensions.
         */
        fun applyCompactMargins() {
            if (compactLayout) {
                (binding.rootLayout.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = scaleHeight(20)
                (binding.txtSetting.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    bottomMargin = scaleHeight(25)
                    topMargin = scaleHeight(20)
                }
                binding.imgSettingIcon.setTopMarginScaled(25)
                binding.txtSetting.setScaledTextSize(13)
            }
        }

        fun setItemSelected(selected: Boolean) {
            binding.rootLayout.isSelected = selected
        }

        /**
         * Reached by payload 400 from updateFocus. It marks the row selected and also moves focus
         * to it, so focus follows a selection made in code.
         */
        fun focusAndSelect() {
            binding.rootLayout.isSelected = true
            binding.rootLayout.requestFocus()
        }

        fun focusSelected() {
            setItemSelected(true)
            binding.rootLayout.requestFocus()
        }
    }

    /**
     * Unlike a click, this sends payload 400 so that the new row also takes focus, then reports
     * settingList[updatedIndex]. For example, moving from 1 to 3 sends 200 to row 1, sets
     * focusIndex to 3, sends 400 to row 3 and calls onClickListener with the value stored at index
     * 3.
     */
    fun updateFocus(updatedIndex: Int) {
        if (focusIndex != updatedIndex) {
            notifyItemChanged(focusIndex, 200)
            focusIndex = updatedIndex
            notifyItemChanged(focusIndex, 400)
            onClickListener(settingList[updatedIndex])
        }
    }

    override fun getItemCount(): Int {
        return settingList.count()
    }

    override fun onBindViewHolder(holder: SettingViewHolder, position: Int) {
        holder.bind(settingList[position])
    }

    /**
     * Only the first payload is read, and a non-empty list skips bind; values other than 100, 200,
     * 300 and 400 leave the row as it is.
     */
    override fun onBindViewHolder(holder: SettingViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            if (payloads[0] == 100) {
                holder.setItemSelected(true)
            } else if (payloads[0] == 200) {
                holder.setItemSelected(false)
            } else if (payloads[0] == 300) {
                holder.focusSelected()
            } else if (payloads[0] == 400) {
                holder.focusAndSelect()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingViewHolder {
        val binding = RowSettingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SettingViewHolder(binding)
    }
}

// The row's title and icon views are the binding's titleText and iconImage.
private val RowSettingBinding.txtSetting: TextView get() = titleText
private val RowSettingBinding.imgSettingIcon: ImageView get() = iconImage
