package app.parse

import app.welnotia.SessionData
import com.cylalix.stream.purplesdk.sdkcore.launchOnMain
import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.EPGModelDescription
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.RefreshDataModel
import com.cylalix.stream.purplesdk.sdknums.PSStreamType
import java.io.File
import java.text.SimpleDateFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** Where a TV guide download and parse stands; the listener hears the code of COMPLETED (3) or FAILED. */
enum class ParseStatus(val code: Int) {
    IDLE(0),
    RUNNING(1),
    /**
     * FAILED is 2 and COMPLETED is 3. These numbers are what onComplete receives, so renumbering
     * them changes what every listener reads.
     */
    FAILED(2),
    COMPLETED(3),
}

/** Hears how a TV guide fetch ended: ParseStatus.COMPLETED.code (3) or another ParseStatus code. */
fun interface EpgListener {
    fun onComplete(state: Int)
}

/**
 * One TV guide fetch of the session's current connection (EpgDownloadCoroutine): the guide is
 * downloaded to the app's files, unpacked when it is a .gz, and its programmes are stored for the
 * connection in place of the ones it had.
 */
class EpgParseState(
    @JvmField val database: PSDatabase,
    @JvmField val authHolder: SessionData,
) {
    /**
     * SupervisorJob keeps one failing child from cancelling the scope or the other jobs launched
     * on it.
     */
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    var listener: EpgListener? = null
    /**
     * Outside this class the status changes only through setStatus, which also saves the refresh
     * row and tells the listener.
     */
    var status = ParseStatus.IDLE
        private set
    var progress = 0
    val dates = ArrayList<String>()
    var nowMillis = 0L
    var dateFormat: SimpleDateFormat? = null

    /** The account that xmltv.php is asked with. */
    var username = ""
    var password = ""

    var isDownloading = false
    var fileName: String? = null

    /** False stops a running parse. */
    var running = false
    var epgList = ArrayList<EPGModelDescription>()

    /** Records the status; a finished or failed fetch is reported to the listener on the main thread. */
    suspend fun setStatus(status: ParseStatus) {
        this.status = status
        // Only the two end states reset running and isDownloading and reach the listener. IDLE and
        // RUNNING are just recorded.
        if (status == ParseStatus.COMPLETED || status == ParseStatus.FAILED) {
            // The guide's refresh row, which the fetch screen's label and the Dashboard's daily
            // refresh read as they read the other kinds' (the parse of each saves its own).
            if (status == ParseStatus.COMPLETED) database.getXstreamUserInfoDao()
                .saveRefreshData(RefreshDataModel(connectionId = authHolder.connectionInfo.uid, streamType = PSStreamType.EPG))
            running = false
            isDownloading = false
            // The listener is read when the status is set. One assigned after this call does not
            // hear this result.
            listener?.let { launchOnMain { it.onComplete(status.code) } }
        }
    }

    /**
     * Downloads and parses the guide at url; type 1 is a panel's xmltv.php, which takes the
     * account (url ends with "?"), type 0 a plain guide url.
     */
    suspend fun downloadEpg(url: String, type: Int) {
        // The status is set directly, not through setStatus, so RUNNING reaches no listener and
        // saves no refresh row.
        status = ParseStatus.RUNNING
        // For type 1 the account is appended to the url. For example, "xmltv.php?" becomes
        // "xmltv.php?username=u&password=p".
        downloadAndParse(if (type == 1) "${url}username=$username&password=$password" else url)
        // No guide file came down: the fetch has failed.
        if (status == ParseStatus.RUNNING) setStatus(ParseStatus.FAILED)
    }

    /** Parses the downloaded guide (unpacking a .gz first), replacing the connection's programmes. */
    suspend fun parseEpgFile(file: File, directory: String, name: String?) {
        // The connection's programmes are deleted before the new file is read. If reading stops
        // part way, the connection keeps only what was stored after this.
        database.getEpgDao().deleteByConnection(authHolder.connectionInfo.uid)
        // A null name, or one ending in ".GZ" or any other case, goes to the plain XML parse.
        if (name != null && name.endsWith(".gz")) {
            ZipExtractTask(this, file, directory, name).run()
        } else {
            EpgXmlParseTask(this, file).run()
        }
    }
}
