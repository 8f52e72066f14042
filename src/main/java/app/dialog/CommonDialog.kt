/*
 * Shows a themed dialog with a title, a message and up to two buttons, set up through the nested
 * Builder. Builder.create stores the activity and constructs the dialog, whose init binds the
 * builder's texts and listeners and then shows it at once. A button click dismisses through
 * dismissSafely before running its listener. Showing and dismissing are both skipped while the
 * activity is finishing or destroyed.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.databinding.DialogCommonBinding
import com.cylalix.stream.R
import download.FocusAnimator

/**
 * The activity!! holds when the dialog is built through Builder.create or show, because both set
 * the activity before calling this constructor.
 */
class CommonDialog(builder: Builder) : Dialog(builder.activity!!, R.style.ThemeDialog) {
    private val tag = CommonDialog::class.java.simpleName
    private var activity: Activity? = null
    private var shown = false

    private lateinit var dialogBinding: DialogCommonBinding

    init {
        // setupViews must run first, because it assigns activity, and showSafely does nothing
        // while activity is null.
        setupViews(builder)
        showSafely()
    }

    private fun showSafely() {
        // The window is shown while not focusable, and the flag is cleared only after show()
        // returns, so focus can then reach the buttons.
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )

        // A dialog built for an activity that is finishing or destroyed is never displayed and
        // keeps the not-focusable flag. isShowing stops a second call from showing it twice.
        if (activity != null && !activity!!.isFinishing
            && !activity!!.isDestroyed && !isShowing
        ) {
            try {
                shown = true
                show()
                window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            } catch (ex: Exception) {
                // Any exception from show() is printed and swallowed, so construction still
                // returns a dialog.
                ex.printStackTrace()
            }
        }
    }


    fun dismissSafely() {
        // Buttons call this before their listener. When the activity is gone or the dialog is not
        // showing, nothing is dismissed, but the caller still goes on.
        if (!activity!!.isFinishing && !activity!!.isDestroyed && isShowing) {
            try {
                shown = false
                dismiss()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }


    private fun setupViews(builder: Builder) {
        this.activity = builder.activity
        val mInflater = LayoutInflater.from(activity)
        dialogBinding = DataBindingUtil.inflate(mInflater, R.layout.dialog_common, null, false)

        window?.attributes?.windowAnimations = R.style.CommonDialogAnimation
        setContentView(dialogBinding.getRoot())

        setCancelable(builder.cancelable)
        // With cancelable false, the framework never cancels the dialog, so this listener is not
        // reached. Button dismissals don't reach it either, since dismiss() is not a cancel.
        setOnCancelListener { di -> onCancel(builder, di) }

        dialogBinding.txtDialogMsg.text = builder.message
        dialogBinding.txtDialogTitle.text = builder.title

        //positive
        if (builder.positiveText == null || builder.positiveText == "") {
            // Null or empty text hides the button and leaves its listeners unattached. The
            // builder's default is an empty string, so the positive button stays hidden unless it
            // is given text.
            dialogBinding.txtDialogBtn1.visibility = View.GONE
        } else {
            dialogBinding.txtDialogBtn1.visibility = View.VISIBLE
            dialogBinding.txtDialogBtn1.text = builder.positiveText
            dialogBinding.txtDialogBtn1.setOnClickListener { v ->
                onPositiveClick(
                    this,
                    builder,
                    v
                )
            }
            dialogBinding.txtDialogBtn1.setOnFocusChangeListener { v, hasFocus ->
                onPositiveFocusChange(
                    v,
                    hasFocus
                )
            }
        }

        //negative
        if (builder.negativeText == null || builder.negativeText == "") {
            // The same rule applies to the negative button: it is hidden for null or empty text,
            // which is its default.
            dialogBinding.txtDialogBtn2.visibility = View.GONE
        } else {
            dialogBinding.txtDialogBtn2.visibility = View.VISIBLE
            dialogBinding.txtDialogBtn2.text = builder.negativeText
            dialogBinding.txtDialogBtn2.setOnClickListener { v ->
                onNegativeClick(
                    this,
                    builder,
                    v
                )
            }
            dialogBinding.txtDialogBtn2.setOnFocusChangeListener { v, hasFocus ->
                onNegativeFocusChange(
                    v,
                    hasFocus
                )
            }
        }
    }

    companion object {
        private fun onCancel(builder: Builder, di: DialogInterface) {
            if (builder.cancelListener != null) {
                builder.cancelListener?.invoke()
            }
        }

        // Positive Button
        private fun onPositiveClick(dialog: CommonDialog, builder: Builder, v: View) {
            // Dismissal comes first, so the listener runs after the dialog closes, and it still
            // runs when dismissSafely skips dismissing.
            dialog.dismissSafely()
            if (builder.positiveListener != null) {
                builder.positiveListener?.invoke()
            }
        }

        private fun onPositiveFocusChange(v: View, hasFocus: Boolean) {
            // The focused button is scaled to 1.1f and the unfocused one back to 1.0f, so moving
            // focus between buttons swaps which one is enlarged.
            FocusAnimator.scale(
                v,
                if (hasFocus) 1.1f else 1.0f
            )
        }

        // Negative Button
        private fun onNegativeClick(dialog: CommonDialog, builder: Builder, v: View) {
            // This follows the same order as the positive button: dismiss first, then run the
            // negative listener.
            dialog.dismissSafely()

            if (builder.negativeListener != null) {
                builder.negativeListener?.invoke()
            }
        }

        private fun onNegativeFocusChange(v: View, hasFocus: Boolean) {
            FocusAnimator.scale(
                v,
                if (hasFocus) 1.1f else 1.0f
            )
        }
    }


    /**
     * Every setter writes a field and returns the same builder, and nothing is checked until
     * create builds and shows the dialog. Calling create again makes a second dialog from the same
     * values.
     */
    class Builder {
        internal var activity: Activity? = null
        internal var cancelListener: (() -> Unit)? = null

        internal var title: String? = ""
        internal var message: String? = ""
        internal var cancelable: Boolean = true

        internal var positiveText: String? = ""
        internal var positiveListener: (() -> Unit)? = null

        internal var negativeText: String? = ""
        internal var negativeListener: (() -> Unit)? = null

        fun create(activity: Activity): CommonDialog {
            this.activity = activity
            return CommonDialog(this)
        }

        fun withTitle(title: String?): Builder {
            this.title = title
            return this
        }

        fun withCancelable(cancelable: Boolean): Builder {
            this.cancelable = cancelable
            return this
        }

        fun withMessage(text: String?): Builder {
            this.message = text
            return this
        }

        fun withCancelListener(onClickListener: () -> Unit): Builder {
            this.cancelListener = onClickListener
            return this
        }

        /**
         * Text and listener are set together. Null or empty text hides the button, so its listener
         * is never attached.
         */
        fun withPositiveButton(text: String?, onClickListener: () -> Unit): Builder {
            this.positiveText = text
            this.positiveListener = onClickListener
            return this
        }

        fun withNegativeButton(text: String?, onClickListener: () -> Unit): Builder {
            this.negativeText = text
            this.negativeListener = onClickListener
            return this
        }

        // The same builder under the names the screens call it by (imported there as
        // CustomDialog, ConfirmDialog, MessageDialog, AppDialog or ExitDialog).
        fun setTitle(title: String?): Builder = withTitle(title)
        fun setMessage(text: String?): Builder = withMessage(text)
        fun setPositiveButton(text: String?, onClickListener: () -> Unit): Builder = withPositiveButton(text, onClickListener)
        fun setNegativeButton(text: String?, onClickListener: () -> Unit): Builder = withNegativeButton(text, onClickListener)
        fun setOnCancel(onClickListener: () -> Unit): Builder = withCancelListener(onClickListener)
        fun setCancelable(cancelable: Boolean): Builder = withCancelable(cancelable)
        fun title(title: String?): Builder = withTitle(title)
        fun message(text: String?): Builder = withMessage(text)
        fun positiveButton(text: String?, onClickListener: () -> Unit): Builder = withPositiveButton(text, onClickListener)
        fun negativeButton(text: String?, onClickListener: () -> Unit): Builder = withNegativeButton(text, onClickListener)
        fun onCancel(onClickListener: () -> Unit): Builder = withCancelListener(onClickListener)
        /**
         * This is the same as create, because the dialog's constructor already displays it.
         */
        fun show(activity: Activity): CommonDialog = create(activity)
    }

    /** dismissSafely, as the player screen calls it. */
    fun dismissDialog() = dismissSafely()
}
