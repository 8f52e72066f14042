/*
 * submit checks the trimmed fields, saves them in AppPrefs, shows the loader and calls
 * viewModel.login. The answer comes back through loginStatus: each value dismisses the loader, and
 * null also shows login_failed. Subclasses change only loginMode, and the DNS-code login reuses
 * emptyFieldMessage.
 */
package com.cylalix.stream.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.databinding.XstreamPlaylistLoginBinding
import app.player.AppPrefs
import app.settings.PrefKeys
import app.viewmodels.LoginViewModel
import com.cylalix.stream.R
import com.cylalix.stream.utils_base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The Xtream login form: playlist name, username, password and server url. Submit stores them
 * where LoginViewModel.login reads them and signs in with [loginMode]; the radio group switches
 * LoginActivity between the Xtream (0) and OneStream (1) forms through the view model's loginMode.
 */
open class XstreamLoginFragment : BaseFragment() {

    protected lateinit var binding: XstreamPlaylistLoginBinding
    /**
     * Scoped to the activity, so the form and LoginActivity share one view model.
     */
    protected val viewModel: LoginViewModel by activityViewModel()

    /** 0 signs in through PurpleSDK.xstreamLogin, any other value through oneStreamLogin. */
    open val loginMode = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = XstreamPlaylistLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The check is set before the listener, so this first check does not call setLoginMode.
        binding.loginChooseGroup.check(if (loginMode == 0) R.id.xStreamLogin else R.id.oneStreamLogin)
        binding.loginChooseGroup.setOnCheckedChangeListener { _, checkedId ->
            val mode = if (checkedId == R.id.xStreamLogin) 0 else 1
            // Choosing the form already shown does nothing; only a different mode is sent to the
            // view model.
            if (mode != loginMode) viewModel.setLoginMode(mode)
        }
        binding.btnSubmit.setOnClickListener { submit() }
        // Tied to the view's lifecycle; a non-null status only dismisses the loader here.
        viewModel.loginStatus.observe(viewLifecycleOwner) { status ->
            dismissLoader()
            if (status == null) Toast.makeText(requireContext(), R.string.login_failed, Toast.LENGTH_SHORT).show()
        }
        binding.edtPlaylistName.requestFocus()
    }

    private fun submit() {
        val name = binding.edtPlaylistName.text?.toString()?.trim().orEmpty()
        val username = binding.edtUsername.text?.toString()?.trim().orEmpty()
        val password = binding.edtPwd.text?.toString()?.trim().orEmpty()
        val url = binding.edtUrl.text?.toString()?.trim().orEmpty()
        val missing = emptyFieldMessage(name, username, password, url)
        if (missing != null) {
            Toast.makeText(requireContext(), missing, Toast.LENGTH_SHORT).show()
            return
        }
        hideKeyboard(requireContext(), binding.btnSubmit)
        AppPrefs.put(PrefKeys.PlaylistName, name)
        AppPrefs.put(PrefKeys.UserName, username)
        AppPrefs.put(PrefKeys.Password, password)
        AppPrefs.put(PrefKeys.KEY_BASE_URL, url)
        showLoader(getString(R.string.please_wait))
        viewModel.login(requireContext(), loginMode)
    }

    companion object {
        @JvmStatic
        fun newInstance() = XstreamLoginFragment()

        /** The message for the first empty field, in the form's order, or null when all are filled. */
        @JvmStatic
        fun emptyFieldMessage(name: String, username: String, password: String, url: String): Int? = when {
            // Checked in form order: with both name and password empty, the playlist name message
            // shows.
            name.isEmpty() -> R.string.please_enter_playlist_name
            username.isEmpty() -> R.string.please_enter_username
            password.isEmpty() -> R.string.please_enter_password
            url.isEmpty() -> R.string.please_enter_url
            else -> null
        }
    }
}
