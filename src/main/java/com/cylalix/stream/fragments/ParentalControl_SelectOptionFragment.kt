/*
 * The three buttons share one click listener and one focus listener. Each click only writes a
 * value to the activity-shared BrowseViewModel and does not navigate itself. Focus starts on the
 * change-password option.
 */
package com.cylalix.stream.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ParentalControlSelectOptionBinding
import app.viewmodels.BrowseViewModel
import com.cylalix.stream.utils_base.BaseFragment
import download.FocusAnimator
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The parental control options once the password is known: change it (item count 2) or lock
 * categories (item count 3). Cancel closes the screen through the loading flag.
 */
class ParentalControl_SelectOptionFragment : BaseFragment(), View.OnClickListener,
    View.OnFocusChangeListener {

    private val viewModel: BrowseViewModel by sharedViewModel()
    private lateinit var binding: ParentalControlSelectOptionBinding

    companion object {
        @JvmStatic
        fun newInstance() = ParentalControl_SelectOptionFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ParentalControlSelectOptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        focusFirstOption()
        // onClick tells the buttons apart by identity against the binding's views.
        for (button in listOf(binding.btnOptionChangePwd, binding.btnOptionLoadCategory, binding.btnPCPwdCancel)) {
            button.setOnClickListener(this)
            button.onFocusChangeListener = this
        }
    }

    fun focusFirstOption() {
        binding.btnOptionChangePwd.requestFocus()
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.btnOptionChangePwd -> viewModel.mutableItemCount.value = 2
            binding.btnOptionLoadCategory -> viewModel.mutableItemCount.value = 3
            binding.btnPCPwdCancel -> viewModel.mutableLoading.value = true
        }
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Grows the focused button by 10% and returns it to normal size when focus leaves.
        if (v != null) FocusAnimator.animateScale(v, if (hasFocus) 1.1f else 1.0f)
    }
}
