/*
 * Runs a timed transfer test by starting four DownloadWorker threads against currentUrl and
 * waiting for them to end. The workers add to the shared companion counter totalKilobytes, which
 * run resets at the start. When they finish, run turns that count and the wall-clock duration into
 * megabits per second and sets finished. While the test runs, another thread may call measureSpeed
 * for a live figure that uses the same counter and startedAt.
 */
package app.speedtest

import java.math.BigDecimal
import java.math.RoundingMode
import java.net.URL
import java.util.concurrent.Executors

/**
 * This class is responsible for measuring the connection speed.
 */
class SpeedTester(fileUrl: String) : Thread() {

    /**
     * set to true once done
     */
    private var finished = false
    private var elapsedSeconds : Double = 0.0
    private var duration: Double = 0.0
    private var startedAt: Long = 0
    /**
     * Unrounded average from the last completed run; getSpeedMbps rounds it to two decimals.
     */
    private var speed: Double = 0.0

    /**
     * The url given at construction
     */
    private val originalUrl: String = fileUrl

    /**
     * The url currently used to measure connection speed.
     */
    private var currentUrl: String = fileUrl



    //METHODS

    fun getElapsedSeconds() : Double{
        return elapsedSeconds
    }

    fun getCurrentUrl() : String{
        return currentUrl
    }

    fun getOriginalUrl() : String{
        return originalUrl
    }

    fun getSpeedMbps() : Double{
        return round(speed, 2)
    }

    fun isFinished() : Boolean{
        return finished
    }

    //Updates current elapsed time and returns the current speed
    fun measureSpeed(): Double {
        try {
            totalKilobytes.toBigDecimal()
        } catch (nfe: Exception) {
            return 0.0
        }

        if (totalKilobytes >= 0) {
            val now = System.currentTimeMillis()
            // Updates elapsedSeconds as a side effect of reading the live speed.
            elapsedSeconds = (now - startedAt) / 1000.0
            // For example, 3000 kilobytes after 2 seconds gives 3000 / 1000 * 8 / 2 = 12.0. A zero
            // elapsed time yields infinity or NaN, and round turns that into 0.0.
            val speed = (totalKilobytes / 1000.0 * 8) / elapsedSeconds
            return round(speed, 2)
        } else {
            return 0.0
        }
    }

    fun getStartTime(): Long {
        return startedAt
    }

    fun getDurationSeconds() : Double{
        return duration
    }

    fun isDone(): Boolean {
        return finished
    }

    fun round(value: Double, decimalPlace: Int): Double {
        require(decimalPlace >= 0)
        var bigDecimal: BigDecimal
        try {
            // BigDecimal(Double) throws for NaN or infinity, and those cases return 0.0.
            bigDecimal = BigDecimal(value)
        } catch (nfe: Exception) {
            return 0.0
        }

        // HALF_UP at two places turns 7.1289 into 7.13.
        bigDecimal = bigDecimal.setScale(decimalPlace, RoundingMode.HALF_UP)
        return bigDecimal.toDouble()
    }

    fun setElapsedSeconds(elapsedSeconds: Double) {
        this.elapsedSeconds = elapsedSeconds
    }

    fun setCurrentUrl(currentUrl: String) {
        this.currentUrl = currentUrl
    }

    fun setFinished(finished: Boolean) {
        this.finished = finished
    }

    fun setStartTime(startedAt: Long) {
        this.startedAt = startedAt
    }

    fun setDurationSeconds(duration: Double) {
        this.duration = duration
    }

    override fun run() {
        try {
            val url = URL(currentUrl)

            // resetting the shared traffic counter
            totalKilobytes = 0

            // Used to approximate Megabits per second .
            startedAt = System.currentTimeMillis()

            // Four threads, one for each worker, so all workers run at once.
            val threadExecutor = Executors.newFixedThreadPool(4)

            for (i in 0..3) {
                threadExecutor.execute(DownloadWorker(url))
            }
            // shutdown stops the pool from taking new tasks. The loop then polls every 100 ms
            // until all four workers have returned, which takes roughly ten seconds.
            threadExecutor.shutdown()
            while (!threadExecutor.isTerminated) {
                try {
                    Thread.sleep(100)
                } catch (e: InterruptedException) {
                }

            }

            // once done, setting speed.

            val finishedAt = System.currentTimeMillis()
            duration = (finishedAt - startedAt) / 1000.0
            // For example, 6000 kilobytes over 10 seconds gives 6000 / 1000 * 8 / 10 = 4.8 Mbps.
            speed = ((totalKilobytes / 1000.0 * 8) / duration)

        } catch (e: Exception) {
            // On a failure such as a malformed URL, speed keeps its previous value, but finished
            // is still set below.
            e.printStackTrace()
        }

        //Finally set the finished variable to true
        finished = true
    }

    /**
     * The counter is shared by every SpeedTester instance and every worker. Each run sets it back
     * to zero.
     */
    companion object {
        /**
         * The total traffic processed, in kilobytes
         */
        @JvmStatic
        var totalKilobytes = 0
    }

}
