package app.timing

/**
 * Monotonic time source.
 */
object NanoClock {
    /**
     * Only differences between two readings are meaningful; the value has no fixed origin.
     */
    fun nanoTime(): Long = System.nanoTime()
}
