/*
 * Shows the detail screen for one movie or series and lets the user play it, watch its trailer or
 * toggle it as a favourite. The item comes from appSettings' selected model, or from a JSON extra
 * in the intent when none is selected. onCreate inflates the binding, registers the view model
 * observers and then runs bindViews. bindViews fills the views from the list model and starts a
 * VOD or series details load. The details observers refine the text and backdrop and may chain a
 * TMDB load, whose observer adds cast, logo and a better backdrop. Button clicks go through
 * onClick. Back returns the favourite flags to the caller.
 */
package com.cylalix.stream.activities

import adapters.CastAdapter
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.leanback.widget.BaseGridView
import androidx.leanback.widget.OnChildViewHolderSelectedListener
import androidx.recyclerview.widget.RecyclerView
import download.FocusAnimator
import ui.base.BaseActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.cylalix.stream.R
import com.cylalix.stream.purplesdk.sdkcore.PurpleSDK
import com.cylalix.stream.purplesdk.sdkmodels.MediaInfoModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.SeriesModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.VodModel
import com.cylalix.stream.purplesdk.sdkmodels.tmdb_models.CastItemModel
import com.cylalix.stream.purplesdk.sdknums.PSStreamType
import com.cylalix.stream.utils.AppConstants
import com.cylalix.stream.utils.setFavouriteFlag
import com.google.gson.Gson
import app.databinding.ActivityMovieSeriesInfoBinding
import app.extensions.StringUtils
import app.extensions.openPlayer
import app.extensions.openSeriesDetail
import app.extensions.setBottomMarginScaled
import app.extensions.setHorizontalGridRows
import app.player.AppLogger
import app.player.UtilMethods
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodels.MediaDetailsViewModel
import ui.animations.isRtl

/**
 * Suppresses the RestrictedApi lint check for every member of the class.
 */
@SuppressLint("RestrictedApi")
class MovieSeriesInfoActivity : BaseActivity(), View.OnClickListener, View.OnFocusChangeListener {
    /**
     * Assigned in onCreate before observeViewModel and bindViews run, so reading it earlier
     * throws.
     */
    lateinit var binding: ActivityMovieSeriesInfoBinding
    private val TAG = MovieSeriesInfoActivity::class.java.simpleName

    // --- State ---
    var mediaInfo: MediaInfoModel? = null
    /**
     * Taken from the SeriesModel in bindViews and replaced by the VOD details observer;
     * openTrailer treats null, empty or the literal "null" as no trailer.
     */
    var youtubeTrailer: String? = null
    /**
     * Becomes 1 on the first toggle and never resets; sent back as "isFavPerform" in
     * onBackPressed.
     */
    var favPerformed: Int = 0
    /**
     * Set to 1 after an add and 0 after a remove, inside the database callback; sent back as
     * "isFav".
     */
    var favResult: Int = 0
    var rating: Int = 0

    // Koin-injected dependencies
    private val viewModel: MediaDetailsViewModel by viewModel()

    /**
     * Starts as VOD and is overwritten in bindViews; forwarded to loadTmdbDetails and openPlayer.
     */
    var streamType: PSStreamType = PSStreamType.VOD
    /**
     * Last selected cast position, or -1 before any cast is shown; onKeyDown reads a value below 1
     * as the first item or none.
     */
    var tempIndex: Int = -1
    private var placeholder = ""

