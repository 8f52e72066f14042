/*
 * Lets the SDK's Kotlin code call the Java DAOs as ordinary suspend functions. A wrapper that must
 * reach a Java query with the Continuation in a middle slot goes through cps. cps suspends with
 * suspendCoroutineUninterceptedOrReturn and hands the current continuation to the Java method. It
 * then either returns the value that method gives at once, or waits until the method resumes the
 * continuation. The bodiless overrides only restate existing queries, and the plain wrappers just
 * rename a call. The parameter order, not the names, decides what reaches each query.
 */
package app.db

import com.cylalix.stream.purplesdk.sdkmodels.entity_models.EPGModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.EPGModelDescription
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.HistoryModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.LiveChannelModelForSc
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.SeriesModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.VodModel
import com.cylalix.stream.purplesdk.sdknums.PSReminderStatus
import com.cylalix.stream.purplesdk.sdknums.PSStreamType
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * The DAO interfaces of this package stand in Java, each suspending query written out with its
 * Continuation, which leaves Kotlin callers without named arguments and with nullable results.
 * Each interface below is the DAO as the SDK's Kotlin code calls it, and the implementation of the
 * DAO implements it: the queries under the names and parameter names that the builders use, in
 * the parameter order that the implementation binds; where the Java form puts the Continuation
 * before the last parameter, a suspend function of its own hands the call on.
 */

@Suppress("UNCHECKED_CAST")
private suspend inline fun <T> cps(crossinline call: (Continuation<T>) -> Any?): T =
    suspendCoroutineUninterceptedOrReturn { call(it) }

/**
 * Each wrapper below shares its name with a Java query but not its JVM signature. The wrapper
 * compiles with its Continuation last, while the query holds it just before forceFiltered. The two
 * therefore overload rather than clash, and the call inside cps picks the Java one by where it
 * sits.
 */
interface VodDaoCalls : VodDao {
    override suspend fun countFavourites(connectionId: Long, isExcludeHidden: Boolean): Long
    override suspend fun getRandom(connectionId: Long, limit: Int): List<VodModel>
    override suspend fun getByCategorySorted(userId: Long, categoryId: String, query: String, forceFiltered: Boolean, orderBy: String): List<VodModel>
    override suspend fun countSearchResults(userId: Long, query: String, forceFiltered: Boolean): Long
    override suspend fun getSearchPage(userId: Long, query: String, limit: Int, offset: Int, forceFiltered: Boolean, orderBy: String): List<VodModel>
    override suspend fun updateFavourite(userId: Long, streamId: String, isFavourite: Boolean)
    override suspend fun updateHidden(userId: Long, streamId: String, isHidden: Boolean)
    override suspend fun updateParentalControl(userId: Long, streamId: String, isParentalControlOn: Boolean)

    suspend fun getRecentlyAdded(limit: Int, userId: Long, forceFiltered: Boolean): List<VodModel> =
        cps { getRecentlyAdded(limit, userId, it, forceFiltered) }
    suspend fun getSearchResultsSorted(userId: Long, query: String, orderBy: String, forceFiltered: Boolean): List<VodModel> =
        cps { getSearchResultsSorted(userId, query, orderBy, it, forceFiltered) }
    suspend fun countByCategory(userId: Long, categoryId: String, query: String, forceFiltered: Boolean): Long =
        cps { countByCategory(userId, categoryId, query, it, forceFiltered) }
    /**
     * Unlike getSearchPage, limit and offset lead here, before userId. They are two adjacent Ints,
     * so swapping them compiles and still runs.
     */
    suspend fun getCategoryPage(limit: Int, offset: Int, userId: Long, categoryId: String, query: String, orderBy: String, forceFiltered: Boolean): List<VodModel> =
        cps { getCategoryPage(limit, offset, userId, categoryId, query, orderBy, it, forceFiltered) }
    suspend fun getFavouritesSorted(userId: Long, query: String, orderBy: String, forceFiltered: Boolean): List<VodModel> =
        cps { getFavouritesSorted(userId, query, orderBy, it, forceFiltered) }
    suspend fun getCategories(userId: Long, query: String, orderBy: String, forceFiltered: Boolean): List<VodModel> =
        cps { getCategories(userId, query, orderBy, it, forceFiltered) }
}

/**
 * The series counterpart of VodDaoCalls: the same Continuation slot before isExcludeHidden, with
 * connectionId, searchQuery and sortOption where the VOD calls have userId, query and orderBy.
 */
