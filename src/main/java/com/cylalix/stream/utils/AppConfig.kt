package com.cylalix.stream.utils

import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.res.Configuration
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.extensions.formatTime
import app.player.AppPrefs
import app.settings.PrefKeys
import common.DeviceType
import com.cylalix.stream.models.LanguageModel
import com.cylalix.stream.purplesdk.sdkcore.PurpleSDK
import com.cylalix.stream.purplesdk.sdkmodels.BaseModel
import com.cylalix.stream.purplesdk.sdkmodels.ConfigModel
import com.cylalix.stream.purplesdk.sdkmodels.MediaInfoModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.cylalix.stream.purplesdk.sdknums.PSLoginType
import com.cylalix.stream.purplesdk.sdknums.PSPlaylistType
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

/**
 * The app's shared settings and session (`appSettings` of every screen and view model): the remote
 * config, the current connection and selection, the device type and screen class chosen in the
 * settings, the parental lock, and the events the screens pass each other. One instance is shared
 * (`AppConfig.instance`); `session` / `sessionHolder.current()` are the same object.
 */
class AppConfig {

    companion object {
        private var shared: AppConfig? = null

        val instance: AppConfig
            /**
             * Created on first read; synchronized so two threads reading at once get the same
             * object.
             */
            @Synchronized get() = shared ?: AppConfig().also { shared = it }

        @JvmName("sharedInstance")
        fun getInstance(): AppConfig = instance

        val session: AppConfig get() = instance
        val sessionHolder: AppConfig get() = instance

        /** Makes [settings] the shared instance that screens created from now on read. */
        fun applySettings(settings: AppConfig) {
            // A caller that kept the earlier instance goes on reading that one.
            synchronized(this) { shared = settings }
        }

        /** The value timeTicks sends when the time format changed, so headers redraw the date. */
        const val TIME_FORMAT_CHANGED = "update_time_format_setting"
    }

    // ---- remote config ----
    var configModel: ConfigModel = ConfigModel()
    var config: ConfigModel
        get() = configModel
        set(value) { configModel = value }
    val settings: ConfigModel get() = configModel
    /** Whether lists use their compact, scaled form (PlaylistAdapter's compact): remote layouts. */
    @JvmName("compactLayout")
    fun getConfig(): Boolean = useScaledLayout()

    /** Takes the config cached by the last fetch, and the screen size, before the first screen. */
    fun initialize() {
        // Keeps the default ConfigModel when no config has been fetched yet.
        PurpleSDK.getConfig()?.let { configModel = it }
        // With no context yet, the screen size stays as AppConstants has it.
        MyApplication.contextOrNull()?.let { readScreenSize(it) }
    }

    // ---- session: connection and selection ----
    private var connection: ConnectionInfoModel? = null
    /**
     * setConnection does not touch this flag; it has to be set on its own when the connection
     * changes.
     */
    var isOneStreamLogin = false
    val session: AppConfig get() = this
    fun current(): AppConfig = this

    fun setConnection(model: ConnectionInfoModel) { connection = model }
    fun setConnectionInfo(model: ConnectionInfoModel) = setConnection(model)
    /**
     * Never null: before setConnection this is an empty ConnectionInfoModel, so isLoggedIn is the
     * way to tell.
     */
    fun getLoginData(): ConnectionInfoModel = connection ?: ConnectionInfoModel()
    fun currentUser(): ConnectionInfoModel = getLoginData()
    fun getCurrentProfile(): ConnectionInfoModel = getLoginData()
    fun activeConnection(): ConnectionInfoModel = getLoginData()
    fun connectionInfo(): ConnectionInfoModel = getLoginData()
    fun currentPlaylist(): ConnectionInfoModel = getLoginData()
    fun isLoggedIn(): Boolean = connection != null
    val loginType: PSLoginType get() = getLoginData().loginType
    fun isCodeLogin(model: ConnectionInfoModel): Boolean = model.loginType == PSLoginType.CODELOGIN
    fun isM3uLogin(): Boolean = getLoginData().playlistType == PSPlaylistType.M3U
    /**
     * OneStream and M3U playlists carry their own play links (playingLinkList, the OneStream
     * "os_link") instead of panel stream ids.
     */
    val usesPlayingLinks: Boolean get() = isOneStreamLogin || isM3uLogin()
    val isLocalPlayback: Boolean get() = usesPlayingLinks
    fun isOSLink(): Boolean = usesPlayingLinks
    /** Channels of these playlists are played from their own links (linkTS / linkM3u8). */
    fun isDirectLinkEnabled(): Boolean = usesPlayingLinks

