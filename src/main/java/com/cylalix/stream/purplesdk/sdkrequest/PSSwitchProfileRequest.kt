/*
 * Switches the current connection by id on psAuthData's scope. It reads the saved connection from
 * the database, stores it in memory and in the preferences, then runs a fresh sign-in through
 * launchOnMain. SwitchProfileBuilder collects the optional listeners, and execute() starts the
 * work. The sign-in begins only after the connection has been stored and committed.
 */
package com.cylalix.stream.purplesdk.sdkrequest

import app.parse.PsAuthData
import com.cylalix.stream.purplesdk.sdkcore.launchOnMain
import com.cylalix.stream.purplesdk.sdkmodels.PSError
import com.cylalix.stream.purplesdk.sdknums.PSErrorCode
import com.cylalix.stream.purplesdk.sdknums.PSSuccessCode
import com.google.gson.Gson
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import prefs.PrefKey
import prefs.PrefsHolder

/**
 * Makes a saved connection the current one (the session's and the one saved for the next start)
 * and signs it in again (PSAuthRequest): onResponse hears SUCCESS_SWITCH_PROFILE, onError the
 * sign-in's error, or ERROR_CONNECTION_NOT_FOUND when no connection has the id.
 */
class PSSwitchProfileRequest private constructor(private val profileId: Long) : KoinComponent {
    private val psAuthData: PsAuthData by inject()

    private fun init(onResponse: ((Int) -> Unit)?, onError: ((PSError) -> Unit)?) {
        psAuthData.scope.launch {
            val connection = psAuthData.database.getVodDao().getConnectionByUid(profileId)
            // When no stored row has the id, ERROR_CONNECTION_NOT_FOUND is reported and the work
            // stops, leaving the current connection as it was.
            if (connection == null) {
                launchOnMain { onError?.invoke(PSError(null, PSErrorCode.ERROR_CONNECTION_NOT_FOUND)) }
                return@launch
            }
            psAuthData.connection.connectionInfo = connection
            // The connection is serialized with Gson, and commit is called before the sign-in is
            // launched.
            PrefsHolder.prefEditor.putString(PrefKey.PS_KEY_CONNECTION_INFO_MODEL.name, Gson().toJson(connection))
            PrefsHolder.prefEditor.commit()
            launchOnMain {
                // The sign-in's own success value is dropped and SUCCESS_SWITCH_PROFILE is
                // reported instead, while its errors pass through unchanged.
                PSAuthRequest.AuthBuilder()
                    .onResponse { onResponse?.invoke(PSSuccessCode.SUCCESS_SWITCH_PROFILE) }
                    .onError { onError?.invoke(it) }
                    .execute()
            }
        }
    }

    class SwitchProfileBuilder(private val profileId: Long) : PSAuthRequestBuilder {
        private var hSuccessListener: ((Int) -> Unit)? = null
        private var hErrorListener: ((PSError) -> Unit)? = null

        override fun onResponse(listener: Function1<Int, Unit>): SwitchProfileBuilder {
            hSuccessListener = listener
            return this
        }

        override fun onError(listener: Function1<PSError, Unit>): SwitchProfileBuilder {
            hErrorListener = listener
            return this
        }

        /**
         * Each call builds a new request with the listeners set so far; a listener never set stays
         * null and its event is dropped.
         */
        fun execute() = PSSwitchProfileRequest(profileId).init(hSuccessListener, hErrorListener)
    }
}
