/*
 * Shows one toggle for the press-OK-to-play preference, reading its initial state from AppPrefs
 * with config.defaultPressOkToPlay() as the fallback. Unlike the other fragments, it attaches
 * click and focus handling as lambdas inside onViewCreated instead of implementing listener
 * interfaces.
 */
package com.cylalix.stream.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.GeneralSettingOtherSettingBinding
import app.extensions.setScaledTextSize
import app.extensions.setSizeScaled
import app.player.AppPrefs
import app.settings.PrefKeys
import com.cylalix.stream.utils_base.BaseFragment
import download.FocusAnimator
import kotlin.jvm.JvmStatic

class GeneralSetting_OtherSettingFragment : BaseFragment() {

    lateinit var binding: GeneralSettingOtherSettingBinding

companion object {

    @JvmStatic
        fun newInstance(): GeneralSetting_OtherSettingFragment {
            return GeneralSetting_OtherSettingFragment()
    }

}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = GeneralSettingOtherSettingBinding.inflate(inflater, container, false)
        return binding.root
    }
    /**
     * Reads binding, so it works only after onCreateView has run.
     */
    fun focusFirstItem() {

            binding.layoutEnableDisable.requestFocus()
       
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.layoutEnableDisable.isSelected = AppPrefs.getBoolean(PrefKeys.KEY_SETTINGS_IS_ENABLE_PRESS_OK_TO_PLAY,config.defaultPressOkToPlay())
        if (config.useScaledLayout()) applyStyles()
        // Flips the row: the current isSelected is read once, and its inverse is stored first and
        // then shown. So a selected row that is clicked becomes unselected and false is saved.
        binding.layoutEnableDisable.setOnClickListener {
            val isSelected = binding.layoutEnableDisable.isSelected
            AppPrefs.put(PrefKeys.KEY_SETTINGS_IS_ENABLE_PRESS_OK_TO_PLAY,!isSelected)
            binding.layoutEnableDisable.isSelected = !isSelected
        }
        // Scales the row to 1.1f while it is focused and back to 1.0f when focus leaves.
        binding.layoutEnableDisable.setOnFocusChangeListener { it, hasFocus ->FocusAnimator.scale(it,if (hasFocus) 1.1f else 1.0f)
        }
    }

    fun applyStyles() {
        binding.radioEnableDisable.setSizeScaled(54)
        binding.txtEnableDisable.setScaledTextSize(12)
    }
}
