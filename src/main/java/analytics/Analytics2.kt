package analytics

import android.app.Application
import app.welnotia.EventType
import app.welnotia.LoginTracker
import app.welnotia.ParamKey
import com.cylalix.stream.purplesdk.sdknums.PSEventName
import com.cylalix.stream.purplesdk.sdknums.PSPlayerType
import com.cylalix.stream.purplesdk.sdknums.PSStatus
import com.cylalix.stream.purplesdk.sdknums.PSStreamType
import com.cylalix.stream.purplesdk.sdknums.PSType
import com.microsoft.appcenter.analytics.Analytics
import ly.count.android.sdk.Countly
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The app's analytics (PurpleSDK.getCountly()): events go to Countly and App Center, each only
 * once the remote config has started it (PSConfigRequest.sendConfigToApp).
 */
class Analytics2 : KoinComponent {
    /**
     * Resolved from Koin lazily, on first use rather than when Analytics2 is created.
     */
    private val tracker: LoginTracker by inject()

    /**
     * Hands the tracker what the events carry. init turns on Countly's log, language is sent with
     * each event, isAnalytics is the user's consent.
     */
    fun start(application: Application, init: Boolean, language: String, isAnalytics: Boolean) {
        tracker.application = application
        tracker.language = language
        tracker.userConsent = isAnalytics
        // init only switches Countly's logging. Whether an event reaches Countly is decided at
        // each event by isInitialized.
        Countly.sharedInstance().setLoggingEnabled(init)
    }

    fun logEvent(name: String, type: String? = null) = record(name, ParamKey.TYPE to type)

    /** An ad (ben) loaded or failed, on a stream of the given type. */
    fun logAdEvent(streamType: String, channelType: PSType, status: PSStatus) =
        record(EventType.BEN.name, ParamKey.TYPE to streamType, ParamKey.LOCATION to channelType.name, ParamKey.STATUS to status.name)

    /**
     * Records exactly what logAdEvent records, with the same event name and params, so the two
     * calls cannot be told apart in either service.
     */
    fun logAdStatus(streamType: String, channelType: PSType, status: PSStatus) = logAdEvent(streamType, channelType, status)

    fun logPlayer(streamType: PSStreamType, player: PSPlayerType) =
        record(PSEventName.PLAYER.name, ParamKey.TYPE to streamType.name, ParamKey.PLAYER to player.name)

    /**
     * Records exactly what logPlayer records; the event name and params are the same.
     */
    fun logStreamStop(streamType: PSStreamType, player: PSPlayerType) = logPlayer(streamType, player)

    private fun record(event: String, vararg params: Pair<ParamKey, String?>) {
        val map = HashMap<String, String>()
        // A null value leaves its key out of the map rather than sending an empty string, so
        // logEvent with no type carries only the device params.
        params.forEach { (key, value) -> if (value != null) map[key.name] = value }
        tracker.putDeviceParams(map)
        // One map goes to both services, with the device params already added. The cast only
        // widens the value type that Countly takes.
        if (Countly.sharedInstance().isInitialized) Countly.sharedInstance().events().recordEvent(event, map as Map<String, Any>)
        // App Center gets the event only when tracker.analyticsEnabled is set. Countly gets it
        // whenever it is initialised, whatever that flag says.
        if (tracker.analyticsEnabled) Analytics.trackEvent(event, map)
    }
}
