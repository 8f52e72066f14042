/*
 * Shows a season's episodes in a player-side list, with each row giving title, number, duration,
 * plot and poster. Rows start dimmed at alpha 0.5 unless highlightSelected is set, and they
 * brighten and scale up while focused. Gaining focus also calls onEpisodeFocus so the host can
 * react. A click passes two things to onEpisodeClick: the episode at the holder's current position
 * and the position captured at bind time.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RowEpisodesPlayerBinding
import app.extensions.StringUtils
import com.bumptech.glide.Glide
import com.cylalix.stream.R
import com.cylalix.stream.purplesdk.sdkmodels.Episodes
import download.FocusAnimator

class EpisodePlayerAdapter(
    val highlightSelected: Boolean,
    private val episodeList: ArrayList<Episodes>,
    private val onEpisodeFocus: () -> Unit,
    private val onEpisodeClick: (Episodes, Int) -> Unit
) : RecyclerView.Adapter<EpisodePlayerAdapter.EpisodeHolder>() {

    override fun getItemCount(): Int = episodeList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpisodeHolder =
        EpisodeHolder(
            RowEpisodesPlayerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: EpisodeHolder, position: Int) {
        holder.bind(
            position,
            episodeList[position],
        )
    }

    inner class EpisodeHolder(val binding: RowEpisodesPlayerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int, episode: Episodes) {

            // Dim the card unless selection highlighting is on
            updateSelectedTitle()
            // With highlightSelected off, every row starts at alpha 0.5, and the focus listener
            // below raises it to 1.0 only while the row is focused.
            if (!highlightSelected) {
                binding.rootContainer.alpha = 0.5f
            }

            // hide top margin view
            binding.viewTopMargin.isVisible = false

            // Set episode details
            val title = StringUtils.nonNull(episode.episodeNameTitle).trim().toString()
            // A blank or whitespace-only title falls back to the series name: for example "  "
            // trims to "" and shows seriesName.
            binding.txtEpisodeTitle.text = title.ifEmpty { episode.seriesName }
            binding.txtEpisodeNo.text = StringUtils.nonNull(episode.episode_num)
            binding.txtEpisodeDuration.text = StringUtils.formatDuration(episode.duration)
            binding.txtEpisodeDesc.text = StringUtils.nonNull(episode.plot)
            // skipMemoryCache(true) makes Glide skip its in-memory cache for this request, so
            // every bind reloads the poster from the disk cache or the network.
            Glide.with(binding.posterImage)
                .load(episode.movie_image)
                .placeholder(R.drawable.ic_placeholder_episode).skipMemoryCache(true).into(binding.posterImage)

            binding.rootContainer.setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    onEpisodeFocus()
                }
                FocusAnimator.scaleView(binding.rootContainer, if (hasFocus) 1.1f else 1f)
                // The title's selected state follows focus, so losing focus clears the permanent
                // selection that updateSelectedTitle set. Alpha likewise drops to 0.5 even when
                // highlightSelected is on.
                binding.txtEpisodeTitle.isSelected = hasFocus
                binding.rootContainer.alpha = if (hasFocus) 1.0f else 0.5f
            }

            // Set click listener
            binding.rootContainer.setOnClickListener {
                // The two values can differ: the episode is looked up at the live position, while
                // the second argument is the position captured at bind time.
                onEpisodeClick(episodeList[absoluteAdapterPosition], position)
            }
        }

        // Update the selected title for visual feedback
        fun updateSelectedTitle() {
            if (highlightSelected) {
                binding.txtEpisodeTitle.isSelected = true
            }
        }
    }
}
