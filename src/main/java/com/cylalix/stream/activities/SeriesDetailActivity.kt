/*
 * Shows a series' detail screen: a metadata line, a backdrop, a logo or text title, a grid of
 * seasons and a grid of the chosen season's episodes, and opens the player for a tapped episode.
 * The series and its media info come from the shared appSettings, or are parsed from the launching
 * intent's JSON extras when that shared state is empty. bindViews fills the header and builds the
 * season adapter. Each season click filters the full episode list by season number and builds a
 * fresh episode adapter. Season highlighting is driven by notifyItemChanged payloads inside posted
 * runnables, with selectedSeasonPosition tracking the current season, and a season picked on
 * another screen arrives through onActivityResult and stops the rebuild that onResume would
 * otherwise do.
 */
package com.cylalix.stream.activities

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import app.extensions.StringUtils.isEmpty
import app.extensions.openPlayer
import app.extensions.StringUtils.formatRating as ratingText
import app.extensions.StringUtils.safeText
import app.extensions.setHorizontalGridRows
import app.databinding.SeriesDetailsBinding
import adapters.EpisodeAdapter2
import adapters.SeasonAdapter
import ui.base.BaseActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.cylalix.stream.R
import com.cylalix.stream.purplesdk.sdkcore.PurpleSDK
import com.cylalix.stream.purplesdk.sdkmodels.Episodes
import com.cylalix.stream.purplesdk.sdkmodels.MediaInfoModel
import com.cylalix.stream.purplesdk.sdkmodels.Seasons
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.SeriesModel
import com.cylalix.stream.purplesdk.sdknums.PSStreamType
import com.google.gson.Gson

// The views by their layout ids: the binding (ShowDetailsBinding, for activity_series_details)
// hands R.id.hgvSeasons to seasonsGrid, R.id.hgvEpisodes to episodesGrid, R.id.txtTitleShowDetails
// to titleText, R.id.txtInfo to descriptionText, R.id.imgTitleLogo to shareIcon and R.id.imgBack to
// favoriteIcon.
private val SeriesDetailsBinding.hgvSeasons get() = seasonsGrid
private val SeriesDetailsBinding.hgvEpisodes get() = episodesGrid
private val SeriesDetailsBinding.txtTitleShowDetails get() = titleText
private val SeriesDetailsBinding.txtInfo get() = descriptionText
private val SeriesDetailsBinding.imgTitleLogo get() = shareIcon

class SeriesDetailActivity : BaseActivity() {

    lateinit var binding: SeriesDetailsBinding
    /**
     * Set by bindViews only when appSettings.baseModel is a SeriesModel; the header images and the
     * title depend on it being non-null.
     */
    var seriesModel: SeriesModel? = null
    var seasonAdapter: SeasonAdapter? = null
    var episodeAdapter: EpisodeAdapter2? = null
    /**
     * Copy of the current series' seasons, used by onActivityResult to find a season by its name.
     */
    var seasonList: ArrayList<Seasons>? = null
    var baseModelJson: String? = null
    var mediaInfoJson: String? = null
    var pendingSelection = 0
    var episodeList = arrayListOf<Episodes>()
    /**
     * Index of the highlighted season, or -1 until a season is selected.
     */
    var selectedSeasonPosition = -1
    /**
     * Set by onActivityResult so that the next onResume skips one bindViews call, which would
     * rebuild the adapters and drop the searched season.
     */
    private var keepSearchedSeason = false

    /**
     * Sends payload 100 to the position in selectedSeasonPosition, so it must run before that
     * field changes.
     */
    private fun notifySeasonChanged() {
        seasonAdapter?.notifyItemChanged(selectedSeasonPosition, 100)
    }

    /**
     * Payload 200 goes to the new position; the index is then stored in both the activity and the
     * adapter's focusIndex, and the grid moves to it.
     */
    private fun applySeasonSelection(position: Int) {
        seasonAdapter?.notifyItemChanged(position, 200)
        selectedSeasonPosition = position
        seasonAdapter?.focusIndex = selectedSeasonPosition
        binding.hgvSeasons.setSelectedPosition(selectedSeasonPosition)
    }

    /**
     * A null index does nothing. Otherwise the adapter's current focusIndex gets payload 100 and
     * the found index gets payload 400, while selectedSeasonPosition and focusIndex keep their old
     * values.
     */
    private fun applySearchedSeason(integer: Int?) {
        integer?.let {
            seasonAdapter?.notifyItemChanged(seasonAdapter?.focusIndex ?: 0, 100)
            seasonAdapter?.notifyItemChanged(it, 400)
            binding.hgvSeasons.setSelectedPosition(it)
        }
    }

