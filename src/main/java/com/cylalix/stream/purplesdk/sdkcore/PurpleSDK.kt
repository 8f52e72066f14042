/*
 * Serves as the static entry point of the SDK. initialize stores the Application, opens the shared
 * preferences and creates one analytics object, one database request and one stream URL builder.
 * Every other public function and property in the companion checks that this has happened before
 * doing anything. The login, fetch, VPN, config, parse and profile calls each return a new
 * builder, which the caller configures and runs. The URL functions read the current session from
 * the shared StreamUrlBuilder to assemble live, movie, episode and catchup addresses, and
 * launchOnMain is a standalone helper that runs a suspend block on the main dispatcher.
 */
package com.cylalix.stream.purplesdk.sdkcore

import analytics.Analytics2
import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import app.json.models.DateExtKt.fullDateFormat
import app.json.models.DateExtKt.formatWithTimezone
import app.json.models.StringExtKt.isEmptyOrNull
import app.json.models.DateExtKt.minuteFormat
import app.welnotia.SessionData
import app.welnotia.StreamUrlBuilder
import prefs.PrefsHolder
import com.cylalix.stream.purplesdk.sdkmodels.CatchupShowModel
import com.cylalix.stream.purplesdk.sdkmodels.ConfigModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.EPGModelDescription
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.LiveChannelModelForSc
import com.cylalix.stream.purplesdk.sdkmodels.mode_code.ModelServerInfo
import com.cylalix.stream.purplesdk.sdknums.PSCodeModeConfigurations
import com.cylalix.stream.purplesdk.sdknums.PSLoginType
import com.cylalix.stream.purplesdk.sdknums.PSStreamType
import com.cylalix.stream.purplesdk.sdkrequest.PSAuthRequest
import com.cylalix.stream.purplesdk.sdkrequest.PSCodeModeConfigurationsRequest
import com.cylalix.stream.purplesdk.sdkrequest.PSConfigRequest
import com.cylalix.stream.purplesdk.sdkrequest.PSDbRequest
import com.cylalix.stream.purplesdk.sdkrequest.PSFetchDataRequest
import com.cylalix.stream.purplesdk.sdkrequest.PSLoginRequest
import com.cylalix.stream.purplesdk.sdkrequest.PSParseDataRequest
import com.cylalix.stream.purplesdk.sdkrequest.PSSwitchProfileRequest
import com.cylalix.stream.purplesdk.sdkrequest.PSVpnRequest
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ly.count.android.sdk.Countly

/**
 * Has no instance members; callers use the companion's functions through the class name.
 */
