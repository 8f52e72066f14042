package app.importer

import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.SeriesModel
import java.io.InputStream

/** Stores an M3U playlist's series for a connection. */
object M3uSeriesParser {
    /** "Name S01 E02" (or "Name S01E02"): the series name before the season and episode. */
    private val EPISODE = Regex("""^(.*?)\s*[Ss](\d+)\s*[Ee](\d+)\s*$""")

    /**
     * Groups the playlist's episode entries by series name and inserts one series per name,
     * with the first episode's picture and group; gives the number of series. Names in the lists
     * get their favourite, parental lock and archive marks back. The entries are told apart by
     * their url alone, whatever forAllContent says.
     */
    suspend fun parse(
        db: PSDatabase,
        inputStream: InputStream,
        connectionId: Long,
        favNames: List<String>,
        parentNames: List<String>,
        archiveNames: List<String>,
        forAllContent: Boolean,
    ): Int {
        val categories = M3uCategories()
        val series = LinkedHashMap<String, SeriesModel>()
        for (entry in M3uEntry.read(inputStream)) {
            if (entry.kind != M3uEntry.Kind.SERIES) continue
            // "Lost S01 E02" gives "Lost"; a bare "S01E02" leaves an empty name, so the whole
            // entry name is kept.
            val name = EPISODE.find(entry.name)?.groupValues?.get(1)?.ifEmpty { null } ?: entry.name
            // Later episodes of the same name add nothing: the first one's logo and group stay.
            series.getOrPut(name) {
                SeriesModel().apply {
                    this.connectionId = connectionId
                    // Evaluated before the new series is put in, so numbers run 1, 2, 3 in order
                    // of first appearance.
                    num = series.size + 1L
                    this.name = name
                    // The name is also the id, so two shows of the same name become one.
                    series_id = name
                    stream_type = "series"
                    cover = entry.logo
                    category_name = categories.name(entry)
                    category_id = category_name
                    // Indexed only when a series is made, so indexes follow the first series of
                    // each group.
                    default_category_index = categories.index(entry)
                    favourite = name in favNames
                    parental_control = name in parentNames
                    archive = name in archiveNames
                }
            }
        }
        // Inserted in first-seen order.
        db.getSearchDao().insertSeries(ArrayList(series.values))
        return series.size
    }
}
