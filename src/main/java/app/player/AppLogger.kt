package app.player

object AppLogger {
    /** The same logger, as some screens name it. */
    val instance: AppLogger get() = this
    fun d(tag: String, msg: String) = logWithTag(tag, msg)
    fun logAd(tag: String, msg: String) = logWithTag(tag, msg)
    
    // Log prefix with separators
    const val logPrefix = "NimbusTV →→ "
    @JvmField
    var debugEnabled = false
    
    /**
     * Logging calls do nothing, so they cost nothing and produce no output even when debugEnabled
     * is true.
     */
    fun log(msg: String, tag: String = "") {
        // No-op
    }
    
    // Simple log with just message
    fun logMessage(msg: String) {
        // No-op
    }
    
    // Log with custom tag
    fun logWithTag(tag: String, msg: String) {
        // No-op
    }
}
