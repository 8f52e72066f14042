/*
 * Measures upload throughput: each worker repeatedly POSTs a 150 KiB buffer to its url and adds
 * 150 to the shared SpeedTester.totalKilobytes after each server response. It stops once ten
 * seconds have passed since the worker started, whether the last attempt succeeded or threw.
 */
package app.speedtest

import java.io.DataOutputStream
import java.net.HttpURLConnection
import java.net.URL

class DownloadWorker(initialUrl: URL) : Thread() {
    var url: URL = initialUrl

    override fun run() {
        val bufferSize = 150 * 1024
        val data = ByteArray(bufferSize)
        val workerStart = System.currentTimeMillis()

        while (true) {
            try {
                val urlConnection = url.openConnection() as HttpURLConnection
                urlConnection.doOutput = true
                urlConnection.requestMethod = "POST"
                urlConnection.setRequestProperty("Connection", "Keep-Alive")

                val output = DataOutputStream(urlConnection.outputStream)
                output.write(data, 0, bufferSize)
                output.flush()

                // Reading the response code waits for the server's answer, so a request is counted
                // only after a full exchange.
                urlConnection.responseCode

                // Several workers add to the counter at once, so they lock on the SpeedTester
                // class object.
                synchronized(SpeedTester::class.java) {
                    SpeedTester.totalKilobytes += (bufferSize / 1024.0).toInt()
                }

                val at = System.currentTimeMillis()
                val workerElapsed = (at - workerStart) / 1000.0
                if (workerElapsed >= 10) {
                    break
                }
                output.close()
                urlConnection.disconnect()
            } catch (e: Exception) {
                e.printStackTrace()
                // Stop retrying once the time limit is over
                if ((System.currentTimeMillis() - workerStart) / 1000.0 >= 10) {
                    break
                }
            }
        }
    }
}
