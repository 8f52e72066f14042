package app.progress

import android.app.Dialog
import android.widget.ProgressBar
import android.widget.TextView

/** Follows a percentage progress dialog (app.extensions.showProgressDialog): fills it and hears its cancel. */
interface PercentageProgressListener {
    /** The dialog's views, handed over before it shows, for the caller to update. */
    fun bind(dialog: Dialog, progressBar: ProgressBar, percentage: TextView)

    /**
     * Gets the dialog that was cancelled.
     */
    fun onCancel(dialog: Dialog)
}