interface SeriesDaoCalls : SeriesDao {
    override suspend fun countFavourites(connectionId: Long, isExcludeHidden: Boolean): Long
    override suspend fun getRandomSeries(connectionId: Long, limit: Int): List<SeriesModel>
    override suspend fun getSeriesByCategory(connectionId: Long, categoryId: String, searchQuery: String, isExcludeHidden: Boolean, sortOption: String): List<SeriesModel>
    override suspend fun countSearchResults(connectionId: Long, searchQuery: String, isExcludeHidden: Boolean): Long
    override suspend fun getSeriesPageList(connectionId: Long, searchQuery: String, pageSize: Int, pageIndex: Int, isExcludeHidden: Boolean, sortOption: String): List<SeriesModel>

    suspend fun getRecentlyAdded(limit: Int, connectionId: Long, isExcludeHidden: Boolean): List<SeriesModel> =
        cps { getRecentlyAdded(limit, connectionId, it, isExcludeHidden) }
    suspend fun getSearchResults(connectionId: Long, searchQuery: String, sortOption: String, isExcludeHidden: Boolean): List<SeriesModel> =
        cps { getSearchResults(connectionId, searchQuery, sortOption, it, isExcludeHidden) }
    suspend fun countByCategory(connectionId: Long, categoryId: String, searchQuery: String, isExcludeHidden: Boolean): Long =
        cps { countByCategory(connectionId, categoryId, searchQuery, it, isExcludeHidden) }
    /**
     * pageSize and pageIndex lead here, while getSeriesPageList takes them after searchQuery. Both
     * pairs are adjacent Ints that can be swapped without a compile error.
     */
    suspend fun getSeriesPage(pageSize: Int, pageIndex: Int, connectionId: Long, categoryId: String, searchQuery: String, sortOption: String, isExcludeHidden: Boolean): List<SeriesModel> =
        cps { getSeriesPage(pageSize, pageIndex, connectionId, categoryId, searchQuery, sortOption, it, isExcludeHidden) }
    suspend fun getFavouriteSeries(connectionId: Long, searchQuery: String, sortOption: String, isExcludeHidden: Boolean): List<SeriesModel> =
        cps { getFavouriteSeries(connectionId, searchQuery, sortOption, it, isExcludeHidden) }
    suspend fun getSortedCategories(connectionId: Long, searchQuery: String, sortOption: String, isExcludeHidden: Boolean): List<SeriesModel> =
        cps { getSortedCategories(connectionId, searchQuery, sortOption, it, isExcludeHidden) }
}

/**
 * Most channel queries are restated as suspend overrides. Only setFavourite and
 * getRandomCatchupChannels need cps, since their Java forms take the Continuation before the last
 * Boolean.
 */
interface LiveChannelDaoCalls : LiveChannelDao {
    /**
     * The two single-channel lookups are declared nullable, so a caller must handle a channel that
     * is not found; the list queries are declared non-null.
     */
    override suspend fun getChannelByStreamId(uid: Long, streamId: String): LiveChannelModel?
    override suspend fun getChannelByStreamAndCategory(uid: Long, streamId: String, categoryId: String): LiveChannelModel?
    override suspend fun getCategoriesWithCounts(uid: Long): List<LiveChannelModel>
    override suspend fun getFilteredCategories(uid: Long, searchQuery: String, isExcludeHidden: Boolean, sortOption: String, isCatchup: Boolean): List<LiveChannelModel>
    override suspend fun getCatchupCategories(uid: Long): List<LiveChannelModel>
    /**
     * Here isCatchup comes before isExcludeHidden, the reverse of the search and page queries
     * around it. Both are Booleans, so a swapped pair compiles and filters the wrong way.
     */
    override suspend fun getLatestChannels(uid: Long, isCatchup: Boolean, isExcludeHidden: Boolean, limit: Int): List<LiveChannelModel>
    override suspend fun searchChannelsExcludingAdult(uid: Long, searchQuery: String, isExcludeHidden: Boolean, sortOption: String, isCatchup: Boolean): List<LiveChannelModel>
    override suspend fun getChannelsInCategory(uid: Long, searchQuery: String, categoryId: String, isExcludeHidden: Boolean, sortOption: String, isCatchup: Boolean): List<LiveChannelModel>
    override suspend fun getChannelsPageInCategory(
        uid: Long, searchQuery: String, categoryId: String, pageSize: Int, page: Int, isExcludeHidden: Boolean, sortOption: String, isCatchup: Boolean
    ): List<LiveChannelModel>
    override suspend fun getChannelsPage(uid: Long, searchQuery: String, pageSize: Int, page: Int, isExcludeHidden: Boolean, sortOption: String, isCatchup: Boolean): List<LiveChannelModel>
    override suspend fun getCatchupChannelsPage(uid: Long, category_id: String, pageSize: Int, page: Int): List<LiveChannelModel>
    override suspend fun getFavouriteChannels(uid: Long, searchQuery: String, isExcludeHidden: Boolean, sortOption: String, isCatchup: Boolean): List<LiveChannelModel>
    override suspend fun countSearchedChannels(uid: Long, searchQuery: String, isExcludeHidden: Boolean, isCatchup: Boolean): Long
    override suspend fun countChannelsInCategorySearch(uid: Long, searchQuery: String, categoryId: String, isExcludeHidden: Boolean, sortOption: String, isCatchup: Boolean): Long
    override suspend fun countSearchedFavourites(uid: Long, searchQuery: String, isExcludeHidden: Boolean, sortOption: String, isCatchup: Boolean): Long
    override suspend fun setCategoryHidden(uid: Long, categoryId: String, isHidden: Boolean)
    override suspend fun setCategoryParentalControl(uid: Long, categoryId: String, isParentalControlOn: Boolean)

