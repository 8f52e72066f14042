/*
 * Shared base for the app's activities: it sets up a fullscreen window, a progress loader and the
 * fragment animator in onCreate, and wraps the base context in the saved locale before any
 * resources load. Subclasses then call attachView to add their layout on top and setupHeader to
 * wire the clock, Wi-Fi, profile and parental-lock icons in the header. State lives in the
 * AppConfig singleton, shared by every screen that reads it. Two Rx subscriptions are held: the
 * time subscription lasts until finish or onDestroy, and the pause subscription is disposed on
 * resume, pause, finish and destroy. Analytics start and stop follow onStart and onStop.
 */
package ui.base

import android.app.Instrumentation
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope

import app.extensions.StringUtils
import app.extensions.applySubtitleLayout
import app.extensions.applyTitleLayout
import app.extensions.formatTodayDate
import app.extensions.formatTodayWeekday
import app.extensions.openSettings
import app.extensions.openPlaylist
import app.extensions.openWifiSettings
import app.extensions.scaleWidth
import app.extensions.setMarginEndScaled
import app.extensions.setScaledTextSize

import app.player.AppPrefs
import app.player.ProgressLoader

import animation.Animator2
import session.SessionStore

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

import com.cylalix.stream.R
import com.cylalix.stream.activities.ChannelDetailActivity
import com.cylalix.stream.activities.MovieSeriesCategoryActivity
import com.cylalix.stream.activities.MovieSeriesInfoActivity
import com.cylalix.stream.activities.PlaylistActivity
import com.cylalix.stream.activities.SettingActivity
import com.cylalix.stream.activities.SplashActivity
import com.cylalix.stream.purplesdk.sdkcore.PurpleSDK
import com.cylalix.stream.purplesdk.sdknums.PSLoginType
import com.cylalix.stream.utils.AppConfig
import com.cylalix.stream.utils.AppConstants
import com.cylalix.stream.utils.LocaleManager

import app.dialog.CommonDialog as ConfirmDialog
import app.dialog.ParentalPasswordDialog as MessageDialog

import common.DeviceType
import app.settings.PrefKeys

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import io.reactivex.rxjava3.disposables.Disposable

import analytics.Analytics2

open class BaseActivity : FragmentActivity() {

