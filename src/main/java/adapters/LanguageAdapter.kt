/*
 * Lists languages to choose from and marks the one whose code equals currentLanguage with a check
 * icon and a selected background. Every click reports the language to onClick. In splash mode the
 * click also moves the highlight through updateSelection, which posts payload 200 to the old row
 * and 100 to the new one so only those rows repaint. selectedPosition is only learned during
 * binding, so it stays -1 until the current language's row has been bound.
 */
package adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LanguageRowBinding
import com.cylalix.stream.R
import com.cylalix.stream.models.LanguageModel
import download.FocusAnimator

class LanguageAdapter(
    private val splashMode: Boolean,
    private val activity: Activity,
    private val currentLanguage: String,
    private val languageList: ArrayList<LanguageModel>,
    private val onClick: (LanguageModel) -> Unit,
) : RecyclerView.Adapter<LanguageAdapter.LanguageHolder>() {

    /**
     * -1 means no row is known to be selected yet.
     */
    var selectedPosition = -1

    override fun getItemCount(): Int = languageList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageHolder {
        return LanguageHolder(
            LanguageRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: LanguageHolder, position: Int) {
        holder.bind(position, languageList[position])
    }

    override fun onBindViewHolder(
        holder: LanguageHolder, position: Int, payloads: MutableList<Any>
    ) {
        // An empty payload list means a full rebind through the bind method above.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            when (payloads[0]) {
                100 -> holder.setSelectedState(true)
                200 -> holder.setSelectedState(false)
            }
        }
    }

    inner class LanguageHolder(val binding: LanguageRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int, languageModel: LanguageModel) {
            // Records the current language's position as rows bind; if several rows share the
            // code, the last one bound wins.
            if (languageModel.getLanguageCode() == currentLanguage) {
                selectedPosition = position
            }

            // Background depends on splash mode
            binding.languageLayout.background = ResourcesCompat.getDrawable(
                activity.resources,
                if (splashMode) R.drawable.selector_bg_with_gradient_border_language_splash
                else R.drawable.selector_bg_with_gradient_border_language, null
            )

            // The icon and background follow currentLanguage, not selectedPosition, so a full
            // rebind after a splash-mode click puts the highlight back on currentLanguage. The
            // payloads only toggle the background, never the icon.
            binding.imgLanguageSelector.visibility =
                if (languageModel.getLanguageCode() == currentLanguage) View.VISIBLE else View.GONE

            binding.languageLayout.isSelected = languageModel.getLanguageCode() == currentLanguage

            // Set language name
            binding.txtLanguageTitle.text = languageModel.getLanguageName()

            // Handle click
            binding.languageLayout.setOnClickListener {
                // The position is read at click time rather than taken from the bind-time
                // position.
                onClick(languageList[absoluteAdapterPosition])
                // set highlighted language in splash mode
                if (splashMode) updateSelection(absoluteAdapterPosition)
            }

            //handle focus changes
            binding.languageLayout.setOnFocusChangeListener { _, hasFocus ->
                FocusAnimator.scaleView(binding.languageLayout, if (hasFocus) 1.1f else 1f)
            }
        }

        // Helper function to update the selected state
        fun setSelectedState(isSelected: Boolean) {
            binding.languageLayout.isSelected = isSelected
        }
    }

    /**
     * Does nothing when the position is already the selected one; otherwise it deselects the old
     * row before selecting the new one.
     */
    fun updateSelection(position: Int) {
        if (selectedPosition != position) {
            notifyItemChanged(selectedPosition, 200)
            selectedPosition = position
            notifyItemChanged(selectedPosition, 100)
        }
    }
}
