package com.cylalix.stream.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.databinding.FragmentParentalControlPasswordBinding
import app.player.AppPrefs
import app.settings.PrefKeys
import app.viewmodels.BrowseViewModel
import com.cylalix.stream.R
import com.cylalix.stream.utils_base.BaseFragment
import download.FocusAnimator
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Asks for the stored parental password before the parental control options open. The right
 * password moves the shared view model on to the options (item count 4); cancel closes the
 * screen through the loading flag, as the other parental control steps do.
 */
class ParentalControl_PasswordFragment : BaseFragment(), View.OnClickListener,
    View.OnFocusChangeListener {

    private val viewModel: BrowseViewModel by sharedViewModel()
    private lateinit var binding: FragmentParentalControlPasswordBinding

    companion object {
        @JvmStatic
        fun newInstance() = ParentalControl_PasswordFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentParentalControlPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        focusPinField()
        binding.btnPCPwdCancel.setOnClickListener(this)
        binding.btnPCPwdSubmit.setOnClickListener(this)
        binding.btnPCPwdCancel.onFocusChangeListener = this
        binding.btnPCPwdSubmit.onFocusChangeListener = this

        // A complete 4-digit PIN hides the keyboard and moves focus to submit
        binding.edtPCPwd.afterTextChanged {
            // Fires only at exactly 4 characters; a fifth character does not move focus again.
            if (it.length == 4) {
                hideKeyboard(requireActivity(), binding.edtPCPwd)
                binding.btnPCPwdSubmit.requestFocus()
            }
        }
    }

    fun focusPinField() {
        binding.edtPCPwd.requestFocus()
    }

    override fun onClick(v: View?) {
        if (v == binding.btnPCPwdCancel) {
            // Loading true is how every parental control step asks the screen to close.
            viewModel.mutableLoading.value = true
        } else if (v == binding.btnPCPwdSubmit) {
            // Trimmed as the password was when it was stored.
            val password = binding.edtPCPwd.text?.trim().toString()
            when {
                password.isEmpty() -> Toast.makeText(
                    requireActivity(),
                    resources.getString(R.string.please_enter_password),
                    Toast.LENGTH_SHORT
                ).show()

                // An exact, case-sensitive match against the stored password.
                password != AppPrefs.getString(PrefKeys.KEY_PARENTAL_CONTROL_PWD) -> Toast.makeText(
                    requireActivity(),
                    resources.getString(R.string.please_enter_correct_password),
                    Toast.LENGTH_SHORT
                ).show()

                else -> viewModel.mutableItemCount.value = 4
            }
        }
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (v == binding.btnPCPwdSubmit || v == binding.btnPCPwdCancel) {
            // v is one of the two buttons here, so it is not null. Focus scales it to 1.1; losing
            // focus returns it to 1.0.
            FocusAnimator.animateScale(v!!, if (hasFocus) 1.1f else 1.0f)
        }
    }
}
