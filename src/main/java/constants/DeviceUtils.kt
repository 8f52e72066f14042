package constants

import common.DeviceType

/** The device type the app runs as (see common.DeviceType). */
object DeviceUtils {
    /**
     * Delegates only, so it always answers as DeviceType.isTvDevice does.
     */
    fun isTv(): Boolean = DeviceType.isTvDevice()
}
