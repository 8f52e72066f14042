package common

import android.app.UiModeManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import com.cylalix.stream.utils.AppConfig
import com.cylalix.stream.utils.MyApplication

/**
 * Whether the app runs as on a TV: the device type chosen in onboarding or the settings, and,
 * before one is chosen, what the device is.
 */
object DeviceType {
    /**
     * Answers from AppConfig, not from the hardware check below.
     */
    fun isTvDevice(): Boolean = AppConfig.instance.isTvDevice()

    /** A television UI mode or a leanback (Android TV) device. */
    fun isTvHardware(): Boolean {
        // Before the application context exists this returns false rather than failing.
        val context = MyApplication.contextOrNull() ?: return false
        // as? keeps a missing service from throwing. The leanback feature alone then decides.
        val uiMode = context.getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager
        return uiMode?.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION ||
            context.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
    }
}
