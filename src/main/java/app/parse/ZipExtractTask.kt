package app.parse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.GZIPInputStream

/**
 * Extracts a `.gz` EPG archive to `<directory>/<zipName without .gz>` and parses it.
 *
 * Extraction stays on the calling coroutine; the XML parse is switched onto
 * [Dispatchers.IO].
 */
internal class ZipExtractTask(
    private val owner: EpgParseState,
    private val zipFile: File,
    private val directory: String,
    private val zipName: String,
) {
    suspend fun run() {
        // Every ".gz" in the name is removed, not just a trailing one.
        val xmlFile = File(directory + "/" + zipName.replace(".gz", ""))

        if (xmlFile.exists().not()) xmlFile.createNewFile()

        var byteCount: Int
        val buffer = ByteArray(1024)
        val fileInputStream = FileInputStream(zipFile.absolutePath)
        val inputStream = GZIPInputStream(fileInputStream)
        val fileOutputStream = FileOutputStream(xmlFile.absolutePath)
        // read returns -1 at end of stream, which ends the loop; a full buffer copies 1024 bytes
        // per pass.
        while (inputStream.read(buffer).also { byteCount = it } > 0) {
            fileOutputStream.write(buffer, 0, byteCount)
        }
        // The output is closed before parsing so all bytes reach disk first; the streams are not
        // closed if the copy throws.
        fileOutputStream.close()
        inputStream.close()

        withContext(Dispatchers.IO) { EpgXmlParseTask(owner, xmlFile).run() }
    }
}
