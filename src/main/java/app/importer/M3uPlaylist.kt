package app.importer

import java.io.InputStream

/**
 * One entry of an M3U playlist: the attributes of its #EXTINF line (tvg-id, tvg-name, tvg-logo,
 * group-title), the title after the comma, and the stream url on the line after it.
 */
class M3uEntry(
    val title: String,
    val tvgId: String,
    val tvgName: String,
    val logo: String,
    val group: String,
    val url: String,
) {
    /** The name shown: the title, else tvg-name. */
    val name: String get() = title.ifEmpty { tvgName }

    /** What the entry is, by its url: a panel's /movie/ and /series/ paths, or a movie file. */
    val kind: Kind
        get() = when {
            // Checked before movie, so a /series/ url ending in .mp4 is still SERIES.
            url.contains("/series/") -> Kind.SERIES
            url.contains("/movie/") || extension in MOVIE_FILES -> Kind.MOVIE
            else -> Kind.LIVE
        }

    /** The url's file extension ("ts", "mp4" ...), "" when it has none. */
    val extension: String
        get() = url.substringBefore('?').substringAfterLast('/').substringAfterLast('.', "").lowercase()

    enum class Kind { LIVE, MOVIE, SERIES }

    companion object {
        private val MOVIE_FILES = setOf("mp4", "mkv", "avi", "mov", "m4v", "wmv")
        /**
         * key="value" pairs; a value cannot hold a quote. Keys are lowercased when read, so TVG-ID
         * matches.
         */
        private val ATTRIBUTE = Regex("""([\w-]+)="([^"]*)"""")

        /** The entries of a playlist, in its order; lines that are not an #EXTINF and its url are skipped. */
        fun read(stream: InputStream): List<M3uEntry> {
            val entries = ArrayList<M3uEntry>()
            var info: String? = null
            // forEachLine closes the reader, and the stream with it, when done.
            stream.bufferedReader().forEachLine { raw ->
                val line = raw.trim()
                when {
                    // A second #EXTINF before any url replaces the first, which is then dropped.
                    line.startsWith("#EXTINF", true) -> info = line
                    // Other # lines (#EXTM3U and the like) and blank lines keep the pending
                    // #EXTINF.
                    line.isEmpty() || line.startsWith("#") -> {}
                    // A url with no pending #EXTINF is skipped.
                    info != null -> {
                        entries.add(entry(info!!, line))
                        info = null
                    }
                }
            }
            return entries
        }

        private fun entry(info: String, url: String): M3uEntry {
            val attributes = ATTRIBUTE.findAll(info).associate { it.groupValues[1].lowercase() to it.groupValues[2] }
            // The title follows the first comma outside the quoted attribute values.
            var quoted = false
            var comma = -1
            for (i in info.indices) {
                // A comma inside quotes is skipped: '#EXTINF:-1 group-title="News, World",BBC'
                // gives the title "BBC".
                if (info[i] == '"') quoted = !quoted
                if (info[i] == ',' && !quoted) { comma = i; break }
            }
            return M3uEntry(
                title = if (comma >= 0) info.substring(comma + 1).trim() else "",
                tvgId = attributes["tvg-id"].orEmpty(),
                tvgName = attributes["tvg-name"].orEmpty(),
                logo = attributes["tvg-logo"].orEmpty(),
                group = attributes["group-title"].orEmpty(),
                url = url,
            )
        }
    }
}

/** The category of each group title, numbered in the order the groups first appear; no group is "Uncategorized". */
internal class M3uCategories {
    /**
     * Insertion order is kept; each group's index is the map size when first seen.
     */
    private val indexes = LinkedHashMap<String, Int>()

    fun name(entry: M3uEntry) = entry.group.ifEmpty { "Uncategorized" }

    /**
     * Groups A, B, A get 0, 1, 0.
     */
    fun index(entry: M3uEntry) = indexes.getOrPut(name(entry)) { indexes.size }
}

/**
 * The playlist's entries of one kind as rows: row gets each entry with its number (from 1), its
 * category name and the category's index.
 */
internal fun <T> InputStream.m3uRows(kind: M3uEntry.Kind, row: (M3uEntry, Long, String, Int) -> T): ArrayList<T> {
    val categories = M3uCategories()
    val rows = ArrayList<T>()
    // rows.size + 1 is taken before the add, so numbers run 1, 2, 3 in playlist order.
    M3uEntry.read(this).filter { it.kind == kind }.forEach { rows.add(row(it, rows.size + 1L, categories.name(it), categories.index(it))) }
    return rows
}