    /**
     * Hands insertChannels a fresh ArrayList copy, so any List, including a read-only one, can be
     * passed and the caller's list is left untouched.
     */
    suspend fun insertAll(channels: List<LiveChannelModel>) = insertChannels(ArrayList(channels))
    /**
     * names is passed through unchanged. The Continuation goes between it and isFavourite, where
     * the Java setFavourite takes it.
     */
    suspend fun setFavourite(uid: Long, streamId: String, names: String, isFavourite: Boolean): Unit =
        cps { setFavourite(uid, streamId, names, it, isFavourite) }
    suspend fun getRandomCatchupChannels(limit: Int, uid: Long, isCatchup: Boolean): List<LiveChannelModel> =
        cps { getRandomCatchupChannels(limit, uid, it, isCatchup) }
}

/** Reminders, read and written on the caller's thread. */
interface LiveChannelScDaoCalls : LiveChannelScDao {
    @Suppress("UNCHECKED_CAST")
    fun getAllByConnectionId(connectionId: Long): List<LiveChannelModelForSc> = findAllByConnection(connectionId) as List<LiveChannelModelForSc>
    /**
     * All three lookups take the same five-part key (connection, stream id, title, start time, end
     * time) in the same order. Stream id and title may be null and are passed on as they are.
     */
    fun getReminderModel(connectionId: Long, streamId: String?, title: String?, startTime: Long, endTime: Long): LiveChannelModelForSc? =
        findProgramme(connectionId, streamId, title, startTime, endTime)
    /**
     * The uid is a non-null Long, so a missing programme is not reported as null; the value that
     * means none comes from findProgrammeUid.
     */
    fun getReminderUid(connectionId: Long, streamId: String?, title: String?, startTime: Long, endTime: Long): Long =
        findProgrammeUid(connectionId, streamId, title, startTime, endTime)
    fun findReminder(connectionId: Long, streamId: String?, title: String?, startTime: Long, endTime: Long): LiveChannelModelForSc? =
        findProgrammeByKey(connectionId, streamId, title, startTime, endTime)
    /**
     * Sets the status of the reminder row with this uid, such as the uid that getReminderUid
     * returns.
     */
    fun updateScheduleStatus(uid: Long, status: PSReminderStatus) = updateStatus(uid, status)
}

/** Programme titles. */
interface EpgDaoCalls : EpgDao {
    override suspend fun getAll(): List<EPGModel>
    override suspend fun getFirstTen(): List<EPGModel>
    /**
     * The two bounds are times passed straight to the query, so the width of the window is the
     * caller's choice.
     */
    override suspend fun getByChannelBetween(epg_channel_id: String?, threeDayBefore: Long, threeDayAfter: Long): List<EPGModel>
    /**
     * startTime comes before the channel id here, the reverse of getByChannelBetween. The result
     * is nullable, unlike the description form in EpgDescriptionDaoCalls.
     */
    override suspend fun getByChannelAndStart(startTime: Long, epg_channel_id: String?): EPGModel?
}

