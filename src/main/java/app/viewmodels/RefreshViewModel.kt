package app.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cylalix.stream.purplesdk.sdkcore.PurpleSDK
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.RefreshDataModel
import ui.base.BaseViewModel

/**
 * RefreshViewModel.kt
 *
 * ViewModel that manages and exposes refresh data.
 *
 * Behaviour:
 *  - loadRefreshData() reads the refresh data list from the SDK database and
 *    posts it to an observable LiveData.
 */
class RefreshViewModel : BaseViewModel() {

    private val mutableRefreshData = MutableLiveData<List<RefreshDataModel>>()

    val refreshData: LiveData<List<RefreshDataModel>> = mutableRefreshData

    /**
     * Fetches the list of refresh entries from the SDK database
     * and posts the result to [refreshData].
     */
    fun loadRefreshData() {
        // Each call replaces the whole list; nothing is merged with earlier results.
        PurpleSDK.getDb()
            .refreshData()
            .getRefreshModelList {
                // setValue requires the main thread, so this callback must deliver there.
                mutableRefreshData.value = it
            }
    }
}
