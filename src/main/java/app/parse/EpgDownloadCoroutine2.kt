/*
 * Downloads a file from a URL into the app's files directory, named after the URL's last path
 * segment, then parses it on the IO dispatcher. isDownloading and fileName are set on the
 * receiving EpgParseState along the way. A failure during the download clears isDownloading and
 * rethrows, so parsing is reached only after the copy finishes.
 */
package app.parse

import android.net.Uri
import com.cylalix.stream.purplesdk.sdkcore.PurpleSDK
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URL

suspend fun EpgParseState.downloadAndParse(url: String) {

    isDownloading = true

    try {

        val u = URL(url)
        val connection = u.openConnection()
        connection.connect()

        val length = connection.contentLength

        val inputStream =
            BufferedInputStream(u.openStream(), 8192)

        val file = PurpleSDK.sdkContext!!.filesDir.absolutePath
        val f = File(file)
        if (!f.exists()) {
            f.mkdir()
        }

        val path = u.toString()

        fileName = Uri.parse(path).lastPathSegment

        val filePath = File("$f/$fileName")
        // Removing an existing file of the same name means the stream below writes into a fresh
        // file, not after old contents.
        if (filePath.exists() && !filePath.isDirectory) {
            filePath.delete()
        }

        val target = File("$f/${fileName}")

        val outputStream = FileOutputStream(
            target.absolutePath,
            target.exists()
        )

        val data = ByteArray(1024)
        var count: Int

        // Copies in 1024-byte chunks until read returns -1; count holds the bytes actually read,
        // which can be fewer than 1024.
        while (inputStream.read(data).also { count = it } != -1) {
            outputStream.write(data, 0, count)
        }

        outputStream.flush()
        outputStream.close()
        inputStream.close()
    } catch (e: Exception) {
        isDownloading = false
        throw e
    }

    val file2 =
        PurpleSDK.sdkContext!!.filesDir.absolutePath
    val f2 = File(file2)
    if (!f2.exists()) {
        f2.mkdir()
    }

    val filePath = File("$f2/$fileName")
    // Parsing is skipped without error if the path is missing or is a directory.
    if (filePath.exists() && !filePath.isDirectory) {

        withContext(Dispatchers.IO) {
            parseEpgFile(filePath, file2, fileName)
        }

    }
}
