/*
 * Shows catch-up TV as a chain of category, channel, date and programme lists, and ends in
 * playback of the chosen programme. onCreate asks the view model for categories. Their observer
 * adds three custom entries and calls changeCategory, which posts fetchCategoryRunnable. That
 * runnable resets paging and requests a channel count, and the count observer turns it into pages
 * and loads the first one. Each channel page is appended by hideLoadingProgress, and the scroll
 * listener asks for later pages. Selecting a channel fetches its catch-up guide after a delay, and
 * the catch-up observer fills the date list. A date click fills the programme list, and a
 * programme click plays it. Paging counters, queryText and selectedCategoryId are shared by all
 * these callbacks.
 */
package com.cylalix.stream.activities

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.leanback.widget.OnChildViewHolderSelectedListener
import androidx.recyclerview.widget.RecyclerView
import com.cylalix.stream.R
import com.cylalix.stream.models.CustomModel
import com.cylalix.stream.models.PlayerModel
import com.cylalix.stream.purplesdk.sdkcore.PurpleSDK
import com.cylalix.stream.purplesdk.sdkmodels.BaseModel
import com.cylalix.stream.purplesdk.sdkmodels.CatchupShowModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.cylalix.stream.purplesdk.sdknums.PSPlayerType
import com.cylalix.stream.purplesdk.sdknums.PSStreamType
import com.google.common.collect.Maps
import adapters.CatchupDateAdapter
import adapters.CatchupDescAdapter
import adapters.ChannelListAdapter
import ui.base.BaseActivity
import app.settings.PrefKeys
import app.databinding.ShowDetailsCatchupBinding
import app.dialog.ParentalPasswordDialog as ParentalControlDialog
import extensions.applyGridDefaults
import extensions.bottomSdp
import extensions.formatCategoryName
import extensions.formatTitle
import extensions.horizontalSdp
import app.extensions.openDashboard
import app.extensions.openExternalPlayer
import app.extensions.openPlayer
import extensions.setHeightWeightOfLinearLayout
import extensions.setHeightWeightOfRecyclerView
import extensions.setHeightWeightOfView
import extensions.setTextSizeOfTextView
import org.json.JSONArray
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.player.AppPrefs
import app.player.UtilMethods
import app.viewmodels.LiveTvViewModel
import kotlin.math.ceil

/**
 * D-pad moves between the channel, date and programme lists are handled in onKeyDown, and the
 * header and category buttons in onClick.
 */
class CatchupDetailActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ShowDetailsCatchupBinding
    /**
     * Holds the date keys of upcomingCatchUpList; a click on a date swaps catchupAdapter to that
     * date's programmes.
     */
    private var dateAdapter: CatchupDateAdapter? = null
    private var catchupAdapter: CatchupDescAdapter? = null

    private val viewModel by viewModel<LiveTvViewModel>()
    /**
     * Accumulates every channel page delivered since the last resetState, in arrival order; it is
     * the list a fresh ChannelListAdapter is built from.
     */
    private var upcomingList: ArrayList<BaseModel> = ArrayList()
    /**
     * Maps a formatted date to its programmes; the catch-up observer replaces it with a
     * LinkedHashMap copy so the date order given by the view model is kept.
     */
    private var upcomingCatchUpList: HashMap<String, ArrayList<CatchupShowModel>> = HashMap()
    private var position = -1
    /**
     * Updated by the selection listeners; onKeyDown treats a value below 1 as the top row and
     * moves focus up to the header.
     */
    private var dateSelectedPosition = -1
    private var descSelectedPosition = -1
    /**
     * Parental-control subscription; disposed in both finish and onDestroy.
     */
    private var disposable: io.reactivex.rxjava3.disposables.Disposable? = null
    private var isFirstTime: Boolean = true
    /**
     * Index into categoryList for the shown category; -1 before the first changeCategory, so a
     * forward step lands on 0.
     */
    private var focusedIndex: Int = -1
    private var channelAdapter: ChannelListAdapter? = null
    /**
     * Holds either a category_id or a custom title such as "Favorites"; updateEmptyView compares
     * it against that title to pick its message.
     */
    private var selectedCategoryId: String = ""
    private var categoryList: ArrayList<BaseModel>? = null
    /**
     * A non-empty value puts the count observer and the scroll listener into search mode.
     */
    private var queryText: String = ""
    private var isFromDashboard = false

    private var dashboardModel: BaseModel? = null

    /**
     * Debounces catch-up loading: selectChannel re-posts this runnable after 700 ms, so only the
     * channel still selected at that point is fetched.
     */
    private var handler: Handler = Handler(Looper.getMainLooper())
    private val runnable: Runnable = Runnable {
        loadUpcomingCatchUp()
    }
    /**
     * Debounces category fetches: 2000 ms when cycling with the buttons, 0 ms when the change is
     * triggered or follows a parental change.
     */
    private var fetchCategoryHandler = Handler(Looper.getMainLooper())
    private val fetchCategoryRunnable = Runnable {
        fetchCategoryData()
    }
    /**
     * Next page to request; it starts at 1 and hideLoadingProgress increments it once per
     * delivered page.
     */
    private var currentPage = 1
    /**
     * ceil(count / 50); for example 120 channels give 3 pages, and 0 disables paging.
     */
    private var totalPages = 0
    private var batchCount = 0
    /**
     * True from a page request until hideLoadingProgress receives that page; it stops the scroll
     * listener from sending a second request.
     */
    private var isLoading = false
    /**
     * Item count at which canLoadMore was last latched off; the latch only trips again once the
     * list grows past it.
     */
    private var lastLoadedPosition = 0
    private var topPosition = 0
    private var visibleItemCount = 0
    private var totalItemCount = 0
    private var canLoadMore = true
    /**
     * Set only while changeCategory looks at a locked category, and cleared at the end of each
     * pass through its categoryList block.
     */
    private var isParentalLocked = false
    /**
     * Set when the parental setting turns on. The next changeCategory keeps the current category,
     * skips the dialog and fetches at once.
     */
    private var skipNextCategoryLoad = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ShowDetailsCatchupBinding.inflate(
            layoutInflater
        )
        setRootView(binding.root)
        val args: Bundle? = intent.extras
        // isFromDashboard and its model are read only when the "isFromDashboard" key is present in
        // the extras.
        if (args != null && args.containsKey("isFromDashboard")) {
            isFromDashboard = args.getBoolean("isFromDashboard")
            if (args.containsKey("BASE_MODEL") && args.get("BASE_MODEL") != null) {
                dashboardModel = args.getParcelable("BASE_MODEL")
            }

        }

        if(appSettings.isMobileLayout()) {
            applyLayout()
        }

        // The listeners and observers are all attached before loadCategories is requested below,
        // so the first results reach them.
        initViews()
        setClickListeners()

        setupToolbar()
        setupDateAdapter()
        setParentalControlForCatchUp()
        setObserverForCatChUp()

        // The paging scroll listener is only attached for the TV layout; in the mobile layout this
        // class requests only the first channel page.
        if (!appSettings.isMobileLayout()) {
            setupChannelListScroll()
        }

        // Categories are requested only when the current user's uid is non-zero.
        if (appSettings.currentUser().uid != 0L) {
            viewModel.loadCategories()
        }
    }

    /** Empty texts hidden until a load says otherwise; the channel list one column wide. */
    private fun initViews() {
        // Empty texts stay hidden until a load says otherwise; the channel list is one column
        // wide.
        binding.txtNoDataforChannelVgv.visibility = View.GONE
        binding.txtNoDataForCatchUpDesc.visibility = View.GONE
        binding.vgvChannelList.applyGridDefaults()
    }

    private fun setupToolbar() {
        binding.header.title.text = resources.getString(R.string.catch_up)
        // The catch-up progress is visible and the date list hidden until the first catch-up
        // result arrives.
        binding.catchUpProgress.visibility = View.VISIBLE
        binding.txtCategoryType.isSelected = true
        binding.vgvCatchupDate.visibility = View.GONE
        setHeaderTitle(resources.getString(R.string.catch_up))
        // Only IME_ACTION_NEXT starts a search. Returning false lets the editor still run its
        // default action.
        binding.edtSearch.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                // queryText is stored before the request, so the count and scroll handlers take
                // their search branch when results come back.
                queryText = view?.text.toString()
                // Search resets paging so results start from page one.
                resetState()
                viewModel.searchChannels("", queryText)
            }
            false
        }
    }

    private fun setupChannelListScroll() {
        binding.vgvChannelList.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Paging is driven by the selected channel index, not the scroll offset.
                // topPosition is the selected index minus half the visible children.
                val layoutManager: RecyclerView.LayoutManager? = binding.vgvChannelList.layoutManager
                if (layoutManager != null) {

                    visibleItemCount = recyclerView.childCount
                    totalItemCount = layoutManager.itemCount
                    val visibleRange = 20
                    topPosition = (selectedChannelIndex - (visibleItemCount / 2)).coerceAtLeast(0)

                    // Once the list grows past lastLoadedPosition, canLoadMore latches off. The
                    // next-page check below only runs while it is off, and each new request turns
                    // it back on.
                    if (canLoadMore){
                        if (totalItemCount > lastLoadedPosition) {
                            canLoadMore = false
                            lastLoadedPosition = totalItemCount
                        }
                    }

                    // Load the next page when the focused item nears the end of the list
                    if (!isLoading && !canLoadMore && totalItemCount - visibleItemCount <= topPosition + visibleRange) {
                        if (currentPage <= totalPages) {
                            binding.progressLoadCatchup.visibility = View.VISIBLE

                            if (queryText.isEmpty()){
                                viewModel.loadChannels(
                                    selectedCategoryId,
                                    currentPage
                                )
                            }else{
                                // In search mode the next page is requested by running
                                // searchChannels again with the stored query.
                                viewModel.searchChannels("", queryText)
                            }

                            canLoadMore = true
                            isLoading = true
                        }
                    }
                }
            }
        })
    }

    private fun setupDateAdapter() {
        // A date click shows a copy of that date's programmes, or clears the list if the date has
        // none. The scroll to the first programme is posted so it runs after the new list is laid
        // out.
        dateAdapter = CatchupDateAdapter(appSettings.isMobileLayout()) { date: String ->
            catchupAdapter?.submitList(upcomingCatchUpList[date]?.toList())
            binding.vgvCatchupDesc.post {
                binding.vgvCatchupDesc.setSelectedPositionSmooth(0)
            }
        }

        // A programme click passes the model and its row position on to playCatchup.
        catchupAdapter = CatchupDescAdapter(appSettings.isMobileLayout()) { model, position ->
            playCatchup(model, position)
        }

        binding.vgvCatchupDesc.applyGridDefaults()
        binding.vgvCatchupDate.applyGridDefaults()

        binding.vgvCatchupDesc.adapter = catchupAdapter
        binding.vgvCatchupDate.adapter = dateAdapter

        // Only the selected row index is kept here; onKeyDown reads it to decide when DPAD_UP
        // leaves the list.
        binding.vgvCatchupDate.setOnChildViewHolderSelectedListener(object :
            OnChildViewHolderSelectedListener() {
            override fun onChildViewHolderSelected(
                parent: RecyclerView,
                child: RecyclerView.ViewHolder?,
                position: Int,
                subposition: Int
            ) {
                super.onChildViewHolderSelected(parent, child, position, subposition)
                dateSelectedPosition = position
            }

        })

        binding.vgvCatchupDesc.setOnChildViewHolderSelectedListener(object :
            OnChildViewHolderSelectedListener() {
            override fun onChildViewHolderSelected(
                parent: RecyclerView,
                child: RecyclerView.ViewHolder?,
                position: Int,
                subposition: Int
            ) {
                super.onChildViewHolderSelected(parent, child, position, subposition)
                descSelectedPosition = position
            }
        })
    }

    private fun setObserverForCatChUp() {
        // A non-empty result becomes categoryList plus three custom entries. An empty or null
        // result shows a toast and closes the screen.
        viewModel.getCategoryList()
            .observe(this) { models: List<BaseModel>? ->

                if (models != null && models.isNotEmpty()) {
                    categoryList = ArrayList(models)

                    // Each entry is inserted at index 0, so the final order is All, Favorites,
                    // Recently Added, then the loaded categories. Recently Added caps its count at
                    // 50, so 120 shows "50" and 30 shows "30".
                    PurpleSDK.db.liveTv().getTotalCatchupChannels {
                        PurpleSDK.db.liveTv().getTotalFavouriteCatchupChannels { countFav ->
                            this.categoryList?.add(0, CustomModel("Recently Added", if (it > 50) "50" else it.toString()))
                            this.categoryList?.add(0, CustomModel("Favorites",countFav.toString()))
                            this.categoryList?.add(0, CustomModel("All",it.toString()))
                            // This callback runs after the nested count queries finish, so
                            // changeCategory is called once the three custom entries are in place.
                            changeCategory(true, isTriggered = true, position = null)
                        }
                    }
                } else {
                    binding.progressLoadCatchup.visibility = View.GONE
                    Toast.makeText(
                        this,
                        resources.getString(R.string.no_catchup_channel_found),
                        Toast.LENGTH_SHORT
                    ).show()
                    finish()
                }
            }

        // Turns a channel count into totalPages and asks for the current page. In search mode a
        // null count is ignored; in browse mode null counts as empty.
        viewModel.getChannelCount().observe(this) { count ->
            if (queryText.isNotEmpty()) {
                count?.let {
                    if (it > 0L) {
                        updateEmptyView(false)
                        // Pages of 50 are assumed, for example 101 results give ceil(2.02) = 3
                        // pages.
                        totalPages = ceil(it.toDouble() / 50).toInt()
                        viewModel.loadSearchedChannels(
                            selectedCategoryId,
                            currentPage,
                            queryText
                        )
                    } else {
                        updateEmptyView(true)
                        totalPages = 0
                        // An empty list replaces the old adapter, so channels from the previous
                        // category disappear.
                        showChannelList(ArrayList())
                    }
                }
            } else {
                if (count != null && count > 0L) {
                    updateEmptyView(false)
                    totalPages = ceil(count.toDouble() / 50).toInt()
                    viewModel.loadChannels(
                        selectedCategoryId,
                        currentPage
                    )
                } else {
                    updateEmptyView(true)
                    totalPages = 0
                    showChannelList(ArrayList())
                }
            }
        }

        // Only non-empty pages are passed on; an empty result leaves the list and progress as they
        // are.
        viewModel.getChannelList().observe(this) { models ->
            if (models != null && models.isNotEmpty()) {
                hideLoadingProgress(models)
            }
        }

        viewModel.getCatchupData().observe(this) { catchUpData ->
            if (catchUpData != null) {
                // The previously selected date gets the same payload, 200, that selectChannel
                // sends to the old channel row; the first date later gets 100, as the new row
                // does.
                dateAdapter?.notifyItemChanged(dateAdapter?.selectedIndex ?: 0, 200)
                upcomingCatchUpList = LinkedHashMap(catchUpData)
                if (upcomingCatchUpList.keys.toList().isNotEmpty()) {
                    binding.txtNoDataForCatchUpDesc.visibility = View.GONE
                    binding.vgvCatchupDate.visibility = View.VISIBLE
                    val list = upcomingCatchUpList.keys.toList()
                    dateAdapter?.submitList(ArrayList(list))
                    // Selecting the first date is delayed 500 ms so it runs after submitList has
                    // laid out the new dates.
                    binding.vgvCatchupDate.postDelayed({
                        binding.vgvCatchupDate.setSelectedPositionSmooth(0)
                        dateAdapter?.notifyItemChanged(0, 100)
                        binding.catchUpProgress.visibility = View.GONE
                        binding.vgvCatchupDate.visibility = View.VISIBLE
                    }, 500)
                } else {
                    binding.vgvCatchupDate.visibility = View.GONE
                    binding.catchUpProgress.visibility = View.GONE
                    binding.txtNoDataForCatchUpDesc.visibility = View.VISIBLE
                }
            } else {
                binding.vgvCatchupDate.visibility = View.GONE
                binding.catchUpProgress.visibility = View.GONE
                binding.txtNoDataForCatchUpDesc.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The parental message takes priority. When showEmpty is false the text is only hidden, not
     * changed.
     */
    private fun updateEmptyView(showEmpty: Boolean, parentalLock: Boolean = false) {

        binding.txtNoDataforChannelVgv.visibility = if (showEmpty) View.VISIBLE else View.GONE
        if (parentalLock) {
            binding.txtNoDataforChannelVgv.text = resources.getString(R.string.parental_lock_msg)
        } else {
            if (showEmpty) {
                binding.txtNoDataforChannelVgv.text = if (selectedCategoryId == "Favorites") resources.getString(R.string.no_favorite_catchup_found) else resources.getString(R.string.no_channel_found)
            }
        }
    }

    /**
     * Builds upcomingCatchUpList from a JSON guide for the selected LiveChannelModel. Only entries
     * with an integer has_archive of 1 are kept, grouped by the formatted date of their start
     * time.
     */
    private fun parseCatchupJson(jsonString: String) {
        upcomingCatchUpList.clear()
        upcomingCatchUpList = Maps.newLinkedHashMap()
        val jsonObject = JSONObject(jsonString)

        if (jsonObject.has("epg_listings")) {
            if (selectedChannel != null && selectedChannel is LiveChannelModel) {
                val dateList = ArrayList<CharSequence>()
                val mCat = selectedChannel as LiveChannelModel
                val jArray: JSONArray = jsonObject.getJSONArray("epg_listings")
                //reversed
                for (i in jArray.length() - 1 downTo 0) {

                    val objEPG: JSONObject = jArray.getJSONObject(i)
                    if (objEPG.has("has_archive") && objEPG["has_archive"] is Int && objEPG.getInt("has_archive") == 1) {
                        val catchupShowModel = CatchupShowModel()
                        catchupShowModel.stream_id = (mCat.stream_id)
                        if (objEPG.has("id")) {
                            objEPG.getString("id").let { catchupShowModel.id = (it) }
                        }
                        if (objEPG.has("epg_id")) {
                            objEPG.getString("epg_id").let { catchupShowModel.epg_id = (it) }
                        }
                        if (objEPG.has("title")) {
                            val programTitle: String = objEPG.getString("title")
                            // Titles and descriptions arrive Base64-encoded and are decoded as
                            // UTF-8 text.
                            val programTitleData = Base64.decode(
                                programTitle,
                                Base64.DEFAULT
                            )
                            catchupShowModel.programTitle = String(programTitleData, Charsets.UTF_8)
                        }
                        if (objEPG.has("lang")) {
                            objEPG.getString("lang").let { catchupShowModel.lang = it }
                        }
                        if (objEPG.has("description")) {
                            val description: String = objEPG.getString("description")
                            val descriptionData = Base64.decode(
                                description,
                                Base64.DEFAULT
                            )
                            catchupShowModel.description = String(descriptionData, Charsets.UTF_8)
                        }
                        if (objEPG.has("channel_id")) {
                            objEPG.getString("channel_id")
                                .let { catchupShowModel.channel_id = it }
                        }
                        if (objEPG.has("now_playing")) {
                            objEPG.getInt("now_playing").let { catchupShowModel.now_playing = it }
                        }
                        if (objEPG.has("has_archive")) {
                            objEPG.getInt("has_archive").let { catchupShowModel.has_archive = it }
                        }
                        if (objEPG.has("end")) {
                            objEPG.getString("end").let { catchupShowModel.end = it }
                        }
                        if (objEPG.has("start")) {
                            objEPG.getString("start").let { catchupShowModel.start = it }
                        }
                        if (objEPG.has("stop_timestamp")) {
                            var stopTimeStamp: String = objEPG.getString("stop_timestamp")
                            // A fractional timestamp keeps only its integer part before toLong,
                            // for example "123.45" becomes 123.
                            if (stopTimeStamp.contains("."))
                                stopTimeStamp = stopTimeStamp.split("\\.".toRegex())
                                    .dropLastWhile { it.isEmpty() }
                                    .toTypedArray()[0]
                            catchupShowModel.stop_timestamp = stopTimeStamp.toLong()
                        }
                        if (objEPG.has("start_timestamp")) {
                            var startTimeStamp: String = objEPG.getString("start_timestamp")
                            if (startTimeStamp.contains("."))
                                startTimeStamp = startTimeStamp.split("\\.".toRegex())
                                    .dropLastWhile { it.isEmpty() }
                                    .toTypedArray()[0]
                            catchupShowModel.start_timestamp = startTimeStamp.toLong()
                            // Seconds are converted to milliseconds for formatDate; an empty
                            // formatted date drops the programme from every group.
                            val date: CharSequence =
                                UtilMethods.formatDate(startTimeStamp.toLong() * 1000)

                            if (date.isNotEmpty()) {
                                // dateList records the dates already seen, so the first programme
                                // of a date creates its list and later ones are appended to it.
                                if (dateList.contains(date)) {
                                    upcomingCatchUpList[date.toString()]?.add(catchupShowModel)
                                } else {
                                    dateList.add(date)
                                    upcomingCatchUpList[date.toString()] =
                                        arrayListOf(catchupShowModel)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Appends a delivered page. If a list is already shown by the current adapter, only the new
     * range is inserted; otherwise the whole list is rebuilt.
     */
    private fun hideLoadingProgress(models: List<BaseModel>) {

        binding.progressLoadCatchup.visibility = View.GONE
        // A page arrived: the next one may be asked for, and it is appended to those shown.
        isLoading = false
        currentPage++
        val shown = upcomingList.size
        upcomingList.addAll(models)
        val adapter = channelAdapter
        // For example 50 shown plus a page of 50 gives notifyItemRangeInserted(50, 50). After
        // resetState, shown is 0, so a fresh adapter replaces the old category's list.
        if (shown > 0 && adapter != null && binding.vgvChannelList.adapter == adapter) {
            adapter.channelList.addAll(models)
            adapter.notifyItemRangeInserted(shown, models.size)
        } else {
            showChannelList(upcomingList)
        }

        if (models.isEmpty()) {

        }

    }

    private fun setParentalControlForCatchUp() {
        // skip(1) drops the first value the observable emits. Later changes are ignored while the
        // parental lock message is on screen.
        disposable = appSettings.parentalControlObservable().skip(1).subscribe { isParental: Boolean ->
            if (binding.txtNoDataforChannelVgv.visibility == View.VISIBLE && (binding.txtNoDataforChannelVgv.text == resources.getString(
                    R.string.parental_lock_msg
                ))
            ) {
                return@subscribe
            }
            if (isParental) {
                // Reloading categories with this flag set makes the category observer rerun
                // changeCategory without moving to another category.
                skipNextCategoryLoad = true
                viewModel.loadCategories()
            }
        }
    }

    private fun setClickListeners() {
        binding.header.back.setOnClickListener(this)
        binding.searchImage.setOnClickListener(this)
        binding.clearImage.setOnClickListener(this)
        binding.loadingAnimation.setOnClickListener(this)
        binding.txtCategoryType.setOnClickListener(this)
    }

    /**
     * Written by selectChannel and cleared to -1 by resetState; the scroll paging and DPAD_UP
     * checks read it.
     */
    private var selectedChannelIndex: Int = -1
    private var selectedChannel: BaseModel? = null

    /**
     * Resizes the header, search box and list weights for the mobile layout and hides the bottom
     * details area.
     */
    private fun applyLayout() {

        if(appSettings.isMobileLayout()){
            binding.layoutDetailsBottom.visibility = View.GONE
        }else{
            binding.layoutDetailsBottom.visibility = View.VISIBLE
        }

        val headerParam: ViewGroup.MarginLayoutParams = binding.includeHeader.layoutParams as ViewGroup.MarginLayoutParams
        headerParam.marginStart = 30.horizontalSdp()
        headerParam.marginEnd = 25.horizontalSdp()
        headerParam.bottomMargin = 25.bottomSdp()

        binding.bgHeader.setHeightWeightOfView(100)
        binding.edtSearch.setHeightWeightOfView(85)
        binding.edtSearch.setTextSizeOfTextView(11)

        binding.layoutTop.setHeightWeightOfLinearLayout(30)
        binding.txtCategoryType.setTextSizeOfTextView(17)
        binding.vgvCatchupDate.setHeightWeightOfRecyclerView(15)
        binding.vgvCatchupDesc.setHeightWeightOfLinearLayout(15)

    }

    /**
     * Records the selection and, for a live channel, restarts the 700 ms catch-up timer; moving
     * quickly through five channels loads only the last one.
     */
    private fun selectChannel(position: Int, channelModel: BaseModel) {
        selectedChannelIndex = position
        selectedChannel = channelModel

        if (channelModel is LiveChannelModel) {
            handler.removeCallbacks(runnable)
            handler.postDelayed(runnable, 700)
        }

        // The highlight swap is posted to run after the current layout pass: the old row gets
        // payload 200 and the new row payload 100.
        binding.vgvChannelList.post {
            if (channelAdapter != null) {
                if (channelAdapter!!.selectedPosition != selectedChannelIndex) {
                    if (channelAdapter!!.selectedPosition != -1) {
                        channelAdapter?.let { it.notifyItemChanged(it.selectedPosition, 200) }
                    }
                    channelAdapter!!.selectPosition(selectedChannelIndex)
                    channelAdapter?.let { it.notifyItemChanged(it.selectedPosition, 100) }
                }
            }
        }
    }

    /**
     * Clears the date and programme lists before the request, so stale guide data from the last
     * channel is not shown while loading.
     */
    private fun loadUpcomingCatchUp() {
        dateAdapter?.clearSelection()
        dateAdapter?.submitList(ArrayList())
        catchupAdapter?.submitList(ArrayList())
        binding.vgvCatchupDate.visibility = View.GONE
        binding.catchUpProgress.visibility = View.VISIBLE
        binding.txtNoDataForCatchUpDesc.visibility = View.GONE
        // The cast relies on selectChannel posting this runnable only for a LiveChannelModel; a
        // null stream_id is sent as an empty string.
        val streamId = (selectedChannel as LiveChannelModel).stream_id
        viewModel.fetchCatchupEPG(
            streamId ?: ""
        )
    }

    /**
     * Runs after the changeCategory delay: it resets paging, and the count request leads through
     * the count observer to page 1.
     */
    private fun fetchCategoryData(){
        resetState()
        viewModel.loadChannelCount(selectedCategoryId)
    }

    private fun playCatchup(archive: CatchupShowModel, position: Int) {
        // The catch-up player setting defaults to EXO on the mobile layout and PURPLE otherwise.
        val playerType = AppPrefs.getString(
            PrefKeys.KEY_SETTINGS_PLAYER_FOR_CATCHUP,
            if (appSettings.isMobileLayout()) PSPlayerType.EXO.name else PSPlayerType.PURPLE.name
        )

        val url = PurpleSDK.getCatchupUrl(archive, AppPrefs.getBoolean(PrefKeys.KEY_SETTINGS_IS_XSTREAM_CATCHUP_SERVER))

        val link = url ?: ""

        // Only links containing "http" are played; any other link, including an empty one, does
        // nothing.
        if (link.contains("http") || link.contains("https")) {
            val packageInfo = UtilMethods.isPackageInstalled(this, "com.purple.mxplayer.plugin")

            // When that plugin package is installed it is used regardless of the player setting.
            if (packageInfo) {
                launchExternalPlayer(link, "com.purple.mxplayer.plugin")
            } else {
                // The VLC, EXO and PURPLE settings open the built-in player with the row position;
                // any other value is handed to openExternalPlayer as the player.
                when (playerType) {
                    PSPlayerType.VLC.name, PSPlayerType.EXO.name, PSPlayerType.PURPLE.name -> {
                        val model = PlayerModel().apply {
                            media_name = archive.programTitle
                            media_url = link
                            what = playerType
                        }

                        openPlayer(archive, null, link, PSStreamType.CATCHUP, position)
                    }
                    else -> {
                        launchExternalPlayer(link, playerType)
                    }
                }

            }
        }
    }

    private fun launchExternalPlayer(link: String, playerType: String) {
        openExternalPlayer(playerType, link)
    }

    /**
     * The back button is non-focusable unless it already has focus. DPAD_RIGHT from includeFocus
     * makes it focusable again. Each branch returns whether requestFocus succeeded; keys that no
     * branch handles go to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        val currentFocus: View? = currentFocus

        if (currentFocus != binding.header.back) {
            binding.header.back.isFocusable = false
        }

            when (keyCode) {
                KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    if (event?.action == KeyEvent.ACTION_DOWN) {
                        if (binding.searchImage.hasFocus()) {
                            return binding.header.fetchOnlyFocus.requestFocus()
                        } else if (binding.header.includeFocus.hasFocus()) {
                            binding.header.back.isFocusable = true
                            return binding.header.back.requestFocus()
                        } else if (binding.vgvChannelList.hasFocus()) {
                            return binding.vgvCatchupDate.requestFocus()
                        } else if (binding.vgvCatchupDate.hasFocus()) {
                            return binding.vgvCatchupDesc.requestFocus()
                        }
                    }
                }
                KeyEvent.KEYCODE_DPAD_LEFT -> {
                    if (event?.action == KeyEvent.ACTION_DOWN) {
                        if (binding.header.searchInput.hasFocus()) {
                            return binding.searchImage.requestFocus()
                        } else if (binding.vgvCatchupDesc.hasFocus()) {
                            return binding.vgvCatchupDate.requestFocus()
                        } else if (binding.vgvCatchupDate.hasFocus()) {
                            return binding.vgvChannelList.requestFocus()
                        }
                    }
                }
                KeyEvent.KEYCODE_DPAD_DOWN -> {
                        if (event?.action == KeyEvent.ACTION_DOWN) {
                            if (binding.header.searchInput.hasFocus()) {
                                return binding.searchImage.requestFocus()
                            }
                        }
                    }

                KeyEvent.KEYCODE_DPAD_UP -> {
                    if (event?.action == KeyEvent.ACTION_DOWN) {
                        // Up leaves a list only from its first row (index below 1); a channel
                        // index of -1, meaning none selected, also counts as the top.
                        if (binding.vgvChannelList.hasFocus() && selectedChannelIndex < 1) {
                            return binding.edtSearch.requestFocus()
                        }else if (binding.vgvCatchupDate.hasFocus() && dateSelectedPosition < 1) {
                            return binding.header.fetchOnlyFocus.requestFocus()
                        } else if (binding.vgvCatchupDesc.hasFocus() && descSelectedPosition < 1) {
                            return binding.header.fetchOnlyFocus.requestFocus()
                        } else if (binding.searchImage.hasFocus()) {
                            return binding.header.fetchOnlyFocus.requestFocus()
                        }
                    }
                }
            }
        return super.onKeyDown(keyCode, event)
    }

    override fun onClick(v: View?) {
        if (v == binding.header.back) {
            openDashboard(false)
        } else if (v == binding.clearImage) {
            // The clear button steps to the previous category and the search button to the next
            // one.
            changeCategory(left = false, isTriggered = false, position = null)
        } else if (v == binding.searchImage) {
            changeCategory(left = true, isTriggered = false, position = null)
        } else if (v == binding.loadingAnimation) {
            // The reload button does nothing while the parental lock message is shown. Otherwise
            // it clears the search and reloads page 1 of the current category.
            if (binding.txtNoDataforChannelVgv.visibility == View.VISIBLE && (binding.txtNoDataforChannelVgv.text == resources.getString(
                    R.string.parental_lock_msg
                ))
            ) {
                return
            }
            binding.edtSearch.text.clear()
            queryText = ""
            updateEmptyView(false)
            resetState()

            viewModel.loadChannelCount(selectedCategoryId)
        } else if (v == binding.txtCategoryType) {
        }
    }

    /**
     * Returns paging to page 1 and empties upcomingList. The adapter is not touched, so the old
     * list stays until the first new page replaces it.
     */
    private fun resetState(){
        selectedChannelIndex = -1
        upcomingList.clear()
        totalPages = 0
        batchCount = 0
        currentPage = 1
        isLoading = false
        lastLoadedPosition = 0
        canLoadMore = true
        topPosition = 0
        visibleItemCount = 0
        totalItemCount = 0
    }

    /**
     * left steps forward and right steps back through categoryList with wrap-around. A non-null
     * position jumps there directly and clears the parental lock for this pass.
     */
    private fun changeCategory(left: Boolean, isTriggered: Boolean = false, position: Int? = null) {
        if(isParentalLocked) return
        binding.edtSearch.text.clear()
        queryText = ""
        categoryList?.let {
            if(!skipNextCategoryLoad){
                if (position != null) {
                    focusedIndex = position
                } else if (!isFromDashboard) {
                    if (left) {
                        // Wrap example with 5 categories: at index 4 a forward step sets -1 and
                        // then increments to 0, and at index 0 a back step sets 5 and then
                        // decrements to 4.
                        if (focusedIndex >= it.size - 1) {
                            focusedIndex = -1
                        }
                    } else {
                        if (focusedIndex == 0) {
                            focusedIndex = it.size
                        }
                    }
                    if (left) {
                        ++focusedIndex
                    } else {
                        --focusedIndex
                    }
                }
                if (isFromDashboard) {
                    // Opening from the dashboard always jumps to Recently Added; if that entry is
                    // absent, the first category is used.
                    focusedIndex = it.indexOfFirst { it1 -> (it1 is CustomModel && it1.title == "Recently Added") }.coerceAtLeast(0)
                }
                val model = it[focusedIndex]
                when (model) {
                    is LiveChannelModel -> {
                        val mCat = model
                        isParentalLocked = mCat.parental_control
                        if(isParentalLocked){
                            fetchCategoryHandler.removeCallbacks(fetchCategoryRunnable)
                        }
                        binding.txtCategoryType.text = String.format("%s", formatCategoryName(mCat.category_name))
                        selectedCategoryId = mCat.category_id ?: ""
                    }
                    is CustomModel -> {
                        binding.txtCategoryType.text = formatTitle(model.title)
                        selectedCategoryId = model.title ?: ""
                    }
                }
            }

            if (position != null){
                isParentalLocked = false
            }

            // The password dialog appears only when parental control is enabled in settings;
            // otherwise a locked category loads like any other.
            if(isParentalLocked && !skipNextCategoryLoad && appSettings.isParentalControlEnabled()) {
                resetState()
                ParentalControlDialog.Builder()
                    .setOnCancel {
                        // Cancel leaves an empty list with the lock message; success fetches the
                        // category at once.
                        updateEmptyView(true, true)
                        showChannelList(ArrayList())
                    }
                    .setOnSuccess {
                        fetchCategoryHandler.removeCallbacks(fetchCategoryRunnable)
                        fetchCategoryHandler.postDelayed(fetchCategoryRunnable, 0)
                    }
                    .show(this)
            } else{
                fetchCategoryHandler.removeCallbacks(fetchCategoryRunnable)
                // The 2000 ms delay means rapid category presses fetch only the last one shown.
                fetchCategoryHandler.postDelayed(fetchCategoryRunnable, if (isTriggered || skipNextCategoryLoad) 0 else 2000)
                skipNextCategoryLoad = false
            }
            isParentalLocked = false
        }
    }

    private fun showChannelList(models: List<BaseModel>) {
        // Focus or a click on a channel selects it, which loads its catch-up dates.
        channelAdapter = ChannelListAdapter(this, ArrayList(models), appSettings.isMobileLayout(),
            { index, model -> selectChannel(index, model) },
            { index, model -> selectChannel(index, model) },
            { _, _, _ -> })
        // hideLoadingProgress compares the list's adapter with this one before appending, so
        // replacing it here makes the next page rebuild the list.
        binding.vgvChannelList.adapter = channelAdapter

        binding.vgvChannelList.visibility = View.VISIBLE

        // No row is highlighted until selectChannel picks one.
        channelAdapter?.selectPosition(-1)
    }

    override fun onDestroy() {
        // Disposal happens in both finish and onDestroy; nulling the field makes the second call
        // do nothing.
        disposable?.dispose()
        disposable = null
        super.onDestroy()
    }

    override fun finish() {
        disposable?.dispose()
        disposable = null
        super.finish()
    }

}
