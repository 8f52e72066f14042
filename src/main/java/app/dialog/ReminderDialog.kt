/*
 * Shows a reminder popup whose content lives in a separate ThemedDialog, not in the ReminderDialog
 * instance itself. Builder collects the text, a cancelable flag and a confirm callback. create()
 * constructs ReminderDialog, whose init builds the inner dialog through createDialog and shows it
 * right away. showSafely and dismissSafely act on that inner dialog and keep shown in step with
 * it.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.databinding.DialogReminderBinding
import com.cylalix.stream.R

// The reminder content is shown in a separate ThemedDialog held in [dialog]
class ReminderDialog(builder: Builder) : Dialog(builder.activity!!, R.style.ThemeDialog) {

    private val tag = ReminderDialog::class.java.simpleName
    lateinit var dialogBinding: DialogReminderBinding
    var activity: Activity? = null
    var shown = false
    private var dialog: Dialog? = null

    /**
     * The inner dialog must be assigned before showSafely, because both safe methods apply !! to
     * dialog?.isShowing.
     */
    init {
        dialog = createDialog(builder)
        showSafely()
    }

    fun dismissSafely() {
        // Closes the inner dialog only while the activity is alive and it is showing. Exceptions
        // are printed and swallowed.
        if (!activity!!.isFinishing && !activity!!.isDestroyed && dialog?.isShowing!!) {
            try {
                shown = false
                dialog?.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun createDialog(builder: Builder): Dialog {
        this.activity = builder.activity
        val layoutInflater = LayoutInflater.from(activity)
        this.dialogBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_reminder, null, false)
        // Content and the cancelable flag go onto this inner dialog; the outer ReminderDialog
        // never receives a content view.
        val dialog = ThemedDialog(activity!!)
        dialog.setContentView(dialogBinding.root)
        dialog.setCancelable(builder.cancelable)
        // withDetails(plan, activated, expired) ends up as title, message text and the btnSet
        // label, in that order.
        dialogBinding.titleText.text = builder.title
        dialogBinding.messageText.text = builder.confirmText
        dialogBinding.btnSet.text = builder.message

        // Tapping txtTime dismisses the popup and then runs confirmListener.
        dialogBinding.txtTime.setOnClickListener {
            dismissSafely()
            builder.confirmListener?.invoke()
        }

        return dialog
    }

    fun showSafely() {
        // Shows only when the activity exists, is alive, and the inner dialog is not already
        // visible; shown becomes true only after show() returns.
        if (activity != null && !activity!!.isFinishing && !activity!!.isDestroyed && !dialog?.isShowing!!) {
            try {
                dialog?.show()
                shown = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Defers to Dialog's default back handling on the outer instance.
     */
    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Plain dialog using the same ThemeDialog style, used as the visible container.
     */
    class ThemedDialog(activity: Activity) : Dialog(activity, R.style.ThemeDialog)

    class Builder {
        /**
         * Text fields default to empty strings and cancelable defaults to true, so a builder with
         * no setters still produces a popup that can be dismissed.
         */
        var extra: String? = ""
        var activity: Activity? = null
        var cancelable: Boolean = true
        var cancelText: String? = ""
        var confirmListener: (() -> Unit)? = null
        var confirmText: String? = ""
        var title: String? = ""
        var heading: String? = ""
        var note: String? = ""
        var message: String? = ""

        fun create(activity: Activity): ReminderDialog {
            this.activity = activity
            return ReminderDialog(this)
        }

        fun withCancelable(cancelable: Boolean): Builder {
            this.cancelable = cancelable
            return this
        }

        /**
         * Stores the three strings for createDialog to place into the title, message and btnSet
         * views.
         */
        fun withDetails(
            plan: String,
            activated: String,
            expired: String,
        ): Builder {
            this.title = plan
            this.confirmText = activated
            this.message = expired
            return this
        }

        fun withCancelText(cancelText: String?): Builder {
            this.cancelText = cancelText
            return this
        }

        fun withConfirmListener(onClickListener: () -> Unit): Builder {
            this.confirmListener = onClickListener
            return this
        }

        fun withHeading(heading: String?): Builder {
            this.heading = heading
            return this
        }
    }
}
