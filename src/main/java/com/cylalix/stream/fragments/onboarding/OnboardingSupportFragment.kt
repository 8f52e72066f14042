/*
 * onCreateView builds the layout and adds the subclass's background, title and logo views. It then
 * wires every page's buttons and shows the saved page, or page 0. showPage alone switches pages:
 * it hides every page's views, shows the current page's, updates indicator, title and heading, and
 * tells onPageChanged. The page number survives recreation through KEY_PAGE.
 */
package com.cylalix.stream.fragments.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.LanguageAdapter
import app.databinding.OnboardingLayoutBinding
import app.player.AppPrefs
import app.settings.PrefKeys
import com.cylalix.stream.R
import com.cylalix.stream.utils.AppConfig
import com.cylalix.stream.utils.AppConstants

/**
 * The first-start pages (lb_onboarding_fragment): the device type (TV or mobile), the app's
 * language, the analytics consent, then "all set" with the start button, which ends onboarding
 * (onFinishFragment). Each choice is saved as it is made; a page left without a choice keeps what
 * is saved, or, for the device type, what the device is.
 */
abstract class OnboardingSupportFragment : Fragment() {
    private var _binding: OnboardingLayoutBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    protected val binding get() = _binding!!
    /**
     * Kept so that text set before the view exists is applied in onCreateView.
     */
    private var startButtonText: CharSequence? = null
    private var arrowColor: Int? = null
    /**
     * Subclasses can read it; only showPage changes it.
     */
    var currentPage = 0
        private set

    abstract fun getPageTitle(pageIndex: Int): String
    open fun onPageChanged(newPage: Int, previousPage: Int) {}
    /**
     * The return value is ignored; any title views have to be added to group by the subclass.
     */
    open fun createTitleView(inflater: LayoutInflater?, group: ViewGroup?): Void? = null
    abstract fun createBackgroundView(inflater: LayoutInflater?, group: ViewGroup?): View
    /**
     * agreementText is txtIAgreeMsg's text; a non-null view is added to the foreground container.
     */
    abstract fun createLogoView(inflater: LayoutInflater?, group: ViewGroup?, agreementText: CharSequence?): View?
    open fun onFinishFragment() {}

    fun setStartButtonText(text: CharSequence) {
        startButtonText = text
        _binding?.buttonStart?.text = text
    }

