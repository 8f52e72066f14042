/*
 * Maps loosely typed API data into SDK entity models. The three dummy-to-model extensions copy
 * fields through toSafeString and fill blank fields from fallback fields. The JSON extensions walk
 * arrays of connection or programme objects and build lists of ConnectionInfoModel, or
 * CatchupShowModel lists grouped by day. The functions share no state; each one builds fresh
 * models with apply and returns a new list or map. Timestamps go through parseToMillis only when
 * the login type or a blank field calls for it, and those calls can throw ParseException.
 */
package app.json.models

import android.util.Base64

import app.json.models.DateExtKt.fullDateFormat
import app.json.models.DateExtKt.parseToMillis
import app.json.models.HalfValueFormatter.formatHalf
import app.json.models.StringExtKt.stripSpacesAndTrim
import app.json.models.StringExtKt.toSafeString

import responses.LiveChannelDummy
import responses.SeriesModelDummy
import responses.VodModelDummy

import app.welnotia.PsConfigurations

import com.cylalix.stream.purplesdk.sdkmodels.CatchupShowModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.SeriesModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.VodModel
import com.cylalix.stream.purplesdk.sdknums.PSConnectionType
import com.cylalix.stream.purplesdk.sdknums.PSLoginType
import com.cylalix.stream.purplesdk.sdknums.PSPlaylistType
import com.cylalix.stream.purplesdk.sdknums.PSStreamType

import java.text.ParseException
import java.util.Date

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Extensions that turn parsed API responses and JSON into the SDK entity models
 * (com.cylalix.stream.purplesdk.sdkmodels.entity_models.*).
 */

// ---------------------------------------------------------------------------
// LiveChannelDummy → LiveChannelModel
// ---------------------------------------------------------------------------

@Throws(ParseException::class)
internal fun LiveChannelDummy.toLiveChannelModel(): LiveChannelModel {
    // The added date prefers the raw added field. Only when that field is blank or the literal
    // "null" in any case is addedTimestamp converted with parseToMillis and stored as the decimal
    // string of the result, so added holds either the source text or a millisecond count.
    val dummy = this
    val addedStr = toSafeString(dummy.added)
    val finalAdded = if (addedStr.isEmpty() || addedStr.equals("null", true)) {
        parseToMillis(toSafeString(dummy.addedTimestamp)).toString()
    } else {
        addedStr
    }

    return LiveChannelModel().apply {
        category_id = toSafeString(dummy.categoryId)
        // num is kept only when the source value is a boxed Int; a Long, a Double or a String such
        // as "5" gives 0.
        num = (dummy.num as? Int)?.toLong() ?: 0L
        name = toSafeString(dummy.name)
        stream_type = toSafeString(dummy.streamType)
        stream_id = toSafeString(dummy.streamId)
        stream_icon = toSafeString(dummy.streamIcon)
        epg_channel_id = toSafeString(dummy.epgChannelId)
        userAgent = toSafeString(dummy.userAgent)
        added = finalAdded
        custom_sid = toSafeString(dummy.customSid)
        direct_source = toSafeString(dummy.directSource)
        tv_archive = toSafeString(dummy.tvArchive)
        tv_archive_id = toSafeString(dummy.tvArchiveId)
        tv_archive_duration = toSafeString(dummy.tvArchiveDuration)
        // is_adult is true only for the exact string "1"; values such as "true" or "01" give
        // false.
        is_adult = toSafeString(dummy.isAdult) == "1"
        // The stream links are assigned only when they are non-empty, so a missing osLink leaves
        // linkM3u8 and linkTS at whatever LiveChannelModel starts with.
        if (!isEmptyOrNull(dummy.osLink?.m3u8)) {
            linkM3u8 = dummy.osLink?.m3u8
        }
        if (!isEmptyOrNull(dummy.osLink?.ts)) {
            linkTS = dummy.osLink?.ts
        }
    }
}

// ---------------------------------------------------------------------------
// SeriesModelDummy → SeriesModel
// ---------------------------------------------------------------------------

