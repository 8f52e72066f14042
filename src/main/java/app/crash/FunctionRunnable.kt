/*
 * Wraps a Kotlin lambda as a Runnable that calls it on each run().
 */
package app.crash

class FunctionRunnable(private val block: () -> Unit) : Runnable {

    override fun run() {
        block()
    }

}