class PurpleSDK {
    companion object {
        /**
         * Holds the Application given to initialize and is null until then, which
         * ensureInitialization treats as not initialized. The stored object is the Application, so
         * keeping it in a static field ties it to the process and not to a screen; the lint
         * warning about static context fields is suppressed here.
         */
        @SuppressLint("StaticFieldLeak")
        var sdkContext: Context? = null
        /**
         * Assigned only in initialize and handed out by getCountly; reading an unassigned lateinit
         * throws, so every accessor runs ensureInitialization first.
         */
        private lateinit var countlyRequest: Analytics2
        /**
         * The single database request shared by getDb, getConnection and the db property; a second
         * call to initialize replaces it with a new instance.
         */
        private lateinit var dbRequest: PSDbRequest
        /**
         * Session-aware builder used by the stream and catchup URL functions; its getSessionData()
         * supplies the connection details and the isCodeLogin flag those functions branch on.
         */
        private lateinit var urlRequest: StreamUrlBuilder

        //region Initialization
        /* A function that is used to start the countly analytics. */
        fun initialize(
            application: Application,
            init: Boolean,
            language: String,
            isAnalytics: Boolean = true
        ) {
            // Assigned first because ensureInitialization tests it alongside the lateinit fields.
            sdkContext = application
            countlyRequest = Analytics2()
            // Opens a private preferences file and publishes it through PrefsHolder, which
            // getConfig later reads from.
            PrefsHolder.pref =
                application.getSharedPreferences("HS_PurpleSDK_Pref", Context.MODE_PRIVATE)
            // The editor is taken from the pref assigned just above, so these two statements must
            // stay in this order.
            PrefsHolder.editor = PrefsHolder.pref.edit()
            dbRequest = PSDbRequest()
            urlRequest = StreamUrlBuilder()
            // Starts analytics with the caller's flags after the other fields are assigned;
            // isAnalytics is true when the caller leaves it out.
            countlyRequest.start(application, init, language, isAnalytics)
        }
        //end region

        //region Login

        fun m3uLogin(url: String): PSLoginRequest.M3ULoginBuilder {
            // Each login entry point follows the same pattern: verify that initialize has run,
            // then return a new builder, most of them tagged with a PSLoginType. Nothing is sent
            // from here; the caller drives the builder.
            ensureInitialization()
            return PSLoginRequest.M3ULoginBuilder(url, PSLoginType.M3U)
        }

        fun dnsLogin(username: String, password: String): PSLoginRequest.DnsLoginBuilder {
            ensureInitialization()
            // Unlike the other login builders, this one is given only the username and password
            // and no PSLoginType.
            return PSLoginRequest.DnsLoginBuilder(username, password)
        }

        fun xstreamLogin(url: String): PSLoginRequest.XstreamLoginBuilder {
            ensureInitialization()
            return PSLoginRequest.XstreamLoginBuilder(url, PSLoginType.XSTREAM)
        }

        fun codeLogin(loginCode: String): PSLoginRequest.CodeLoginBuilder {
            ensureInitialization()
            return PSLoginRequest.CodeLoginBuilder(loginCode, PSLoginType.CODELOGIN)
        }

        fun macKeyLogin(
            macKey: String,
            withProfileSelection: Boolean = false
        ): PSLoginRequest.MacKeyLoginBuilder {
            ensureInitialization()
            // withProfileSelection is false when omitted and is passed through unchanged, as in
            // activateDeviceLogin.
            return PSLoginRequest.MacKeyLoginBuilder(
                macKey,
                PSLoginType.MAC_KEY,
                withProfileSelection
            )
        }

        fun activateDeviceLogin(
            deviceCode: String,
            withProfileSelection: Boolean = false
        ): PSLoginRequest.ActivateDeviceLoginBuilder {
            ensureInitialization()
            return PSLoginRequest.ActivateDeviceLoginBuilder(
                deviceCode,
                PSLoginType.ACTIVATE_DEVICE,
                withProfileSelection
            )
        }

        fun authLogin(): PSAuthRequest.AuthBuilder {
            ensureInitialization()
            return PSAuthRequest.AuthBuilder()
        }

        fun qrCodeLogin(qrcode: String): PSLoginRequest.QrCodeLoginBuilder {
            ensureInitialization()
            return PSLoginRequest.QrCodeLoginBuilder(qrcode, PSLoginType.QR_CODE)
        }

        fun qrCodeRegister(): PSLoginRequest.QrCodeLoginBuilder {
            ensureInitialization()
            // Uses the same builder class as qrCodeLogin but passes an empty code; the two calls
            // are told apart only by the PSLoginType passed.
            return PSLoginRequest.QrCodeLoginBuilder("", PSLoginType.QR_CODE_REGISTER)
        }

        fun userIdPinLogin(userId: String, userPin: String): PSLoginRequest.UserIdPinBuilder {
            ensureInitialization()
            return PSLoginRequest.UserIdPinBuilder(userId, userPin, PSLoginType.USER_ID_PIN)
        }

        fun userIdPinRegister(userId: String, userPin: String): PSLoginRequest.UserIdPinBuilder {
            ensureInitialization()
            // Same builder and arguments as userIdPinLogin; only the type differs,
            // USER_ID_PIN_REGISTER instead of USER_ID_PIN.
            return PSLoginRequest.UserIdPinBuilder(
                userId,
                userPin,
                PSLoginType.USER_ID_PIN_REGISTER
            )
        }

        fun oneStreamLogin(url: String): PSLoginRequest.OneStreamLoginBuilder {
            ensureInitialization()
            return PSLoginRequest.OneStreamLoginBuilder(url, PSLoginType.ONESTREAM)
        }


        /* It returns a LoginWithCodeBuilder object. */
        fun loginWithCode(loginCode: String): PSLoginRequest.LoginWithCodeBuilder {
            ensureInitialization()
            return PSLoginRequest.LoginWithCodeBuilder(loginCode, PSLoginType.LOGIN_WITH_CODE)
        }
        //end region


        //region FetchData
        fun getCodeModeConfigurations(): PSCodeModeConfigurations {
            ensureInitialization()
            // Creates a new PSCodeModeConfigurationsRequest on each call and returns the result of
            // its init() directly, not a builder.
            return PSCodeModeConfigurationsRequest().init()
        }

        fun fetchLiveTv(): PSFetchDataRequest.FetchRequestBuilder {
            ensureInitialization()
            // The five fetch functions differ only in the PSStreamType passed to fetchData on a
            // fresh builder from getFetchDataBuilder.
            return getFetchDataBuilder().fetchData(PSStreamType.LIVE)
        }

        fun fetchVod(): PSFetchDataRequest.FetchRequestBuilder {
            ensureInitialization()
            return getFetchDataBuilder().fetchData(PSStreamType.VOD)
        }

        fun fetchSeries(): PSFetchDataRequest.FetchRequestBuilder {
            ensureInitialization()
            return getFetchDataBuilder().fetchData(PSStreamType.SERIES)
        }


        fun fetchEpg(): PSFetchDataRequest.FetchRequestBuilder {
            ensureInitialization()
            return getFetchDataBuilder().fetchData(PSStreamType.EPG)
        }

        fun fetchM3UData(): PSFetchDataRequest.FetchRequestBuilder {
            ensureInitialization()
            return getFetchDataBuilder().fetchData(PSStreamType.M3U)
        }

        fun getVodTMDBDetails(
            apiKey: String,
            tmdbId: String,
            movieName: String
        ): PSFetchDataRequest.FetchRequestBuilder {
            ensureInitialization()
            // Passes the API key, id and title to getTmdb unchanged; the VOD and series versions
            // differ only in the stream type.
            return getFetchDataBuilder().getTmdb(PSStreamType.VOD, apiKey, tmdbId, movieName)
        }

        fun getSeriesTMDBDetails(
            apiKey: String,
            tmdbId: String,
            seriesName: String
        ): PSFetchDataRequest.FetchRequestBuilder {
            ensureInitialization()
            return getFetchDataBuilder().getTmdb(PSStreamType.SERIES, apiKey, tmdbId, seriesName)
        }

        fun getVodDetails(streamId: String): PSFetchDataRequest.FetchRequestBuilder {
            ensureInitialization()
            return getFetchDataBuilder().getDetails(PSStreamType.VOD, streamId)
        }

        fun getSeriesDetails(streamId: String): PSFetchDataRequest.FetchRequestBuilder {
            ensureInitialization()
            return getFetchDataBuilder().getDetails(PSStreamType.SERIES, streamId)
        }

        fun getCatchup(streamId: String): PSFetchDataRequest.FetchRequestBuilder {
            ensureInitialization()
            // Catchup data is requested through getDetails with the CATCHUP type and the channel's
            // stream id, the same path used for VOD and series details.
            return getFetchDataBuilder().getDetails(PSStreamType.CATCHUP, streamId)
        }

        fun getVpnList(url: String): PSVpnRequest.VpnBuilder {
            ensureInitialization()
            return PSVpnRequest.VpnBuilder(url)
        }

        fun getConfigFromAPI(url: String): PSConfigRequest.ConfigRequestBuilder {
            ensureInitialization()
            // ConfigRequestBuilder is built from a new PSConfigRequest created on each call, so no
            // config request is shared between calls.
            return PSConfigRequest().ConfigRequestBuilder(url)
        }

        fun parseFisnikPlaylist(response: String): PSParseDataRequest.ParseDataBuilder {
            ensureInitialization()
            // Takes an already received response string to parse; this call itself fetches
            // nothing.
            return PSParseDataRequest.ParseDataBuilder(response)
        }

        fun switchProfile(profileId: Long): PSSwitchProfileRequest.SwitchProfileBuilder {
            ensureInitialization()
            // Returns a builder for the given profile id; the switch happens only when the caller
            // runs it.
            return PSSwitchProfileRequest.SwitchProfileBuilder(profileId)
        }

        //end region

        //region Database
        /**
         * It returns a PSDbRequest object.
         */
        fun getDb(): PSDbRequest {
            ensureInitialization()
            // Returns the instance created in initialize, so all callers share one PSDbRequest
            // until initialize runs again.
            return dbRequest
        }


        fun getConnection(): ConnectionInfoModel? {
            ensureInitialization()
            // Null whenever the database request reports no current connection.
            return dbRequest.getCurrentConnectionModel()
        }

        //endregion

        //region UrlBuilder
        /**
         * It takes a CatchupShowModel object, and returns a String
         *
         * @param data The data object that contains the show information.
         * @return A String that is the catchup url for the show.
         */
        fun getCatchupUrl(data: CatchupShowModel?, usePhpUrl: Boolean): String? {
            // Returns null for null data, for an empty start, or when parsing the start yields
            // null. Otherwise it returns one of four URL shapes, chosen by usePhpUrl and by
            // whether the session is a code login.
            ensureInitialization()
            if (data == null) return null
            val showDurationMillis = data.stop_timestamp - data.start_timestamp
            // The duration sent is the timestamp difference divided by 60: start_timestamp 1000
            // and stop_timestamp 4600 give 3600 / 60 = 60.
            val showDurationMinutes = showDurationMillis / 60
            // Parse the show start and reformat it for the timeshift URL
            val startTime = data.start
            // start is parsed with fullDateFormat and written back out with minuteFormat. A null
            // result leaves formattedTime null, every branch below is skipped and the method
            // returns null.
            val formattedTime = if (!isEmptyOrNull(startTime)) {
                fullDateFormat.parse(startTime)?.let { minuteFormat.format(it) }
            } else {
                null
            }
            var catchupUrl: String? = null

            if (formattedTime != null) {
                if (usePhpUrl) {
                    // For code logins the base address and credentials come from the JSON in
                    // connectionInfo.codeLoginData, parsed as ModelServerInfo, using its
                    // serverInfo.livetv entry. Otherwise they come from the connection's
                    // domainUrl, username and password.
                    if (urlRequest.getSessionData().isCodeLogin) {
                        val backServerInfo = Gson().fromJson(
                            urlRequest.getSessionData().connectionInfo.codeLoginData,
                            ModelServerInfo::class.java
                        )
                        val backTestServerInfo = backServerInfo.serverInfo.livetv
                        // PHP form: base + /streaming/timeshift.php, with username, password,
                        // stream, start and duration as query parameters.
                        catchupUrl =
                            backTestServerInfo.url + "/streaming/timeshift.php?username=" + backTestServerInfo.username + "&password=" + backTestServerInfo.password + "&stream=" + data.stream_id + "&start=" + formattedTime + "&duration=" + showDurationMinutes
                    } else {
                        catchupUrl =
                            urlRequest.getSessionData().connectionInfo.domainUrl + "/streaming/timeshift.php?username=" + urlRequest.getSessionData().connectionInfo.username + "&password=" + urlRequest.getSessionData().connectionInfo.password + "&stream=" + data.stream_id + "&start=" + formattedTime + "&duration=" + showDurationMinutes
                    }
                } else {
                    // Build catchup URL for regular and code login
                    if (urlRequest.getSessionData().isCodeLogin) {
                        val backServerInfo = Gson().fromJson(
                            urlRequest.getSessionData().connectionInfo.codeLoginData,
                            ModelServerInfo::class.java
                        )
                        val backTestServerInfo = backServerInfo.serverInfo.livetv
                        // Path form puts the duration before the start: for stream 42 and duration
                        // 60 it reads base/timeshift/user/pass/60/<start>/42.ts.
                        catchupUrl =
                            backTestServerInfo.url + "/timeshift/" + backTestServerInfo.username + "/" + backTestServerInfo.password + "/" + showDurationMinutes + "/" + formattedTime + "/" + data.stream_id + ".ts"
                    } else {
                        catchupUrl =
                            urlRequest.getSessionData().connectionInfo.domainUrl + "/timeshift/" + urlRequest.getSessionData().connectionInfo.username + "/" + urlRequest.getSessionData().connectionInfo.password + "/" + showDurationMinutes + "/" + formattedTime + "/" + data.stream_id + ".ts"
                    }
                }
            }
            // Still null here when formattedTime was null.
            return catchupUrl
        }

        /**
         * It returns the live tv url for the given stream
         *
         * @param streamId The id of the stream.
         * @param extension The extension of the file to be played.
         * @return A String
         */
        fun getLiveTvUrl(streamId: String?, extension: String?): String? {
            ensureInitialization()
            // Both the id and the extension are required. If either is empty or null the method
            // returns null before the !! assertions are reached.
            if (isEmptyOrNull(streamId) || isEmptyOrNull(extension)) return null
            // StreamUrlBuilder builds the address from the current session for the LIVE type;
            // getMovieUrl and getSeriesEpisodeUrl repeat this with VOD and SERIES.
            return urlRequest.buildStreamUrl(PSStreamType.LIVE, streamId!!, extension!!)
        }

        /**
         * It takes in the stream ID and extension of the movie you want to watch and returns the URL of
         * the movie
         *
         * @param streamId The stream ID of the movie you want to play.
         * @param extension The extension of the video file.
         * @return The movie url
         */
        fun getMovieUrl(streamId: String?, extension: String?): String? {
            ensureInitialization()
            if (isEmptyOrNull(streamId) || isEmptyOrNull(extension)) return null
            return urlRequest.buildStreamUrl(PSStreamType.VOD, streamId!!, extension!!)
        }

        //Series Url
        fun getSeriesEpisodeUrl(streamId: String?, extension: String?): String? {
            ensureInitialization()
            if (isEmptyOrNull(streamId) || isEmptyOrNull(extension)) return null
            return urlRequest.buildStreamUrl(PSStreamType.SERIES, streamId!!, extension!!)
        }

        /**
         * It takes in an EPG entry and a stream ID, and returns a URL that can be used to play the
         * catchup stream
         *
         * @param epg The EPG entry whose start and end time define the catchup.
         * @param streamId The stream ID of the channel you want to watch.
         * @return A URL to the catchup stream.
         */
        fun getEpgCatchupUrl(
            epg: EPGModelDescription?,
            streamId: String?,
            usePhpUrl: Boolean
        ): String? {
            ensureInitialization()
            // Needs a non-null EPG entry and a non-empty stream id; otherwise returns null.
            if (epg == null || isEmptyOrNull(streamId)) return null
            var catchupUrl: String? = null
            val showDurationMillis = epg.end_time - epg.start_time
            // Here the difference is divided by 60 * 1000, not by 60: start_time 0 and end_time
            // 5,400,000 give 90.
            val showDurationMinutes = showDurationMillis / (60 * 1000)
            // formatWithTimezone produces the start value. If it returns null, no URL is built and
            // the method returns null.
            val formattedTime = formatWithTimezone(epg.start_time)
            if (formattedTime != null) {
                // Build catchup URL for regular URLs
                if (usePhpUrl) {
                    // Builds the same four URL shapes as getCatchupUrl, except that the stream
                    // part is the streamId argument.
                    if (urlRequest.getSessionData().isCodeLogin) {
                        val backServerInfo = Gson().fromJson(
                            urlRequest.getSessionData().connectionInfo.codeLoginData,
                            ModelServerInfo::class.java
                        )
                        val backTestServerInfo = backServerInfo.serverInfo.livetv
                        catchupUrl =
                            backTestServerInfo.url + "/streaming/timeshift.php?username=" + backTestServerInfo.username + "&password=" + backTestServerInfo.password + "&stream=" + streamId + "&start=" + formattedTime + "&duration=" + showDurationMinutes
                    } else {
                        catchupUrl =
                            urlRequest.getSessionData().connectionInfo.domainUrl + "/streaming/timeshift.php?username=" + urlRequest.getSessionData().connectionInfo.username + "&password=" + urlRequest.getSessionData().connectionInfo.password + "&stream=" + streamId + "&start=" + formattedTime + "&duration=" + showDurationMinutes
                    }
                } else {
                    // Build catchup URL for regular and code login
                    if (urlRequest.getSessionData().isCodeLogin) {
                        val backServerInfo = Gson().fromJson(
                            urlRequest.getSessionData().connectionInfo.codeLoginData,
                            ModelServerInfo::class.java
                        )
                        val backTestServerInfo = backServerInfo.serverInfo.livetv
                        catchupUrl =
                            backTestServerInfo.url + "/timeshift/" + backTestServerInfo.username + "/" + backTestServerInfo.password + "/" + showDurationMinutes + "/" + formattedTime + "/" + streamId + ".ts"
                    } else {
                        catchupUrl =
                            urlRequest.getSessionData().connectionInfo.domainUrl + "/timeshift/" + urlRequest.getSessionData().connectionInfo.username + "/" + urlRequest.getSessionData().connectionInfo.password + "/" + showDurationMinutes + "/" + formattedTime + "/" + streamId + ".ts"
                    }
                }
            }
            return catchupUrl
        }

        fun getMacAddress(): String {
            ensureInitialization()
            // Returns the value from SessionData.getPseudoDeviceId unchanged.
            val macAddress =
                SessionData.getPseudoDeviceId()
            return macAddress
        }


        /**
         * It takes a LiveChannelModelForSc object, builds a catchup url based on the object's start time
         * and end time, and then returns the url
         *
         * @param epg The live channel model.
         * @param usePhpUrl This is a boolean value that tells the function whether to use the php url or
         * the ts url.
         * @return The catchup url for the specified epg and stream id
         */
        fun getEpgCatchupUrl(epg: LiveChannelModelForSc?, usePhpUrl: Boolean): String? {
            ensureInitialization()
            // Only a null stream_id is rejected here, whereas the EPGModelDescription overload
            // also rejects an empty id.
            if (epg == null || epg.stream_id == null) return null
            var catchupUrl: String? = null
            val showDurationMillis = epg.end_time - epg.start_time
            // Duration and start are derived as in the other overload: the time difference over
            // 60,000 and formatWithTimezone of start_time.
            val showDurationMinutes = showDurationMillis / (60 * 1000)
            val formattedTime = formatWithTimezone(epg.start_time)
            if (formattedTime != null) {
                // Build catchup URL for regular URLs
                if (usePhpUrl) {
                    // The stream part comes from epg.stream_id; the rest of each URL is built like
                    // in the other catchup functions.
                    if (urlRequest.getSessionData().isCodeLogin) {
                        val backServerInfo = Gson().fromJson(
                            urlRequest.getSessionData().connectionInfo.codeLoginData,
                            ModelServerInfo::class.java
                        )
                        val backTestServerInfo = backServerInfo.serverInfo.livetv
                        catchupUrl =
                            backTestServerInfo.url + "/streaming/timeshift.php?username=" + backTestServerInfo.username + "&password=" + backTestServerInfo.password + "&stream=" + epg.stream_id + "&start=" + formattedTime + "&duration=" + showDurationMinutes
                    } else {
                        catchupUrl =
                            urlRequest.getSessionData().connectionInfo.domainUrl + "/streaming/timeshift.php?username=" + urlRequest.getSessionData().connectionInfo.username + "&password=" + urlRequest.getSessionData().connectionInfo.password + "&stream=" + epg.stream_id + "&start=" + formattedTime + "&duration=" + showDurationMinutes
                    }
                } else {
                    // Build catchup URL for regular and code login
                    if (urlRequest.getSessionData().isCodeLogin) {
                        val backServerInfo = Gson().fromJson(
                            urlRequest.getSessionData().connectionInfo.codeLoginData,
                            ModelServerInfo::class.java
                        )
                        val backTestServerInfo = backServerInfo.serverInfo.livetv
                        catchupUrl =
                            backTestServerInfo.url + "/timeshift/" + backTestServerInfo.username + "/" + backTestServerInfo.password + "/" + showDurationMinutes + "/" + formattedTime + "/" + epg.stream_id + ".ts"
                    } else {
                        catchupUrl =
                            urlRequest.getSessionData().connectionInfo.domainUrl + "/timeshift/" + urlRequest.getSessionData().connectionInfo.username + "/" + urlRequest.getSessionData().connectionInfo.password + "/" + showDurationMinutes + "/" + formattedTime + "/" + epg.stream_id + ".ts"
                    }
                }
            }
            return catchupUrl
        }


        //endregion

        //region Countly
        /**
         * It returns the value of the private variable `countlyRequest` which is an `Analytics2` object.
         *
         * @return The countlyRequest variable is being returned.
         */
        fun getCountly(): Analytics2 {
            ensureInitialization()
            // Returns the instance assigned in initialize.
            return countlyRequest
        }

        /**
         * It cancels all pending API calls.
         */
        fun cancelPendingAPICall() {
            ensureInitialization()
            // Creates a new PSFetchDataRequest and calls cancelPendingOperations on it; this class
            // keeps no reference to the requests made by getFetchDataBuilder.
            PSFetchDataRequest().cancelPendingOperations()
        }

        fun getConfig(): ConfigModel? {
            ensureInitialization()
            // Returns null instead of PrefsHolder.configModel while PrefsHolder.hasConfig() is
            // false.
            return if (PrefsHolder.hasConfig()) PrefsHolder.configModel else null
        }

        //endregion

        /** getDb(), getConnection() and getCodeModeConfigurations() under the names the screens read. */
        val db: PSDbRequest
            @JvmName("db") get() = getDb()

        val connection: ConnectionInfoModel?
            @JvmName("connection") get() = getConnection()

        val codeModeConfigurations: PSCodeModeConfigurations
            /**
             * Calls getCodeModeConfigurations(), so each access builds a new configuration
             * request.
             */
            @JvmName("codeModeConfigurations") get() = getCodeModeConfigurations()

        /** The Countly instance that Analytics2 records to; the screens report their start and stop to it. */
        val countly: Countly
            @JvmName("countly") get() {
                // Checks initialization, then returns Countly's shared singleton rather than the
                // countlyRequest field.
                ensureInitialization()
                return Countly.sharedInstance()
            }

        //region private methods
        private fun ensureInitialization() {
            // Throws IllegalStateException with this message unless initialize has set the context
            // and all three lateinit fields. isInitialized tests a lateinit without the throw that
            // reading it unassigned would cause.
            check(
                sdkContext != null && ::dbRequest.isInitialized && ::urlRequest.isInitialized && ::countlyRequest.isInitialized
            ) { "Make sure to initialize PurpleSDK in Application class" }
        }

        private fun getFetchDataBuilder(): PSFetchDataRequest.FetchRequestBuilder {
            // Creates a new PSFetchDataRequest on each call, so each fetch builder starts from its
            // own request object. FetchRequestBuilder is an inner class and needs that owner.
            return PSFetchDataRequest().FetchRequestBuilder()
        }
        //end region


    }
}

/**
 * Runs block on Dispatchers.Main and suspends the caller until it finishes. Execution then resumes
 * on the caller's own dispatcher, and any exception thrown by block propagates to the caller.
 */
suspend fun launchOnMain(block: suspend CoroutineScope.() -> Unit) {
    withContext(Dispatchers.Main) {
        block()
    }
}
