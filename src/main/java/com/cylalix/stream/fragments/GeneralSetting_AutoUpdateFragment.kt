/*
 * Shows four toggle rows, each tied to one boolean preference key in AppPrefs, and keeps each
 * row's selected state equal to the stored value. onViewCreated reads every key, falling back to
 * AppConstants.isEnabled() when a key is absent, and marks the rows. bindListeners then sends each
 * row's clicks and focus changes back to this fragment. A click flips the row and writes the
 * flipped value, while focus only changes the row's scale. Every method reads binding, so none may
 * run before onCreateView.
 */
package com.cylalix.stream.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.AutoUpdateSettingBinding
import app.extensions.setScaledTextSize
import app.extensions.setSizeScaled
import app.player.AppPrefs
import app.settings.PrefKeys
import com.cylalix.stream.utils.AppConstants
import com.cylalix.stream.utils_base.BaseFragment
import download.FocusAnimator
import kotlin.jvm.JvmStatic

class GeneralSetting_AutoUpdateFragment : BaseFragment(), View.OnClickListener, View.OnFocusChangeListener {
    /**
     * Assigned in onCreateView; because it is lateinit, reading it before then throws.
     */
    lateinit var binding: AutoUpdateSettingBinding

companion object {

    @JvmStatic
    fun newInstance(): GeneralSetting_AutoUpdateFragment {
        return GeneralSetting_AutoUpdateFragment()
    }
}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AutoUpdateSettingBinding.inflate(inflater, container, false)

        return binding.root
    }
    /**
     * Gives focus to the channel row; it reads binding, so it can be called only once the view
     * exists.
     */
    fun focusFirstItem() {

            binding.layoutAutoUpdateChannel.requestFocus()
        
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scaling runs before the rows are marked, and only when config.useScaledLayout() is true.
        if (config.useScaledLayout()) applyStyles()
        binding.layoutAutoUpdateChannel.isSelected = AppPrefs.getBoolean(PrefKeys.KEY_REFRESH_CHANNELS_DAILY,AppConstants.isEnabled())
        binding.layoutAutoUpdateMovies.isSelected = AppPrefs.getBoolean(PrefKeys.KEY_REFRESH_MOVIES_DAILY,AppConstants.isEnabled())
        binding.layoutAutoUpdateShow.isSelected = AppPrefs.getBoolean(PrefKeys.KEY_REFRESH_SHOWS_DAILY,AppConstants.isEnabled())
        binding.layoutAutoUpdateTVGuide.isSelected = AppPrefs.getBoolean(PrefKeys.KEY_REFRESH_TV_GUIDE_DAILY,AppConstants.isEnabled())

        // Listeners are attached last; until then, clicks on the rows are not handled here.
        bindListeners()

    }

    fun bindListeners() {
        binding.layoutAutoUpdateChannel.setOnClickListener(this)
        binding.layoutAutoUpdateMovies.setOnClickListener(this)
        binding.layoutAutoUpdateShow.setOnClickListener(this)
        binding.layoutAutoUpdateTVGuide.setOnClickListener(this)
        binding.layoutAutoUpdateChannel.onFocusChangeListener = this
        binding.layoutAutoUpdateMovies.onFocusChangeListener = this
        binding.layoutAutoUpdateShow.onFocusChangeListener = this
        binding.layoutAutoUpdateTVGuide.onFocusChangeListener = this
    }

    fun applyStyles() {
        binding.radioAutoUpdateChannel.setSizeScaled(54)
        binding.radioAutoUpdateTVGuide.setSizeScaled(54)
        binding.radioAutoUpdateMovies.setSizeScaled(54)
        binding.radioAutoUpdateShow.setSizeScaled(54)
        binding.txtAutoUpdateChannel.setScaledTextSize(12)
        binding.txtAutoUpdateTVGuide.setScaledTextSize(12)
        binding.txtAutoUpdateMovies.setScaledTextSize(12)
        binding.txtAutoUpdateShow.setScaledTextSize(12)
    }

    /**
     * The view's isSelected is the source of truth: each branch inverts it and stores the inverse
     * under that row's key. For example, a selected row clicked once becomes unselected and false
     * is saved. Views are matched by instance, and any other view is ignored.
     */
    override fun onClick(view: View?) {
        when (view) {
            binding.layoutAutoUpdateChannel -> {
                val selected = binding.layoutAutoUpdateChannel.isSelected
                binding.layoutAutoUpdateChannel.isSelected = !selected
                AppPrefs.put(PrefKeys.KEY_REFRESH_CHANNELS_DAILY,!selected)
            }
            binding.layoutAutoUpdateMovies -> {
                val selected = binding.layoutAutoUpdateMovies.isSelected
                binding.layoutAutoUpdateMovies.isSelected = !selected
                AppPrefs.put(PrefKeys.KEY_REFRESH_MOVIES_DAILY,!selected)
            }
            binding.layoutAutoUpdateShow -> {
                val selected = binding.layoutAutoUpdateShow.isSelected
                binding.layoutAutoUpdateShow.isSelected = !selected
                AppPrefs.put(PrefKeys.KEY_REFRESH_SHOWS_DAILY,!selected)
            }
            binding.layoutAutoUpdateTVGuide -> {
                val selected = binding.layoutAutoUpdateTVGuide.isSelected
                binding.layoutAutoUpdateTVGuide.isSelected = !selected
                AppPrefs.put(PrefKeys.KEY_REFRESH_TV_GUIDE_DAILY,!selected)
            }
        }
    }

    /**
     * Null views and views other than the four rows are ignored; a row gets scale 1.1f while
     * focused and goes back to 1.0f when focus leaves.
     */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        view?.let {
            when (it) {
                binding.layoutAutoUpdateChannel, binding.layoutAutoUpdateMovies, binding.layoutAutoUpdateShow, binding.layoutAutoUpdateTVGuide -> {
                    FocusAnimator.scale(it, if (hasFocus) 1.1f else 1.0f)
                }
            }
        }
    }
}
