package app.parse

import app.json.models.getStringOrEmpty
import app.welnotia.PsConfigurations
import app.welnotia.SessionData
import com.cylalix.stream.purplesdk.sdkcore.launchOnMain
import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase
import com.cylalix.stream.purplesdk.sdkmodels.CatchupShowModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.XstreamUserInfoModel
import com.cylalix.stream.purplesdk.sdkmodels.mode_code.ModelServerInfo
import com.cylalix.stream.purplesdk.sdknums.PSConnectionType
import com.cylalix.stream.purplesdk.sdknums.PSErrorCode
import com.cylalix.stream.purplesdk.sdknums.PSLoginType
import com.cylalix.stream.purplesdk.sdknums.PSPlaylistType
import com.cylalix.stream.purplesdk.sdknums.PSSuccessCode
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONObject
import prefs.PrefKey
import prefs.PrefsHolder

/**
 * What the SDK's requests hand a login answer and the parse jobs to: the database, the session
 * (its current connection and config) and the names kept across a refresh. A login answer becomes
 * the connection (ConnectionInfoModel) and its account (XstreamUserInfoModel), which are saved and
 * made the session's current connection.
 */
class PsAuthData(
    @JvmField val database: PSDatabase,
    @JvmField val connection: SessionData,
    @JvmField val backupDbData: BackupDbData,
) {
    /** The parse jobs and saves run here, off the main thread; their callbacks go to the main thread. */
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * A new login's answer: -1 when the connection was saved, else the PSErrorCode that stopped it
     * (7 when the panel refused the account, 4 when the account has expired).
     */
    fun handleResponse(response: Any?, builder: PsConfigurations, callback: (Int) -> Unit) {
        // The save runs on the IO scope; only the callback goes to the main thread.
        scope.launch {
            val code = save(response, builder)
            // SAVED never reaches the callback. It becomes SUCCESS_UNKNOWN, and any other code is
            // passed on as it is.
            launchOnMain { callback(if (code == SAVED) PSSuccessCode.SUCCESS_UNKNOWN else code) }
        }
    }

    /** A saved connection's new login answer: 3 when it was accepted and saved again, else the error code. */
    fun processResponse(response: Any?, builder: PsConfigurations, callback: (Int) -> Unit) {
        scope.launch {
            val code = save(response, builder)
            launchOnMain { callback(if (code == SAVED) PSSuccessCode.SUCCESS_FETCH else code) }
        }
    }

    /** A channel's archived programmes (get_simple_data_table), by day. */
    fun parseCatchup(json: String, streamId: String, callback: (HashMap<String, ArrayList<CatchupShowModel>>) -> Unit) {
        scope.launch { parseCatchupCoroutine(json, streamId, callback) }
    }

    /**
     * A response that is not a String gives ERROR_AUTH_FAILED. Any exception while parsing or
     * saving, from JSON, Gson or the database, gives ERROR_INTERNAL_SERVER_ERROR.
     */
    private suspend fun save(response: Any?, builder: PsConfigurations): Int = try {
        val json = JSONObject(response as? String ?: return PSErrorCode.ERROR_AUTH_FAILED)
        // The login type alone decides which answer shape is read.
        if (builder.loginType == PSLoginType.CODELOGIN) saveCodeLogin(json, response, builder)
        else savePanelLogin(json, builder)
    } catch (e: Exception) {
        PSErrorCode.ERROR_INTERNAL_SERVER_ERROR
    }

    /** A panel's player_api.php answer: user_info (the account) and server_info. */
    private suspend fun savePanelLogin(json: JSONObject, builder: PsConfigurations): Int {
        val user = json.optJSONObject("user_info") ?: return PSErrorCode.ERROR_AUTH_FAILED
        // A missing auth counts as 1, so only an explicit 0 refuses the account.
        if (user.optInt("auth", 1) == 0) return PSErrorCode.ERROR_AUTH_FAILED
        // The status is compared ignoring case. A missing status reads as "" and is reported as
        // expired.
        if (!user.getStringOrEmpty("status").equals("Active", true)) return PSErrorCode.ERROR_CONNECTION_EXPIRED
        // A missing server_info becomes an empty object, so every server field of the account
        // comes out as "".
        val server = json.optJSONObject("server_info") ?: JSONObject()
        val oneStream = builder.loginType == PSLoginType.ONESTREAM
        val model = ConnectionInfoModel().apply {
            playlistName = builder.playlistName
            type = if (oneStream) PSConnectionType.ONESTREAM else PSConnectionType.PORTAL
            playlistType = if (oneStream) PSPlaylistType.ONESTREAM else PSPlaylistType.XSTREAM
            loginType = builder.loginType ?: PSLoginType.XSTREAM
            domainUrl = builder.baseUrl
            username = builder.username
            password = builder.password
            codeModeToken = builder.token
            // The builder's loginCode comes first, then the session config's. An empty config code
            // is stored as null.
            loginCode = builder.loginCode ?: connection.config.loginCode.ifEmpty { null }
            playlistId = builder.playlistId
            // exp_date is in seconds and is stored in milliseconds: "1700000000" gives
            // 1700000000000. A missing or non-numeric value gives -1 * 1000 = -1000, not -1.
            expireDate = (user.getStringOrEmpty("exp_date").toLongOrNull() ?: -1) * 1000
        }
        // The connection is stored first because the account row needs its uid.
        val uid = store(model, builder)
        val account = XstreamUserInfoModel(
            connectionId = uid,
            username = user.getStringOrEmpty("username"),
            password = user.getStringOrEmpty("password"),
            account_status = user.getStringOrEmpty("status"),
            expiry_date = user.getStringOrEmpty("exp_date"),
            set_is_trial = user.getStringOrEmpty("is_trial"),
            active_connection = user.getStringOrEmpty("active_cons"),
            created_at = user.getStringOrEmpty("created_at"),
            max_connection = user.getStringOrEmpty("max_connections"),
            timezone = server.getStringOrEmpty("timezone"),
            port = server.getStringOrEmpty("port"),
            https_port = server.getStringOrEmpty("https_port"),
            server_protocol = server.getStringOrEmpty("server_protocol"),
            rtmp_port = server.getStringOrEmpty("rtmp_port"),
            timestamp_now = server.getStringOrEmpty("timestamp_now"),
            time_now = server.getStringOrEmpty("time_now"),
            url = server.getStringOrEmpty("url"),
        )
        // One account is kept: the current connection's, as the settings screen shows it.
        database.getCategoryDao().deleteAll()
        database.getCategoryDao().insertAll(arrayOf(account))
        return SAVED
    }

    /** An online code login's answer (ModelServerInfo): the servers of each section and the account. */
    private suspend fun saveCodeLogin(json: JSONObject, response: String, builder: PsConfigurations): Int {
        // Both keys must be present before Gson maps the whole answer. Without them the answer is
        // a refusal, not an internal error.
        if (!json.has("serverInfo") || !json.has("userInfo")) return PSErrorCode.ERROR_AUTH_FAILED
        val info = Gson().fromJson(response, ModelServerInfo::class.java)
        val model = ConnectionInfoModel().apply {
            playlistName = info.userInfo.name
            type = PSConnectionType.PLAYLIST
            playlistType = PSPlaylistType.XSTREAM
            loginType = PSLoginType.CODELOGIN
            domainUrl = builder.baseUrl
            username = info.userInfo.username
            password = info.userInfo.password
            // The whole answer text is kept on the connection as codeLoginData.
            codeLoginData = response
            codeModeToken = info.userInfo.token
            // builder.code is preferred, and builder.loginCode is used only when code is null.
            loginCode = builder.code ?: builder.loginCode
            expireDate = (info.userInfo.expDate.toLongOrNull() ?: -1) * 1000
        }
        // A code login writes no account row. Rows from an earlier panel login stay as they were.
        store(model, builder)
        return SAVED
    }

    /** Saves the connection (a new row, or the row it matches), makes it current and gives its uid. */
    private suspend fun store(model: ConnectionInfoModel, builder: PsConfigurations): Long {
        // createdDate and lastLoginDate get the same instant, even when an existing row is
        // updated.
        val now = System.currentTimeMillis()
        model.createdDate = now
        model.lastLoginDate = now
        model.lastLogin = true
        model.online = true
        model.isDefaultLoginProfile = builder.isCurrentLogin
        val inserted = database.getVodDao().updateConnection(model)
        // A result of -1 leaves the uid the model already has.
        if (inserted != -1L) model.uid = inserted
        // The session's current connection is replaced before it is written to prefs. A failure in
        // between leaves the two differing.
        connection.connectionInfo = model
        PrefsHolder.prefEditor.putString(PrefKey.PS_KEY_CONNECTION_INFO_MODEL.name, Gson().toJson(model))
        // commit writes synchronously, so the stored connection is on disk before the callback
        // runs. This runs on the IO scope, not the main thread.
        PrefsHolder.prefEditor.commit()
        return model.uid
    }

    private companion object {
        /**
         * Marks a save that went through. It is swapped for a success code before any callback, so
         * it must differ from every error code save returns.
         */
        const val SAVED = Int.MIN_VALUE
    }
}
