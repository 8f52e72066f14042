/*
 * Shows the movie or series catalogue as a category grid beside a paged content grid, with a
 * search bar that slides open over the header. onCreate reads the stream type from the intent and
 * asks the view model for its categories. The results observer adds the All, Favorites and
 * Recently Added rows and builds the category grid. Picking a category requests a count, which
 * gives the page count, then the first page, and onContentLoaded either rebuilds the content grid
 * or appends to it. On non-TV devices a scroll listener requests the later pages, and favourite
 * changes from the shared flow or from the info screen's result are written into cachedModels and
 * repainted through the adapters.
 */
package com.cylalix.stream.activities

import actions.ActionChain
import adapters.ChannelCategoryAdapter
import adapters.ChannelListAdapter
import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewAnimationUtils
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.leanback.widget.OnChildViewHolderSelectedListener
import androidx.recyclerview.widget.RecyclerView
import download.FocusAnimator
import ui.base.BaseActivity
import com.cylalix.stream.R
import com.cylalix.stream.models.CustomModel
import com.cylalix.stream.purplesdk.sdkcore.PurpleSDK
import com.cylalix.stream.purplesdk.sdkmodels.BaseModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.SeriesModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.VodModel
import com.cylalix.stream.purplesdk.sdknums.PSStreamType
import com.cylalix.stream.utils.AppConstants
import app.databinding.ActivityMovieSeriesCategoryBinding
import app.extensions.openMovieSeriesInfo
import app.extensions.setVerticalGridColumns as setGridColumnCount
import app.extensions.setMarginEndScaled
import app.extensions.setMarginStartScaled
import app.extensions.setTopMarginScaled
import app.extensions.setVerticalGridColumns
import app.settings.PrefKeys
import kotlin.jvm.internal.Ref
import com.google.gson.Gson
import kotlin.math.ceil
import io.reactivex.rxjava3.disposables.Disposable
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.player.AppPrefs
import app.viewmodels.ContentSearchViewModel

/**
 * Acts as the click and focus listener for the search, close-search, execute-search and back
 * buttons, so one onClick and one onFocusChange handle all of them.
 */
class MovieSeriesCategoryActivity : BaseActivity(), View.OnClickListener, View.OnFocusChangeListener {

    private lateinit var binding: ActivityMovieSeriesCategoryBinding
    private lateinit var animation: LayoutAnimationController
    private var searchDisposable: Disposable? = null
    private var favoriteDisposable: Disposable? = null
    /**
     * Koin-provided view model; its results, count and categoryResults streams drive the category
     * list, the page count and each loaded page.
     */
    private val viewModel: ContentSearchViewModel by viewModel()

    /**
     * Its selectedPosition holds the highlighted category row and is repainted by selectCategory.
     */
    var categoryAdapter: ChannelCategoryAdapter? = null
    /**
     * Rebuilt by every setupContentList call; paged loads append to its channelList instead of
     * replacing it.
     */
    private var contentAdapter: ChannelListAdapter? = null


    /**
     * Models in the content grid, in adapter order; favourite handling uses indexes into this list
     * as adapter positions, so appends go to both lists together.
     */
    private var cachedModels = ArrayList<BaseModel>()
    /**
     * Category models from the view model; withFixedCategories inserts three CustomModel rows at
     * its front, so index 1 is the Favorites row that loadFavoriteCount rewrites.
     */
    private var baseModels: ArrayList<BaseModel>? = null
    /**
     * Parsed from the BASE_MODEL extra as a SeriesModel or a VodModel, depending on the
     * STREAM_TYPE extra.
     */
    private var dashboardModel: BaseModel? = null
    /**
     * Stays VOD unless the intent carries a STREAM_TYPE extra.
     */
    private var streamType: PSStreamType = PSStreamType.VOD
    /**
     * Category name sent to the view model; the literal strings All, Favorites and Recently Added
     * mark the fixed rows.
     */
    private var category = ""
    /**
     * Starts at -1, so the same-row guard in the category click handler cannot swallow the first
     * click, even on row 0.
     */
    private var categoryPos = -1
    /**
     * Set to the position reported by the content adapter's first callback; the scroll listener
     * measures the load-more threshold from it.
     */
    private var gridColumn = 0
    private var firstLoad = true
    private var searchText = ""
    private var isFromDashboard = false
    private var parentalLocked = false


    /**
     * Last selected position in the category grid; onKeyDown treats 0 as the top row when handling
     * DPAD_UP.
     */
    private var keyFocusState = -1
    /**
     * Last selected position in the content grid; onKeyDown treats values below 5 as the first row
     * when handling DPAD_UP.
     */
    private var focusCounter = -1

