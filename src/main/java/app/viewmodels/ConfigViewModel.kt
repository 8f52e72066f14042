/*
 * Exposes three SDK requests to observers through LiveData: a login that yields an integer status,
 * a remote config fetch, and a database read of saved connections. Results are posted with
 * postValue, so callbacks may arrive on any thread. On error, login and config post null, which
 * observers must treat as the failure case. The calls share no state and can be made in any order.
 */
package app.viewmodels

import android.app.Activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.cylalix.stream.R
import com.cylalix.stream.purplesdk.sdkcore.PurpleSDK
import com.cylalix.stream.purplesdk.sdkmodels.ConfigModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.cylalix.stream.utils.MyApplication

import ui.base.BaseViewModel

import zz.GaldanoConfig

class ConfigViewModel : BaseViewModel() {

    /**
     * Holds the Int from authLogin on success; null is posted only by the error path, so null here
     * means the login request failed.
     */
    private val mutableAuthStatus = MutableLiveData<Int?>()
    val authStatus: LiveData<Int?> = mutableAuthStatus

    private val mutableConfig = MutableLiveData<ConfigModel?>()
    val config: LiveData<ConfigModel?> = mutableConfig

    val mutableReady = MutableLiveData<Boolean>()
    val ready: LiveData<Boolean> = mutableReady

    private var mutableConnections = MutableLiveData<List<ConnectionInfoModel>?>()
    val connections: LiveData<List<ConnectionInfoModel>?> = mutableConnections

    fun login() {
        PurpleSDK.authLogin()
            .onResponse { mutableAuthStatus.postValue(it) }
            .onError { mutableAuthStatus.postValue(null) }
            .execute()
    }

    fun loadConnections(activity: Activity) {
        PurpleSDK.db.connection().getAllConnections { mutableConnections.postValue(it) }
    }

    fun loadConfig() {
        // The endpoint is the two GaldanoConfig parts joined as strings, in this order.
        PurpleSDK.getConfigFromAPI(GaldanoConfig.lp() + GaldanoConfig.main())
            .setAppCode("YOUR_APP_CODE")
            .setFirebaseAppName(MyApplication.context.getString(R.string.firebase_app_name))
            .setApplicationId(MyApplication.context.packageName)
            .setIsDebug(false)
            .onResponse {
                mutableConfig.postValue(it)
            }
            .onError { mutableConfig.postValue(null) }
            .execute()
    }
}
