/*
 * Shows a fixed list of cast members in a RecyclerView, one row per CastItemModel, with the name
 * as text and a profile image loaded through Glide. CastHolder.bind fills each row and also makes
 * it scale up while it has focus.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RowCastBinding
import com.bumptech.glide.Glide
import com.cylalix.stream.R
import com.cylalix.stream.purplesdk.sdkmodels.tmdb_models.CastItemModel
import download.FocusAnimator

class CastAdapter(private val castList: List<CastItemModel>) : RecyclerView.Adapter<CastAdapter.CastHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CastHolder {
        val binding = RowCastBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CastHolder(binding)
    }

    override fun onBindViewHolder(holder: CastHolder, position: Int) {
        holder.bind(castList[position])
    }

    override fun getItemCount(): Int {
        return castList.size
    }

    inner class CastHolder(val binding: RowCastBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(cast: CastItemModel) {

            binding.imgProfileName.text = cast.getName()
            Glide.with(binding.imgProfile)
                .load(buildString {
                    // The profile path is appended directly after this base URL with no separator,
                    // so it must begin with a slash to form a valid address; the placeholder shows
                    // until the image loads.
                    append("https://image.tmdb.org/t/p/original")
                    append(cast.getProfilePath())
                })
                .placeholder(R.drawable.ic_placeholder_cast)
                .centerCrop()
                .into(binding.imgProfile)

            // The listener is set again on every bind, so a recycled holder only carries the
            // listener for its current row; focus scales the container to 1.1 and losing focus
            // returns it to 1.
            binding.container.setOnFocusChangeListener { _, hasFocus ->
                FocusAnimator.scaleView(binding.container, if (hasFocus) 1.1f else 1f)
            }
        }
    }

}
