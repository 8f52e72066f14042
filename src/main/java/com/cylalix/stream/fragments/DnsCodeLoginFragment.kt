/*
 * Inflates both steps into one FrameLayout and switches between them with showStep by visibility,
 * so returning to the code step keeps the login fields' text. submitCode fills dnsList and
 * preselects its first entry. showDnsList lets the user pick another entry. submitLogin then
 * checks the fields and signs in with the chosen DNS title. popup holds the open drop-down so that
 * a pick can close it.
 */
package com.cylalix.stream.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.Toast
import adapters.DnsAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.DnsCodeFragmentBinding
import app.databinding.FragmentDnsCodeLoginBinding
import app.databinding.PopupBinding
import app.viewmodels.LoginViewModel
import app.welnotia.SessionData
import com.cylalix.stream.R
import com.cylalix.stream.models.DnsModel
import com.cylalix.stream.purplesdk.sdkcore.PurpleSDK
import com.cylalix.stream.utils_base.BaseFragment
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The DNS-code login, in two steps on one screen. First the code (fragment_dns_code):
 * PurpleSDK.loginWithCode fetches the DNS list that the code stands for into SessionData. Then the
 * account (fragment_dns_code_login): playlist name, a DNS from that list, username and password,
 * signed in through PurpleSDK.dnsLogin; the result goes to LoginViewModel, whose loginSuccess
 * takes LoginActivity to the playlist screen. "Change code" goes back to the first step.
 *
 * FragmentDnsCodeLoginBinding names its views apart from their ids (see DnsCodeLoginBinding):
 * codeInput is the playlist name, passwordInput the username, emailInput the password,
 * descriptionText the DNS drop-down, subtitleText the submit and titleText the change-code button.
 */
class DnsCodeLoginFragment : BaseFragment() {

    private lateinit var codeBinding: DnsCodeFragmentBinding
    private lateinit var loginBinding: FragmentDnsCodeLoginBinding
    private val viewModel: LoginViewModel by activityViewModel()
    /**
     * Empty until a code is accepted; the drop-down then lists nothing.
     */
    private var dnsList: List<DnsModel> = emptyList()
    /**
     * Null means no DNS is chosen, and submitLogin then stops with the select_dns message.
     */
    private var selectedDns: DnsModel? = null
    private var popup: PopupWindow? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val frame = FrameLayout(inflater.context)
        // attachToRoot true adds each step to the frame; the login step lies on top, but showStep
        // hides whichever step is not current.
        codeBinding = DnsCodeFragmentBinding.inflate(inflater, frame, true)
        loginBinding = FragmentDnsCodeLoginBinding.inflate(inflater, frame, true)
        return frame
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setLegalText(codeBinding.txtLegalMsg)
        setLegalText(loginBinding.submitText)
        codeBinding.btnLoginWithCodeSubmit.setOnClickListener { submitCode() }
        loginBinding.subtitleText.setOnClickListener { submitLogin() }
        loginBinding.titleText.setOnClickListener { showStep(false) }
        loginBinding.descriptionText.setOnClickListener { showDnsList(it) }
        // Always opens on the code step.
        showStep(false)
    }

    private fun showStep(login: Boolean) {
        codeBinding.root.visibility = if (login) View.GONE else View.VISIBLE
        loginBinding.root.visibility = if (login) View.VISIBLE else View.GONE
        // Focus goes to the first field of the visible step.
        if (login) loginBinding.codeInput.requestFocus() else codeBinding.edtLoginCode.requestFocus()
    }

    private fun submitCode() {
        // Trimmed, so a code of only spaces counts as empty.
        val code = codeBinding.edtLoginCode.text?.toString()?.trim().orEmpty()
        if (code.isEmpty()) {
            Toast.makeText(requireContext(), R.string.please_enter_code, Toast.LENGTH_SHORT).show()
            return
        }
        showLoader(getString(R.string.please_wait))
        PurpleSDK.loginWithCode(code)
            .onResponse {
                dismissLoader()
                // The list comes from the Koin-provided SessionData, not from the response; an
                // empty list leaves no DNS chosen, but the login step still opens.
                dnsList = get<SessionData>().dnsData.dnsArray
                selectDns(dnsList.firstOrNull())
                showStep(true)
            }
            .onError {
                dismissLoader()
                Toast.makeText(requireContext(), R.string.login_failed, Toast.LENGTH_SHORT).show()
            }
            .execute()
    }

    private fun selectDns(dns: DnsModel?) {
        selectedDns = dns
        // Shows the DNS title, or the select_dns prompt when none is chosen.
        loginBinding.descriptionText.text = dns?.mDnsTitle ?: getString(R.string.select_dns)
    }

    private fun showDnsList(anchor: View) {
        // The popup is built afresh on each open from the current dnsList.
        val popupBinding = PopupBinding.inflate(layoutInflater, null, false)
        popupBinding.popupRecycler.layoutManager = LinearLayoutManager(requireContext())
        popupBinding.popupRecycler.adapter = DnsAdapter(dnsList) { dns ->
            selectDns(dns)
            popup?.dismiss()
        }
        // Created focusable so the list takes key input while it is open.
        popup = PopupWindow(popupBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            .also { it.showAsDropDown(anchor) }
    }

    private fun submitLogin() {
        val name = loginBinding.codeInput.text?.toString()?.trim().orEmpty()
        val username = loginBinding.passwordInput.text?.toString()?.trim().orEmpty()
        val password = loginBinding.emailInput.text?.toString()?.trim().orEmpty()
        val dns = selectedDns
        // "-" stands in for the url this form lacks. The DNS check runs only once the other fields
        // pass, so an empty username shows please_enter_username even with no DNS chosen.
        val missing = XstreamLoginFragment.emptyFieldMessage(name, username, password, "-")
            ?: if (dns == null) R.string.select_dns else null
        if (missing != null) {
            Toast.makeText(requireContext(), missing, Toast.LENGTH_SHORT).show()
            return
        }
        hideKeyboard(requireContext(), loginBinding.subtitleText)
        showLoader(getString(R.string.please_wait))
        PurpleSDK.dnsLogin(username, password)
            .setDns(dns!!.mDnsTitle)
            .setPlaylistName(name)
            .onResponse {
                dismissLoader()
                // Success goes to the view model; on error only a toast shows and the entered
                // fields stay.
                viewModel.onLoginResult(it)
            }
            .onError {
                dismissLoader()
                Toast.makeText(requireContext(), R.string.login_failed, Toast.LENGTH_SHORT).show()
            }
            .execute()
    }

    companion object {
        @JvmStatic
        fun newInstance() = DnsCodeLoginFragment()
    }
}
