/*
 * Shows a modal dialog with up to two buttons and a countdown that closes the dialog and runs the
 * second button's callback when it runs out. A Builder collects the activity, title, cancel flag
 * and callbacks. Building the dialog from it inflates the layout, wires the buttons, starts an
 * RxJava interval delivered on the main thread, and shows the dialog straight away. The button
 * handlers, the cancel listener and the countdown each dispose the interval, so no later tick can
 * run a callback. showSafely and dismissSafely skip the window work once the activity is finishing
 * or destroyed.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.DialogSkipBinding
import com.cylalix.stream.R
import download.FocusAnimator
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * The builder must already hold an activity; a null one throws here, before any view is inflated.
 */
class SkipDialog(builder: Builder) : Dialog(builder.activity!!, R.style.ThemeDialog) {
    private val TAG: String = SkipDialog::class.java.simpleName
    private var activity: Activity? = null
    private var isShown = false
    private lateinit var dialogBinding: DialogSkipBinding
    private var disposable: Disposable? = null

    /**
     * setUpViews must run first because it assigns activity; without it showSafely sees a null
     * activity and never shows the dialog.
     */
    init {
        setUpViews(builder)
        showSafely()
    }

    fun setUpViews(builder: Builder) {
        activity = builder.activity
        dialogBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(activity),
                R.layout.dialog_skip,
                null,
                false
            )

        // Cancelling by back press or an outside touch stops the countdown first, so a pending
        // tick cannot later run the button 2 callback after the cancel callback.
        setOnCancelListener {
            disposable?.dispose()
            disposable = null
            builder.cancelCallback?.invoke()
        }
        setContentView(dialogBinding.root)
        setCancelable(builder.cancelable)
        window?.attributes?.windowAnimations = R.style.CommonDialogAnimation
        dialogBinding.txtSkipYes.text = builder.title
        // A button is shown only when it has a callback; otherwise it is set to GONE and gets no
        // listeners.
        if (builder.button1Callback != null) {
            dialogBinding.txtDialogBtn1.visibility = View.VISIBLE
            dialogBinding.txtDialogBtn1.setOnClickListener {
                // dismissSafely disposes the countdown before the callback runs, so pressing
                // button 1 keeps button 2's callback from firing on a later tick.
                dismissSafely()
                builder.button1Callback?.invoke()
            }
            // Focus enlarges the button to 110% and losing focus returns it to normal size.
            dialogBinding.txtDialogBtn1.setOnFocusChangeListener { v, hasFocus ->
                FocusAnimator.scale(v, if (hasFocus) 1.1f else 1.0f)
            }
        } else {
            dialogBinding.txtDialogBtn1.visibility = View.GONE
        }
        if (builder.button2Callback != null) {
            dialogBinding.txtDialogBtn2.visibility = View.VISIBLE
            // This starts the label at 10 before the first tick arrives. The first tick carries 0
            // and also shows 10, so the label changes only from the second tick on.
            dialogBinding.txtDialogBtn2.text =
                activity?.resources?.getString(R.string.start_in_)?.replace("##", "10")
            dialogBinding.txtDialogBtn2.setOnClickListener {
                dismissSafely()
                builder.button2Callback?.invoke()

            }
            dialogBinding.txtDialogBtn2.setOnFocusChangeListener { v, hasFocus ->
                FocusAnimator.scale(v, if (hasFocus) 1.1f else 1.0f)
            }
        } else {
            dialogBinding.txtDialogBtn2.visibility = View.GONE
        }

