/*
 * Shows a list of episodes, each with a title, episode number, duration and poster. The title
 * falls back to the series name when it is blank. Focus enlarges the row through FocusAnimator,
 * and a click records the position and passes the episode to onEpisodeClick. The payload rebind
 * only toggles the row layout's selected state: 100 clears it and 200 sets it.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cylalix.stream.R
import com.cylalix.stream.purplesdk.sdkmodels.Episodes
import app.databinding.RowEpisodesBinding
import download.FocusAnimator
import app.extensions.StringUtils

class EpisodeAdapter2(
    val highlightEnabled: Boolean,
    private val episodes: ArrayList<Episodes>,
    val onEpisodeClick: (episodes: Episodes, position: Int) -> Unit
) : RecyclerView.Adapter<EpisodeAdapter2.EpisodeHolder>() {

    /**
     * Holds -1 until a row is clicked, then holds that row's position.
     */
    var selectedPosition = -1

    override fun getItemCount(): Int {
        return episodes.size
    }

    override fun onBindViewHolder(holder: EpisodeHolder, position: Int) {
        val episode = episodes[position]
        holder.bind(position, episode)
    }

    override fun onBindViewHolder(holder: EpisodeHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            if (payloads[0] == 100) {
                holder.setFocused(false)
            } else if (payloads[0] == 200) {
                holder.setFocused(true)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpisodeHolder {
        val binding = RowEpisodesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EpisodeHolder(binding)
    }

    inner class EpisodeHolder(val binding: RowEpisodesBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int, episode: Episodes) {

            applyHighlightMargins()

            // Trim surrounding whitespace from the episode title
            val trimmedTitle = StringUtils.safeText(episode.episodeNameTitle).trim()
            val titleText = trimmedTitle.toString()

            // Determine which title to show
            val displayTitle = if (titleText.isEmpty()) {
                StringUtils.safeText(episode.seriesName)
            } else {
                titleText
            }

            // Assign values
            binding.episodeTitle.text = displayTitle
            binding.episodeNo.text = StringUtils.safeText(episode.episode_num)
            binding.episodeDuration.text = StringUtils.formatDuration(episode.duration)

            // The placeholder shows until the image loads, and skipMemoryCache keeps Glide from
            // storing this image in its memory cache.
            Glide.with(binding.posterImage)
                .load(episode.movie_image)
                .placeholder(R.drawable.ic_placeholder_episode)
                .skipMemoryCache(true).into(binding.posterImage)

            binding.layout.setOnFocusChangeListener { view, hasFocus ->
                onFocusChanged(view, hasFocus)
            }

            binding.layout.setOnClickListener { view ->
                onItemClick(view, position)
            }
        }

        fun setFocused(isFocused: Boolean) {
            binding.layout.isSelected = isFocused
        }

        private fun onItemClick(view: View, position: Int) {
            selectedPosition = position
            // The episode is looked up by the holder's current adapter position, while the
            // callback receives the position captured at bind time.
            val episode = episodes[absoluteAdapterPosition]
            onEpisodeClick.invoke(episode, position)
        }

        private fun onFocusChanged(view: View, hasFocus: Boolean) {
            // A focused row grows to 110%, and losing focus restores it to its normal size.
            val scaleFactor: Float = if (hasFocus) 1.1f else 1f
            FocusAnimator.scaleView(binding.layout, scaleFactor)
            binding.episodeTitle.isSelected = hasFocus
        }

        /**
         * With highlighting on, the title is always marquee-selected and the row has no top or
         * bottom margin; with it off, the margins are left as the layout set them.
         */
        fun applyHighlightMargins() {
            if (highlightEnabled) {
                binding.episodeTitle.isSelected = true
                val layoutParams = binding.layout.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.topMargin = 0
                layoutParams.bottomMargin = 0
            }
        }
    }
}
