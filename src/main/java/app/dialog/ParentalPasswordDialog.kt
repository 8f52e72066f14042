/*
 * Shows a modal password prompt and compares what the user types with the parental-control
 * password stored in AppPrefs under PrefKeys.KEY_PARENTAL_CONTROL_PWD. Builder collects an
 * Activity and two callbacks, and create() passes itself to the constructor. The constructor's
 * init inflates the layout, wires the buttons and the text watcher, and displays the dialog
 * straight away, so no separate show call is needed. A match, from the submit button or from the
 * fourth typed character, dismisses the dialog and runs cancelListener, while the cancel button
 * dismisses it and runs confirmListener.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.databinding.DialogParentalControlPasswordBinding
import app.player.AppPrefs
import app.settings.PrefKeys
import com.cylalix.stream.R
import com.cylalix.stream.utils.AppConfig
import download.FocusAnimator

/**
 * The !! throws if the builder has no activity, so the dialog must be built through create(),
 * which sets it first.
 */
class ParentalPasswordDialog(builder: Builder) : Dialog(builder.activity!!, R.style.ThemeDialog) {

    private val tag = ParentalPasswordDialog::class.java.simpleName
    lateinit var dialogBinding: DialogParentalControlPasswordBinding
    var activity: Activity? = null
    /**
     * Set true only after show() returns, and false just before dismiss(), so it follows the last
     * successful showSafely or dismissSafely.
     */
    var shown = false

    /**
     * initContent must run first because it copies the activity; without it, showSafely would see
     * a null activity and return without showing.
     */
    init {
        initContent(builder)
        showSafely()
    }

    fun initContent(builder: Builder) {
        this.activity = builder.activity
        val layoutInflater = LayoutInflater.from(activity)
        this.dialogBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_parental_control_password, null, false)
        setContentView(dialogBinding.root)
        window?.attributes?.windowAnimations = R.style.CommonDialogAnimation

        // Cancel dismisses first and then invokes confirmListener, which setOnCancel fills.
        dialogBinding.btnPCPwdCancel.setOnClickListener {
            dismissSafely()
            builder.confirmListener?.invoke()
        }
        // A focused button is scaled to 110% and goes back to 100% when it loses focus.
        dialogBinding.btnPCPwdCancel.setOnFocusChangeListener { view, hasFocus ->
            FocusAnimator.scale(view, if (hasFocus) 1.1f else 1.0f)
        }
        dialogBinding.btnPCPwdSubmit.setOnClickListener {
            // Surrounding whitespace is trimmed before the check, so " 1234 " matches a stored
            // "1234"; blank input only shows a toast.
            val password = dialogBinding.edtPCPwd.text?.trim().toString()
            if (password.isEmpty()) {
                Toast.makeText(context, context.resources.getString(R.string.please_enter_password), Toast.LENGTH_SHORT)
                    .show()
            } else {
                val pwd = AppPrefs.instance.getString(PrefKeys.KEY_PARENTAL_CONTROL_PWD)
                if (password != pwd) {
                    Toast.makeText(
                        context,
                        context.resources.getString(R.string.please_enter_correct_password),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    dismissSafely()
                    builder.cancelListener?.invoke()
                }
            }
        }
        // Same focus scaling as the cancel button.
        dialogBinding.btnPCPwdSubmit.setOnFocusChangeListener { view, b ->
            FocusAnimator.scale(view, if (b) 1.1f else 1.0f)
        }

        dialogBinding.edtPCPwd.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Checks the password automatically once four characters have been typed
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The length counts the untrimmed text and the keyboard is hidden at once.
                // Example: with "1234" stored, typing the final "4" dismisses and runs
                // cancelListener. A mismatch, or no cancelListener, only moves focus to submit so
                // the user can confirm or retype.
                if (s?.length == 4) {
                    if (activity != null)
                        AppConfig.getInstance().hideKeyboard(activity!!, dialogBinding.edtPCPwd)
                    val pwd = AppPrefs.instance.getString(PrefKeys.KEY_PARENTAL_CONTROL_PWD)
                    if (pwd == s.toString() && builder.cancelListener != null) {
                        dismissSafely()
                        builder.cancelListener?.invoke()
                    } else {
                        dialogBinding.btnPCPwdSubmit.requestFocus()
                    }
                }
            }
        })
    }

    fun dismissSafely() {
        // Dismisses only while the owning activity is alive and the dialog is visible; activity is
        // non-null here because the constructor required it. Exceptions from dismiss() are printed
        // and swallowed.
        if (!activity!!.isFinishing && !activity!!.isDestroyed && isShowing) {
            try {
                shown = false
                dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun showSafely() {
        // Shows only once per visible period and never on a finishing or destroyed activity; a
        // failed show leaves shown false.
        if (activity != null && !activity!!.isFinishing && !activity!!.isDestroyed && !isShowing) {
            try {
                show()
                shown = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    class Builder {
        var activity: Activity? = null
        var cancelListener: (() -> Unit)? = null
        var confirmListener: (() -> Unit)? = null

        fun create(activity: Activity): ParentalPasswordDialog {
            this.activity = activity
            return ParentalPasswordDialog(this)
        }

        fun withConfirmListener(onClickListener: () -> Unit): Builder {
            this.confirmListener = onClickListener
            return this
        }

        fun withCancelListener(onClickListener: () -> Unit): Builder {
            this.cancelListener = onClickListener
            return this
        }

        // The same builder as the screens call it (imported as MessageDialog or
        // ParentalControlDialog): success is the right password, cancel the cancel button.
        fun setOnSuccess(onClickListener: () -> Unit): Builder = withCancelListener(onClickListener)
        fun setOnCancel(onClickListener: () -> Unit): Builder = withConfirmListener(onClickListener)
        /**
         * Same as create(), since construction already displays the dialog.
         */
        fun show(activity: Activity): ParentalPasswordDialog = create(activity)
    }

}
