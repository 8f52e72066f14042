/*
 * Holds three timeout values of 5000, a buffer size of 8192 and one action name, as compile-time
 * constants on a companion object.
 */
package app.player

class NetworkConstants {
    companion object {
        // Network timeouts
        const val connectTimeoutMs = 5000
        const val readTimeoutMs = 5000
        const val writeTimeoutMs = 5000
        
        // Buffer sizes
        const val bufferSize = 8192
        
        // API endpoints
        const val getSeriesInfoAction = "get_series_info"
    }
}