@Throws(ParseException::class)
internal fun SeriesModelDummy.toSeriesModel(psLoginType: PSLoginType): SeriesModel {
    // Builds a SeriesModel whose name, stream type and release date each fall back to a second
    // field when the first is blank; here the login type decides how last_modified is read.
    val dummy = this
    return SeriesModel().apply {
        category_id = toSafeString(dummy.categoryId)
        num = (dummy.num as? Int)?.toLong() ?: 0L

        val nameVal = toSafeString(dummy.name)
        // Only an empty name triggers the fallback, so a literal "null" name is kept, unlike
        // stream_type and releaseDate below.
        name = if (nameVal.isEmpty()) toSafeString(dummy.nameFallback) else nameVal

        // An empty or "null" stream_type falls back to the series stream type
        val streamTypeVal = toSafeString(dummy.streamType)
        stream_type = if (streamTypeVal.isEmpty() || streamTypeVal.equals("null", true))
            PSStreamType.SERIES.nm
        else
            streamTypeVal

        series_id = toSafeString(dummy.seriesId)
        plot = toSafeString(dummy.plot)
        cast = toSafeString(dummy.cast)
        director = toSafeString(dummy.director)
        genre = toSafeString(dummy.genre)

        val releaseVal = toSafeString(dummy.releaseDate)
        releaseDate = if (releaseVal.isEmpty() || releaseVal.equals("null", true))
            toSafeString(dummy.releaseDateFallback) else releaseVal

        // For ONESTREAM logins last_modified is converted by parseToMillis and stored as a
        // millisecond string, and a parse failure propagates as ParseException; other login types
        // store the raw text.
        last_modified = if (psLoginType == PSLoginType.ONESTREAM) {
            parseToMillis(toSafeString(dummy.lastModified)).toString()
        } else {
            toSafeString(dummy.lastModified)
        }

        year = toSafeString(dummy.year)
        rating = toSafeString(dummy.rating)

        // Without a 5-based rating, half of the rating is used
        val rating5 = toSafeString(dummy.rating5based)
        // rating is a String here and is read as a decimal, so "7.5" gives formatHalf(3) and an
        // empty or non-numeric rating gives formatHalf(null); "8" gives formatHalf(4).
        rating_5based = if (rating5.isEmpty()) formatHalf(rating?.toDoubleOrNull()?.let { (it / 2).toLong() }) else rating5

        youtube_trailer = toSafeString(dummy.youtubeTrailer)
        episode_run_time = toSafeString(dummy.episodeRunTime)
        cover = toSafeString(dummy.cover)
        userAgent = toSafeString(dummy.userAgent)
        tmdb_id = toSafeString(dummy.tmdbId)

        // backdrop takes the first backdrops entry, or "" if there is none
        val backdropsVal = dummy.backdrops
        // backdrop is written only when backdrops is an ArrayList with a non-empty string form. A
        // JSON string or another list type leaves the model's default, and a null first element
        // gives "".
        if (toSafeString(backdropsVal).isNotEmpty() && backdropsVal is ArrayList<*>) {
            backdrop = backdropsVal.firstOrNull()?.toString() ?: ""
        }
    }
}

// ---------------------------------------------------------------------------
// VodModelDummy → VodModel
// ---------------------------------------------------------------------------

