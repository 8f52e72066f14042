/*
 * Looks up the stored connection record for an id and hands it, possibly null, to the callback on
 * the main thread.
 */
package app.parse

import com.cylalix.stream.purplesdk.sdkcore.launchOnMain
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.ConnectionInfoModel

suspend fun getConnection(
    authData: PsAuthData,
    connectionId: Long,
    notify: (ConnectionInfoModel?) -> Unit
) {
    val connection = authData.database.getVodDao().getConnectionByUid(connectionId)
    launchOnMain {
        notify(
            connection
        )
    }
}
