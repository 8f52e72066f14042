package app.importer

import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.VodModel
import java.io.InputStream

/** Stores an M3U playlist's movies for a connection. */
object M3uVodImporter {
    /**
     * Inserts the movie entries of the playlist as the connection's movies and gives their count;
     * names in the lists get their favourite, parental lock and archive marks back. The stream url
     * is the movie's stream id, its file extension the container. The entries are told apart by
     * their url alone, whatever forAllContent says.
     */
    suspend fun importVod(
        db: PSDatabase,
        stream: InputStream,
        connectionId: Long,
        favList: List<String>,
        parentList: List<String>,
        archiveList: List<String>,
        forAllContent: Boolean,
    ): Int {
        // MOVIE means a /movie/ path or a movie file extension, and never a /series/ url.
        val movies = stream.m3uRows(M3uEntry.Kind.MOVIE) { entry, number, category, categoryIndex ->
            VodModel().apply {
                this.connectionId = connectionId
                num = number
                name = entry.name
                stream_type = "movie"
                stream_id = entry.url
                stream_icon = entry.logo
                // "" when the url has no extension, e.g. a panel's ".../movie/u/p/12".
                container_extension = entry.extension
                category_name = category
                category_id = category
                default_category_index = categoryIndex
                // name is the movie's own name set above, so these lines must come after it.
                favourite = name in favList
                parental_control = name in parentList
                archive = name in archiveList
            }
        }
        // One insert for all rows; the count is the rows built.
        db.getFavouriteDao().insertAll(movies)
        return movies.size
    }
}
