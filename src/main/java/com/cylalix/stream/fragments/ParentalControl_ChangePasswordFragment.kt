/*
 * Lets the user change the parental-control password kept in AppPrefs under
 * PrefKeys.KEY_PARENTAL_CONTROL_PWD. It uses three text fields: old password, new password and
 * confirm. Each field moves focus forward once it holds four characters, and the chain ends on the
 * submit button. Submit checks the fields in a fixed order and shows a toast for the first
 * failure. Results are reported only through the shared BrowseViewModel: cancel sets
 * mutableLoading to true, and a successful change sets mutableItemCount to 1.
 */
package com.cylalix.stream.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.databinding.ParentalControlChangePasswordBinding
import app.extensions.scaleHeight
import app.extensions.setTopMarginScaled
import app.player.AppPrefs
import app.settings.PrefKeys
import app.viewmodels.BrowseViewModel
import com.cylalix.stream.R
import com.cylalix.stream.utils_base.BaseFragment
import download.FocusAnimator
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ParentalControl_ChangePasswordFragment : BaseFragment(), View.OnClickListener, View.OnFocusChangeListener {

    /**
     * Koin's sharedViewModel scopes this to the host activity, so other fragments of that activity
     * see the same LiveData values set here.
     */
    val viewModel: BrowseViewModel by sharedViewModel()

    /**
     * Assigned in onCreateView, so every method that touches the views must run after that point.
     */
    private lateinit var binding: ParentalControlChangePasswordBinding

    companion object {
        @JvmStatic
        fun newInstance(): ParentalControl_ChangePasswordFragment =
            ParentalControl_ChangePasswordFragment()
    }

    //Override----------------------------------------------------------------------------------------------------------------------------------------------

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            ParentalControlChangePasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the old-password field initial focus so input starts at the head of the focus
        // chain.
        binding.edtOldPwd.requestFocus()
        applyOldPasswordLayout()
        initListeners()
    }

    override fun onClick(v: View?) {
        when {
            // Cancel does not leave the screen by itself; it only sets mutableLoading for whatever
            // observes the shared view model.
            v == binding.btnChangePwdCancel -> {
                viewModel.mutableLoading.value = true
            }

            v == binding.btnChangePwdSubmit -> {
                // Surrounding whitespace is trimmed before the values are compared or stored.
                val oldPwd = binding.edtOldPwd.text?.trim().toString()
                val newPwd = binding.edtNewPwd.text?.trim().toString()
                val confirmPwd = binding.edtConfirmNewPwd.text?.trim().toString()
                var isCorrectPwd = false

                // All three fields must be non-empty; otherwise one generic toast is shown and
                // nothing else is checked.
                if (oldPwd.isNotEmpty() && newPwd.isNotEmpty() && confirmPwd.isNotEmpty()) {

                    if (oldPwd == AppPrefs.getString(PrefKeys.KEY_PARENTAL_CONTROL_PWD))
                        isCorrectPwd = true
                    else
                        Toast.makeText(
                            requireActivity(),
                            requireActivity().resources.getString(R.string.please_enter_correct_old_password),
                            Toast.LENGTH_SHORT
                        ).show()

                    if (isCorrectPwd) {
                        // Only the first failing check shows a toast. For example, with stored
                        // value 1234 and old entry 1234, a new entry of 1234 gives the "matches
                        // old" toast. New 5678 with confirm 5679 gives the mismatch toast instead.
                        if (newPwd == AppPrefs.getString(PrefKeys.KEY_PARENTAL_CONTROL_PWD)) {
                            isCorrectPwd = false
                            Toast.makeText(
                                requireActivity(),
                                requireActivity().resources.getString(R.string.new_password_match_with_old),
                                Toast.LENGTH_SHORT
                            ).show()
                        } else if (newPwd != confirmPwd) {
                            isCorrectPwd = false
                            Toast.makeText(
                                requireActivity(),
                                requireActivity().resources.getString(R.string.password_not_matched),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                    // Reached with true only when the old password matched and the new value
                    // differs from the stored one and equals the confirm entry.
                    if (isCorrectPwd) {
                        AppPrefs.put(PrefKeys.KEY_PARENTAL_CONTROL_PWD, newPwd)
                        // The value 1 signals a successful save to observers of the shared view
                        // model.
                        viewModel.mutableItemCount.value = 1
                    }
                } else {
                    Toast.makeText(
                        requireActivity(),
                        requireActivity().resources.getString(R.string.please_enter_password),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {

        // Only the two buttons are scaled; focus changes on the text fields are ignored here.
        if (v != null && (v == binding.btnChangePwdSubmit
                    || v == binding.btnChangePwdCancel)
        ) {
            // Grows a focused button to 110% and returns it to normal size when it loses focus.
            FocusAnimator.animateScale(v, if (hasFocus) 1.1f else 1.0f)
        }
    }
    //SetUp--------------------------------------------------------------------------------------------------------------------------------------------

    fun focusOldPassword() {
        binding.edtOldPwd.requestFocus()
    }

    fun applyOldPasswordLayout() {
        // Only tablets get the extra spacing. The margins are scaled with scaleHeight so they
        // follow screen height.
        if (config.isTablet()) {
            binding.txtOldPwd.setTopMarginScaled(50)

            val params =
                binding.btnChangePwdSubmit.layoutParams as ViewGroup.MarginLayoutParams

            params.topMargin = scaleHeight(60)
            params.bottomMargin = scaleHeight(60)
        }
    }

    /*
* UI Listeners
* */

    fun initListeners() {
        // The fragment itself handles clicks and focus for both buttons, and onClick tells them
        // apart by comparing the view.
        binding.btnChangePwdCancel.setOnClickListener(this)
        binding.btnChangePwdSubmit.setOnClickListener(this)

        binding.btnChangePwdCancel.onFocusChangeListener = this
        binding.btnChangePwdSubmit.onFocusChangeListener = this

        // A complete 4-digit entry hides the keyboard and moves focus to the next field
        binding.edtOldPwd.setOnTextChangedListener {
            // The check runs on every text change, so focus moves on only when the length becomes
            // exactly four.
            if (it.length == 4) {
                config.hideKeyboard(requireActivity(), binding.edtOldPwd)
                binding.edtNewPwd.requestFocus()
            }
        }

        binding.edtNewPwd.setOnTextChangedListener {
            if (it.length == 4) {
                config.hideKeyboard(requireActivity(), binding.edtNewPwd)
                binding.edtConfirmNewPwd.requestFocus()
            }
        }
        binding.edtConfirmNewPwd.setOnTextChangedListener {

            if (it.length == 4) {
                config.hideKeyboard(requireActivity(), binding.edtConfirmNewPwd)
                binding.btnChangePwdSubmit.requestFocus()
            }
        }
    }
}