@Throws(ParseException::class)
internal fun VodModelDummy.toVodModel(psLoginType: PSLoginType): VodModel {
    // Follows the toSeriesModel pattern, but stream_type has no fallback and the login type
    // controls the added field instead of last_modified.
    val dummy = this
    return VodModel().apply {
        category_id = toSafeString(dummy.categoryId)
        num = (dummy.num as? Int)?.toLong() ?: 0L

        val nameVal = toSafeString(dummy.name)
        name = if (nameVal.isEmpty()) toSafeString(dummy.nameFallback) else nameVal

        stream_type = toSafeString(dummy.streamType)
        stream_id = toSafeString(dummy.streamId)
        stream_icon = toSafeString(dummy.streamIcon)
        year = toSafeString(dummy.year)
        rating = toSafeString(dummy.rating)

        // Without a 5-based rating, half of the rating is used
        val rating5 = toSafeString(dummy.rating5based)
        // Same halving as for series: "8" gives formatHalf(4), while an empty or non-numeric
        // rating gives formatHalf(null).
        rating_5based = if (rating5.isEmpty()) formatHalf(rating?.toDoubleOrNull()?.let { (it / 2).toLong() }) else rating5

        // For ONESTREAM logins the added value is converted through parseToMillis to a millisecond
        // string, which can throw ParseException; other login types keep the raw value.
        added = if (psLoginType == PSLoginType.ONESTREAM) {
            parseToMillis(toSafeString(dummy.added)).toString()
        } else {
            toSafeString(dummy.added)
        }

        custom_sid = toSafeString(dummy.customSid)
        container_extension = toSafeString(dummy.containerExtension)
        direct_source = toSafeString(dummy.directSource)
        userAgent = toSafeString(dummy.userAgent)
        is_adult = toSafeString(dummy.isAdult) == "1"
        tmdb_id = toSafeString(dummy.tmdbId)
    }
}

// ---------------------------------------------------------------------------
// ConnectionInfoModel parsers
// ---------------------------------------------------------------------------

internal fun JSONObject.parseXstreamAndM3uConnections(
    builder: PsConfigurations
): ArrayList<ConnectionInfoModel> {
    // Xstream entries are appended before m3u entries, so the list holds all xstream objects in
    // array order, then all m3u objects. Non-object elements and a missing array are skipped
    // without error.
    val list = arrayListOf<ConnectionInfoModel>()
    var arr = optJSONArray("xstream")
    if (arr != null) {
        for (i in 0 until arr.length()) {
            val jsonObj = arr.optJSONObject(i) ?: continue
            list += ConnectionInfoModel().apply {
                playlistId = jsonObj.getStringOrEmpty("_id")
                playlistName = jsonObj.getStringOrEmpty("name")
                username = jsonObj.getStringOrEmpty("username")
                password = jsonObj.getStringOrEmpty("pwd")
                domainUrl = jsonObj.getStringOrEmpty("url")
                userAgent = jsonObj.getStringOrEmpty("userAgent")
                epgUrl = jsonObj.getStringOrEmpty("epg")
                type = PSConnectionType.PORTAL
                loginCode = builder.loginCode
                playlistType = PSPlaylistType.XSTREAM
                // A null loginType in the configuration falls back to DEFAULT, so every model gets
                // one.
                loginType = builder.loginType ?: PSLoginType.DEFAULT
            }
        }
    }
    arr = optJSONArray("m3u")
    if (arr != null) {
        for (i in 0 until arr.length()) {
            val jsonObj = arr.optJSONObject(i) ?: continue
            // M3U entries set no username or password; any credentials stay inside the url.
            list += ConnectionInfoModel().apply {
                playlistId = jsonObj.getStringOrEmpty("_id")
                playlistName = jsonObj.getStringOrEmpty("name")
                domainUrl = jsonObj.getStringOrEmpty("url")
                userAgent = jsonObj.getStringOrEmpty("userAgent")
                epgUrl = jsonObj.getStringOrEmpty("epg")
                type = PSConnectionType.PLAYLIST
                loginCode = builder.loginCode
                playlistType = PSPlaylistType.M3U
                loginType = builder.loginType ?: PSLoginType.DEFAULT
            }
        }
    }
    return list
}

// ---------------------------------------------------------------------------
// Catchup parser
// ---------------------------------------------------------------------------