    companion object {

        /**
         * Opens the system Wi-Fi settings through an extension on the activity; the clicked view
         * is not used.
         */
        fun onWifiClick(activity: BaseActivity, view: View) {
            activity.openWifiSettings()
        }

        /**
         * The dialog reads as a logout when multi_profile is off and the session's login type has
         * the same name as LOGIN_WITH_CODE, and as a profile switch otherwise. Only the text
         * changes: either way Yes opens the playlist screen and finishes this one, so it leaves
         * the back stack.
         */
        fun onSwitchProfileClick(activity: BaseActivity, view: View) {
            ConfirmDialog.Builder()
                .setTitle(activity.resources.getString(if (!activity.appSettings.config.multi_profile && activity.appSettings.session.loginType.name == PSLoginType.LOGIN_WITH_CODE.name) R.string.logout else R.string.profile))
                .setMessage(activity.resources.getString(if (!activity.appSettings.config.multi_profile && activity.appSettings.session.loginType.name == PSLoginType.LOGIN_WITH_CODE.name) R.string.logout_msg else R.string.switch_profile_msg))
                .setPositiveButton(activity.resources.getString(R.string.yes)) {
                    activity.openPlaylist(isFromSetting = false)
                    activity.finish()
                }.setNegativeButton(activity.resources.getString(R.string.no)) {
                }.show(activity)
        }

        /**
         * Three states: with no parental password stored, the settings open on parental control
         * so one can be set; when locked, the MessageDialog must succeed before unlocking; when
         * unlocked, locking takes effect at once without any prompt.
         */
        fun onParentalLockClick(activity: BaseActivity, imgPCLock: ImageView?, view: View?) {
            if (AppPrefs.getString(PrefKeys.KEY_PARENTAL_CONTROL_PWD).isEmpty()) {
                activity.openSettings(isFrom = AppConstants.PARENTAL_CONTROL_INDEX)
            } else if (activity.appSettings.parentalLocked) {
                MessageDialog.Builder()
                    .setOnCancel {}
                    .setOnSuccess {
                        // The lock is cleared only in the success callback, so cancelling the
                        // password dialog keeps the screen locked.
                        activity.appSettings.parentalLocked = false
                        // The icon's selected state is read back from the flag just set, so the
                        // icon always shows the stored lock state.
                        imgPCLock?.isSelected = activity.appSettings.parentalLocked
                        Toast.makeText(activity, activity.resources.getString(R.string.header_parental_unlock_msg), Toast.LENGTH_SHORT).show()
                    }
                    .show(activity)
            } else {
                activity.appSettings.parentalLocked = true
                imgPCLock?.isSelected = activity.appSettings.parentalLocked
                Toast.makeText(activity, activity.resources.getString(R.string.header_parental_lock_msg), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Taken from the runtime class, so a SplashActivity instance gets "SplashActivity", not
     * "BaseActivity".
     */
    val simpleName: String = javaClass.simpleName
    /**
     * Null until initLoader runs in onCreate; the loader wrappers use safe calls, so before that
     * they do nothing.
     */
    private var loader: ProgressLoader? = null

    var currentContext: Context? = null
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var animator: Animator2
    /**
     * Points at the shared singleton, so changes such as parentalLocked are seen by every screen
     * holding the same instance.
     */
    var appSettings: AppConfig = AppConfig.instance
    var analytics: Analytics2 = PurpleSDK.getCountly()

    private var pauseSubscription: Disposable? = null
    private var timeSubscription: Disposable? = null

    /**
     * Swaps out whatever is in container id, tagged by the fragment's class name. It is not added
     * to the back stack, so Back does not bring the old fragment back. commit is asynchronous, and
     * after state is saved it throws IllegalStateException.
     */
    fun replaceFragment(fragment: Fragment, id: Int) {
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        transaction.replace(id, fragment, fragment.javaClass.simpleName)
        transaction.commit()
    }

    open override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val isCatchUpPlayer = this is MovieSeriesInfoActivity
        currentContext = this
        // A content view is set here only on non-TV devices; on TV nothing is set at this point.
        if (!DeviceType.isTvDevice()) setContentView(PsApiRepository(this).createView())
        setupFullscreen()
        initLoader()
        animator = SessionStore.provideAnimator()
        // Passing true also registers the callbacks for child fragments, so nested fragments reach
        // the animator as well.
        supportFragmentManager.registerFragmentLifecycleCallbacks(animator, true)
    }

    /**
     * From API 28 up, the layout may extend into short-edge display cutouts and past the screen
     * limits. On all versions it then draws edge to edge and hides the status and navigation bars,
     * which return briefly on a swipe. Any exception is printed and swallowed, so a window failure
     * does not stop onCreate.
     */
    fun setupFullscreen() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                window.attributes.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                )
            }

            WindowCompat.setDecorFitsSystemWindows(window, false)
            val controller = WindowCompat.getInsetsController(window, window.decorView)
            controller.hide(WindowInsetsCompat.Type.systemBars())
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Raw key codes 96 and 97 are consumed and re-sent as DPAD_CENTER and BACK; every other key
     * goes to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (event?.action == KeyEvent.ACTION_DOWN) {
            if (keyCode == 96) {
                sendKeyEvent(KeyEvent.KEYCODE_DPAD_CENTER)
                return true
            } else if (keyCode == 97) {
                sendKeyEvent(KeyEvent.KEYCODE_BACK)
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Needs the header layout to be attached first; every lookup is null-safe, so a layout without
     * a given view just skips it.
     */
    fun setupHeader() {
        if (appSettings.isTv) {
            findViewById<TextView>(R.id.viewHeaderLogoLayout)?.applyTitleLayout()
            findViewById<TextView>(R.id.txtTime)?.setScaledTextSize(35)
            findViewById<TextView>(R.id.txtDay)?.setScaledTextSize(12)
            findViewById<TextView>(R.id.txtDate)?.setScaledTextSize(12)
            findViewById<TextView>(R.id.txtDate)?.setMarginEndScaled(35)
        }

        val txt_date = findViewById<TextView>(R.id.txtDate)
        val txt_day = findViewById<TextView>(R.id.txtDay)
        val txt_time = findViewById<TextView>(R.id.txtTime)

        // Date and weekday are filled at once rather than waiting for the first tick.
        txt_date?.text = formatTodayDate()
        txt_day?.text = formatTodayWeekday()
        // The marker string "update_time_format_setting" means the format changed, so only date
        // and weekday are redrawn. Any other emitted value is shown as the time text.
        timeSubscription = appSettings.timeTicks.subscribe { time ->
            if (time as String == "update_time_format_setting") {
                txt_date?.text = formatTodayDate()
                txt_day?.text = formatTodayWeekday()
            } else txt_time?.text = time
        }

        findViewById<ImageView>(R.id.imgWifi)?.setOnClickListener { view ->
            onWifiClick(this, view)
        }

        findViewById<ImageView>(R.id.imgHeaderSwitchProfile)?.setOnClickListener { view ->
            onSwitchProfileClick(this, view)
        }

        val imgPCLock = findViewById<ImageView>(R.id.imgHeaderParentalLock)
        // Sets the icon to the current lock state at setup; onResume refreshes it again later.
        imgPCLock?.isSelected = appSettings.parentalLocked
        imgPCLock?.setOnClickListener { view ->
            onParentalLockClick(this, imgPCLock, view)
        }
    }

    fun setupInitViews() {
        if (appSettings.isTv) {
            findViewById<TextView>(R.id.viewHeaderLogoLayout)?.applyTitleLayout()
        }
    }

    fun setHeaderTitle(title: String) {
        val txtHeaderLayoutTitle = findViewById<TextView>(R.id.txtHeaderLayoutTitle)
        // A blank title makes the view GONE, so it takes no layout space; the text is still
        // assigned.
        txtHeaderLayoutTitle?.visibility = if (StringUtils.isBlankText(title)) View.GONE else View.VISIBLE
        txtHeaderLayoutTitle?.text = title
    }

    /**
     * Hidden when DeviceType says the device is not a TV. Otherwise config.legal_msg is rendered
     * as HTML, using the flag-taking overload from API 24 up, where the one-argument form is
     * deprecated. The subtitle style is applied only when appSettings.isTv also holds.
     */
    fun showLegalMessage(textView: TextView) {
        if (!DeviceType.isTvDevice()) textView.visibility = View.GONE
        else {
            textView.visibility = View.VISIBLE
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N)
                textView.text = Html.fromHtml(
                    appSettings.config.legal_msg,
                    Html.FROM_HTML_MODE_COMPACT
                )
            else textView.text = Html.fromHtml(appSettings.config.legal_msg)
            if (appSettings.isTv) {
                textView.applySubtitleLayout()
            }
        }
    }

    open override fun onResume() {
        super.onResume()
        // If either stored screen dimension is zero or less, appSettings.refresh is called with
        // this activity.
        if (AppConstants.screenHeight <= 0 || AppConstants.screenWidth <= 0) {
            appSettings.refresh(this)
        }
        // The lock flag lives in the shared AppConfig, so another screen may have changed it while
        // this one was paused.
        findViewById<ImageView>(R.id.imgHeaderParentalLock)?.isSelected =
            appSettings.parentalLocked
        disposePauseSubscription()
    }

    /**
     * Nulls the field after disposing, so repeated calls from onResume, onPause, finish and
     * onDestroy do nothing.
     */
    fun disposePauseSubscription() {
        if (pauseSubscription != null) {
            pauseSubscription?.dispose()
            pauseSubscription = null
        }
    }

    override fun onDestroy() {
        if (timeSubscription != null) {
            timeSubscription?.dispose()
            timeSubscription = null
        }
        disposePauseSubscription()
        super.onDestroy()
    }

    override fun onPause() {
        disposePauseSubscription()
        super.onPause()
    }

    override fun attachBaseContext(newBase: Context?) {
        // The locale is applied before super, so resources resolve in the saved language from the
        // first lookup.
        super.attachBaseContext(LocaleManager.wrapWithSavedLocale(newBase))
    }

    override fun onStart() {
        super.onStart()
        LocaleManager.wrapWithSavedLocale(this)
        // Paired with onStop below, so analytics sees each start and stop of this activity.
        PurpleSDK.countly.onStart(this)
    }

    override fun onStop() {
        super.onStop()
        PurpleSDK.countly.onStop()
    }

    /**
     * Adds on top without removing the current fragment and pushes the transaction under the class
     * name, so Back pops it off again.
     */
    fun addFragment(fragment: Fragment,  id: Int) {
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        transaction.add(id, fragment, fragment.javaClass.simpleName)
        transaction.addToBackStack(fragment.javaClass.simpleName)
        transaction.commit()
    }

    fun keepScreenOn() {
        // The flag stays set for the life of this window; nothing here clears it.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    //////////////////////////
    // -v-v- ProgressLoader
    //////////////////////////

    fun initLoader() {
        // One loader per activity, bound to this activity.
        loader = ProgressLoader(this)
    }

    fun updateLoaderText(loaderText: String) {
        loader?.updateMessage(loaderText)
    }

    fun showLoader(loaderText: String, animated: Boolean = true) {
        loader?.showLoader(loaderText, animated)
    }

    /**
     * With no arguments, this overload is chosen, since the other one requires loaderText.
     */
    fun showLoader(animated: Boolean = true) {
        loader?.showAnimated(animated)
    }

    /**
     * addContentView adds the view on top of any existing content instead of replacing it, filling
     * the window.
     */
    fun attachView(view: View) {
        this.addContentView(
            view,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )

        if (!DeviceType.isTvDevice()) {
            // On non-TV devices other than the splash screen, the configured app_logo is loaded
            // into both icon views, but only when app_img is set and the logo string is not empty.
            // Glide cross-fades over 500 ms and caches all variants on disk.
            if (this !is SplashActivity && appSettings.config.app_img && !StringUtils.isEmptyText(appSettings.config.app_logo)) {
                findViewById<ImageView>(R.id.imgAppIcon)?.let {
                    Glide.with(this).load(appSettings.config.app_logo)
                        .transition(DrawableTransitionOptions.withCrossFade(500))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(it)
                }
                findViewById<ImageView>(R.id.imgAppIconLogo)?.let {
                    Glide.with(this).load(appSettings.config.app_logo)
                        .transition(DrawableTransitionOptions.withCrossFade(500))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(it)
                }
            }
        }

        // Back buttons are shown only on TV and only for these four screens, where both logos also
        // get a scaled 30-unit start margin; everywhere else they are hidden.
        if (appSettings.isTv && (this is ChannelDetailActivity || this is MovieSeriesCategoryActivity || this is SettingActivity || this is PlaylistActivity)) {
            findViewById<ImageView>(R.id.imgBackHeader)?.visibility = View.VISIBLE
            findViewById<ImageView>(R.id.imgSettingBack)?.visibility = View.VISIBLE

            findViewById<ImageView>(R.id.imgAppIconLogo)?.apply {
                val params = layoutParams as ViewGroup.MarginLayoutParams
                params.marginStart = scaleWidth(30)
                // The params are reassigned so the view requests a new layout; changing the fields
                // alone would not.
                layoutParams = params
            }

            findViewById<ImageView>(R.id.imgAppIcon)?.apply {
                val params = layoutParams as ViewGroup.MarginLayoutParams
                params.marginStart = scaleWidth(30)
                layoutParams = params
            }
        } else {
            findViewById<ImageView>(R.id.imgBackHeader)?.visibility = View.GONE
            findViewById<ImageView>(R.id.imgSettingBack)?.visibility = View.GONE
        }
    }


    fun dismissLoader() {
        loader?.dismissSafely()
    }

    /**
     * The loader is dismissed and both subscriptions are disposed as soon as finish is requested,
     * before onDestroy. The later disposal in onDestroy then finds null fields and skips.
     */
    override fun finish() {
        dismissLoader()

        timeSubscription?.let {
            it.dispose()
            timeSubscription = null
        }

        pauseSubscription?.let {
            it.dispose()
            pauseSubscription = null
        }

        super.finish()
    }

    //////////////////////////
    // -v-v- The members above under the names some screens call them by
    //////////////////////////

    /** The shared settings, as the player and live screens name them. */
    val session: AppConfig get() = appSettings

    /**
     * Each of these forwards unchanged to the member named on its right, so both names share one
     * behaviour.
     */
    fun setRootView(view: View) = attachView(view)
    fun setContentLayout(view: View) = attachView(view)
    fun setBindingRoot(view: View) = attachView(view)
    fun styleHeaderLogo() = setupInitViews()
    fun showHeaderTitle(title: String) = setHeaderTitle(title)
    fun applyWindowFlags() = setupFullscreen()
    /** Shown while a saved login is checked again. */
    fun showLoginPrompt() = showLoader()
    fun hideLoader(animated: Boolean = true) = dismissLoader()
    fun setHeaderVisible() = setupHeader()
    /** Drops the pending pause of the live stream, as the player does on each ad and play event. */
    fun pauseLivePlayerInternal() = disposePauseSubscription()

    /**
     * Sends a synthetic key down/up pair through Instrumentation. sendKeyDownUpSync blocks and may
     * not run on the main thread, hence the IO dispatcher. The coroutine is tied to
     * lifecycleScope.
     */
    fun sendKeyEvent(keyCode: Int) {
        lifecycleScope.launch(Dispatchers.IO) {
            val instrumentation = Instrumentation()
            instrumentation.sendKeyDownUpSync(keyCode)
        }
    }
}
