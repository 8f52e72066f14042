/*
 * Lets the user choose a parental-control PIN by typing it twice, then saves it to AppPrefs and
 * signals the activity-wide BrowseViewModel. onCreateView builds the binding, and onViewCreated
 * focuses the PIN field, adjusts spacing on large screens and wires the listeners. As each field
 * reaches four characters, focus moves on: PIN field, confirm field, then Submit. Submit validates
 * the pair, and Cancel only sets a loading flag. Both buttons share one click handler and one
 * focus handler that scales them.
 */
package com.cylalix.stream.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.databinding.FragmentParentalControlSetPasswordBinding
import app.extensions.scaleHeight
import app.extensions.setTopMarginScaled
import app.player.AppPrefs
import app.settings.PrefKeys
import com.cylalix.stream.R
import com.cylalix.stream.utils_base.BaseFragment
import download.FocusAnimator
import app.viewmodels.BrowseViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ParentalControl_SetPasswordFragment : BaseFragment(), View.OnClickListener,
    View.OnFocusChangeListener {
    /**
     * Scoped to the hosting activity, so the values written here reach any other component that
     * uses the same activity-scoped BrowseViewModel.
     */
    private val viewModel: BrowseViewModel by sharedViewModel(
        owner = { requireActivity() }
    )
    /**
     * Assigned in onCreateView; every other method reads it, so none of them may run before the
     * view is created.
     */
    private lateinit var binding: FragmentParentalControlSetPasswordBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentParentalControlSetPasswordBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        focusPasswordField()
        applyLayoutMargins()
        setupListeners()
    }

    fun focusPasswordField() {
        binding.edtPCSetPwd.requestFocus()
    }

    private fun setupListeners() {
        binding.btnPCSetPwdCancel.setOnClickListener(this)
        binding.btnPCSetPwdSubmit.setOnClickListener(this)
        binding.btnPCSetPwdCancel.onFocusChangeListener = this
        binding.btnPCSetPwdSubmit.onFocusChangeListener = this

        // Once a 4-digit PIN is typed, hide the keyboard and move on to the next field
        binding.edtPCSetPwd.afterTextChanged {
            // The test is equality with 4, so focus moves only when an edit leaves exactly four
            // characters; nothing here limits input to digits.
            if (it.length == 4) {
                hideKeyboard(requireActivity(), binding.edtPCSetPwd)
                binding.edtPCSetConfirmPwd.requestFocus()
            }
        }

        binding.edtPCSetConfirmPwd.afterTextChanged {
            // Moving focus to Submit lets a D-pad or keyboard user confirm right after the second
            // entry.
            if (it.length == 4) {
                config.hideKeyboard(requireActivity(), binding.edtPCSetConfirmPwd)
                binding.btnPCSetPwdSubmit.requestFocus()
            }
        }
    }

    private fun applyLayoutMargins() {
        if (config.isLargeScreen()) {
            // Scaled margins apply only on large screens; other screens keep the layout's own
            // spacing.
            binding.pwdLayout.setTopMarginScaled(70)
            (binding.btnPCSetPwdSubmit.layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = scaleHeight(80)
                bottomMargin = scaleHeight(60)
            }
        }
    }

    override fun onClick(v: View?) {
        if (v == binding.btnPCSetPwdCancel) {
            // Cancel stores nothing and clears no field; it only sets mutableLoading to true for
            // whatever observes it.
            viewModel.mutableLoading.value = true
        } else if (v == binding.btnPCSetPwdSubmit) {
            // Surrounding whitespace is trimmed before comparing, so " 1234" and "1234" count as
            // equal.
            val password = binding.edtPCSetPwd.text?.trim().toString()
            val confirmPwd = binding.edtPCSetConfirmPwd.text?.trim().toString()

            // Checks run in order and only the first failing one shows a toast; an empty PIN with
            // a filled confirm field reports please_enter_password. Length is not checked here, so
            // "12" typed twice passes.
            when {
                password.isEmpty() -> {
                    Toast.makeText(
                        requireActivity(),
                        resources.getString(R.string.please_enter_password),
                        Toast.LENGTH_SHORT
                    ).show()
                }

                confirmPwd.isEmpty() -> {
                    Toast.makeText(
                        requireActivity(),
                        resources.getString(R.string.please_enter_password),
                        Toast.LENGTH_SHORT
                    ).show()
                }

                password != confirmPwd -> {
                    Toast.makeText(
                        requireActivity(),
                        resources.getString(R.string.password_not_matched),
                        Toast.LENGTH_SHORT
                    ).show()
                }

                else -> {
                    Toast.makeText(
                        requireActivity(),
                        requireActivity().resources.getString(R.string.password_set_successfully),
                        Toast.LENGTH_SHORT
                    ).show()
                    // Reached only when both trimmed entries are non-empty and equal; setting
                    // mutableItemCount to 1 then signals success to observers.
                    AppPrefs.put(PrefKeys.KEY_PARENTAL_CONTROL_PWD, password)
                    viewModel.mutableItemCount.value = 1
                }
            }
        }
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (v == null) return
        when (v) {
            // Only the two buttons react: focused ones scale to 1.1 and return to 1.0 on losing
            // focus.
            binding.btnPCSetPwdSubmit, binding.btnPCSetPwdCancel -> {
                FocusAnimator.animateScale(
                    v,
                    if (hasFocus) 1.1f else 1.0f
                )

            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = ParentalControl_SetPasswordFragment()
    }
}
