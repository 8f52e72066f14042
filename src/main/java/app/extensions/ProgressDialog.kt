/*
 * Builds full-screen, non-cancelable dialogs from two layouts and hands their progress views to a
 * PercentageProgressListener. Each function inflates its layout and finds the progress bar,
 * percentage text and cancel button. It then calls the listener's bind with the dialog, bar and
 * text before the dialog is shown. Because of setCancelable(false), back presses do nothing, so
 * the cancel button is the exit built here; it calls onCancel and then dismisses. Both functions
 * return the shown dialog.
 */
package app.extensions

import android.app.Activity
import android.app.Dialog
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import app.progress.PercentageProgressListener
import com.cylalix.stream.R

fun Activity.showProgressDialog(percentageProgressBarListener: PercentageProgressListener): Dialog {
    val progressDialog = Dialog(this, R.style.ThemeDialog)
    progressDialog.setCancelable(false)
    progressDialog.setContentView(R.layout.dialog_percentage_progress)

    // requireViewById throws when an id is missing, so each layout used here must contain all
    // three of these views.
    val progressBar: ProgressBar = progressDialog.requireViewById(R.id.percentage_progressBar)
    val progressPercentage: TextView = progressDialog.requireViewById(R.id.text_progress_percentage)
    val cancelButton: TextView = progressDialog.requireViewById(R.id.btn_cancel)

    percentageProgressBarListener.bind(progressDialog, progressBar, progressPercentage)

    cancelButton.setOnClickListener {
        // onCancel receives the dialog before it is dismissed.
        percentageProgressBarListener.onCancel(progressDialog)
        progressDialog.dismiss()
    }

    // Stretches the dialog window to fill the screen on both axes.
    progressDialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    progressDialog.show()
    return progressDialog
}

fun Activity.showUpdateOptionDialog(percentageProgressBarListener: PercentageProgressListener): Dialog {
    val progressDialog = Dialog(this, R.style.ThemeDialog)
    progressDialog.setCancelable(false)
    progressDialog.setContentView(R.layout.dialog_update_option)

    val progressBar: ProgressBar = progressDialog.requireViewById(R.id.percentage_progressBar)
    val progressPercentage: TextView = progressDialog.requireViewById(R.id.text_progress_percentage)
    val cancelButton: TextView = progressDialog.requireViewById(R.id.btn_cancel)

    percentageProgressBarListener.bind(progressDialog, progressBar, progressPercentage)

    cancelButton.setOnClickListener {
        percentageProgressBarListener.onCancel(progressDialog)
        progressDialog.dismiss()
    }

    progressDialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    progressDialog.show()
    return progressDialog

}