    /**
     * Must run after binding is inflated; it also wires the listeners last, so the buttons react
     * only once the views hold model data.
     */
    private fun bindViews() {
    // --- Setup ---
    // Save connection
        PurpleSDK.connection?.let { appSettings.setConnection(it) }

        // The play button takes initial focus, which is what D-pad navigation starts from.
        binding.playButton.requestFocus()
        // Cast title and grid stay hidden until populateCast receives a non-empty list.
        binding.castGrid.visibility = View.GONE
        // A TextView's marquee scrolling only runs while the view is selected.
        binding.titleText.isSelected = true
        binding.castTitle.visibility = View.GONE

        binding.backButton.visibility = if (appSettings.isTvLayout) View.VISIBLE else View.GONE

        // Load media info from intent if not already set
        if (appSettings.getSelectedModel() == null) {
            intent.extras?.let { bundle ->
                val jsonModel = bundle.getString("BASE_MODEL")
                val rawType = bundle.getString("STREAM_TYPE")

                // An unknown or missing STREAM_TYPE selects nothing, so the model block below is
                // skipped, yet loading is still flagged.
                when (rawType) {
                    PSStreamType.VOD.name -> {
                        // A missing BASE_MODEL becomes the string "null", which Gson parses to a
                        // null model.
                        val model = Gson().fromJson(jsonModel.toString(), VodModel::class.java)
                        appSettings.setSelectedModel(model)
                    }

                    PSStreamType.SERIES.name -> {
                        val model = Gson().fromJson(jsonModel.toString(), SeriesModel::class.java)
                        appSettings.setSelectedModel(model)
                    }
                }
                // Set only when the intent had extras.
                appSettings.setLoading(true)
            }
        }

        appSettings.setReady(true)
        appSettings.setFavouriteFlag()

        // Apply model data to views
        appSettings.getSelectedModel()?.let { baseModel ->
            var rateStr = "0.0"
            var posterPath: String? = ""
            // Any other model type fills no text and loads the placeholder with an empty
            // posterPath.
            when (baseModel) {
                is VodModel -> {
                    setHeaderVisible()
                    streamType = PSStreamType.VOD
                    // The result arrives in the vodDetails observer, which fills description, info
                    // line and backdrop.
                    viewModel.loadVodDetails(baseModel.stream_id.orEmpty())

                    // VOD starts from its stream icon, while a series starts from its backdrop
                    // field.
                    posterPath = baseModel.stream_icon.orEmpty()
                    binding.titleText.text = StringUtils.orEmpty(baseModel.name)
                    binding.favoriteButton.isSelected = baseModel.favourite
                }

                is SeriesModel -> {
                    setHeaderVisible()
                    streamType = PSStreamType.SERIES
                    viewModel.loadSeriesDetails(baseModel.series_id.orEmpty())

                    posterPath = baseModel.backdrop.orEmpty()
                    binding.titleText.text = StringUtils.orEmpty(baseModel.name)
                    youtubeTrailer = baseModel.youtube_trailer
                    binding.descriptionText.text = StringUtils.orEmpty(baseModel.plot)

                    try {
                        // A blank rating becomes "0.0" and a decimal comma becomes a dot, e.g.
                        // "7,5" gives "7.5".
                        rateStr = baseModel.rating
                            ?.takeIf { !StringUtils.isEmpty(it) } ?: "0.0"
                        rateStr = rateStr.replace(",", ".")
                    } catch (_: NumberFormatException) {
                    }

                    // Example: release "2020", genre "Drama", rating "7,5" gives "2020  •  Drama
                    // •   ⭐ 7.5"; missing parts are dropped with their separators.
                    var info = ""
                    if (!StringUtils.isEmpty(baseModel.releaseDate)) {
                        info += "${StringUtils.orEmpty(baseModel.releaseDate)}  •  "
                    }
                    if (!StringUtils.isEmpty(baseModel.genre)) {
                        info += "${StringUtils.orEmpty(baseModel.genre)}  •  "
                    }
                    info += " ⭐ $rateStr"

                    binding.infoText.text = info
                    binding.favoriteButton.isSelected = baseModel.favourite
                }
            }

            // R.drawable.ic_placeholder_backdrop is shown when the path gives no image.
            animator.loadImage(binding.backdropImage, posterPath, R.drawable.ic_placeholder_backdrop)
        }

        // Setup click and focus listeners
        binding.backButton.setOnClickListener(this)
        binding.playButton.setOnClickListener(this)
        binding.watchTrailerButton.setOnClickListener(this)
        binding.favoriteButton.setOnClickListener(this)

        binding.playButton.onFocusChangeListener = this
        binding.watchTrailerButton.onFocusChangeListener = this
        binding.favoriteButton.onFocusChangeListener = this
    }