    /**
     * Next page number to request, starting at 1; onContentLoaded increments it after each
     * non-empty page.
     */
    private var page = 1
    /**
     * Number of 50-item pages for the current count; no page beyond it is requested.
     */
    private var pageCount = 0
    private var lastLoadedCount = 0

    // Paging
    private var isLoadingMore = false
    /**
     * Item count recorded the last time the scroll listener disarmed canLoadMore.
     */
    private var previousTotalCount = 0
    /**
     * Despite the name, the scroll listener can only request another page while this is false; it
     * is set back to true when a request is sent.
     */
    private var canLoadMore = true
    private var scrollPosition = 0
    private var visibleChildCount = 0
    private var totalItemCount = 0
    private lateinit var scrollListener: RecyclerView.OnScrollListener
    /**
     * Unfiltered Recently Added page that filterLocally searches.
     */
    private var allModels: List<BaseModel>? = null

    //Favourite Count
    private var isFavPerformed = 0
    /**
     * 1 when the info screen reports the item as now a favourite; loadFavoriteCount copies it into
     * the cached model.
     */
    private var favoriteResult = 0
    /**
     * Content position last clicked, -1 until a click; loadFavoriteCount uses it to find the item
     * to update.
     */
    var favoritePosition = -1

    /**
     * The observers are registered before loadAllByType is called, and setupTitleView runs after
     * the extras are read so the title matches the stream type.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMovieSeriesCategoryBinding.inflate(layoutInflater)
        attachView(binding.root)

        animation = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_fall_down)
        applyWindowFlags()

        // The TV margin changes are made before any list is built.
        if (appSettings.isTvDevice()) {
            applyTvLayout()
        }
        setupHeader()
        observeFavorites()
        observeViewModel()

        intent.extras?.let {
            if (it.containsKey("isFromDashboard")) {
                isFromDashboard = it.getBoolean("isFromDashboard")
                if (it.containsKey("BASE_MODEL") && it["BASE_MODEL"] != null) {
                    // The JSON class comes from STREAM_TYPE: SERIES gives a SeriesModel and
                    // anything else a VodModel, so a dashboard series without that extra is parsed
                    // as a movie.
                    dashboardModel = Gson().fromJson(it.getString("BASE_MODEL"), if (it.getSerializable("STREAM_TYPE") == PSStreamType.SERIES) SeriesModel::class.java else VodModel::class.java)
                }
            }

            // loadAllByType is only requested here, so an intent without STREAM_TYPE loads no
            // categories.
            if (it.containsKey("STREAM_TYPE") && it.getSerializable("STREAM_TYPE") != null) {
                val streamTypeSerialized = it.getSerializable("STREAM_TYPE")
                streamType = streamTypeSerialized!! as PSStreamType
                viewModel.loadAllByType(streamType)
            }
        }

        setupTitleView()
        setupListeners()
        // Only touch devices page by scrolling; on TV devices only the first page of a category is
        // requested.
        if (!appSettings.isTvDevice()) {
            setupScrollListener()
        }
    }

    /**
     * The search overlay is hidden at start-up, so btnSearch is the visible search control.
     */
    private fun setupTitleView() {
        binding.searchOpenView.visibility = View.GONE

        val title = if (streamType == PSStreamType.VOD) {
            resources.getString(R.string.movies)
        } else {
            resources.getString(R.string.series)
        }

        setHeaderTitle(title)
    }