    fun setArrowColor(color: Int) {
        arrowColor = color
        _binding?.btnOk?.setTextColor(color)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = OnboardingLayoutBinding.inflate(inflater, container, false)
        // The background lies behind every page: first in the root, filling it.
        binding.root.addView(createBackgroundView(inflater, binding.backgroundContainer), 0,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        createTitleView(inflater, binding.contentContainer)
        createLogoView(inflater, binding.foregroundContainer, binding.txtIAgreeMsg.text)?.let { binding.foregroundContainer.addView(it) }
        startButtonText?.let { binding.buttonStart.text = it }
        arrowColor?.let { binding.btnOk.setTextColor(it) }
        // PAGE_ALL_SET + 1 gives four indicator dots, one per page.
        binding.pageIndicator.setPageCount(PAGE_ALL_SET + 1)
        binding.txtTv.text = AppConstants.CATEGORY_TV
        binding.txtMobile.text = AppConstants.CATEGORY_MOBILE
        binding.llTv.setOnClickListener { chooseDeviceType(AppConstants.CATEGORY_TV) }
        binding.txtTv.setOnClickListener { chooseDeviceType(AppConstants.CATEGORY_TV) }
        binding.llMobile.setOnClickListener { chooseDeviceType(AppConstants.CATEGORY_MOBILE) }
        binding.txtMobile.setOnClickListener { chooseDeviceType(AppConstants.CATEGORY_MOBILE) }
        binding.recyclerLanguage.layoutManager = LinearLayoutManager(requireContext())
        // Starts on the saved language code or the default; a pick saves its code (null as "") and
        // marks the language as chosen, so showPage no longer rewrites it.
        binding.recyclerLanguage.adapter = LanguageAdapter(true, requireActivity(),
            AppPrefs.getString(PrefKeys.KEY_CURRENT_LANGUAGE_CODE, AppConstants.DEFAULT_LANGUAGE_CODE),
            AppConfig.instance.languages) { language ->
            AppPrefs.put(PrefKeys.KEY_CURRENT_LANGUAGE_CODE, language.languageCode ?: "")
            AppPrefs.put(PrefKeys.KEY_USER_SELECT_DEFAULT_LANGUAGE, true)
        }
        binding.txt1StreamAppConsent.setText(R.string.onboarding_consent_msg)
        // Consent is saved as true here and as false on cancel; both go on to the next page.
        binding.btnIAgree.setOnClickListener { AppPrefs.put(PrefKeys.KEY_USER_CONSENT, true); showPage(currentPage + 1) }
        binding.btnCancel.setOnClickListener { AppPrefs.put(PrefKeys.KEY_USER_CONSENT, false); showPage(currentPage + 1) }
        binding.btnOk.setOnClickListener { showPage(currentPage + 1) }
        binding.btnExit.setOnClickListener { requireActivity().finish() }
        binding.buttonStart.setOnClickListener { onFinishFragment() }
        showPage(savedInstanceState?.getInt(KEY_PAGE) ?: 0)
        return binding.root
    }

    private fun chooseDeviceType(type: String) {
        AppPrefs.put(PrefKeys.KEY_DEVICE_TYPE, type)
        // INVISIBLE keeps the unchosen tick's space in the layout.
        binding.tickTv.visibility = if (type == AppConstants.CATEGORY_TV) View.VISIBLE else View.INVISIBLE
        binding.tickMobile.visibility = if (type == AppConstants.CATEGORY_MOBILE) View.VISIBLE else View.INVISIBLE
    }

    private fun showPage(page: Int) {
        val previous = currentPage
        // Capped at the last page: OK from page 3 asks for 4 and stays on 3.
        currentPage = page.coerceAtMost(PAGE_ALL_SET)
        // A first visit to the device page with no saved type picks TV or mobile from the device.
        if (currentPage == PAGE_DEVICE_TYPE && AppPrefs.getString(PrefKeys.KEY_DEVICE_TYPE).isEmpty())
            chooseDeviceType(if (AppConfig.instance.isTvDevice()) AppConstants.CATEGORY_TV else AppConstants.CATEGORY_MOBILE)
        if (currentPage == PAGE_LANGUAGE && !AppPrefs.getBoolean(PrefKeys.KEY_USER_SELECT_DEFAULT_LANGUAGE)) {
            // Going on without choosing keeps the language the app runs in.
            AppPrefs.put(PrefKeys.KEY_CURRENT_LANGUAGE_CODE, AppPrefs.getString(PrefKeys.KEY_CURRENT_LANGUAGE_CODE, AppConstants.DEFAULT_LANGUAGE_CODE))
            AppPrefs.put(PrefKeys.KEY_USER_SELECT_DEFAULT_LANGUAGE, true)
        }
        // Indexed by the page constants; btnOk belongs to two pages.
        val pages = listOf(
            listOf(binding.llDeviceType, binding.deviceTypeContainerLayout, binding.llTv, binding.llMobile, binding.imgTv,
                binding.imgMobile, binding.txtTv, binding.txtMobile, binding.tickTv, binding.tickMobile, binding.btnOk),
            listOf(binding.llLangSelection, binding.recyclerLanguage, binding.btnOk),
            listOf(binding.llPrivacyPolicy, binding.txt1StreamAppConsent, binding.btnIAgree, binding.btnCancel),
            listOf(binding.llAllSet, binding.llExplore, binding.buttonStart),
        )
        // Hiding everything first lets shared views such as btnOk end up visible for the current
        // page.
        pages.flatten().forEach { it.visibility = View.GONE }
        pages[currentPage].forEach { it.visibility = View.VISIBLE }
        // The page list made both ticks visible on the device page, so the saved type is applied
        // again to hide the unchosen one.
        if (currentPage != PAGE_DEVICE_TYPE) { binding.tickTv.visibility = View.GONE; binding.tickMobile.visibility = View.GONE }
        else chooseDeviceType(AppPrefs.getString(PrefKeys.KEY_DEVICE_TYPE))
        binding.pageIndicator.onPageSelected(currentPage, false)
        binding.title.text = getPageTitle(currentPage)
        binding.description.setText(PAGE_HEADINGS[currentPage])
        // The layout's logo images and animation belong to no page (createLogoView hands back none).
        listOf(binding.txtIAgreeMsg, binding.textIns, binding.btnExit, binding.shieldLoader, binding.logo, binding.mainIcon,
            binding.animationView).forEach { it.visibility = View.GONE }
        // Called only on a real change: a fresh start on page 0 does not call it, but restoring
        // page 2 calls it with 2 and 0.
        if (previous != currentPage) onPageChanged(currentPage, previous)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_PAGE, currentPage)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the binding is not kept past the view.
        _binding = null
    }

    companion object {
        private const val KEY_PAGE = "onboarding_page"
        const val PAGE_DEVICE_TYPE = 0
        const val PAGE_LANGUAGE = 1
        const val PAGE_CONSENT = 2
        const val PAGE_ALL_SET = 3
        /**
         * Indexed by the page constants, like the page lists in showPage.
         */
        private val PAGE_HEADINGS = intArrayOf(R.string.device_type, R.string.change_language, R.string.user_consent, R.string.onboarding_all_set)
    }
}
