/*
 * Base view model exposing its class name and shared AppConfig singleton.
 */
package ui.base

import androidx.lifecycle.ViewModel

import com.cylalix.stream.utils.AppConfig

open class BaseViewModel : ViewModel() {
    val simpleName: String = javaClass.simpleName
    var appSettings = AppConfig.instance
}