    /**
     * Collapses the overlay with a circular reveal centred on btnSearch, shrinking from the screen
     * height to 0; for example, a button spanning left 100 to right 140 centres the circle at x
     * 120.
     */
    private fun closeSearchView() {
        val circularReveal = ViewAnimationUtils.createCircularReveal(
            binding.searchOpenView,
            (binding.btnSearch.left + binding.btnSearch.right) / 2,
            (binding.btnSearch.top + binding.btnSearch.bottom) / 2,
            AppConstants.screenHeight.toFloat(),
            0f
        )

        circularReveal.duration = 500
        circularReveal.start()

        // The listener is added after start() but still receives the end callback, because the
        // animation runs on later frames.
        circularReveal.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                binding.searchOpenView.visibility = View.GONE
                // Clearing the text here fires the TextWatcher, which calls executeSearch again
                // once the overlay is gone.
                binding.searchInputText.setText("")
                // Drops this listener so the finished animator holds no reference to the activity.
                circularReveal.removeAllListeners()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}
        })
    }

    /**
     * Resets the stored category and item positions to 0 so the next visit starts at the top, and
     * ends both subscriptions.
     */
    override fun finish() {
        super.finish()

        AppPrefs.put(PrefKeys.KEY_LAST_SEL_MOVIE_OR_SERIES_POS, 0)
        AppPrefs.put(PrefKeys.KEY_LAST_SEL_CATEGORY_POS, 0)
        appSettings.setRestoreFocusPending(false)
        disposeRequests()
    }

    /**
     * Nulls each disposable after disposing it, so a later call from onDestroy does nothing.
     */
    private fun disposeRequests() {
        if (searchDisposable != null) {
            searchDisposable!!.dispose()
            searchDisposable = null
        }
        if (favoriteDisposable != null) {
            favoriteDisposable!!.dispose()
            favoriteDisposable = null
        }
    }

    /**
     * For Recently Added the count is asked for All, while the pages are still requested under the
     * current category name in the count observer.
     */
    private fun executeSearch() {
        searchText = binding.searchInputText.text.toString().trim()
        resetPaging()
        if (category == "Recently Added") {
            viewModel.loadCount("All", streamType, searchText)
        } else {
            viewModel.loadCount(category, streamType, searchText)
        }
    }

    /**
     * parentalLock wins over the empty-result messages; with show false the label is hidden but
     * its text is left as it was.
     */
    fun showEmptyState(show: Boolean, parentalLock: Boolean = false) {
        binding.txtNoDataforChannelVgv.visibility = if (show) View.VISIBLE else View.GONE
        if (parentalLock) {
            binding.txtNoDataforChannelVgv.text = resources.getString(R.string.parental_lock_msg)
        } else if (show) when (streamType) {
            PSStreamType.VOD -> {
                if (category == "Favorites") {
                    binding.txtNoDataforChannelVgv.text = resources.getString(R.string.no_favorite_movie_found)
                } else {
                    binding.txtNoDataforChannelVgv.text = resources.getString(R.string.no_movies_found)
                }
            }

            PSStreamType.SERIES -> {
                if (category == "Favorites") {
                    binding.txtNoDataforChannelVgv.text = resources.getString(R.string.no_favorite_series_found)
                } else {
                    binding.txtNoDataforChannelVgv.text = resources.getString(R.string.no_series_found)
                }
            }

            else -> {
                resources.getString(R.string.no_data_found)
            }
        }
    }

    /**
     * Saves the row position so that finish and onResume can work with it, and fills the search
     * hint by replacing %% with the shown category name.
     */
    private fun selectCategory(category: String, categoryPos: Int, categoryName: String) {
        this.categoryPos = categoryPos
        this.category = category
        AppPrefs.put(PrefKeys.KEY_LAST_SEL_CATEGORY_POS, this.categoryPos)

        binding.searchInputText.hint = if (streamType == PSStreamType.VOD)
            resources.getString(R.string.search_movies_from).replace("%%", categoryName)
        else
            resources.getString(R.string.search_series_from).replace("%%", categoryName)

        // Paging is reset for every category, so no page counter or cache from the earlier
        // category carries into its count request.
        if (this.category == "Recently Added") {
            resetPaging()
            viewModel.loadCount(this.category, streamType, searchText)
        } else {
            resetPaging()
            viewModel.loadCount(this.category, streamType, searchText)
        }

        // Repaints only when the selection changes: the old row gets payload 200 (skipped while
        // none was selected) and the new row gets payload 100.
        if (categoryAdapter != null && categoryAdapter!!.selectedPosition != categoryPos) {
            if (categoryAdapter!!.selectedPosition != -1) {
                categoryAdapter!!.notifyItemChanged(categoryAdapter!!.selectedPosition, 200)
            }
            categoryAdapter!!.selectedPosition = categoryPos
            categoryAdapter!!.notifyItemChanged(categoryPos, 100)
        }
    }

    /**
     * Returns paging to page 1 with an empty cache; searchText and allModels are left unchanged.
     */
    private fun resetPaging() {
        cachedModels.clear()
        pageCount = 0
        lastLoadedCount = 0
        page = 1
        isLoadingMore = false
        previousTotalCount = 0
        canLoadMore = true
        scrollPosition = 0
        visibleChildCount = 0
        totalItemCount = 0
    }

    /**
     * The overlay is made visible first and then grows from radius 0 to the screen height from
     * btnSearch's centre.
     */
    private fun openSearchView() {
        binding.searchInputText.setText("")
        binding.searchInputText.requestFocus()
        binding.searchOpenView.visibility = View.VISIBLE

        val circularReveal = ViewAnimationUtils.createCircularReveal(
            binding.searchOpenView,
            (binding.btnSearch.left + binding.btnSearch.right) / 2,
            (binding.btnSearch.top + binding.btnSearch.bottom) / 2,
            0f,
            AppConstants.screenHeight.toFloat()
        )

        circularReveal.duration = 500
        circularReveal.start()
    }

    /**
     * Matches VodModel and SeriesModel names, case-insensitively, that contain searchText; for
     * example, "star" keeps "Star Wars" and "Lone STAR", and any other model type is dropped.
     */
    private fun filterLocally() {
        val filtered = allModels?.filter { model ->
            val name = when (model) {
                is VodModel -> model.name
                is SeriesModel -> model.name
                else -> null
            }
            name?.contains(searchText, ignoreCase = true) == true
        }

        // resetPaging clears cachedModels, so the filtered list is assigned after it.
        resetPaging()
        cachedModels = ArrayList(filtered.orEmpty())

        // Both branches rebuild the grid, so an empty filter still clears the old items before the
        // empty message shows.
        if (filtered?.size!! > 0) {
            showEmptyState(false)
            setupContentList(filtered as ArrayList<BaseModel>)
        } else {
            setupContentList(filtered as ArrayList<BaseModel>)
            showEmptyState(true)
        }
    }

    /**
     * All, Favorites and Recently Added ahead of the categories, with their counts, as the Live TV
     * screen lists them (CategoryListBuilder); the favourites' row stays at index 1.
     */
    private fun withFixedCategories(favoriteCount: Long): ArrayList<BaseModel> {
        // Adds up the per-group counts; with groups of 30 and 45, All shows 75 and Recently Added
        // shows min(75, 50) = 50.
        val count = baseModels!!.sumOf { (it as? VodModel)?.channel_count_per_group ?: (it as? SeriesModel)?.channel_count_per_group ?: 0 }
        // Each add(0) pushes the previous rows right, so inserting in reverse leaves All,
        // Favorites, Recently Added at indexes 0 to 2.
        baseModels!!.add(0, CustomModel("Recently Added", minOf(count, 50).toString()))
        baseModels!!.add(0, CustomModel("Favorites", favoriteCount.toString()))
        baseModels!!.add(0, CustomModel("All", count.toString()))
        return baseModels!!
    }

    /**
     * Builds the category grid; the click handler opens a category through selectCategory, with a
     * parental step first when the row is locked.
     */
    private fun setupCategoryList(categoryList: ArrayList<BaseModel>) {
        binding.vgvChannelCategory.layoutAnimation = animation

        categoryAdapter = ChannelCategoryAdapter(
            this@MovieSeriesCategoryActivity,
            categoryList,
            appSettings.isTvDevice(),
            { _, _, _, _ -> },
            { position, action, category, item ->
                if (categoryPos == position) {
                    // A click on the row that is already selected does not reload it.
                    return@ChannelCategoryAdapter
                }

                var categoryName = ""
                // Only real category rows carry parental_control; the fixed rows are CustomModels
                // and are never locked.
                if (category != "All" && category != "Favorites" && category != "Recently Added") {
                    if (item is VodModel) {
                        parentalLocked = item.parental_control
                        categoryName = item.category_name ?: ""
                    }

                    if (item is SeriesModel) {
                        parentalLocked = item.parental_control
                        categoryName = item.category_name ?: ""
                    }
                } else {
                    val customModel = item as CustomModel
                    categoryName = customModel.title ?: ""
                    parentalLocked = false
                }

                // When locked and parental control is on, ActionChain runs first and
                // selectCategory is passed as its callback.
                if (appSettings.isParentalControlEnabled() && parentalLocked) {
                    ActionChain.Builder().setAction { }
                        .setCallback { selectCategory(category.orEmpty(), position, categoryName) }
                        .start(this)
                } else {
                    selectCategory(category.orEmpty(), position, categoryName)
                }
            },
            streamType
        )

        binding.vgvChannelCategory.adapter = categoryAdapter
        binding.vgvChannelCategory.setVerticalGridColumns()

        // Under remote navigation the stored category position (0 when absent) gets the initial
        // selection; otherwise row 0 does.
        val initFocusPos = if (appSettings.isRemoteNavigation()) {
            if (AppPrefs.getInt(PrefKeys.KEY_LAST_SEL_CATEGORY_POS, 0) != 0)
                AppPrefs.getInt(PrefKeys.KEY_LAST_SEL_CATEGORY_POS, 0)
            else 0
        } else 0

        binding.vgvChannelCategory.setSelectedPosition(initFocusPos)
        // After 500 ms, once the grid has laid out, the initially selected row is repainted with
        // payload 400.
        binding.vgvChannelCategory.postDelayed({ notifyCategoryChangedDelayed(initFocusPos) }, 500)
        binding.vgvChannelCategory.setOnChildViewHolderSelectedListener(object :
            OnChildViewHolderSelectedListener() {
            override fun onChildViewHolderSelected(
                parent: RecyclerView, child: RecyclerView.ViewHolder?, position: Int, subposition: Int
            ) {
                super.onChildViewHolderSelected(parent, child, position, subposition)
                // Recorded for the DPAD_UP check in onKeyDown.
                keyFocusState = position
            }
        })
    }

    /**
     * Replaces the content adapter with one over contentList, so every call starts a new grid; the
     * grid has 4 columns on TV and 5 otherwise.
     */
    private fun setupContentList(contentList: ArrayList<BaseModel>) {
        binding.vgvChannelList.layoutAnimation = animation
        contentAdapter = null
        contentAdapter = ChannelListAdapter(
            this@MovieSeriesCategoryActivity, contentList, appSettings.isTvDevice(),
            { pos, baseModel ->
                gridColumn = pos
            },
            { pos, baseModel ->
                parentalLocked = false
                favoritePosition = pos

                // Item-level locks are checked only under the fixed rows; a regular category was
                // already gated by the category click handler.
                if (category == "All" || category == "Favorites" || category == "Recently Added") {
                    if (baseModel is VodModel) {
                        parentalLocked = baseModel.parental_control
                    } else if (baseModel is SeriesModel) {
                        parentalLocked = baseModel.parental_control
                    }
                }

                if (parentalLocked && appSettings.isParentalControlEnabled()) {
                    ActionChain.Builder().setCallback {
                        // The position is saved before the info screen opens, so setupContentList
                        // can restore it when the grid is next built.
                        AppPrefs.put(PrefKeys.KEY_LAST_SEL_MOVIE_OR_SERIES_POS, pos)
                        openMovieSeriesInfo(baseModel, streamType)
                    }.start(this)
                } else {
                    AppPrefs.put(PrefKeys.KEY_LAST_SEL_MOVIE_OR_SERIES_POS, pos)
                    openMovieSeriesInfo(baseModel, streamType)
                }
                // Cleared again so a locked item does not affect the next click.
                parentalLocked = false
            },
            { _, _, _ -> },
        )

        binding.vgvChannelList.adapter = contentAdapter
        binding.vgvChannelList.setGridColumnCount(if (appSettings.isTvDevice()) 4 else 5)

        // Uses the stored item position, or 0 when none is stored.
        val initFocusPos = if (AppPrefs.getInt(PrefKeys.KEY_LAST_SEL_MOVIE_OR_SERIES_POS) != 0)
            AppPrefs.getInt(PrefKeys.KEY_LAST_SEL_MOVIE_OR_SERIES_POS)
        else 0

        // Waits 500 ms so the adapter has bound its rows before restoreContentFocus repaints one.
        binding.vgvChannelList.postDelayed({ restoreContentFocus(initFocusPos) }, 500)
        binding.vgvChannelList.setOnChildViewHolderSelectedListener(object : OnChildViewHolderSelectedListener() {
            override fun onChildViewHolderSelected(
                parent: RecyclerView, child: RecyclerView.ViewHolder?, position: Int, subposition: Int
            ) {
                super.onChildViewHolderSelected(parent, child, position, subposition)
                // Recorded for the DPAD_UP check in onKeyDown.
                focusCounter = position
            }
        })
    }

    private fun observeViewModel() {
        viewModel.results.observe(this) { models ->
            if (models != null && models.isNotEmpty()) {
                // Copied into a mutable list because withFixedCategories inserts rows into it.
                baseModels = models.toCollection(ArrayList())

                val favoriteMoviesCount = Ref.LongRef()
                val recentVideos = Ref.LongRef()

                when (streamType) {
                    PSStreamType.VOD -> {
                        // The category grid is built only inside this callback, after the
                        // favourites count that labels the Favorites row is known.
                        PurpleSDK.db.vod().getFavoriteCount { favoriteCount ->
                            favoriteMoviesCount.element = favoriteCount
                            setupCategoryList(withFixedCategories(favoriteCount))
                        }
                    }

                    PSStreamType.SERIES -> {
                        PurpleSDK.db.series().getFavoriteCount { favoriteCount ->
                            favoriteMoviesCount.element = favoriteCount
                            setupCategoryList(withFixedCategories(favoriteCount))
                        }
                    }

                    else -> {}
                }
            } else {
                // An empty or missing category result builds no grid and only hides the loader.
                dismissLoader()
            }
        }
        // A count of 120 gives ceil(120 / 50.0) = 3 pages, and the page in page is requested (1
        // after a reset); zero or null shows the empty state over an empty grid.
        viewModel.count.observe(this) { count ->
            if (count != null && count > 0) {
                showEmptyState(false)
                // Pages of 50 items
                pageCount = ceil(count / 50.0).toInt()
                viewModel.loadCategoryPage(category, streamType, page, searchText)
            } else {
                dismissLoader()
                showEmptyState(true)
                pageCount = 0
                setupContentList(ArrayList())
            }
        }
        // An empty page that arrives while loading more ends paging for this category and hides
        // the footer spinner.
        viewModel.categoryResults.observe(this) { models ->
            dismissLoader()
            if (!models.isNullOrEmpty()) {
                onContentLoaded(models)
            } else if (isLoadingMore) {
                isLoadingMore = false
                canLoadMore = false
                binding.progressLoad.visibility = View.GONE
            }
        }
    }

    /**
     * Appends when isLoadingMore is set, and otherwise treats the models as a fresh first page for
     * the current category.
     */
    private fun onContentLoaded(models: List<BaseModel>) {
        binding.progressLoad.visibility = View.GONE
        binding.vgvChannelList.visibility = View.VISIBLE

        if (models.isNotEmpty()) {
            // Incremented before either branch, so the next request asks for the following page.
            page++
            if (isLoadingMore) {
                isLoadingMore = false
                // Leaving canLoadMore false lets the scroll listener request the next page on its
                // next qualifying scroll.
                canLoadMore = false
                cachedModels.addAll(models)

                val previousSize = contentAdapter?.channelList?.size ?: 0
                contentAdapter?.channelList?.addAll(models)

                val currentSize = contentAdapter?.channelList?.size ?: 0
                // With 50 items shown and 50 arriving, this notifies an insertion of 50 rows
                // starting at position 50.
                contentAdapter?.notifyItemRangeInserted(previousSize, currentSize - previousSize)
            } else {
                lastLoadedCount = models.size
                cachedModels = models.toCollection(ArrayList())

                // A Recently Added page under an active search is filtered locally by name instead
                // of being shown as returned.
                if (category == "Recently Added") {
                    if (searchText.isNotEmpty()) {
                        allModels = models.toCollection(ArrayList())
                        filterLocally()
                    } else {
                        setupContentList(cachedModels)
                    }
                } else {
                    setupContentList(models.toCollection(ArrayList()))
                }
            }
        }
        dismissLoader()
    }

    /**
     * Requests later pages as the content grid nears its end: it first records a larger item
     * count, then sends one request while none is in flight and page is at most pageCount.
     */
    private fun setupScrollListener() {
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = binding.vgvChannelList.layoutManager ?: return
                visibleChildCount = recyclerView.childCount
                totalItemCount = layoutManager.itemCount
                // Half the visible rows are subtracted from the last selected position: with
                // gridColumn 40 and 15 visible children, this gives 33.
                scrollPosition = (gridColumn - visibleChildCount / 2).coerceAtLeast(0)

                // After a reset, the first scroll that finds items records their count and arms
                // the request check below.
                if (canLoadMore && totalItemCount > previousTotalCount) {
                    canLoadMore = false
                    previousTotalCount = totalItemCount
                }

                // With 50 items, 15 visible and scrollPosition 33, 35 <= 53 holds, so page 2 is
                // requested; with scrollPosition 0, 35 <= 20 fails and nothing is sent.
                if (!isLoadingMore && !canLoadMore && totalItemCount - visibleChildCount <= scrollPosition + 20 && page <= pageCount) {
                    binding.progressLoad.visibility = View.VISIBLE
                    viewModel.loadCategoryPage(category, streamType, page, searchText)
                    // Setting both flags blocks further requests until onContentLoaded or the
                    // empty-page branch clears isLoadingMore.
                    canLoadMore = true
                    isLoadingMore = true
                }
            }
        }
        binding.vgvChannelList.addOnScrollListener(scrollListener)
    }


    /*------------------Favorites-------------*/
    private fun observeFavorites() {
        searchDisposable = appSettings.favoriteStatusFlow().take(1).subscribe { }
        // Each emitted model flips favourite on the equal models in cachedModels, then repaints
        // the grid row with payload 700.
        favoriteDisposable = appSettings.favoriteChangeFlow().subscribe { model ->
            val updateIndex = cachedModels.indexOf(model)
            if (model is LiveChannelModel) {
                cachedModels.map {
                    if (it is LiveChannelModel) {
                        if (it == model) {
                            it.favourite = !it.favourite
                        }
                    }
                }
            } else if (model is VodModel) {
                cachedModels.map {
                    if (it is VodModel) {
                        if (it == model) {
                            it.favourite = !it.favourite
                        }
                    }
                }
            } else if (model is SeriesModel) {
                cachedModels.map {
                    if (it is SeriesModel) {
                        if (it == model) {
                            it.favourite = !it.favourite
                        }
                    }
                }
            }

            // Repaints only when the index also lies inside the adapter's list.
            if (contentAdapter != null && updateIndex != -1 && contentAdapter!!.channelList.size > updateIndex) {
                contentAdapter?.notifyItemChanged(updateIndex, 700)
            }
        }
    }

    /**
     * Fetches the new favourites count after the info screen reports a favourite change, then
     * updates the Favorites row and the clicked item.
     */
    private fun loadFavoriteCount() {
        if (streamType == PSStreamType.SERIES) {
            PurpleSDK.db.series().getFavoriteCount { count ->
                binding.vgvChannelCategory.post {
                    // Index 1 is the Favorites row that withFixedCategories inserted.
                    val channelListAdapterCustomModel = baseModels?.get(1) as CustomModel
                    channelListAdapterCustomModel.count = count.toString()
                    if (favoritePosition > -1) {
                        val model = cachedModels[favoritePosition]
                        (model as SeriesModel).favourite = favoriteResult == 1
                        contentAdapter?.notifyItemChanged(favoritePosition, 700)
                    }
                    categoryAdapter?.notifyItemChanged(1, 500)
                }
            }
        } else {
            PurpleSDK.db.vod().getFavoriteCount { count ->
                binding.vgvChannelCategory.post {
                    val channelListAdapterCustomModel = baseModels?.get(1) as CustomModel
                    channelListAdapterCustomModel.count = count.toString()
                    if (favoritePosition > -1) {
                        val model = cachedModels[favoritePosition]
                        (model as VodModel).favourite = favoriteResult == 1
                        contentAdapter?.notifyItemChanged(favoritePosition, 700)
                    }
                    categoryAdapter?.notifyItemChanged(1, 500)
                }
            }
        }
    }

    /**
     * Acts only on RESULT_OK with isFavPerform equal to 1; a missing isFav extra counts as not a
     * favourite.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (data?.extras?.getInt("isFavPerform") == 1) {
                isFavPerformed = 1
                favoriteResult = data.extras?.getInt("isFav", 0) ?: 0
                loadFavoriteCount()
            }
        }
    }

    private fun setupListeners() {
        binding.searchInputText.setOnEditorActionListener { v, actionId, event ->
            onSearchEditorAction(v, actionId, event)
        }
        binding.searchInputText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // When the field becomes empty, the unfiltered list for the current category is
            // reloaded.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s?.length == 0) {
                    executeSearch()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.btnSearch.setOnClickListener(this)
        binding.closeSearchButton.setOnClickListener(this)
        binding.executeSearchButton.setOnClickListener(this)
        binding.headerLayout.backButton.setOnClickListener(this)

        binding.btnSearch.onFocusChangeListener = this
        binding.closeSearchButton.onFocusChangeListener = this
        binding.executeSearchButton.onFocusChangeListener = this
    }

    /**
     * The search, next and done IME actions all hide the keyboard and run the search; returning
     * false lets the editor keep its default handling.
     */
    private fun onSearchEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
            currentFocus?.let { focusedView ->
                val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
                inputMethodManager?.hideSoftInputFromWindow(focusedView.windowToken, 0)
            }
            executeSearch()
        }
        return false
    }

    override fun onClick(v: View?) {
        if (v == binding.headerLayout.backButton) {
            finish()
        } else if (v == binding.executeSearchButton) {
            executeSearch()
        } else if (v == binding.btnSearch) {
            openSearchView()
        } else if (v == binding.closeSearchButton) {
            // closeSearchView clears the text again when its animation ends, which runs the
            // watcher a second time.
            closeSearchView()
            // Clearing the text triggers executeSearch through the watcher, so the explicit
            // loadCount below runs only when that did not already clear searchText.
            binding.searchInputText.text.clear()
            if (searchText.isNotEmpty()) {
                searchText = ""
                resetPaging()
                viewModel.loadCount(category, streamType, searchText)
            }
        }
    }

    /**
     * Focused search controls grow to 1.1x and return to 1.0x when they lose focus.
     */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (view == null) return
        when (view) {
            binding.btnSearch, binding.closeSearchButton, binding.executeSearchButton -> {
                FocusAnimator.animateScale(view, if (hasFocus) 1.1f else 1.0f)
            }
        }
    }

    /**
     * Repaints the stored category row with payload 400; onResume calls it after a 500 ms delay.
     */
    private fun notifyCategoryChanged(pos: Int) {
        if (categoryAdapter != null && categoryAdapter!!.itemCount > 0) {
            categoryAdapter!!.notifyItemChanged(pos, 400)
        }
    }

    /**
     * Same payload-400 repaint, used for the initial selection in setupCategoryList.
     */
    private fun notifyCategoryChangedDelayed(pos: Int) {
        if (categoryAdapter != null && categoryAdapter!!.itemCount > 0) {
            categoryAdapter!!.notifyItemChanged(pos, Integer.valueOf(400))
        }
    }

    /**
     * The item repaint happens only for the first grid built; later grids only move focus back to
     * the categories under remote navigation.
     */
    private fun restoreContentFocus(pos: Int) {
        if (firstLoad) {
            firstLoad = false
            if (contentAdapter != null && contentAdapter!!.channelList.isNotEmpty()) {
                contentAdapter?.notifyItemChanged(pos, 400)
            }
        }
        if (appSettings.isRemoteNavigation()) {
            binding.vgvChannelCategory.requestFocus()
        }
    }

    public override fun onStart() {
        super.onStart()
    }

    /**
     * Runs disposeRequests again in case finish was never called.
     */
    override fun onDestroy() {
        disposeRequests()
        super.onDestroy()
    }

    /**
     * Under remote navigation, the stored category row is repainted after 500 ms, and then the
     * stored position and the pending-restore flag are cleared.
     */
    override fun onResume() {
        super.onResume()

        val lastSelMoviePos = AppPrefs.getInt(PrefKeys.KEY_LAST_SEL_MOVIE_OR_SERIES_POS, 0)
        val lastSelCatPos = AppPrefs.getInt(PrefKeys.KEY_LAST_SEL_CATEGORY_POS, 0)

        if (appSettings.isRemoteNavigation()) {
            binding.vgvChannelCategory.postDelayed({ notifyCategoryChanged(lastSelCatPos) }, 500)
            AppPrefs.put(PrefKeys.KEY_LAST_SEL_CATEGORY_POS, 0)
            appSettings.setRestoreFocusPending(false)
        }
    }

    /**
     * The margins go through the scaled helpers, while the grid padding below is set in raw
     * pixels.
     */
    private fun applyTvLayout() {
        // Adjust layout properties for TV devices
        setTopMarginScaled(binding.btnSearch, 25)
        setMarginEndScaled(binding.btnSearch, 30)

        setTopMarginScaled(binding.searchOpenView, 0)
        setMarginEndScaled(binding.searchOpenView, 0)

        setMarginStartScaled(binding.closeSearchButton, 5)
        setMarginStartScaled(binding.searchInputText, 0)
        setMarginEndScaled(binding.searchInputText, 0)
        setMarginEndScaled(binding.executeSearchButton, 5)

        setTopMarginScaled(binding.vgvChannelList, 10)
        binding.vgvChannelList.setPadding(10, 12, 30, 22)
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Moves D-pad focus between the category grid, the content grid and the search controls; DOWN,
     * LEFT and RIGHT are remapped only while the content list is empty.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (event?.action == KeyEvent.ACTION_DOWN) {
            when (keyCode) {
                KeyEvent.KEYCODE_DPAD_UP -> {
                    // Focus leaves the grids for the search controls only from category row 0, or
                    // from content positions 0 to 4 (the top row of the 5-column grid); any other
                    // case uses the default handling.
                    if ((keyFocusState != 0 || !binding.vgvChannelCategory.hasFocus()) && (focusCounter >= 5 || !binding.vgvChannelList.hasFocus())) return super.onKeyDown(
                        keyCode, event
                    )
                    return if (binding.searchOpenView.visibility == View.VISIBLE) binding.executeSearchButton.requestFocus()
                    else binding.btnSearch.requestFocus()
                }

                KeyEvent.KEYCODE_DPAD_DOWN -> {
                    // With no content, DOWN from any search control goes to the category grid,
                    // since there is no content row to move to.
                    if (cachedModels.isEmpty()) {
                        if (!binding.closeSearchButton.hasFocus() && !binding.searchInputText.hasFocus() && !binding.executeSearchButton.hasFocus() && !binding.btnSearch.hasFocus()) return super.onKeyDown(
                            keyCode, event
                        )
                        return binding.vgvChannelCategory.requestFocus()
                    }
                }

                KeyEvent.KEYCODE_DPAD_LEFT -> {
                    if (cachedModels.isEmpty()) {
                        // LEFT steps from execute to the input, from the input to close, and from
                        // close to the category grid; with the overlay closed, it goes to the
                        // categories unless btnSearch is focused.
                        if (binding.searchOpenView.visibility != View.VISIBLE && !binding.btnSearch.hasFocus()) return binding.vgvChannelCategory.requestFocus()
                        if (binding.executeSearchButton.hasFocus()) return binding.searchInputText.requestFocus()
                        if (binding.searchInputText.hasFocus()) return binding.closeSearchButton.requestFocus()
                        if (binding.closeSearchButton.hasFocus()) return binding.vgvChannelCategory.requestFocus()
                    }
                }

                KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    if (cachedModels.isEmpty()) {
                        // RIGHT sends the categories to whichever search control is showing and
                        // sends that control back to the categories.
                        if (binding.vgvChannelCategory.hasFocus()) return if (binding.searchOpenView.visibility == View.VISIBLE) binding.executeSearchButton.requestFocus()
                        else binding.btnSearch.requestFocus()

                        if (binding.executeSearchButton.hasFocus() || binding.btnSearch.hasFocus()) return binding.vgvChannelCategory.requestFocus()
                        return super.onKeyDown(keyCode, event)
                    }
                }

                else -> {}
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        super.onRestart()
    }
}
