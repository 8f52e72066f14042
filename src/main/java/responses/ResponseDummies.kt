/*
 * Declares three row classes, one per stream kind, that Jackson fills by JSON key through
 * @field:JsonProperty. Every class sets ignoreUnknown, so extra keys a panel sends are dropped
 * instead of failing the whole list. Fields start null and stay null for any key a row lacks. Only
 * SeriesModelDummy has behaviour: a setter that merges category_ids into categoryId.
 */
package responses

import com.cylalix.stream.purplesdk.sdkmodels.OSLinkLiveModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/*
 * The rows of a panel's stream lists as Jackson reads them (Xtream player_api.php get_live_streams,
 * get_vod_streams, get_series; OneStream content/<type>). Values that a panel sends as a number or
 * as text, or as a list, are kept as they come (Any?); app.json.models turns them into entities.
 */

/** A live channel row; OneStream sends category_ids (a list) and os_link. */
@JsonIgnoreProperties(ignoreUnknown = true)
class LiveChannelDummy {
    @field:JsonProperty("num") var num: Any? = null
    @field:JsonProperty("name") var name: Any? = null
    @field:JsonProperty("stream_type") var streamType: Any? = null
    @field:JsonProperty("stream_id") var streamId: Any? = null
    @field:JsonProperty("stream_icon") var streamIcon: Any? = null
    @field:JsonProperty("epg_channel_id") var epgChannelId: Any? = null
    @field:JsonProperty("user_agent") var userAgent: Any? = null
    @field:JsonProperty("added") var added: Any? = null
    /**
     * Jackson fills addedTimestamp from the created_at key, not from added; both fields exist, and
     * a row holds whichever of the two the panel sent.
     */
    @field:JsonProperty("created_at") var addedTimestamp: Any? = null
    @field:JsonProperty("custom_sid") var customSid: Any? = null
    @field:JsonProperty("direct_source") var directSource: Any? = null
    @field:JsonProperty("tv_archive") var tvArchive: Any? = null
    @field:JsonProperty("tv_archive_id") var tvArchiveId: Any? = null
    @field:JsonProperty("tv_archive_duration") var tvArchiveDuration: Any? = null
    @field:JsonProperty("is_adult") var isAdult: Any? = null
    @field:JsonProperty("category_id") var categoryId: Any? = null
    /**
     * Unlike the series row, here category_ids stays separate from category_id, so a row can carry
     * both values.
     */
    @field:JsonProperty("category_ids") var categoryIds: Any? = null
    /**
     * This is the one typed field: Jackson binds the os_link object straight into OSLinkLiveModel
     * instead of keeping the raw value.
     */
    @field:JsonProperty("os_link") var osLink: OSLinkLiveModel? = null
}

/** A movie row; name falls back to title. */
@JsonIgnoreProperties(ignoreUnknown = true)
class VodModelDummy {
    @field:JsonProperty("num") var num: Any? = null
    @field:JsonProperty("name") var name: Any? = null
    /**
     * The title key lands here, beside name, so both survive and the choice between them is left
     * to the mapping.
     */
    @field:JsonProperty("title") var nameFallback: Any? = null
    @field:JsonProperty("stream_type") var streamType: Any? = null
    @field:JsonProperty("stream_id") var streamId: Any? = null
    @field:JsonProperty("stream_icon") var streamIcon: Any? = null
    @field:JsonProperty("year") var year: Any? = null
    @field:JsonProperty("rating") var rating: Any? = null
    @field:JsonProperty("rating_5based") var rating5based: Any? = null
    @field:JsonProperty("added") var added: Any? = null
    @field:JsonProperty("custom_sid") var customSid: Any? = null
    @field:JsonProperty("container_extension") var containerExtension: Any? = null
    @field:JsonProperty("direct_source") var directSource: Any? = null
    @field:JsonProperty("user_agent") var userAgent: Any? = null
    @field:JsonProperty("is_adult") var isAdult: Any? = null
    @field:JsonProperty("tmdb_id") var tmdbId: Any? = null
    @field:JsonProperty("category_id") var categoryId: Any? = null
    @field:JsonProperty("category_ids") var categoryIds: Any? = null
}

/**
 * A series row. The series parse reads OneStream's category list from categoryId: category_ids
 * fills it where the row has no category_id.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class SeriesModelDummy {
    @field:JsonProperty("num") var num: Any? = null
    @field:JsonProperty("name") var name: Any? = null
    @field:JsonProperty("title") var nameFallback: Any? = null
    @field:JsonProperty("stream_type") var streamType: Any? = null
    @field:JsonProperty("series_id") var seriesId: Any? = null
    @field:JsonProperty("plot") var plot: Any? = null
    @field:JsonProperty("cast") var cast: Any? = null
    @field:JsonProperty("director") var director: Any? = null
    @field:JsonProperty("genre") var genre: Any? = null
    @field:JsonProperty("releaseDate") var releaseDate: Any? = null
    /**
     * release_date and releaseDate are two distinct keys; each has its own field, and neither
     * overwrites the other.
     */
    @field:JsonProperty("release_date") var releaseDateFallback: Any? = null
    @field:JsonProperty("last_modified") var lastModified: Any? = null
    @field:JsonProperty("year") var year: Any? = null
    @field:JsonProperty("rating") var rating: Any? = null
    @field:JsonProperty("rating_5based") var rating5based: Any? = null
    @field:JsonProperty("youtube_trailer") var youtubeTrailer: Any? = null
    @field:JsonProperty("episode_run_time") var episodeRunTime: Any? = null
    @field:JsonProperty("cover") var cover: Any? = null
    @field:JsonProperty("user_agent") var userAgent: Any? = null
    @field:JsonProperty("tmdb_id") var tmdbId: Any? = null
    @field:JsonProperty("backdrop_path") var backdrops: Any? = null
    @field:JsonProperty("category_id") var categoryId: Any? = null

    /**
     * Jackson routes category_ids through this setter rather than a field, so it can fill
     * categoryId without a second field.
     */
    @JsonProperty("category_ids")
    fun setCategoryIds(ids: Any?) {
        // Only a still-null categoryId is filled, so JSON key order matters. With
        // {"category_id":"5","category_ids":["5","9"]} it stays "5". With category_ids first, it
        // becomes the list and is then overwritten by "5" when category_id follows.
        if (categoryId == null) categoryId = ids
    }
}
