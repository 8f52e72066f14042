package com.cylalix.stream.playercontrol

import android.app.Activity
import android.provider.Settings

/** The brightness of the player's window, 0 to 1. */
object MediaLightUtils {
    /** Sets the window's brightness; the system brightness stays as it is. */
    @JvmStatic
    fun setAppBrightness(brightness: Float, activity: Activity) {
        val attributes = activity.window.attributes
        // Clamped so the value can't go negative, since a negative value would drop the override
        // and give the brightness back to the system.
        attributes.screenBrightness = brightness.coerceIn(0f, 1f)
        activity.window.attributes = attributes
    }

    /** The window's brightness, or the system's (0 to 255 there) while the window sets none. */
    @JvmStatic
    fun getActivityBrightness(activity: Activity): Float {
        val brightness = activity.window.attributes.screenBrightness
        // A negative value means the window sets no brightness of its own.
        if (brightness >= 0f) return brightness
        // Falls back to 255 (full) when the setting can't be read. For example, 128 gives 128 /
        // 255, about 0.5.
        return Settings.System.getInt(activity.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 255) / 255f
    }
}