@Throws(JSONException::class)
internal fun JSONObject.parseCatchupShows(
    streamId: String
): HashMap<String, ArrayList<CatchupShowModel>> {
    // catchupDaysList mirrors the map's keys and decides whether a day bucket already exists.
    val catchupDaysList = arrayListOf<String>()
    val catchupDaysMap = hashMapOf<String, ArrayList<CatchupShowModel>>()
    val timelineArr = optJSONArray("epg_listings")
    if (timelineArr != null) {
        // Listings are walked from last to first, so each day's list holds its shows in the
        // reverse of their array order. The returned HashMap keeps no order among days.
        for (i in timelineArr.length() - 1 downTo 0) {
            // getJSONObject throws JSONException if an element is not an object, and that ends the
            // whole parse.
            val timeline = timelineArr.getJSONObject(i)
            // Only entries whose has_archive is 1 are kept. Every other entry is skipped,
            // including one without the key, since optInt then gives 0.
            if (timeline.optInt("has_archive") != 1) continue

            val streamContent = CatchupShowModel().apply {
                this.stream_id = streamId
                id = timeline.getStringOrEmpty("id")
                epg_id = timeline.getStringOrEmpty("epg_id")
                lang = timeline.getStringOrEmpty("lang")
                channel_id = timeline.getStringOrEmpty("channel_id")
                end = timeline.getStringOrEmpty("end")
                start = timeline.getStringOrEmpty("start")
                now_playing = timeline.optInt("now_playing")
                has_archive = timeline.optInt("has_archive")
                // Title and description arrive Base64 encoded and are decoded with flag 0, which
                // is Base64.DEFAULT, then read as UTF-8. Malformed input makes Base64.decode throw
                // IllegalArgumentException.
                programTitle = String(
                    Base64.decode(timeline.getStringOrEmpty("title"), 0x00),
                    Charsets.UTF_8
                )
                description = String(
                    Base64.decode(timeline.getStringOrEmpty("description"), 0x00),
                    Charsets.UTF_8
                )
                val stop = timeline.optString("stop_timestamp").takeIf { !isEmptyOrNull(it) }
                if (stop != null) {
                    // Fractional seconds are dropped by keeping the part before the dot, so
                    // "1234.5" becomes 1234. A value that is still non-numeric throws
                    // NumberFormatException.
                    stop_timestamp = if (stop.contains("."))
                        stop.split("\\.".toRegex())[0].toLong()
                    else
                        stop.toLong()
                }
                val start = timeline.optString("start_timestamp").takeIf { !isEmptyOrNull(it) }
                if (start != null) {
                    start_timestamp = if (start.contains("."))
                        start.split("\\.".toRegex())[0].toLong()
                    else
                        start.toLong()
                    // Shows are grouped by the day of their start
                    val day = DateExtKt.dayFormat.format(Date(start_timestamp * 1000)).orEmpty()
                    // The timestamp is in seconds, so it is multiplied by 1000 for Date. A show
                    // without start_timestamp is built but never grouped, so it is absent from the
                    // result.
                    if (day.isNotEmpty()) {
                        if (catchupDaysList.contains(day)) {
                            catchupDaysMap[day]?.add(this)
                        } else {
                            catchupDaysList += day
                            catchupDaysMap[day] = arrayListOf(this)
                        }
                    }
                }
            }
        }
    }
    return catchupDaysMap
}

// ---------------------------------------------------------------------------
// Login response classifiers
// ---------------------------------------------------------------------------

// 13: user id already taken, 12: other detail message, 1: success, 2: failure
internal fun JSONObject.loginResultCode(): Int {
    // A detail object decides the result on its own: with a message it gives 13 or 12, and without
    // one it falls through to 2 even if http_code is "200". Code 1 needs detail to be absent,
    // http_code "200" and a status key.
    val detail = optJSONObject("detail")
    if (detail != null) {
        if (detail.has("message")) {
            return if (detail.getStringOrEmpty("message").contains("Userid already taken")) 13 else 12
        }
    } else if (getStringOrEmpty("http_code") == "200" && has("status")) {
        return 1
    }
    return 2
}

/**
 * Each MAC connection becomes an Xstream portal when its url carries both username and password
 * parameters; otherwise it becomes an M3U playlist that keeps the url as is. The full source
 * object is kept as text in codeLoginData.
 */
