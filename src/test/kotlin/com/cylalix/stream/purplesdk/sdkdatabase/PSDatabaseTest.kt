/*
 * Checks the database layer as callers reach it through PSDbRequest: saving and listing
 * connections, paging and searching live channels, favourites and parental lock, watch history,
 * EPG lookups, and migrating a version-one file. Koin starts with only the database definition.
 * login saves a connection through the DAO and declares it in Koin, so getCurrentConnectionModel
 * sees it. Each builder call posts its answer to the main thread, and answer idles the Robolectric
 * main looper until the callback fires. login must run before the channel and history helpers,
 * which stamp its uid as connectionId.
 */
package com.cylalix.stream.purplesdk.sdkdatabase

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import com.cylalix.stream.purplesdk.sdkcore.PSDatabaseDefinition
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.EPGModelDescription
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.HistoryModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.cylalix.stream.purplesdk.sdknums.PSLoginType
import com.cylalix.stream.purplesdk.sdknums.PSSortOption
import com.cylalix.stream.purplesdk.sdknums.PSStreamType
import com.cylalix.stream.purplesdk.sdkrequest.PSDbRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The database as PurpleSDK.getDb() hands it out: PSDbRequest over the Koin PSDatabase. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PSDatabaseTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val db get() = GlobalContext.get().get<PSDatabase>()
    /**
     * Row id of the connection that login saved; used as connectionId for every inserted channel,
     * history and EPG row.
     */
    private var uid = 0L

    @Before
    fun start() {
        // Only the database is declared here; the current connection is added later by login.
        startKoin { androidContext(app); modules(module { single(definition = PSDatabaseDefinition.INSTANCE) }) }
    }

    @After
    fun stop() {
        // db resolves through GlobalContext, so it must be closed before stopKoin removes the
        // instance.
        db.close()
        stopKoin()
    }

    /** Saves a connection the way a login does and makes it the session's one. */
    private fun login(): PSDbRequest {
        val connection = ConnectionInfoModel(playlistName = "home", domainUrl = "http://h", username = "u", password = "p", loginType = PSLoginType.XSTREAM)
        // updateConnection returns the new row id, or -1 when a matching connection already
        // exists, as the first two tests show.
        uid = runBlocking { db.getVodDao().updateConnection(connection) }
        connection.uid = uid
        // Declared after the uid is set, so the Koin instance carries the saved row id.
        GlobalContext.get().declare(connection)
        return PSDbRequest()
    }

    /** Runs a builder call and waits for the answer it posts to the main thread. */
    private fun <T> answer(call: ((T) -> Unit) -> Unit): T {
        val box = arrayOfNulls<Any?>(1)
        var done = false
        // The builders post their callbacks to the main looper, so the flag only flips while the
        // loop below idles that looper.
        call { box[0] = it; done = true }
        // After ten seconds, check fails the test with "no answer" instead of letting it hang.
        val end = System.currentTimeMillis() + 10_000
        while (!done) {
            check(System.currentTimeMillis() < end) { "no answer" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(2)
        }
        @Suppress("UNCHECKED_CAST") return box[0] as T
    }

    /**
     * Adapts a callback with no value to answer, so the test waits until a write has reported
     * completion before it reads.
     */
    private fun done(call: (() -> Unit) -> Unit) = answer<Unit> { cb -> call { cb(Unit) } }

    /**
     * stream_id is "s" plus num (num 2 gives "s2", which the favourite test addresses) and
     * category_name is "cat" plus the category id.
     */
    private fun channel(num: Long, category: String, name: String) = LiveChannelModel(
        connectionId = uid, num = num, category_id = category, category_name = "cat$category", name = name, stream_id = "s$num", tv_archive = "0"
    )

    @Test
    fun aConnectionIsSavedOnceAndListed() {
        val request = login()
        val again = ConnectionInfoModel(playlistName = "home", domainUrl = "http://h", username = "u", password = "p", loginType = PSLoginType.XSTREAM)
        // Same name, domain and credentials as the saved row, so it is rejected with -1 and not
        // stored twice.
        assertEquals(-1L, runBlocking { db.getVodDao().updateConnection(again) })
        val listed = answer<List<ConnectionInfoModel>> { request.connection().getAllConnections(it) }
        assertEquals(listOf(uid), listed.map { it.uid })
        assertEquals(PSLoginType.XSTREAM, listed[0].loginType)
        // A profile colour was assigned on save, as a string starting with #.
        assertTrue(listed[0].profileColor!!.startsWith("#"))
        assertEquals(uid, request.getCurrentConnectionModel()!!.uid)
    }

    @Test
    fun aConnectionWithoutCredentialsIsFoundAgainWhenSavedTwice() {
        // With null username and password both saves still match, so the second returns -1 instead
        // of adding a row.
        fun save() = runBlocking { db.getVodDao().updateConnection(ConnectionInfoModel(playlistName = "code", domainUrl = "http://c", username = null, password = null)) }
        assertTrue(save() > 0)
        assertEquals(-1L, save())
    }

    @Test
    fun channelsAreCountedAndPagedByCategoryAndSearchAndCategoriesSortByName() {
        val liveTv = login().liveTv()
        runBlocking {
            // Six channels: three in category 1, two in category 2 and one in category 0.
            db.getAppDesignDao().insertAll(listOf(channel(1, "1", "BBC One"), channel(2, "1", "Sky News"), channel(3, "1", "CNN"), channel(4, "2", "Sky Sports"), channel(5, "2", "ESPN"), channel(6, "0", "Zulu TV")))
        }
        val categories = answer<List<LiveChannelModel>> { liveTv.searchAndSortCategory(sortOption = PSSortOption.AtoZ, onDbOperation = it) }
        // AtoZ sorts by category name, giving one entry per category: cat0, cat1, cat2.
        assertEquals(listOf("cat0", "cat1", "cat2"), categories.map { it.category_name })
        assertEquals(3L, answer<Long> { liveTv.searchAndSortByCategoryCount("1", onDbOperation = it) })
        assertEquals(2L, answer<Long> { liveTv.searchAndSortByCategoryCount("2", onDbOperation = it) })
        // Size 2 at offset 0, then offset 2 leaves the third channel; order follows num 1, 2, 3,
        // whereas an alphabetical sort would put num 3 second.
        assertEquals(listOf("BBC One", "Sky News"), answer<List<LiveChannelModel>> { liveTv.searchAndSortByCategoryPage("1", 2, 0, onDbOperation = it) }.map { it.name })
        assertEquals(listOf("CNN"), answer<List<LiveChannelModel>> { liveTv.searchAndSortByCategoryPage("1", 2, 2, onDbOperation = it) }.map { it.name })
        // The search ignores case: "sky" matches both names that contain it with a capital S.
        assertEquals(2L, answer<Long> { liveTv.searchAndSortCount("sky", onDbOperation = it) })
        // Of the two matches in num order (2 and 4), this page returns the one with num 4.
        assertEquals(listOf("Sky Sports"), answer<List<LiveChannelModel>> { liveTv.searchAndSortPage(1, 1, "sky", onDbOperation = it) }.map { it.name })
    }

    @Test
    fun favouriteAndParentalLockAreSetAndReadBack() {
        val liveTv = login().liveTv()
        runBlocking { db.getAppDesignDao().insertAll(listOf(channel(1, "1", "BBC One"), channel(2, "2", "ESPN"))) }
        // Favourites are addressed by stream id "s2", while the parental lock on the next line
        // takes "2".
        done { liveTv.updateFavourite("s2", true, "ESPN", it) }
        done { liveTv.updateParentalControl("2", true, it) }
        assertEquals(1L, answer<Long> { liveTv.getTotalFavouriteLiveTvCount(it) })
        assertEquals(listOf("ESPN"), answer<List<LiveChannelModel>> { liveTv.searchAndSortByFavorite(onDbOperation = it) }.map { it.name })
        val all = answer<List<LiveChannelModel>> { liveTv.searchAndSort(onDbOperation = it) }
        // Only the second channel carries the lock; the first stays false.
        assertEquals(mapOf("BBC One" to false, "ESPN" to true), all.associate { it.name to it.parental_control })
    }

    @Test
    fun theLatestHistoryEntryIsReadAsRecent() {
        val history = login().history()
        done { history.insert(HistoryModel(connectionId = uid, stream_type = PSStreamType.LIVE, stream_id = "s1", last_watch_at = "100"), it) }
        done { history.insert(HistoryModel(connectionId = uid, stream_type = PSStreamType.LIVE, stream_id = "s2", last_watch_at = "200"), it) }
        // last_watch_at 200 beats 100, so the second insert is the most recent.
        assertEquals("s2", answer<HistoryModel?> { history.getLastPlayedLiveTv(uid, it) }!!.stream_id)
        // The list comes newest first.
        assertEquals(listOf("s2", "s1"), answer<List<HistoryModel>> { history.getLastPlayedList(PSStreamType.LIVE, onDbOperation = it) }.map { it.stream_id })
    }

    @Test
    fun programmesAreFoundForAChannelAndATime() {
        val epg = login().epgDesc()
        // Each programme lasts 10: start 10 ends at 20, start 20 ends at 30.
        fun show(channel: String, start: Long, title: String) =
            EPGModelDescription(connectionId = uid, epg_channel_id = channel, start_time = start, end_time = start + 10, programme_title = title)
        done { epg.insert(listOf(show("bbc", 10, "News"), show("bbc", 20, "Film"), show("cnn", 20, "Talk")), it) }
        assertEquals(listOf("News", "Film"), answer<List<EPGModelDescription>> { epg.getEPGById("bbc", it) }.map { it.programme_title })
        // The window 20 to 30 takes the programme starting at 20 and leaves out the one that ends
        // at 20.
        assertEquals(listOf("Film"), answer<List<EPGModelDescription>> { epg.getEPGByIdUsingTime("bbc", 20, 30, it) }.map { it.programme_title })
        // Finds the programme on the second channel that is running at time 20.
        assertEquals("Talk", answer<EPGModelDescription> { epg.isEpgAvailable("cnn", 20, it) }.programme_title)
    }

    @Test
    fun migrationsBringAVersionOneFileToVersionSeven() {
        // Closes the database and stops Koin so that a version-one file can be written under the
        // same name before reopening.
        stop()
        // Builds the version-one schema from the current CREATE statements by dropping the
        // LiveChannelModelForSc table and removing the columns the test treats as added later.
        val v1 = PSDatabase_Impl.CREATE_TABLES.filterNot { "LiveChannelModelForSc" in it }.map {
            it.replace("`createdDate` INTEGER NOT NULL DEFAULT 0, `lastLoginDate` INTEGER NOT NULL DEFAULT 0, ", "")
                .replace(", `profileColor` TEXT", "").replace("`hidden` INTEGER NOT NULL, ", "").replace(", `category_id` TEXT, FOREIGN", ", FOREIGN")
        }
        // Same file name that the database opens, so start() finds this file and migrates it; the
        // parent folder is created first because opening needs it.
        SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("HS_PurpleSDK_Database").apply { parentFile!!.mkdirs() }, null).use { old ->
            v1.forEach(old::execSQL)
            old.execSQL(
                "INSERT INTO ConnectionInfoModel (playlistName, type, online, expireDate, lastLogin, isDefaultLoginProfile, isMainProfile, isSubProfile, " +
                    "parentProfileId, isDefaultSubLoginProfile, lastSubProfileLogin, isDeletedFromServer, loginType, playlistType) VALUES ('old', 'DEFAULT', 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 'M3U', 'DEFAULT')"
            )
            old.execSQL("INSERT INTO LiveChannelModel (connectionId, num, channel_count_per_group, default_category_index, category_id, name, tv_archive, is_adult, parental_control, favourite, set_as_default, archive, channel_archive) VALUES (1, 1, 0, 0, '1', 'BBC One', '0', 0, 0, 0, 0, 0, 0)")
            // Setting SQLite's user_version to 1 is what makes the next open run the migrations.
            old.version = 1
        }
        start()
        val request = PSDbRequest()
        val old = answer<List<ConnectionInfoModel>> { request.connection().getAllConnections(it) }.single()
        // The old row keeps its values and reads the default 0 for createdDate.
        assertEquals(listOf("old", "M3U", "0"), listOf(old.playlistName, old.loginType.name, old.createdDate.toString()))
        // Made the current connection here, as login would do it.
        GlobalContext.get().declare(old)
        uid = old.uid
        // Filtering out hidden channels still returns the migrated one, so the row survived and is
        // not treated as hidden.
        assertEquals(listOf("BBC One"), answer<List<LiveChannelModel>> { request.liveTv().searchAndSortByCategory("1", isExcludeHidden = true, onDbOperation = it) }.map { it.name })
        done { request.history().insert(HistoryModel(connectionId = uid, stream_id = "s1", categoryId = "1"), it) }
        // The history row's categoryId is stored and read back after migration.
        assertEquals("1", answer<HistoryModel?> { request.history().getHistoryByStreamId("s1", it) }!!.categoryId)
    }
}
