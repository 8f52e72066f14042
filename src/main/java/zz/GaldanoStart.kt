package zz

import android.app.Activity
import android.widget.Toast
import com.cylalix.stream.R
import com.cylalix.stream.purplesdk.sdkcore.PurpleSDK

/**
 * The app's licence check at the start of a data fetch: when the config (expiry_date) says the
 * app's licence has ended, the screen says so and closes.
 */
class GaldanoStart {
    fun check(activity: Activity) {
        // A missing config counts as not expired, so the screen stays open.
        if (PurpleSDK.getConfig()?.isExpired() == true) {
            Toast.makeText(activity, R.string.app_licence_expired, Toast.LENGTH_LONG).show()
            // finish() only asks for the screen to close; the caller's code after check() still
            // runs.
            activity.finish()
        }
    }
}
