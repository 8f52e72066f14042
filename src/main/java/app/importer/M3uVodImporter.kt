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
        val categories = M3uCategories()
        val movies = ArrayList<VodModel>()
        M3uEntry.read(stream).filter { it.kind == M3uEntry.Kind.MOVIE }.forEachIndexed { i, entry ->
            movies.add(VodModel().apply {
                this.connectionId = connectionId
                num = i + 1L
                name = entry.name
                stream_type = "movie"
                stream_id = entry.url
                stream_icon = entry.logo
                container_extension = entry.extension
                category_name = categories.name(entry)
                category_id = category_name
                default_category_index = categories.index(entry)
                favourite = name in favList
                parental_control = name in parentList
                archive = name in archiveList
            })
        }
        db.getFavouriteDao().insertAll(movies)
        return movies.size
    }
}