/** Programmes with their descriptions. */
interface EpgDescriptionDaoCalls : EpgDescriptionDao {
    override suspend fun getAll(): List<EPGModelDescription>
    override suspend fun getFirstTen(): List<EPGModelDescription>
    override suspend fun getByChannel(epgChannelId: String?): List<EPGModelDescription>
    override suspend fun getByChannelAndTimeRange(epgChannelId: String?, start: Long, end: Long): List<EPGModelDescription>
    /**
     * Declared non-null, where EpgDao's getByChannelAndStart is nullable, so Kotlin callers do not
     * null-check this result.
     */
    override suspend fun getByChannelAndStart(startTime: Long, epgChannelId: String?): EPGModelDescription
    override suspend fun getLatest(): EPGModelDescription
}

/**
 * Renames history queries for the SDK. Each wrapper calls straight through with its arguments in
 * the same order and needs no cps step.
 */
interface HistoryDaoCalls : HistoryDao {
    override suspend fun getAllHistory(connectionId: Long): List<HistoryModel>
    override suspend fun getRecentHistory(connectionId: Long, streamType: PSStreamType, limit: Int): List<HistoryModel>

    suspend fun getHistoryByConnection(connectionId: Long) = getAllHistory(connectionId)
    suspend fun getSeriesHistory(connectionId: Long, sid: String) = getHistoryBySeriesId(connectionId, sid)
    suspend fun getStreamHistory(connectionId: Long, sid: String) = getHistoryByStreamId(connectionId, sid)
    suspend fun getHistoryByStreamType(connectionId: Long, streamType: PSStreamType, limit: Int) = getRecentHistory(connectionId, streamType, limit)
    suspend fun getLatestLiveHistory(uid: Long) = getLastLiveHistory(uid)
    /**
     * currentLength and lastWatchAt are both Strings and go to updateHistory in this order, so
     * swapped arguments still compile.
     */
    suspend fun updateCurrentLength(uid: Long, currentLength: String, lastWatchAt: String) = updateHistory(uid, currentLength, lastWatchAt)
}

/**
 * Favourites of one connection for each kind, as rows or as names; only the row queries take
 * isExcludeHidden.
 */
interface FavouriteQueryDaoCalls : FavouriteQueryDao {
    override suspend fun getFavouriteLiveChannels(connectionId: Long, isExcludeHidden: Boolean): List<LiveChannelModel>
    override suspend fun getFavouriteLiveChannelNames(connectionId: Long): List<String>
    override suspend fun getFavouriteVod(connectionId: Long, isExcludeHidden: Boolean): List<VodModel>
    override suspend fun getFavouriteVodNames(connectionId: Long): List<String>
    override suspend fun getFavouriteSeries(connectionId: Long, isExcludeHidden: Boolean): List<SeriesModel>
    override suspend fun getFavouriteSeriesNames(connectionId: Long): List<String>
}

/** Rows by parental lock. */
interface ContentDaoCalls : ContentDao {
    /**
     * Every query here takes the connection id and then the Boolean p, and returns either rows or
     * category names.
     */
    override suspend fun getLiveChannels(connectionId: Long, p: Boolean): List<LiveChannelModel>
    override suspend fun getLiveCategoryNames(connectionId: Long, p: Boolean): List<String>
    override suspend fun getVodCategoryNames(connectionId: Long, p: Boolean): List<String>
    override suspend fun getSeries(connectionId: Long, p: Boolean): List<SeriesModel>
    override suspend fun getSeriesCategoryNames(connectionId: Long, p: Boolean): List<String>
    override suspend fun getVods(connectionId: Long, p: Boolean): List<VodModel>
}

/** Rows by archive flag. */
interface ArchiveDaoCalls : ArchiveDao {
    /**
     * The archive queries have the same shape as ContentDaoCalls: the connection id first, then p.
     */
    override suspend fun getArchivedVods(connectionId: Long, p: Boolean): List<VodModel>
    override suspend fun getLiveChannelsWithChannelArchive(connectionId: Long, p: Boolean): List<LiveChannelModel>
    override suspend fun getArchivedSeries(connectionId: Long, p: Boolean): List<SeriesModel>
    override suspend fun getArchivedLiveChannels(connectionId: Long, p: Boolean): List<LiveChannelModel>
}
