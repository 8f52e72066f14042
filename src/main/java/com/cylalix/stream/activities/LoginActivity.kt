/*
 * Runs the login screen: it inflates the layout, places a login fragment chosen from intent
 * extras, and swaps fragments in one frame when the view model reports a login mode. Navigation is
 * driven by four view model values observed here: a connection count requested on back press, a
 * success flag, a close flag and the login mode. Success or a positive count opens the playlist
 * and finishes this screen, while a count of zero or less asks whether to leave the app.
 */
package com.cylalix.stream.activities

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import ui.base.BaseActivity
import com.cylalix.stream.R
import com.cylalix.stream.fragments.DnsCodeLoginFragment
import com.cylalix.stream.fragments.OneStreamLoginFragment
import com.cylalix.stream.fragments.XstreamLoginFragment
import com.cylalix.stream.utils_base.BaseFragment
import app.databinding.ActivityLoginBinding
import app.dialog.CommonDialog as ConfirmDialog
import app.extensions.openPlaylist
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodels.LoginViewModel

class LoginActivity() : BaseActivity(), View.OnClickListener {

    lateinit var binding: ActivityLoginBinding
    /**
     * Set from the intent extras only when the key is present, otherwise it stays false.
     */
    private var isFromPlaylist = false
    private var restartOnExit = false
    /**
     * Holds the fragment last placed in fragmentLoginFrame and is overwritten both at startup and
     * by the loginMode observer.
     */
    private var currentFragment: Fragment? = null
    private var loginType = 0

    /**
     * Supplied by Koin and scoped to this activity.
     */
    private val viewModel: LoginViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        attachView(binding.root)
        binding.root.viewTreeObserver.addOnGlobalFocusChangeListener { v, hasFocus ->
            onFocusChanged(v, hasFocus)
        }
        binding.fragmentLoginFrame.visibility = View.VISIBLE
        styleHeaderLogo()
        if (appSettings.showLoginStartupMsg()) showStartupDialog()
        showLegalMessage(binding.txtLegalMsg)
        // The initial fragment is placed before the observers are attached, so a loginMode value
        // the view model already holds replaces it once it is delivered.
        loadInitialFragment()
        setupBindings()
        observeViewModel()
    }

    override fun onClick(v: View?) {
    }

    private fun loadInitialFragment() {
        val extras = intent.extras
        // Without extras no fragment is placed, and the frame stays empty until loginMode emits.
        if (extras != null) {
            if (extras.containsKey("isFromPlaylist")) {
                isFromPlaylist = extras.getBoolean("isFromPlaylist")
            }
            if (extras.containsKey("loginType")) {
                loginType = extras.getInt("loginType")
            }
            // Login type 10 selects the DNS code login, anything else the OneStream login
            val fragment: BaseFragment? = if (loginType == 10) {
                DnsCodeLoginFragment.newInstance()
            } else {
                OneStreamLoginFragment.newInstance()
            }
            currentFragment = fragment
            if (fragment != null) {
                replaceFragment(fragment, R.id.fragmentLoginFrame)
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        event?.action
        return super.onKeyDown(keyCode, event)
    }

    private fun onFocusChanged(oldFocus: View?, newFocus: View?) { /* no-op */ }

    private fun setupBindings() {
    }

    private fun observeViewModel() {
        viewModel.connectionCount.observe(this) {
            // A count of 0 or below prompts to exit, and for example a count of 3 goes straight to
            // the playlist.
            if (it <= 0L) {
                ConfirmDialog.Builder()
                    .setTitle(resources.getString(R.string.exit))
                    .setMessage(resources.getString(R.string.exit_msg))
                    .setPositiveButton(resources.getString(R.string.yes)) {
                        // finishAffinity closes this activity and those below it in the same task.
                        finishAffinity()
                        finish()
                    }
                    .setNegativeButton(resources.getString(R.string.no)) {}
                    .show(this)
            } else {
                openPlaylist(false, restartOnExit)
                finish()
            }
        }
        viewModel.loginSuccess.observe(this) {
            if (it == true) {
                openPlaylist(false, restartOnExit)
                finish()
            }
        }
        viewModel.closeScreen.observe(this) {
            if (it == true) {
                finish()
            }
        }
        // Mode 0 shows the Xstream login and any other non-null mode shows the OneStream login,
        // while null is ignored.
        viewModel.loginMode.observe(this) {
            if (it != null) {
                if (it == 0) {
                    currentFragment = XstreamLoginFragment.newInstance()
                    replaceFragment(currentFragment!!, R.id.fragmentLoginFrame)
                } else {
                    currentFragment = OneStreamLoginFragment.newInstance()
                    replaceFragment(currentFragment!!, R.id.fragmentLoginFrame)
                }
            }
        }
    }

    private fun showStartupDialog() {
    }

    /**
     * super is not called, so back never closes the screen directly; the outcome comes through the
     * connectionCount observer.
     */
    override fun onBackPressed() {
        viewModel.countConnections2(this)
    }
}