    // --- Logic ---
    private fun toggleFavourite(isFav: Boolean) {
        favPerformed = 1
        appSettings.getSelectedModel()?.let { baseModel ->
            binding.favoriteButton.isSelected = !isFav

            when (baseModel) {
                is VodModel -> {
                    baseModel.favourite = !isFav
                    PurpleSDK.db.vod().updateFavourite(
                        baseModel.stream_id.orEmpty(),
                        !isFav
                    ) {
                        // Runs in the update callback; favResult and the toast reflect the
                        // requested change, and the model is published on favouriteSubject for
                        // other subscribers.
                        if (isFav) {
                            Toast.makeText(this, resources.getString(R.string.removed_from_favorite), Toast.LENGTH_SHORT).show()
                            favResult = 0
                        } else {
                            Toast.makeText(this, resources.getString(R.string.added_in_favorite), Toast.LENGTH_SHORT).show()
                            favResult = 1
                        }
                        // Emits the same mutated model instance, whose favourite field was already
                        // flipped above.
                        appSettings.favouriteSubject.onNext(baseModel)

                    }
                }

                is SeriesModel -> {
                    // Same flow as VOD, keyed by series_id in the series table.
                    baseModel.favourite = !isFav
                    PurpleSDK.db.series().updateFavourite(
                        baseModel.series_id.orEmpty(),
                        !isFav
                    ) {
                        if (isFav) {
                            Toast.makeText(this, resources.getString(R.string.removed_from_favorite), Toast.LENGTH_SHORT).show()
                            favResult = 0
                        } else {
                            Toast.makeText(this, resources.getString(R.string.added_in_favorite), Toast.LENGTH_SHORT).show()
                            favResult = 1
                        }
                        appSettings.favouriteSubject.onNext(baseModel)

                    }
                }
            }
        }
    }

    /**
     * Requires a trailer id and an installed app from AppConstants.YOUTUBE_PACKAGES, and shows a
     * toast on each failure path.
     */
    private fun openTrailer() {
        if (youtubeTrailer.isNullOrEmpty() || youtubeTrailer.equals(
                "null",
                ignoreCase = true
            )
        ) {
            Toast.makeText(this, R.string.trailer_not_available, Toast.LENGTH_SHORT).show()
            return
        }

        // First check if any YouTube package is installed
        val installedPackage =
            AppConstants.YOUTUBE_PACKAGES.find { UtilMethods.isPackageInstalled(this, it) }.also {
                if (it == null) {
                    Toast.makeText(this, R.string.install_youtube_from_store, Toast.LENGTH_SHORT)
                        .show()

                    return
                }
            }

        // Create Intent with explicit package
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setPackage(installedPackage)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            data = Uri.parse("https://www.youtube.com/watch?v=$youtubeTrailer")
        }

        // An installed package may still not handle the intent, which raises
        // ActivityNotFoundException and gets the same install toast.
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, R.string.install_youtube_from_store, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Called only from the TMDB observer with a non-empty cast list. Each call installs a new
     * adapter, replacing any earlier one.
     */
    private fun populateCast(list: List<CastItemModel>) {
        binding.castTitle.visibility = View.VISIBLE
        binding.castGrid.visibility = View.VISIBLE
        binding.castGrid.apply {
            // Leanback aligns the focused item to the grid's low edge at a 20 px offset with zero
            // percent offsets, so scrolling keeps the focused card near the start.
            focusScrollStrategy = BaseGridView.FOCUS_SCROLL_ALIGNED
            windowAlignment = BaseGridView.WINDOW_ALIGN_LOW_EDGE
            windowAlignmentOffsetPercent = 0f
            windowAlignmentOffset = 20
            itemAlignmentOffsetPercent = 0f
        }

        val adapter = CastAdapter(list)
        binding.castGrid.adapter = adapter
        // setHorizontalGridRows is applied after the adapter is set.
        binding.castGrid.setHorizontalGridRows()

        binding.castGrid.setOnChildViewHolderSelectedListener(object :
            OnChildViewHolderSelectedListener() {
            override fun onChildViewHolderSelected(
                parent: RecyclerView,
                child: RecyclerView.ViewHolder?,
                position: Int,
                subposition: Int
            ) {
                super.onChildViewHolderSelected(parent, child, position, subposition)
                // Records the position for onKeyDown's edge-of-grid focus jumps.
                tempIndex = position
            }
        })
    }