    var baseModel: BaseModel? = null
    var mediaInfo: MediaInfoModel? = null
    fun currentModel(): BaseModel? = baseModel
    @JvmName("mediaInfoOf")
    fun mediaInfo(): MediaInfoModel? = mediaInfo
    fun getSelectedModel(): BaseModel? = baseModel
    fun setSelectedModel(model: BaseModel?) { baseModel = model }
    var isActualLoaded = false
    var isSeriesView = true
    var shouldFinish = false
    private var loading = false
    private var refreshing = false
    private var ready = false
    private var callback: Any? = null
    private var restoreFocusPending = false
    private var activity: WeakReference<Activity>? = null
    private var fromSplash = false
    fun setLoading(value: Boolean) { loading = value }
    fun setRefreshing(value: Boolean) { refreshing = value }
    fun setReady(value: Boolean) { ready = value }
    fun setCallback(value: Any?) { callback = value }
    fun setRestoreFocusPending(value: Boolean) { restoreFocusPending = value }
    /**
     * Held weakly so this shared object does not keep a finished screen alive.
     */
    fun setActivity(value: Activity?) { activity = value?.let { WeakReference(it) } }
    fun setFromSplash(value: Boolean) { fromSplash = value }

    // ---- device type (settings: "TV" or "Mobile") and screen class ----
    fun isMobile(): Boolean = AppPrefs.getString(PrefKeys.KEY_DEVICE_TYPE,
        if (DeviceType.isTvHardware()) "TV" else "Mobile") == "Mobile"
    /**
     * Writes the key isMobile reads; its default follows DeviceType.isTvHardware() only until a
     * value is saved.
     */
    fun setMobileLayout(mobile: Boolean) = AppPrefs.put(PrefKeys.KEY_DEVICE_TYPE, if (mobile) "Mobile" else "TV")
    fun isMobileLayout(): Boolean = isMobile()
    fun isTvDevice(): Boolean = !isMobile()
    val isTv: Boolean get() = !isMobile()
    val isTvLayout: Boolean get() = !isMobile()
    val isTvMode: Boolean get() = !isMobile()
    fun isTouchMode(): Boolean = isMobile()
    fun isRemoteNavigation(): Boolean = !isMobile()
    /** Remote-driven layouts scale text and margins to the screen; touch layouts keep theirs. */
    fun useScaledLayout(): Boolean = isTv
    fun isAlternateLayout(): Boolean = isTv
    fun isAutoScrollEnabled(): Boolean = isRemoteNavigation()
    fun defaultPressOkToPlay(): Boolean = isRemoteNavigation()
    /** Touch layouts page nothing: whole lists are loaded at once. */
    fun isLoadAllEnabled(): Boolean = isTouchMode()
    fun isPagingDisabled(): Boolean = isLoadAllEnabled()
    fun isClickEnabled(): Boolean = isTouchMode()
    /** Remote layouts preview the focused channel and show the clock in the channel list. */
    fun isPreviewEnabled(): Boolean = isRemoteNavigation()
    fun isClockShow(): Boolean = isRemoteNavigation()
    /** Zapping with the remote shows the next channel (bindChannel) before it plays. */
    fun isChannelBindEnabled(): Boolean = isRemoteNavigation()
    /** Live TV starts on the last channel watched when the playback setting says "resume". */
    val isPlayLiveTvResume: Boolean
        get() = AppPrefs.getString(PrefKeys.KEY_USER_REMEMBERED_CHOICE, "ask at video startup") == "resume"

    /**
     * A smallest width of 600dp or more counts as large; 411dp is small, and an undefined width or
     * no context gives 0, so small.
     */
    fun isLargeScreen(): Boolean = smallestWidthDp() >= 600
    fun isTablet(): Boolean = isLargeScreen()
    val isTabletLayout: Boolean get() = isLargeScreen()
    fun isSmallScreen(): Boolean = !isLargeScreen()
    private fun smallestWidthDp(): Int =
        MyApplication.contextOrNull()?.resources?.configuration?.smallestScreenWidthDp
            ?.takeIf { it != Configuration.SMALLEST_SCREEN_WIDTH_DP_UNDEFINED } ?: 0

    /** Reads the screen size the scaled layouts are computed from. */
    fun refresh(context: Context) = readScreenSize(context)
    private fun readScreenSize(context: Context) {
        val metrics = context.resources.displayMetrics
        // A zero width or height leaves the stored size as it was.
        if (metrics.widthPixels > 0 && metrics.heightPixels > 0) {
            // Stored as landscape, longer side as width: a 1080x1920 portrait screen stores 1920
            // by 1080.
            AppConstants.screenWidth = maxOf(metrics.widthPixels, metrics.heightPixels)
            AppConstants.screenHeight = minOf(metrics.widthPixels, metrics.heightPixels)
        }
    }

    /** A debuggable build turns on the analytics SDK's log. */
    val isProduction: Boolean
        get() = MyApplication.contextOrNull()?.applicationInfo?.let { it.flags and ApplicationInfo.FLAG_DEBUGGABLE == 0 } ?: true