        // Ticks once per second; at 10 the dialog closes and the button 2 callback runs,
        // before that the remaining seconds are shown on button 2.
        disposable = Observable.interval(1, TimeUnit.SECONDS)
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The countdown runs even when button 2 is hidden, so the dialog still closes
                // after 10 ticks; with a null callback nothing else happens. Tick 3 shows 10 - 3 =
                // 7. Once the activity is finishing or destroyed, the countdown stops and nothing runs.
                if (activity!!.isFinishing || activity!!.isDestroyed) dismissSafely()
                else if (it == 10L) {
                    // Interval values start at 0 one second after subscribing, so the value 10
                    // arrives after about eleven seconds.
                    dismissSafely()
                    builder.button2Callback?.invoke()
                } else {
                    // The "##" placeholder in the string resource is replaced with the seconds
                    // left, for example 10 - 4 = 6 on the tick carrying 4.
                    dialogBinding.txtDialogBtn2.text =
                        activity?.resources?.getString(R.string.start_in_)
                            ?.replace("##", (10 - it).toString())
                }
            }
    }

    /**
     * Always stops the countdown; dismisses only if the activity is alive and the dialog is showing.
     */
    fun dismissSafely() {
        // The disposal happens before the checks, so the countdown stops even when the dialog is
        // not dismissed.
        disposable?.dispose()
        disposable = null
        // activity is non-null here because the constructor already required it from the builder.
        if (!activity!!.isFinishing
            && !activity!!.isDestroyed
            && isShowing
        ) {
            // Any exception from dismiss is printed and swallowed, so callers continue to their
            // callbacks.
            try {
                isShown = false
                dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * This does nothing if the dialog is already showing, so a repeated call does not show it
     * twice.
     */
    fun showSafely() {
        if (activity != null && !activity!!.isFinishing && !activity!!.isDestroyed && !isShowing) {
            try {
                show()
                isShown = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The default handling cancels the dialog only when it is cancelable, which triggers the
     * cancel listener set in setUpViews.
     */
    override fun onBackPressed() {
        super.onBackPressed()

    }

    /**
     * Values can be set either with the apply methods, which return nothing, or with the set
     * methods, which return the builder for chaining.
     */
    class Builder() {
        var activity: Activity? = null
            private set
        var title: String? = ""
            private set
        var message: String? = ""
            private set
        var button1Text: String? = ""
            private set
        var button2Text: String? = ""
            private set
        var cancelable = true
            private set
        var button1Callback: (() -> Unit)? = null
            private set
        var button2Callback: (() -> Unit)? = null
            private set
        var cancelCallback: (() -> Unit)? = null
            private set

        /**
         * This stores the activity and returns a dialog that is already showing, since the
         * constructor calls showSafely.
         */
        fun show(activity: Activity): SkipDialog {
            this.activity = activity
            return SkipDialog(this)
        }

        /**
         * Code that constructs SkipDialog directly must call this first, or the constructor
         * throws.
         */
        fun applyActivity(activity: Activity?) {
            this.activity = activity
        }

        fun applyTitle(title: String?) {
            this.title = title
        }

        fun applyCancelable(cancelable: Boolean) {
            this.cancelable = cancelable
        }

        fun applyCancelCallback(callback: (() -> Unit)?) {
            cancelCallback = callback
        }

        fun applyButton1Callback(callback: (() -> Unit)?) {
            button1Callback = callback
        }

        fun applyMessage(message: String?) {
            this.message = message
        }

        fun applyButton2Callback(callback: (() -> Unit)?) {
            button2Callback = callback
        }

        fun setTitle(title: String?): Builder {
            this.title = title
            return this
        }

        fun setCancelCallback(onClickListener: () -> Unit): Builder {
            cancelCallback = onClickListener
            return this
        }

        fun setCancelable(cancelable: Boolean): Builder {
            this.cancelable = cancelable
            return this
        }

        fun setButton2Callback(onClickListener: () -> Unit): Builder {
            button2Callback = onClickListener
            return this
        }

        fun setButton1Callback(onClickListener: () -> Unit): Builder {
            button1Callback = onClickListener
            return this
        }

        fun setMessage(message: String?): Builder {
            this.message = message
            return this
        }

        // As FetchDataActivity calls it (imported as ConfirmDialog): positive skips, negative starts.
        fun setOnPositive(onClickListener: () -> Unit): Builder = setButton1Callback(onClickListener)
        /**
         * The negative callback is also the one the countdown runs when it reaches its end.
         */
        fun setOnNegative(onClickListener: () -> Unit): Builder = setButton2Callback(onClickListener)

        fun setButton1Text(text: String?) {
            button1Text = text
        }

        fun setButton2Text(text: String?) {
            button2Text = text
        }
    }
}

// The dialog_skip views under the names this dialog uses (DialogSkipBinding names them after
// their order): the two buttons.
private val DialogSkipBinding.txtDialogBtn1 get() = txtSkipMsg
private val DialogSkipBinding.txtDialogBtn2 get() = txtSkipTitle
