/*
 * Collects static helpers on a companion object: date and timestamp formatting, package, debug,
 * signing-certificate and emulator checks, whitespace removal, and an ExoPlayer data-source chain.
 * The chain is built lazily. getDataSourceFactory wraps the HTTP factory from
 * getHttpDataSourceFactory in a DefaultDataSourceFactory, then in a read-only CacheDataSource over
 * a SimpleCache kept in the download directory. Each getter in that chain is @Synchronized and
 * stores its result in a companion field, so the first caller's context and user agent fix each
 * object for the life of the process.
 */
package app.player

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.util.Base64
import androidx.core.content.ContextCompat
import com.google.android.exoplayer2.database.DatabaseProvider
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.util.Util
import java.io.File
import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy
import java.security.MessageDigest
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class UtilMethods {

    companion object {
        const val RESULT_SUCCESS = 0
        const val RESULT_FAILURE = 1

        private var dataSourceFactory: DataSource.Factory? = null
        private var httpDataSourceFactory: HttpDataSource.Factory? = null
        private var downloadCache: Cache? = null
        private var downloadDirectory: File? = null
        private var databaseProvider: DatabaseProvider? = null

        private val DOWNLOAD_ACTION_FILE = "actions"
        private val DOWNLOAD_TRACKER_ACTION_FILE = "tracked_actions"
        private val DOWNLOAD_CONTENT_DIRECTORY = "downloads"
        /**
         * Used by formatDateTime(Long), which formats milliseconds as year-to-second digits plus
         * the zone offset, in the default locale and time zone.
         */
        private val timestampFormat = SimpleDateFormat("yyyyMMddHHmmss Z")
        private val dateFormat = SimpleDateFormat("dd-MM-yyyy")
        /**
         * Holds the last digest computed by checkSignature, even when that digest matched nothing.
         */
        private var signatureHash: String = ""
        private val googleLicence = "Google Licence\n"
        private val apkLicence = "Apk Licence\n"
        private val apkLicenceBackup = "Apk Licence\n"

        /**
         * Parses dateString with inputFormat and prints the result with outputFormat, both in the
         * default locale and zone. A null input gives null, and a parse failure prints the stack
         * trace and gives null.
         */
        fun reformatDate(
            dateString: String?,
            inputFormat: String,
            outputFormat: String
        ): String? {
            var date: Date? = null
            if (dateString != null) {
                val fromDate = SimpleDateFormat(inputFormat)
                try {
                    date = fromDate.parse(dateString)
                } catch (e: ParseException) {
                    e.printStackTrace()
                    return null
                }
                val toDate = SimpleDateFormat(outputFormat)
                return toDate.format(date)
            }
            return null
        }

        fun formatDateTime(timestamp: Long): String? {
            val isoDate = Date(timestamp)
            return timestampFormat.format(isoDate)
        }

        fun formatDateTime(timestamp: Long, pattern: String?): String? {
            // -1 marks a missing time and gives null; any other value is read as milliseconds
            // since the epoch.
            if (timestamp != -1L) {
                val isoDate = Date(timestamp)
                return SimpleDateFormat(pattern).format(isoDate)
            }
            return null
        }

        fun getExternalStoragePath(context: Context, s: String): String {
            val pathArray = ContextCompat.getExternalFilesDirs(context, null)
            // Index 0 is the primary external storage, and the name s is appended after a
            // separator.
            return pathArray[0].absolutePath + File.separator + s
        }

        fun isDebuggable(context: Context): Boolean {
            // Infix and binds tighter than !=, so flags is masked first, and a set debuggable bit
            // gives true.
            return 0 != context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE
        }

        fun isPackageInstalled(mContext: Context, uri: String): Boolean {
            val pm = mContext.packageManager
            return try {
                // The argument is a package name. A NameNotFoundException means the package is not
                // installed; other exceptions propagate.
                pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }

        /**
         * Hashes each signing certificate with SHA, encodes the digest in Base64 and returns
         * RESULT_SUCCESS as soon as one encoding equals any of the three stored strings. The
         * DEFAULT flag ends the encoding with a newline, and the stored strings end with one too.
         * No match, or any exception such as null signatures hitting the !!, gives RESULT_FAILURE.
         */
        fun checkSignature(context: Context): Int {
            try {
                val info = context.packageManager.getPackageInfo(
                    context.packageName,
                    PackageManager.GET_SIGNATURES
                )
                for (signature in info.signatures!!) {
                    val md: MessageDigest
                    md = MessageDigest.getInstance("SHA")
                    md.update(signature.toByteArray())
                    signatureHash = Base64.encodeToString(md.digest(), Base64.DEFAULT)
                    signatureHash
                    when (signatureHash) {
                        googleLicence, apkLicence, apkLicenceBackup -> return RESULT_SUCCESS
                    }
                }
            } catch (ignored: Exception) {
            }
            return RESULT_FAILURE
        }

        // Detects an emulator from its system properties
        val isEmulator: Boolean
            get() = try {
                // Each probe reads one property through getSystemProperty. A nonempty
                // ro.kernel.qemu alone makes the result true, and any reflection failure makes it
                // false.
                val kernelHardware = getSystemProperty("ro.hardware").contains("goldfish")
                val kernelQemu = getSystemProperty("ro.kernel.qemu").length > 0
                val productModel = getSystemProperty("ro.product.model") == "sdk"
                kernelQemu || kernelHardware || productModel
            } catch (e: Exception) {
                false
            }

        fun formatTimestamp(timestamp: String?): String? {
            var timestamp = timestamp
            val dtFormat = SimpleDateFormat("dd-MMM-yyyy HH:mm:ss", Locale.getDefault())
            dtFormat.timeZone = TimeZone.getDefault()
            // The input is seconds since the epoch, as text. Null or empty input uses the current
            // time, and non-numeric text throws NumberFormatException from toLong.
            if (timestamp == null || timestamp.equals("", ignoreCase = true)) {
                timestamp = (System.currentTimeMillis() / 1000).toString()
            }
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = timestamp.toLong()
            // Seconds are scaled to milliseconds, so "90" becomes 90000 ms, formatted in the
            // default zone.
            return dtFormat.format(Date(timestamp.toLong() * 1000))
        }

        /** The catch-up screen's date buckets: formatDateZone under the name it calls. */
        fun formatDate(timestamp: Long): String = formatDateZone(timestamp)

        /** The players' media source factory: getDataSourceFactory under the name they call. */
        fun buildDataSourceFactory(context: Context, userAgent: String?): DataSource.Factory =
            getDataSourceFactory(context, userAgent)

        fun formatDateZone(timestamp: Long): String {
            // -1 gives an empty string; other values are milliseconds, formatted as dd-MM-yyyy
            // through the shared dateFormat.
            if (timestamp != -1L) {
                val isoDate = Date(timestamp)
                return dateFormat.format(isoDate)
            }
            return ""
        }

        // Reads through the cache without writing to it
        private fun buildReadOnlyCacheDataSource(
            upstreamFactory: DataSource.Factory,
            cache: Cache
        ): CacheDataSource.Factory {
            // With a null write sink, cache hits are served, but misses are read upstream and
            // never stored. FLAG_IGNORE_CACHE_ON_ERROR makes a cache read error fall back to
            // upstream instead of failing the read.
            return CacheDataSource.Factory()
                .setCache(cache)
                .setUpstreamDataSourceFactory(upstreamFactory)
                .setCacheWriteDataSinkFactory(null)
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
        }

        @Synchronized
        fun getDataSourceFactory(context: Context, userAgent: String?): DataSource.Factory {
            // Built once: later calls return the same factory and ignore their context and
            // userAgent. DefaultDataSourceFactory also handles URIs that are not HTTP.
            if (dataSourceFactory == null) {
                // The application context is used, so the stored factory keeps no activity alive.
                val applicationContext = context.applicationContext
                dataSourceFactory = buildReadOnlyCacheDataSource(
                    DefaultDataSourceFactory(applicationContext, getHttpDataSourceFactory(applicationContext, userAgent)),
                    getDownloadCache(applicationContext)
                )
            }
            return dataSourceFactory!!
        }

        @Synchronized
        private fun getDatabaseProvider(context: Context): DatabaseProvider {
            if (databaseProvider == null) {
                databaseProvider = StandaloneDatabaseProvider(context)
            }
            return databaseProvider!!
        }

        @Synchronized
        private fun getDownloadCache(context: Context): Cache {
            // SimpleCache locks its folder, so a second instance on the same folder would throw;
            // the null check keeps a single instance. NoOpCacheEvictor never removes content.
            if (downloadCache == null) {
                val downloadContentDirectory = File(getDownloadDirectory(context), DOWNLOAD_CONTENT_DIRECTORY)
                downloadCache = SimpleCache(downloadContentDirectory, NoOpCacheEvictor(), getDatabaseProvider(context))
            }
            return downloadCache!!
        }

        @Synchronized
        private fun getDownloadDirectory(context: Context): File? {
            if (downloadDirectory == null) {
                // getExternalFilesDir returns null when external storage is unavailable, and the
                // internal files directory is used instead.
                downloadDirectory = context.getExternalFilesDir(null)
                if (downloadDirectory == null) {
                    downloadDirectory = context.filesDir
                }
            }
            return downloadDirectory
        }

        @Synchronized
        fun getHttpDataSourceFactory(context: Context, userAgent: String?): HttpDataSource.Factory {
            if (httpDataSourceFactory == null) {
                // The cookie manager becomes the process-wide default handler for every
                // HttpURLConnection and accepts cookies only from the server that set them. This
                // runs once, with the first caller's user agent, and a null user agent falls back
                // to the package name.
                val cookieManager = CookieManager()
                cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER)
                CookieHandler.setDefault(cookieManager)
                httpDataSourceFactory = DefaultHttpDataSource.Factory()
                    .setUserAgent(Util.getUserAgent(context, userAgent ?: context.packageName))
                    .setAllowCrossProtocolRedirects(true)
            }
            return httpDataSourceFactory!!
        }

        @Throws(Exception::class)
        private fun getSystemProperty(key: String): String {
            // SystemProperties is a hidden platform class, so its static get(String) is reached by
            // reflection, and the receiver passed to invoke is ignored.
            val systemProperties = Class.forName("android.os.SystemProperties")
            return systemProperties.getMethod("get", String::class.java).invoke(systemProperties, key) as String
        }

        fun removeWhiteSpaces(value: String?): String {
            if (value != null && value.isNotEmpty()) {
                // Every space is removed, then trim drops leading and trailing characters at or
                // below ' ', such as tabs and newlines. For example, " a b\t" becomes "ab". Null
                // or empty input gives an empty string.
                return value.replace(" ", "").trim { it <= ' ' }
            }
            return ""
        }
    }
}
