package actions

import android.app.Activity
import app.dialog.ParentalPasswordDialog

/**
 * Runs a step behind the parental password: start shows the password dialog; the callback runs
 * once the right password is entered, the action when the dialog is cancelled.
 * (ParentalPasswordDialog calls its cancel listener on the right password and its confirm
 * listener on the cancel button.)
 */
class ActionChain {

    class Builder {
        private var action: (() -> Unit)? = null
        private var callback: (() -> Unit)? = null

        fun setAction(action: () -> Unit): Builder {
            this.action = action
            return this
        }

        fun setCallback(callback: () -> Unit): Builder {
            this.callback = callback
            return this
        }

        /**
         * The listeners read action and callback when the dialog fires, not when start runs, so a
         * setter called after start still takes effect. An unset one does nothing.
         */
        fun start(activity: Activity): ParentalPasswordDialog =
            ParentalPasswordDialog.Builder()
                .withConfirmListener { action?.invoke() }
                .withCancelListener { callback?.invoke() }
                .create(activity)
    }
}
