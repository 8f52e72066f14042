/*
 * Lets the user pick one of two catch-up options, stored as a single boolean under
 * KEY_SETTINGS_IS_XSTREAM_CATCHUP_SERVER: true selects catchUpXtreamLayout and false selects
 * catchUpStreamcreedLayout. onViewCreated reads the key, defaulting to true when it is absent, and
 * marks exactly one layout selected. Clicks keep that rule by setting both layouts together and
 * then writing the key.
 */
package com.cylalix.stream.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.CatchUpSettingBinding
import app.extensions.setScaledTextSize
import app.extensions.setSizeScaled
import app.player.AppPrefs
import app.settings.PrefKeys
import com.cylalix.stream.utils_base.BaseFragment
import download.FocusAnimator
import kotlin.jvm.JvmStatic

class GeneralSetting_CatchUpSettingFragment : BaseFragment(), View.OnClickListener, View.OnFocusChangeListener {

    /**
     * Set in onCreateView; every other method reads it, so they all rely on the view having been
     * created.
     */
    lateinit var binding: CatchUpSettingBinding
   companion object {

       @JvmStatic
        fun newInstance(): GeneralSetting_CatchUpSettingFragment {
            return GeneralSetting_CatchUpSettingFragment()
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CatchUpSettingBinding.inflate(inflater, container, false)

        return binding.root
    }
    fun focusFirstItem() {
        if(binding != null){
            binding.catchUpXtreamLayout.requestFocus()
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Here listeners are bound before scaling and before the saved choice is shown.
        bindListeners()
        if (config.useScaledLayout()) applyStyles()
        // Both branches set both layouts, so exactly one ends up selected whatever state the views
        // had before.
        if (AppPrefs.getBoolean(PrefKeys.KEY_SETTINGS_IS_XSTREAM_CATCHUP_SERVER,true)){
            binding.catchUpXtreamLayout.isSelected = true
            binding.catchUpStreamcreedLayout.isSelected = false
        } else {
            binding.catchUpXtreamLayout.isSelected = false
            binding.catchUpStreamcreedLayout.isSelected = true
        }
    }

    fun bindListeners() {
        binding.catchUpXtreamLayout.setOnClickListener(this)
        binding.catchUpStreamcreedLayout.setOnClickListener(this)
        binding.catchUpXtreamLayout.onFocusChangeListener = this
        binding.catchUpStreamcreedLayout.onFocusChangeListener = this
    }

    fun applyStyles() {
        binding.radioCatchUpXtream.setSizeScaled(54)
        binding.radioCatchUpStreamcreed.setSizeScaled(54)
        binding.txtCatchUpXtream.setScaledTextSize(12)
        binding.txtCatchUpStreamcreed.setScaledTextSize(12)
    }

    /**
     * Clicking the layout that is already selected rewrites the same value and leaves both states
     * unchanged. Unlike a toggle, a click never clears the selection.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.catchUpXtreamLayout -> {

                binding.catchUpXtreamLayout.isSelected = true
                binding.catchUpStreamcreedLayout.isSelected = false
                AppPrefs.put(PrefKeys.KEY_SETTINGS_IS_XSTREAM_CATCHUP_SERVER,true)
            }
            binding.catchUpStreamcreedLayout -> {
                binding.catchUpXtreamLayout.isSelected = false
                binding.catchUpStreamcreedLayout.isSelected = true
                AppPrefs.put(PrefKeys.KEY_SETTINGS_IS_XSTREAM_CATCHUP_SERVER,false)

            }
        }
    }

    /**
     * Only the two layouts react, scaling to 1.1f on focus and back to 1.0f when focus leaves; a
     * null view is skipped.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        v?.let {
            when (it) {
                binding.catchUpXtreamLayout, binding.catchUpStreamcreedLayout -> {
                    FocusAnimator.scale(it, if (hasFocus) 1.1f else 1.0f)
                }
            }
        }
    }
}
