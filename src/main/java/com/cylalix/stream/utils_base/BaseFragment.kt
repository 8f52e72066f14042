/*
 * Provides a shared base for fragments: onCreate reads a session and builds a progress loader,
 * then onViewCreated restyles the header views when the alternate layout is on. Subclasses drive
 * that loader through the show, update, hide and dismiss helpers. Those helpers use safe calls, so
 * they do nothing until onCreate has built the loader. The class also hides the soft keyboard and
 * renders the configured legal HTML text.
 */
package com.cylalix.stream.utils_base

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cylalix.stream.R
import com.cylalix.stream.purplesdk.sdkcore.PurpleSDK
import com.cylalix.stream.utils.AppConfig

import analytics.Analytics2

import animation.Animator2

import androidx.core.content.res.ResourcesCompat as ColorResolver

import app.extensions.applySubtitleLayout
import app.extensions.applyTitleLayout

import app.player.ProgressLoader

import session.SessionStore

open class BaseFragment : Fragment() {
    private var loader: ProgressLoader? = null
    private var userSession: Animator2? = null
    val logTag: String = javaClass.simpleName
    var config: AppConfig = AppConfig.getInstance()
    var analytics: Analytics2 = PurpleSDK.getCountly()

    private fun initLoader() {
        // requireActivity() throws when the fragment is not attached, so this runs only from
        // onCreate onward.
        loader = ProgressLoader(requireActivity())
    }

    // Header restyling only applies when the alternate layout is enabled.
    private fun applyHeaderStyle() {
        if (config.isAlternateLayout()) {
            // Each lookup goes through the nullable view and a safe call, so a missing view or ID
            // is skipped instead of failing.
            view?.findViewById<TextView>(R.id.viewHeaderLayout)?.applyTitleLayout()
            view?.findViewById<TextView>(R.id.viewHeaderLogoLayout)?.applyTitleLayout()
            view?.findViewById<TextView>(R.id.viewHeaderLogoLayout)
                ?.setBackgroundColor(
                    ColorResolver.getColor(
                        resources,
                        R.color.background2,
                        null
                    )
                )
        }
    }

    fun hideLoader() {
        this.loader?.hide()
    }

    fun showLoader(loaderText: String) {
        this.loader?.showLoader(loaderText)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userSession = SessionStore.get()
        initLoader()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyHeaderStyle()
    }

    fun setLoaderText(loaderText: String) {
        this.loader?.updateMessage(loaderText)
    }
    
    fun hideKeyboard(context: Context, view: View) {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The passed view's window token chooses which window's keyboard closes, and flag 0 asks
        // for no special hide behavior.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun dismissLoader() {
        this.loader?.dismissSafely()
    }

    fun setLegalText(textView: TextView){
        // FROM_HTML_MODE_COMPACT exists only from API 24 (N), so older devices fall back to the
        // one-argument parse.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            textView.text = Html.fromHtml(
                config.settings.legal_msg,
                Html.FROM_HTML_MODE_COMPACT
            )
        }else{
            textView.text = Html.fromHtml(
                config.settings.legal_msg
            )
        }
        if(config.isAlternateLayout()){
            textView.applySubtitleLayout()
        }
    }
}