internal fun JSONArray.parseMacConnections(): ArrayList<ConnectionInfoModel> {
    val list = arrayListOf<ConnectionInfoModel>()
    for (index in 0 until length()) {
        val macConnObj = optJSONObject(index) ?: continue
        list += ConnectionInfoModel().apply {
            playlistId = macConnObj.optString("id")
            playlistName = macConnObj.optString("playlist_name")
            loginCode = macConnObj.optString("mac_address")
            loginType = PSLoginType.MAC_KEY
            // A missing or non-numeric date gives 0.
            createdDate = macConnObj.optString("date").toLongOrNull() ?: 0L
            codeLoginData = macConnObj.toString()

            val url = stripSpacesAndTrim(macConnObj.optString("url"))
            // resolveBeforeDomain keeps the whole cleaned url before it is split into parts.
            resolveBeforeDomain = url
            // Both words are matched case-insensitively anywhere in the url, including the host or
            // the path.
            if (url.contains("username", true) &&
                url.contains("password", true)
            ) {
                url.split("&").forEach {
                    val urlArr = it.split("?")
                    if (urlArr.size > 1) {
                        // Every piece that contains "?" overwrites domainUrl, and "/get.php" is
                        // removed wherever it occurs in that piece.
                        domainUrl = urlArr[0].replace("/get.php", "")
                        val urlUserArr = urlArr[1].split("=")
                        if (urlUserArr.size > 1) {
                            if (urlUserArr[0].contains("username", true)) {
                                username = urlUserArr[1]
                            } else {
                                if (urlUserArr[0].contains("password", true)) {
                                    password = urlUserArr[1]
                                }
                            }
                        }
                    } else {
                        val userArr = it.split("=")
                        if (userArr.size > 1) {
                            if (userArr[0].contains("username", true)) {
                                username = userArr[1]
                            } else {
                                if (userArr[0].contains("password", true)) {
                                    password = userArr[1]
                                }
                            }
                        }
                    }
                }

                type = PSConnectionType.PORTAL
                playlistType = PSPlaylistType.XSTREAM
            } else {
                domainUrl = url
                type = PSConnectionType.PLAYLIST
                playlistType = PSPlaylistType.M3U
            }
        }
    }
    return list
}

/**
 * Builds models from elements that carry a "playlist" object. A non-empty dns makes an Xstream
 * portal; otherwise m3u_url is used as an M3U playlist.
 */
@Throws(JSONException::class)
internal fun JSONArray.parsePlaylistConnections(
    loginType: PSLoginType,
    code: String
): ArrayList<ConnectionInfoModel> {
    val list = arrayListOf<ConnectionInfoModel>()
    for (index in 0 until length()) {
        // Elements that are not objects throw JSONException; elements without a playlist object
        // are skipped.
        val obj = getJSONObject(index)
        if (!obj.has("playlist")) continue
        if (obj["playlist"] !is JSONObject) continue

        list += ConnectionInfoModel().apply {
            val playlistObj = obj.getJSONObject("playlist")

            playlistId = playlistObj.optString("id")
            domainUrl = stripSpacesAndTrim(playlistObj.optString("dns"))
            playlistName = playlistObj.optString("playlist_name")
            username = playlistObj.optString("username")
            password = playlistObj.optString("password")
            epgUrl = playlistObj.optString("epg")
            userAgent = playlistObj.optString("userAgent")
            loginCode = code
            this.loginType = loginType
            // domainUrl is the cleaned dns at this point, and an empty value selects the M3U
            // branch. Both branches set the same epgMode, epgOffset, groupChannelNumbering, online
            // and expireDate values.
            if (!isEmptyOrNull(domainUrl)) {
                type = PSConnectionType.PORTAL
                playlistType = PSPlaylistType.XSTREAM
                epgMode = "normal"
                epgOffset = "0"
                groupChannelNumbering = "Yes"
                online = false
                expireDate = -1
            } else {
                type = PSConnectionType.PLAYLIST
                playlistType = PSPlaylistType.M3U
                // The M3U url is stored cleaned in domainUrl but unchanged in epgUrl, which
                // replaces the epg value read above.
                domainUrl = stripSpacesAndTrim(playlistObj.optString("m3u_url"))
                epgUrl = playlistObj.optString("m3u_url")
                vodUrl = ""
                epgMode = "normal"
                epgOffset = "0"
                groupChannelNumbering = "Yes"
                online = false
                expireDate = -1
            }
        }
    }
    return list
}
