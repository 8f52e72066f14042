/*
 * Downloads an APK over HTTP on a background AsyncTask and writes it either to a local directory
 * or into a document tree saved in preferences, then shows a dialog whose positive button opens
 * the package installer. Creating an instance starts the download at once when there is an
 * activity and the url contains "http"; startDownload and the permission callback start further
 * tasks. installUri is shared between steps: executeDownload clears it, the task sets it only on
 * the document-tree path, and the install dialog prefers it over a uri built from the file. A
 * failed download shows a toast and calls onCancelUpdateListener.
 */
package download

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.core.content.FileProvider
import androidx.documentfile.provider.DocumentFile
import app.dialog.CommonDialog
import app.player.AppPrefs
import app.player.UtilMethods
import app.settings.PrefKeys
import com.cylalix.stream.R
import com.cylalix.stream.utils.AppConfig
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * Helper class to download the update APK and offer to install it.
 *
 * @param activity: shows the dialogs and starts the install; nothing is downloaded when it is `null`.
 *
 * @param downloadUrl: the path to download the apk file from.
 *
 * @param onCancelUpdateListener: called when the user declines to grant the permission again or the download fails.
 *
 */
class UpdateDownloader(
    activity: Activity?,
    downloadUrl: String,
    recoding_file_name: String,
    requestCode: Int,
    onCancelUpdateListener: () -> Unit,
    forceUpdate: Boolean
) {
    companion object {
        /**
         * onRequestPermissionsResult acts only on this code and ignores every other request code.
         */
        private const val REQUEST_PERMISSION_CODE = 1001
        private const val AUTO_DOWNLOAD_TAG = "AutoDownloadFileFrom"
    }
    var mActivity: Activity? = activity
    var onCancelUpdateListener: () -> Unit = onCancelUpdateListener
    var downloadUrl: String? = downloadUrl
    var forceUpdate: Boolean = forceUpdate
    /**
     * Used by the task as the output file's name on both storage paths.
     */
    var recordingFileName: String = recoding_file_name
    var requestCode: Int = requestCode
    var dialog:Dialog?=null
    private var permissionList:List<String>?=null
    /**
     * Holds the latest task; each executeDownload replaces it, because an AsyncTask can run only
     * once.
     */
    var downloadTask:DownloadFileTask?=null
    /**
     * Non-null only when the APK was written through a DocumentFile; otherwise the install falls
     * back to the task's outputFile.
     */
    private var installUri: Uri? = null

    /**
     * The update dialog's download (SplashActivity's DownloadFileFromServer): the file is named
     * after the url's last part when no name is given.
     */
    constructor(
        activity: Activity?,
        downloadUrl: String,
        showProgress: Boolean,
        fileName: String?,
        requestCode: Int,
        onCancelUpdateListener: () -> Unit,
        forceUpdate: Boolean
    ) : this(activity, downloadUrl, fileName ?: downloadUrl.substringAfterLast('/'), requestCode, onCancelUpdateListener, forceUpdate)

    /**
     * Runs for both constructors, so a valid url starts a task at creation and a later
     * startDownload call would start a second one.
     */
    init{
        startIfValidUrl()
    }

    /**
     * Cancels with interruption only while the task is RUNNING; a pending or finished task is left
     * alone.
     */
    private fun cancelDownload(){
        downloadTask?.let{
            if (it.status == AsyncTask.Status.RUNNING)
                it.cancel(true)
        }
    }

    /**
     * Reached from the "yes" button of the denied-permission dialog; it starts a fresh task with
     * no further checks.
     */
    private fun retryDownload(){
        startDownload()
    }

    /**
     * Does nothing without an activity. When the session config forces the update, the message
     * changes and the negative button gets an empty label; otherwise it reads cancel and does
     * nothing.
     */
    private fun showInstallDialog(outputFile: File?) {
        if (mActivity != null) {
            CommonDialog.Builder()
                .withMessage(if(AppConfig.sessionHolder.current().config.version_force_update) mActivity!!.resources.getString(R.string.mandatory_update) else mActivity!!.resources.getString(R.string.update))
                .withTitle(AppConfig.sessionHolder.current().config.version_message)
                .withPositiveButton(mActivity!!.resources.getString(R.string.update)) {
                    try {
                        // From N on, the installer gets a content uri (installUri or one from the
                        // FileProvider) with a read grant, and its result comes back under the
                        // session's update request code.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // If installUri and outputFile are both null, the !! throws and the
                            // catch below shows the toast.
                            val uri: Uri = installUri ?: FileProvider.getUriForFile(mActivity!!, "com.cylalix.stream.provider", outputFile!!)
                            val intent = Intent(Intent.ACTION_INSTALL_PACKAGE).apply {
                                data = uri
                                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                            }
                            mActivity!!.startActivityForResult(intent, AppConfig.sessionHolder.current().updateRequestCode())
                        } else {
                            // Below N, a file uri is passed directly and the installer is opened
                            // through ACTION_VIEW with the APK MIME type.
                            val uri: Uri = installUri ?: Uri.fromFile(outputFile)
                            val intent = Intent(Intent.ACTION_VIEW).apply {
                                setDataAndType(uri, "application/vnd.android.package-archive")
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
                            }
                            mActivity!!.startActivity(intent)
                        }
                    } catch (e: Exception) {
                        e.message
                        // A failure here only shows this toast; onCancelUpdateListener is not
                        // called.
                        Toast.makeText(mActivity, "Something went wrong while updating Apk.", Toast.LENGTH_SHORT).show()
                    }
                }
                .withNegativeButton(if(AppConfig.sessionHolder.current().config.version_force_update) "" else mActivity!!.resources.getString(R.string.cancel))
                {
                }
                .create(mActivity!!)
        }
    }

    /**
     * Skips the activity and url checks done at creation and passes no progress views.
     */
    fun startDownload() {
        executeDownload(null,null)
    }

    /**
     * Handles the result of the permission request with code 1001.
     * @param grantResults
     */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>?, grantResults: IntArray){
        // Each granted entry starts its own download, and the first denied entry shows the dialog
        // and stops the loop. Example: results [GRANTED, DENIED] start one task and then show the
        // dialog.
        if (requestCode == REQUEST_PERMISSION_CODE ) {
            for(i in grantResults.indices) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED)
                    startDownload()
                else   // on the first denied permission, ask the user to grant it again
                {
                    CommonDialog.Builder()
                        .withMessage(mActivity!!.resources.getString(R.string.alert))
                        .withTitle(mActivity!!.resources.getString(R.string.dialog_want_to_give_permission))
                        .withPositiveButton(mActivity!!.resources.getString(R.string.yes)) {
                            retryDownload()
                        }
                        .withNegativeButton(mActivity!!.resources.getString(R.string.no)) {
                            onCancelUpdateListener()
                        }
                        .create(mActivity!!)
                    // Stops after the first denial so that several denials show only one dialog.
                    break
                }

            }
        }
    }


    /**
     * Clearing installUri first stops a content uri from an earlier document-tree download from
     * being installed after a file-path download.
     */
    private fun executeDownload(progressBar:ProgressBar?,statusView:TextView?){
        installUri = null
        downloadTask = DownloadFileTask(mActivity, progressBar,statusView )
        downloadTask!!.execute(downloadUrl)
    }

    private fun startIfValidUrl() {
        if (mActivity != null) {
            if (downloadUrl != null && !downloadUrl.equals("", ignoreCase = true)) {
                if (downloadUrl!!.contains("http")) {
                    executeDownload(null, null)
                }
            }
        }
    }

    /**
     * As an inner class, it reads recordingFileName, writes installUri and calls the outer
     * showInstallDialog and onCancelUpdateListener. Success is reported through resultCode (1 ok,
     * 0 failed), not the return value, which is always null.
     */
    @SuppressLint("StaticFieldLeak")
    inner class DownloadFileTask(var context: Context?, var progressBar: ProgressBar?, var statusView:TextView?) : AsyncTask<String?, String?, String?>() {
        var resultCode = 0
        var outputFile: File? = null
        var outputStream: OutputStream? = null
        var bytesRead = 0
        /**
         * Evaluated at construction, so the task must be created with a non-null context.
         */
        var saveDir = "/" + context!!.getString(R.string.app_name)
        var fileName: String? = null
        @RequiresApi(Build.VERSION_CODES.N)
        override fun doInBackground(vararg params: String?): String? {
            // Cancelled, context-less or url-less runs do no work and leave resultCode at 0, so
            // onPostExecute reports failure.
            if (!isCancelled && context != null && params[0] != null) {

                try {
                    val url = URL(params[0])
                    val connection = url.openConnection() as HttpURLConnection
                    connection.connect()
                    val responseCode = connection.responseCode
                    // expect HTTP 200 OK or 301, so we don't mistakenly save an error report
                    // instead of the file
                    if (responseCode != HttpURLConnection.HTTP_OK && responseCode != HttpURLConnection.HTTP_MOVED_PERM) {
                        resultCode = 0
                    } else {
                        // -1 when the server sends no length; progress then publishes empty
                        // strings.
                        val fileLength = connection.contentLength
                        // The body is read from a new stream opened on the url, not from
                        // connection's input stream.
                        val input = url.openStream()

                        val stringInput = BufferedInputStream(input, 8192)
                        val dir: File = File(UtilMethods.getExternalStoragePath(context!!, saveDir))
                        if (!dir.exists()) {
                            dir.mkdir()
                        }
                        fileName = recordingFileName


                        // A directory path containing "emulated" is written directly with a
                        // FileOutputStream, and any other path goes through the document tree URI
                        // saved in preferences.
                        if (dir.absolutePath.contains("emulated")) {
                            outputFile = File(dir.toString() + "/" + fileName)

                            // Deleting an existing file makes the append flag below false, so
                            // writing starts from empty. A directory of that name is kept, the
                            // stream open then throws, and the catch sets resultCode to 0.
                            if (outputFile!!.exists()) {
                                if (!outputFile!!.isDirectory) {
                                    outputFile!!.delete()
                                }
                            }

                            outputFile = File(dir.toString() + "/" + fileName)
                            outputStream = FileOutputStream(outputFile!!.absolutePath, outputFile!!.exists())
                        } else {
                            // Any exception while creating the document is swallowed, which leaves
                            // outputStream null and so counts as a failure below.
                            val externalStorageUrl = AppPrefs.getString(PrefKeys.KEY_EXTERNAL_STORAGE_URL)
                            val documentFile = DocumentFile.fromTreeUri(context!!, Uri.parse(externalStorageUrl))
                            if (documentFile != null && fileName != null) {
                                try {
                                    val createdFile = documentFile.createFile("application/vnd.android.package-archive", fileName!!)
                                    if (createdFile != null) {
                                        outputStream = context!!.getContentResolver().openOutputStream(createdFile.getUri())
                                        // Saved so the install dialog uses this content uri, since
                                        // outputFile stays null on this path.
                                        installUri = createdFile.getUri()
                                    }
                                } catch (_: Exception) {
                                }
                            }
                        }
                        if (outputStream == null) {
                            resultCode = 0
                        } else {
                            val data = ByteArray(8192)
                            var total = 0L

                            while ((stringInput.read(data).also { bytesRead = it }) != -1) {
                                total += bytesRead.toLong()

                                // 100 * total is a Long, so large files do not overflow. Example:
                                // 4,096,000 of 8,192,000 bytes publishes "50".
                                if (fileLength != -1) {
                                    publishProgress(("" + ((100 * total) / fileLength).toInt()))
                                } else {
                                    publishProgress("")
                                }
                                outputStream!!.write(data, 0, bytesRead)
                            }
                            outputStream!!.flush()
                            outputStream!!.close()
                            stringInput.close()
                            // Set only after the whole body has been copied and the streams
                            // closed; any exception goes to the catch and leaves 0.
                            resultCode = 1
                        }
                    }
                } catch (exception: Exception) {
                    resultCode = 0
                }
            }
            return null
        }

        /**
         * Runs on the main thread. Without a context, neither the dialog nor the listener is
         * called. On success, outputFile may be null on the document-tree path, where installUri
         * is used instead.
         */
        override fun onPostExecute(result: String?) {
            if (context != null) {
                if (resultCode == 1) {
                    showInstallDialog(outputFile)
                } else {
                    Toast.makeText(context, context?.getString(R.string.str_error_unknown), Toast.LENGTH_LONG).show()
                    onCancelUpdateListener()
                }
            }
        }

        override fun onPreExecute() {
            super.onPreExecute()
        }

        /**
         * A cancelled task gets this empty callback instead of onPostExecute, so it shows no
         * dialog and does not call the listener.
         */
        override fun onCancelled(message: String?) {
        }

        /**
         * Values from publishProgress are dropped here, so progressBar and statusView never
         * change.
         */
        override fun onProgressUpdate(vararg values: String?) {
        }
    }


}