    // --- TV Layout ---
    private fun applyTvLayout() {
        // onCreate already checks this flag; the inner check keeps the method correct if called
        // from elsewhere.
        if (appSettings.isTvLayout) {
            binding.playButton.backgroundTintList = ColorStateList.valueOf(
                ResourcesCompat.getColor(
                    resources,
                    R.color.primary,
                    null
                )
            )
            // Bottom margins of 50 and 20 go through setBottomMarginScaled.
            binding.playButton.setBottomMarginScaled(50)
            binding.castGrid.setBottomMarginScaled(20)
        }
    }

    // --- Observers ---
    private fun observeViewModel() {
        // Vod observe
        viewModel.vodDetails.observe(this) { mediaInfoModel ->
            dismissLoader()
            AppLogger.logWithTag(TAG, "description : mediaInfo= get reponse")

            mediaInfoModel?.let { model ->
                model.let { info ->
                    mediaInfo = info
                    AppLogger.logWithTag(TAG, "description : mediaInfo=  tmdb id ${mediaInfo?.tmdb_id}")

                    if (!StringUtils.isEmpty(info.tmdb_id)) {
                        // Chains a TMDB load only when a tmdb_id exists; its observer adds cast,
                        // logo and backdrop.
                        viewModel.loadTmdbDetails(info.tmdb_id.orEmpty(), streamType)
                    }

                    youtubeTrailer = info.youtube_trailer
                    binding.descriptionText.text = StringUtils.orEmpty(info.plot)

                    // This local rating shadows the rating field.
                    val rating = StringUtils.formatRating(info.rating)
                    var infoText = ""

                    // Same layout as the series line plus a formatted duration, e.g. "2020  •
                    // Drama  •  <duration>  •   ⭐ <rating>".
                    if (!StringUtils.isEmpty(info.release_date)) {
                        infoText += "${StringUtils.orEmpty(info.release_date)}  •  "
                    }
                    if (!StringUtils.isEmpty(info.genre)) {
                        infoText += "${StringUtils.orEmpty(info.genre)}  •  "
                    }
                    if (!StringUtils.isEmpty(info.duration)) {
                        infoText += "${StringUtils.formatDuration(info.duration)}  •  "
                    }

                    infoText += " ⭐ $rating"
                    binding.infoText.text = infoText

                    // Without a backdrop_path the backdrop from bindViews stays. For VOD the
                    // stream icon, when present, is passed as the third argument instead of the
                    // drawable resource.
                    if (!StringUtils.isEmpty(info.backdrop_path)) {
                        if (appSettings.getSelectedModel() is VodModel) {
                            val vodModel = appSettings.getSelectedModel() as VodModel
                            animator.loadImage(
                                binding.backdropImage,
                                info.backdrop_path.orEmpty(),
                                vodModel.stream_icon ?: R.drawable.ic_placeholder_backdrop
                            )
                        } else {
                            animator.loadImage(binding.backdropImage, info.backdrop_path.orEmpty(), R.drawable.ic_placeholder_backdrop)
                        }
                    }
                }
            }
        }
        // Series observe
        viewModel.seriesDetails.observe(this) { mediaInfoModel ->
            mediaInfoModel?.let { model ->
                model.let { info ->
                    mediaInfo = info

                    if (!StringUtils.isEmpty(info.tmdb_id)) {
                        viewModel.loadTmdbDetails(info.tmdb_id.orEmpty(), streamType)
                    } else {
                        dismissLoader()
                    }

                    var infoText = ""

                    // A season list gives a count such as 3 and the season string. A null list
                    // gives "" and is left out of the info line.
                    val noOfSeason = info.seriesInfoModel?.seasonList?.let { list ->
                        String.format("%d %s", list.size, resources.getString(R.string.season))
                    } ?: ""

                    if (!StringUtils.isEmpty(info.release_date)) {
                        infoText += "${StringUtils.orEmpty(info.release_date)}  •  "
                    }

                    if (!StringUtils.isEmpty(info.genre)) {
                        infoText += "${StringUtils.orEmpty(info.genre)}  •  "
                    }

                    if (!StringUtils.isEmpty(noOfSeason)) {
                        infoText += "${StringUtils.orEmpty(noOfSeason)}  •  "
                    }

                    infoText += " ⭐ ${StringUtils.formatRating(info.rating)}"

                    binding.infoText.text = infoText
                    // With a backdrop_path, the series cover is the fallback argument. Without
                    // one, the cover itself is loaded.
                    if (!StringUtils.isEmpty(info.backdrop_path)) {
                        val series = appSettings.getSelectedModel() as SeriesModel
                        animator.loadImage(binding.backdropImage, info.backdrop_path.orEmpty(), series.cover ?: R.drawable.ic_placeholder_backdrop)
                    } else {
                        if (appSettings.getSelectedModel() is SeriesModel) {
                            val series = appSettings.getSelectedModel() as SeriesModel
                            animator.loadImage(binding.backdropImage, series.cover ?: R.drawable.ic_placeholder_backdrop, R.drawable.ic_placeholder_backdrop)
                        }
                    }
                }
            } ?: dismissLoader()
        }

        // TMDB Vod & Series observe
        viewModel.tmdbDetails.observe(this) { tmdbModel ->
            dismissLoader()
            AppLogger.logWithTag(TAG, "description : tmdbModel=$tmdbModel")

            tmdbModel?.let { tmdb ->
                if (binding.descriptionText.text.isNullOrEmpty()) {
                    binding.descriptionText.text = StringUtils.orEmpty(tmdb.overview)
                    mediaInfo?.plot = tmdb.overview
                }

                tmdb.credits?.cast?.takeIf { it.isNotEmpty() }?.let { populateCast(it) }
                // Only a logo tagged "en" is used; none leaves the text title visible.
                val logo = tmdb.images?.logos?.takeIf { list -> list.isNotEmpty() }?.firstOrNull { it?.iso6391 == "en" }

                logo?.let { image ->
                    val logoUrl = "https://image.tmdb.org/t/p/original${image.filePath}"

                    when (val selected = appSettings.getSelectedModel()) {
                        is VodModel -> selected.tmdb_logo = logoUrl
                        is SeriesModel -> selected.tmdb_logo = logoUrl
                    }

                    // The title text is hidden only after the logo loads; on failure it stays.
                    // Returning false lets Glide still put the image into the target.
                    Glide.with(binding.titleLogo)
                        .load(logoUrl)
                        .listener(object : RequestListener<Drawable?> {
                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable?>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                binding.titleText.visibility = View.GONE
                                binding.titleLogo.visibility = View.VISIBLE
                                return false
                            }

                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable?>,
                                isFirstResource: Boolean
                            ): Boolean {
                                return false
                            }
                        })
                        .into(binding.titleLogo)
                }

                // A language-neutral backdrop is preferred, then an English one; entries with
                // empty paths are skipped.
                val backdropPath = tmdb.images?.backdrops?.firstOrNull { it?.iso6391 == null && !StringUtils.isEmpty(it?.filePath) }?.filePath ?:
                tmdb.images?.backdrops?.firstOrNull { it?.iso6391 == "en" && !StringUtils.isEmpty(it?.filePath) }?.filePath
                // With no usable backdrop the observer stops, keeping the current image.
                if (backdropPath == null) return@observe

                val backdropUrl = "https://image.tmdb.org/t/p/original$backdropPath"

                // The built URLs are also stored on the selected model as tmdb_logo and
                // tmdb_backdrop.
                when (val selected = appSettings.getSelectedModel()) {
                    is VodModel -> selected.tmdb_backdrop = backdropUrl
                    is SeriesModel -> selected.tmdb_backdrop = backdropUrl
                }

                animator.loadImage(binding.backdropImage, backdropUrl, R.drawable.empty)
            }
        }
    }


    // --- Lifecycle ---
    override fun onBackPressed() {
        val intent = Intent().apply {
            putExtra("isFavPerform", favPerformed)
            putExtra("isFav", favResult)
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Dispatch compares the clicked view with the binding's instances.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.backButton -> onBackPressed()

            binding.playButton -> {
                appSettings.getSelectedModel()?.let { baseModel ->
                    when (baseModel) {
                        is VodModel -> {
                            // Local playing link, or the VOD URL from the SDK
                            val playingLink = if (appSettings.isLocalPlayback) {
                                // Local playback uses the first link from the loaded details,
                                // while remote playback asks the SDK for a URL; both fall back to
                                // "".
                                mediaInfo?.playingLinkList?.takeIf { it.size > 0 }?.get(0)?.link ?: ""
                            } else PurpleSDK.getMovieUrl(
                                baseModel.stream_id,
                                baseModel.container_extension
                            ) ?: ""

                            openPlayer(baseModel, mediaInfo, playingLink, streamType, 0)
                        }

                        is SeriesModel -> {
                            try {
                                // Only an empty season list shows the toast. A null list, such as
                                // details not loaded yet, still opens the series detail.
                                if (mediaInfo?.seriesInfoModel?.seasonList?.isEmpty() == true) {
                                    Toast.makeText(
                                        this,
                                        resources.getString(R.string.no_data_found),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                } else {
                                    openSeriesDetail(baseModel, mediaInfo)
                                }
                            } catch (_: Exception) {
                                // Any exception from opening the detail just sets the loading
                                // flag.
                                appSettings.setLoading(true)
                            }
                        }
                    }
                }
            }

            binding.watchTrailerButton -> openTrailer()

            // Passes the current selected state, which toggleFavourite negates.
            binding.favoriteButton -> toggleFavourite(binding.favoriteButton.isSelected)
        }
    }

    /**
     * Order matters: binding must exist before layout tweaks and bindViews, and observers are
     * registered before bindViews starts the loads.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMovieSeriesInfoBinding.inflate(layoutInflater)
        attachView(binding.root)
        if (appSettings.isTvLayout) applyTvLayout()

        observeViewModel()
        bindViews()
    }

    override fun onDestroy() {
        // Clearing the selected model makes the next launch read its intent extras again.
        appSettings.setSelectedModel(null)
        appSettings.setCallback(null)
        super.onDestroy()

    }

    // --- Focus Scaling Animations ---
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        view?.let {
            if (it == binding.playButton ||
                it == binding.watchTrailerButton ||
                it == binding.favoriteButton
            ) {
                FocusAnimator.animateScale(it, if (hasFocus) 1.1f else 1.0f)
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only key-down events are handled; others go straight to the default handling.
        if (event == null || event.action != KeyEvent.ACTION_DOWN) return super.onKeyDown(keyCode, event)

        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // On TV layout Back always finishes with the result. Elsewhere it only pulls focus
                // from the cast grid to play, returning whether focus moved.
                if (appSettings.isTvLayout) {
                    onBackPressed()
                } else {
                    if (binding.castGrid.hasFocus()) {
                        return binding.playButton.requestFocus()
                    }
                }
            }

            KeyEvent.KEYCODE_DPAD_LEFT -> {
                // At cast index 0 or -1, Left in a left-to-right layout leaves the grid for the
                // favourite button.
                if (binding.castGrid.hasFocus() && tempIndex < 1) {
                    if (!binding.root.isRtl()) {
                        return binding.favoriteButton.requestFocus()
                    }
                }
            }

            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                AppLogger.logMessage("check right focus >> ${binding.castGrid.hasFocus()}   tempIndex=$tempIndex   rtl=${binding.root.isRtl()}")
                // Mirror of Left: in right-to-left layouts Right leaves the grid from the first
                // item.
                if (binding.castGrid.hasFocus() && tempIndex < 1) {
                    if (binding.root.isRtl()) {
                        return binding.favoriteButton.requestFocus()
                    }
                }
            }
        }

        return super.onKeyDown(keyCode, event)
    }

}
