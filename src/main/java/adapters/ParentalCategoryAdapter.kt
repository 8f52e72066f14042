/*
 * Lists live, VOD and series categories for parental control, each row showing the category name,
 * its item count and a lock icon when the category is locked. A tap flips the category's
 * parental_control flag on the model object itself and passes the category to onClick. It then
 * asks for a partial rebind with payload 100. That payload bind goes to updateLock, which redraws
 * only the lock icon from the changed flag. The list handed to the constructor is used as is, and
 * nothing here adds or removes entries.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RowParentalControlCategoryBinding
import app.extensions.StringUtils
import com.cylalix.stream.purplesdk.sdkmodels.BaseModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.SeriesModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.VodModel

/**
 * categoryList is read directly by every bind, click and lock refresh, and its items are changed
 * on click, so the caller's model objects see the toggled flag too.
 */
class ParentalCategoryAdapter(private val categoryList: List<BaseModel>, val onClick: (category: BaseModel) -> Unit) :
    RecyclerView.Adapter<ParentalCategoryAdapter.ParentalCategoryViewHolder>() {

    override fun onBindViewHolder(holder: ParentalCategoryViewHolder, position: Int) {
        holder.bind(position, categoryList[position])
    }

    override fun onBindViewHolder(holder: ParentalCategoryViewHolder, position: Int, payloads: MutableList<Any>) {
        // Without payloads, the full bind runs; with payloads, only the first one is checked, and
        // only the value 100 has an effect.
        if (payloads.isEmpty()) super.onBindViewHolder(holder, position, payloads)
        // payload 100 only refreshes the lock icon
        else if (payloads[0] == 100) holder.updateLock(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParentalCategoryViewHolder {
        return ParentalCategoryViewHolder(RowParentalControlCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount() = categoryList.size

    inner class ParentalCategoryViewHolder(val binding: RowParentalControlCategoryBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int, baseModel: BaseModel) {
            // Each of the three model types is checked and smart-cast in its own branch before its
            // category name, count and lock flag are read.
            if (baseModel is LiveChannelModel) {
                binding.apply {
                    nameText.text = StringUtils.toCategoryText(baseModel.getCategory_name())
                    countText.text = baseModel.getChannel_count_per_group().toString()
                    imgPCLock.visibility = if (baseModel.getParental_control()) View.VISIBLE else View.GONE
                }

            } else if (baseModel is VodModel) {
                binding.apply {
                    nameText.text = StringUtils.toCategoryText(baseModel.getCategory_name())
                    countText.text = baseModel.getChannel_count_per_group().toString()
                    imgPCLock.visibility = if (baseModel.getParental_control()) View.VISIBLE else View.GONE
                }

            } else if (baseModel is SeriesModel) {
                binding.apply {
                    nameText.text = StringUtils.toCategoryText(baseModel.getCategory_name())
                    countText.text = baseModel.getChannel_count_per_group().toString()
                    imgPCLock.visibility = if (baseModel.getParental_control()) View.VISIBLE else View.GONE
                }
            }

            // Listeners are set again on every bind, replacing those from the row's earlier use,
            // so a click acts on the model bound last.
            binding.rootLayout.setOnFocusChangeListener { _, hasFocus -> onFocusChanged(this, hasFocus) }
            binding.rootLayout.setOnClickListener { onItemClicked(baseModel, this) }
        }

        private fun onFocusChanged(holder: ParentalCategoryViewHolder, hasFocus: Boolean) {
            // Puts the name into the selected state while the row has focus and clears it when
            // focus leaves.
            holder.binding.nameText.isSelected = hasFocus
        }

        private fun onItemClicked(baseModel: BaseModel, holder: ParentalCategoryViewHolder) {
            if (baseModel is LiveChannelModel) {
                // Flips the flag on the shared model object, for example from false to true, so a
                // later updateLock reads the new value.
                baseModel.setParental_control(!baseModel.getParental_control())

            } else if (baseModel is VodModel) {
                baseModel.setParental_control(!baseModel.getParental_control())

            } else if (baseModel is SeriesModel) {
                baseModel.setParental_control(!baseModel.getParental_control())

            }
            // The category passed to onClick is looked up again by the row's current adapter
            // position, not taken from the bind argument.
            onClick(categoryList[holder.absoluteAdapterPosition])

            // Payload 100 sends this row through updateLock instead of a full rebind, so only the
            // lock icon is redrawn.
            notifyItemChanged(holder.absoluteAdapterPosition, 100)
        }

        /**
         * Reads the flag from categoryList at the given position, not from a stored model, so it
         * shows the value that onItemClicked just toggled.
         */
        fun updateLock(position: Int) {
            if (categoryList[position] is LiveChannelModel) {
                binding.apply {
                    imgPCLock.visibility = if ((categoryList[position] as LiveChannelModel).getParental_control()) View.VISIBLE else View.GONE
                }

            } else if (categoryList[position] is VodModel) {
                binding.apply {
                    imgPCLock.visibility = if ((categoryList[position] as VodModel).getParental_control()) View.VISIBLE else View.GONE
                }

            } else if (categoryList[position] is SeriesModel) {
                binding.apply {
                    imgPCLock.visibility = if ((categoryList[position] as SeriesModel).getParental_control()) View.VISIBLE else View.GONE
                }

            }
        }
    }
}
