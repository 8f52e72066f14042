/*
 * Reads the saved connections from the SDK database and exposes them as read-only LiveData.
 * Observers see no value until loadConnections has run and its callback has delivered a list.
 */
package app.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cylalix.stream.purplesdk.sdkcore.PurpleSDK
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import ui.base.BaseViewModel

class ConnectionsViewModel : BaseViewModel() {

    private var mutableConnections = MutableLiveData<List<ConnectionInfoModel?>?>()

    private val connections: LiveData<List<ConnectionInfoModel?>?> = mutableConnections

    /**
     * Loads all saved connections from the local SDK database into [mutableConnections].
     */
    fun loadConnections() {
        PurpleSDK.getDb()
            .connection()
            .getAllConnections { t -> mutableConnections.setValue(t) }
    }

    /**
     * Returns the same LiveData object on every call, so observers added before or after a load
     * get the latest list.
     */
    fun getConnections(): LiveData<List<ConnectionInfoModel?>?> {
        return connections
    }
}
