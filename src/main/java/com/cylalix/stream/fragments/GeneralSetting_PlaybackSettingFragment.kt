/*
 * Shows a three-way choice for how playback starts and stores it in AppPrefs under
 * KEY_USER_REMEMBERED_CHOICE as "resume", "startover" or "ask at video startup". onCreateView
 * inflates the binding. onViewCreated may scale the views, marks the row that matches the stored
 * string and registers this fragment as click and focus listener on the three rows. A click writes
 * the new string and then re-reads it through updateRadioSelection, so the rows' selected state
 * always comes from the stored preference. Focus only changes a row's scale.
 */
package com.cylalix.stream.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.cylalix.stream.R
import com.cylalix.stream.utils_base.BaseFragment

import download.FocusAnimator

import app.settings.PrefKeys

import app.databinding.PlaybackSettingBinding
import app.extensions.setScaledTextSize
import app.extensions.setSizeScaled
import app.player.AppPrefs

class GeneralSetting_PlaybackSettingFragment :
    BaseFragment(),
    View.OnClickListener,
    View.OnFocusChangeListener {
    companion object {
        @JvmStatic
        fun newInstance() =
            GeneralSetting_PlaybackSettingFragment()
    }

    /**
     * Set in onCreateView; touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PlaybackSettingBinding

    fun updateRadioSelection() {
        // With nothing stored, the default selects the third row; the strings must match exactly
        // those written in onClick.
        val selection = AppPrefs.instance.getString(PrefKeys.KEY_USER_REMEMBERED_CHOICE, "ask at video startup")
        // A stored value other than these three strings matches no branch, so the rows keep
        // whatever selected flags they already had.
        when (selection) {
            "resume" -> {
                binding.layoutYes.isSelected = true
                binding.layoutNo.isSelected = false
                binding.layoutAskAtVideoStartup.isSelected = false
            }
            "startover" -> {
                binding.layoutYes.isSelected = false
                binding.layoutNo.isSelected = true
                binding.layoutAskAtVideoStartup.isSelected = false
            }
            "ask at video startup" -> {
                binding.layoutYes.isSelected = false
                binding.layoutNo.isSelected = false
                binding.layoutAskAtVideoStartup.isSelected = true
            }
        }
    }

    /**
     * Moves focus to the first row whatever row is currently selected.
     */
    fun requestInitialFocus() {
        binding.layoutYes.requestFocus()
    }

    /**
     * Radio icons get the base value 54 and labels 12, with the heading at 15, each passed to the
     * scaling extensions.
     */
    fun applyLayoutSizes() {
        binding.radioYes.apply { setSizeScaled(this, 54) }
        binding.radioNo.apply { setSizeScaled(this, 54) }
        binding.radioAskAtVideoStartup.apply { setSizeScaled(this, 54) }

        binding.txtYes.apply { setScaledTextSize(this, 12) }
        binding.txtNo.apply { setScaledTextSize(this, 12) }
        binding.txtAskAtVideoStartup.apply { setScaledTextSize(this, 12) }
        binding.txtResumePlayback.apply { setScaledTextSize(this, 15) }
    }

    // The calls above name the view first; the scaling extensions take it as their receiver.
    private fun setSizeScaled(view: View, size: Int) = view.setSizeScaled(size)

    private fun setScaledTextSize(view: TextView, size: Int) = view.setScaledTextSize(size)

    override fun onClick(v: View?) {
        // A null view or any other id does nothing.
        when (v?.id) {
            R.id.layoutYes -> {
                AppPrefs.instance.put(PrefKeys.KEY_USER_REMEMBERED_CHOICE, "resume")
                updateRadioSelection()
            }
            R.id.layoutNo -> {
                AppPrefs.instance.put(PrefKeys.KEY_USER_REMEMBERED_CHOICE, "startover")
                updateRadioSelection()
            }
            R.id.layoutAskAtVideoStartup -> {
                AppPrefs.instance.put(PrefKeys.KEY_USER_REMEMBERED_CHOICE, "ask at video startup")
                updateRadioSelection()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = PlaybackSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * A focused row is scaled to 1.1, so a 200px row is drawn at 220px, and returns to 1 when it
     * loses focus; other views are ignored.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (v == null) return
        when (v) {
            binding.layoutYes,
            binding.layoutNo,
            binding.layoutAskAtVideoStartup,
            -> {
                FocusAnimator.setScale(v, if (hasFocus) 1.1f else 1f)
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // scale radio buttons and labels when the config asks for it
        if (config.isTablet()) {
            applyLayoutSizes()
        }

        // Runs before the listeners are attached, so the rows show the stored choice before any
        // click can change it.
        updateRadioSelection()

        // Inside apply, plain this is the binding, so the fragment is reached through the labelled
        // this.
        binding.apply {
            layoutYes.setOnClickListener(this@GeneralSetting_PlaybackSettingFragment)
            layoutNo.setOnClickListener(this@GeneralSetting_PlaybackSettingFragment)
            layoutAskAtVideoStartup.setOnClickListener(this@GeneralSetting_PlaybackSettingFragment)

            layoutYes.onFocusChangeListener = this@GeneralSetting_PlaybackSettingFragment
            layoutNo.onFocusChangeListener = this@GeneralSetting_PlaybackSettingFragment
            layoutAskAtVideoStartup.onFocusChangeListener = this@GeneralSetting_PlaybackSettingFragment
        }
    }
}