    fun onBackClicked(view: View) {
        finish()
    }

    private fun selectFirstSeason() {
        // The if covers only the assignment; with no items the field keeps its value, and the grid
        // move and the payload-300 notify at position 0 still run.
        if ((seasonAdapter?.itemCount ?: 0) > 0)
            selectedSeasonPosition = 0
        binding.hgvSeasons.setSelectedPosition(selectedSeasonPosition)
        seasonAdapter?.notifyItemChanged(0,
            300)
    }


    fun bindViews() {
        if (appSettings.baseModel is SeriesModel) {
            // This is read before the intent restore below, so when the models come from the
            // intent, seriesModel stays null in this call and is set by the bindViews call from
            // onResume.
            seriesModel = appSettings.baseModel as SeriesModel
        }
        // INVISIBLE rather than GONE keeps the icon's space in the layout outside series view.
        binding.favoriteIcon.visibility = if (appSettings.isSeriesView) View.VISIBLE else View.INVISIBLE
        binding.txtTitleShowDetails.isSelected = true
        // Restore the models from the launching intent when the shared state is empty
        if(appSettings.baseModel==null||appSettings.mediaInfo==null){
            // Runs only when the intent has extras; the JSON is parsed into the two models and
            // written to appSettings so that later calls read the shared state.
            intent.extras?.let { bundle ->
                baseModelJson = bundle.getString("BASE_MODEL")
                mediaInfoJson = bundle.getString("TAG_MEDIA_INFO_MODEL")
                val baseModel = Gson().fromJson(baseModelJson.toString(), SeriesModel::class.java)
                val mediaInfo = Gson().fromJson(mediaInfoJson.toString(), MediaInfoModel::class.java)
                appSettings.baseModel=baseModel
                appSettings.mediaInfo=mediaInfo
                appSettings.isActualLoaded=true
            }

        }
        appSettings.mediaInfo?.let { info ->

            val seasonCount = if (info.seriesInfoModel?.seasonList != null
            ) {
                String.format("%d %s",
                        info.seriesInfoModel!!.seasonList!!.size,
                        this.resources.getString(R.string.season))
            } else {
                ""
            }
            // Example: release date 2020, genre Drama and 3 seasons give "2020  •  Drama  •  3"
            // plus the season string, then "  •   ⭐ " and the formatted rating; empty parts are
            // skipped, but the star and the rating are always appended.
            var title = ""
            if (!isEmpty(info.release_date)) {
                title = StringBuilder(title).append(safeText(info.release_date)).append("  •  ").toString()
            }
            if (!isEmpty(info.genre)) {
                title = StringBuilder(title).append(safeText(info.genre)).append("  •  ").toString()
            }
            if (!isEmpty(seasonCount)) {
                title = StringBuilder(title).append(safeText(seasonCount)).append("  •  ").toString()
            }
            title = StringBuilder(title).append(" ⭐ ").append(ratingText(info.rating)).toString()
            binding.txtInfo.text = title
            seriesModel?.let {
                // The backdrop is preferred; the cover, or R.drawable.empty when the cover is
                // null, is passed as the other image.
                if (!isEmpty(it.tmdb_backdrop)) {
                    animator.loadImage(binding.posterImage, it.tmdb_backdrop ?: "", it.cover ?: R.drawable.empty)
                } else {
                    animator.loadImage(binding.posterImage, it.cover ?: R.drawable.empty, R.drawable.empty)

                }
                if (!isEmpty(it.tmdb_logo)) {
                    // The text title is set only when the logo is absent or fails to load; on
                    // success the text view is hidden and the logo is shown.
                    Glide.with(binding.imgTitleLogo).load(it.tmdb_logo).listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
                        ): Boolean {
                            binding.txtTitleShowDetails.text = safeText(it.name)

                            // Returning false in both callbacks leaves Glide to handle the
                            // failure, or to set the drawable on the target, as usual.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: com.bumptech.glide.load.DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            binding.txtTitleShowDetails.visibility = View.GONE
                            binding.imgTitleLogo.visibility = View.VISIBLE
                            return false
                        }
                    }).into(binding.imgTitleLogo)
                } else
                    binding.txtTitleShowDetails.text = safeText(it.name)
            }
            info.seriesInfoModel?.let { series ->
                if (series.seasonList != null)
                    seasonList = series.seasonList!!
            }
            // Like the guarded copy above, a series without seasons gets no season adapter.
            info.seriesInfoModel?.seasonList?.let { setSeasonAdapter(it) }
        }
    }

    fun highlightSeason(i: Int) {
        // Clears the old highlight only when one exists and differs from i.
        if (seasonAdapter?.focusIndex != -1 && seasonAdapter?.focusIndex != i) {
            binding.hgvSeasons.post {
                notifySeasonChanged()
            }
        }
        // Both runnables join the main thread's queue in order, so payload 100 reaches the old
        // selectedSeasonPosition before applySeasonSelection overwrites it.
        binding.hgvSeasons.post {
            applySeasonSelection(i)
        }
    }

    fun setEpisodeAdapter(list: ArrayList<Episodes>) {

        // A new adapter and layout animation are set on every season click.
        val controller =
            AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_fall_up)
        binding.hgvEpisodes.layoutAnimation = controller
        episodeAdapter = EpisodeAdapter2(appSettings.isSeriesView, list) { episode, i ->
            val startIndex=appSettings.mediaInfo?.seriesInfoModel?.episodesList?.indexOf(episode)

            // With playing links, the first link is used, or an empty string when the list is null
            // or empty; otherwise the SDK builds the URL from the episode id and container
            // extension.
            val link = if(appSettings.usesPlayingLinks){
                episode.playingLinkList?.let {
                    if (it.size > 0)
                        it[0].link
                    else
                        ""
                }?:""
            }else
                PurpleSDK.getSeriesEpisodeUrl(episode.id, episode.container_extension)?:""

            // The final argument is true when this episode equals the last entry of the full
            // episode list.
            openPlayer(
                appSettings.baseModel,
                appSettings.mediaInfo,link,
                PSStreamType.SERIES,
                startIndex?:0,
                appSettings.mediaInfo?.seriesInfoModel?.episodesList?.last()==episode,

            )
        }
        binding.hgvEpisodes.adapter = episodeAdapter
        binding.hgvEpisodes.setHorizontalGridRows()
    }

    /**
     * Called before bindViews in onCreate; only series view hides the metadata line, and nothing
     * here shows it again.
     */
    fun hideInfoText() {
        if (appSettings.isSeriesView)
            binding.txtInfo.visibility = View.GONE
    }

    /**
     * Built again on each bindViews call; each season click refilters the full episode list in
     * appSettings and replaces episodeList.
     */
    fun setSeasonAdapter(list: ArrayList<Seasons>) {
        seasonAdapter = SeasonAdapter(
            this,
            false,
            appSettings.isSeriesView,
            list
        ) { i, seasons ->
            if (appSettings.isSeriesView)
                highlightSeason(i)
            // A fresh list on each click, so episodes from the previous season are not kept.
            val mList = arrayListOf<Episodes>()
            appSettings.mediaInfo?.let { info ->
                info.seriesInfoModel?.let { series ->
                    series.episodesList?.forEach {
                        // Episodes belong to the season whose number equals theirs exactly, so
                        // season 1 does not also collect season 10's episodes.
                        if (seasons.season_number == it.season) {
                            mList.add(it)
                        }
                    }
                    episodeList = mList
                    setEpisodeAdapter(mList)
                }
            }
        }
        binding.hgvSeasons.adapter = seasonAdapter
        binding.hgvSeasons.setHorizontalGridRows()
        if (appSettings.isSeriesView)
            // In series view the first season is selected on a later pass of the main thread,
            // after the new adapter is set.
            binding.hgvSeasons.post {
                selectFirstSeason()
            }
    }

    fun setClickListeners() {
        // favoriteIcon is the binding's name for the back button (R.id.imgBack): it closes the screen.
        binding.favoriteIcon.setOnClickListener { onBackClicked(it) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Missing extras give an empty name, which skips the lookup; the name must match a
            // season's name exactly.
            val selectedSeason = data?.extras?.getString("selectedSeason") ?: ""
            val selectedEpisode = data?.extras?.getString("selectedEpisode")
            var i: Int? = null
            if (selectedSeason.isNotEmpty()) {
                seasonList?.let {
                    // indexOfFirst gives -1 when no season has that name; i stays null when
                    // seasonList is null, and applySearchedSeason then does nothing.
                    i = it.indexOfFirst { it.name == selectedSeason }
                }
                // Android calls onActivityResult just before onResume, so this flag makes that
                // onResume skip bindViews and keep the searched season.
                keepSearchedSeason = true
                binding.hgvSeasons.post {
                    applySearchedSeason(i)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit and must be inflated before any of the calls below touch it.
        binding = SeriesDetailsBinding.inflate(layoutInflater)
        attachView(binding.root)
        hideInfoText()
        bindViews()
        setClickListeners()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume as well as in onCreate, so the views and adapters are rebuilt each
        // time the screen returns to the front, unless a searched season was just chosen.
        if (keepSearchedSeason) keepSearchedSeason = false else bindViews()
        // Checked on each resume, after any rebind.
        if (appSettings.shouldFinish)
            finish()
    }

}