    /**
     * The two request codes must stay different so their results can be told apart.
     */
    val updateRequestCode = 1201
    val marketRequestCode = 1202
    @JvmName("updateRequestCodeOf")
    fun updateRequestCode(): Int = updateRequestCode

    /**
     * Built anew on each read, in the order of the AppConstants.Language entries.
     */
    val languages: ArrayList<LanguageModel>
        get() = AppConstants.Language.entries.mapTo(ArrayList()) { LanguageModel(it.languageName, it.languageCode) }

    /**
     * KEY_USER_FIRST_TIME counts as true until it is saved; an empty legal_msg never shows the
     * message.
     */
    fun showLoginStartupMsg(): Boolean = configModel.legal_msg.isNotEmpty() && AppPrefs.getBoolean(PrefKeys.KEY_USER_FIRST_TIME, true)

    fun isUserPurchased(): Boolean = AppPrefs.getBoolean(PrefKeys.KEY_REMOVE_ADS_PURCHASED)

    fun hideKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    // ---- parental control ----
    private val parentalControl = BehaviorSubject.create<Boolean>()
    /** The header lock: while on, locked categories ask for the parental password. */
    var parentalLocked: Boolean = true
        set(value) {
            // Emits after storing, and emits the combined state: with no password saved,
            // subscribers hear false whatever the lock is.
            field = value
            parentalControl.onNext(isParentalControlEnabled())
        }
    /**
     * An empty saved password turns parental control off regardless of parentalLocked.
     */
    fun hasParentalPassword(): Boolean = AppPrefs.getString(PrefKeys.KEY_PARENTAL_CONTROL_PWD).isNotEmpty()
    fun isParentalControlEnabled(): Boolean = hasParentalPassword() && parentalLocked
    fun isParentalEnabled(): Boolean = isParentalControlEnabled()
    val isEnableParentalPin2: Boolean get() = isParentalControlEnabled()
    fun isParentalLockEnabled(): Boolean = isParentalControlEnabled()
    fun parentalControlObservable(): Observable<Boolean> = parentalControl

    // ---- events between screens ----
    val favouriteSubject: PublishSubject<BaseModel> = PublishSubject.create()
    /**
     * Publish subjects keep nothing: a screen that subscribes after an event misses it.
     */
    fun favoriteChangeFlow(): Observable<BaseModel> = favouriteSubject
    private val favoriteStatus = PublishSubject.create<Boolean>()
    fun favoriteStatusFlow(): Observable<Boolean> = favoriteStatus
    /** Tells the lists that the shown model's favourite state is to be read again. */
    fun setFavouriteFlag() = favoriteStatus.onNext(true)

    private val dashboardSubject = PublishSubject.create<String>()
    fun getDashboardSubject(): PublishSubject<String> = dashboardSubject
    private val exit = PublishSubject.create<Boolean>()
    fun exitSubject(): PublishSubject<Boolean> = exit
    private val refreshEvents = PublishSubject.create<Boolean>()
    fun refreshEvents(): Observable<Boolean> = refreshEvents
    fun notifyRefresh(refresh: Boolean) = refreshEvents.onNext(refresh)
    /**
     * Starts at false, and a late subscriber hears the current state at once.
     */
    private val appBackground = BehaviorSubject.createDefault(false)
    fun appBackgroundEvents(): BehaviorSubject<Boolean> = appBackground
    fun setAppInBackground(background: Boolean) = appBackground.onNext(background)
    private val releaseBilling = PublishSubject.create<Boolean>()
    fun releaseBillingEvents(): PublishSubject<Boolean> = releaseBilling

    // ---- clock ----
    private val timeFormatChanges = PublishSubject.create<Any>()
    /** The header clock: the time text every second, and TIME_FORMAT_CHANGED after a format change. */
    val timeTicks: Observable<Any> by lazy {
        // Ticks at once, then every second; distinctUntilChanged passes only changed text, so a
        // format without seconds sends one value a minute. Format changes are merged after it and
        // are never filtered. share keeps one timer for all subscribers, stops it when the last
        // leaves and restarts it for the next; values arrive on the main thread.
        Observable.interval(0, 1, TimeUnit.SECONDS)
            .map<Any> { System.currentTimeMillis().formatTime() }
            .distinctUntilChanged()
            .mergeWith(timeFormatChanges)
            .observeOn(AndroidSchedulers.mainThread())
            .share()
    }
    /** Redraws the headers' clock in the newly chosen format, then their date and weekday. */
    fun updateTimeFormat() {
        // The clock text goes first, then the marker, so headers that redraw the date already show
        // the new clock. Only current subscribers hear either; nothing is kept for later ones.
        timeFormatChanges.onNext(System.currentTimeMillis().formatTime())
        timeFormatChanges.onNext(TIME_FORMAT_CHANGED)
    }
}
