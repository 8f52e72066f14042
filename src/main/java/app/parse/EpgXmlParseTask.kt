/*
 * Streams an EPG XML file through an XmlPullParser and writes each programme element straight to
 * the database through the EPG DAO. run marks the shared owner as running, resets owner.epgList
 * and sets RUNNING, then hands the parser to parseEvents. parseEvents checks owner.running after
 * every event, so clearing that flag stops the walk early. Whatever owner.epgList holds afterwards
 * is bulk-inserted and cleared, and the status ends as FAILED or COMPLETED.
 */
package app.parse

import app.json.models.DateExtKt.parseTimestamp
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.EPGModelDescription
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

/**
 * EPG (TV guide) XML parser.
 *
 * Throwing/returning: XML and I/O failures set the parse status to FAILED rather
 * than propagating. The pull loop is written iteratively (cursor advanced in the
 * loop, never recursed), so multi-MB guides can't blow the stack.
 */
internal class EpgXmlParseTask(
    private val owner: EpgParseState,
    private val file: File,
) {
    suspend fun run() {
        owner.running = true
        var failed = false

        try {
            FileInputStream(file).use { inputStream ->
                val factory = XmlPullParserFactory.newInstance()
                val parser = factory.newPullParser()
                parser.setInput(inputStream, "UTF-8")
                // The list is only replaced once the file has opened and the parser has accepted
                // the stream, so an open failure leaves the previous list in place.
                owner.epgList = ArrayList()

                owner.setStatus(ParseStatus.RUNNING)

                parseEvents(parser)
            }
        } catch (e: XmlPullParserException) {
            e.printStackTrace()
            failed = true
            owner.setStatus(ParseStatus.FAILED)
        } catch (e: IOException) {
            e.printStackTrace()
            failed = true
            owner.setStatus(ParseStatus.FAILED)
        }

        // Runs after both success and a caught failure, so rows gathered before an error are still
        // saved.
        if (owner.epgList.isNotEmpty()) {
            owner.database.getEpgDao().insertAll(owner.epgList)
        }
        owner.epgList.clear()

        // Set only when no catch block reported FAILED, so that status is kept.
        if (!failed) {
            owner.setStatus(ParseStatus.COMPLETED)
        }
    }

    private suspend fun parseEvents(parser: XmlPullParser) {
        var eventType = parser.eventType
        // Holds the most recent TEXT event; a closing title tag copies it into the current
        // programme.
        var text = ""

        var currentProgramme: EPGModelDescription? = null

        var keepGoing = true
        while (eventType != XmlPullParser.END_DOCUMENT && keepGoing) {
            // Only compared in the START_TAG and END_TAG branches, where the parser reports an
            // element name.
            val tagName = parser.name
            when (eventType) {
                XmlPullParser.START_TAG -> {
                    if (tagName.equals("programme", ignoreCase = true)) {
                        currentProgramme = EPGModelDescription()
                        currentProgramme.connectionId = owner.authHolder.connectionInfo.uid
                        // The start and stop attributes are converted with parseTimestamp; channel
                        // is stored as the raw attribute string.
                        currentProgramme.start_time = parseTimestamp(parser.getAttributeValue(null, "start"))
                        currentProgramme.end_time = parseTimestamp(parser.getAttributeValue(null, "stop"))
                        currentProgramme.epg_channel_id = parser.getAttributeValue(null, "channel")
                    }
                }

                XmlPullParser.TEXT -> text = parser.text
                XmlPullParser.END_TAG -> {
                    if (tagName.equals("programme", ignoreCase = true)) {
                        // Capture the candidate locally so the gap entity and the
                        // final insert use ONE stable object — avoids the
                        // nullable-`var` smart-cast hole (we only act when
                        // non-null) without adding `!!`/elvis operators.
                        val programme = currentProgramme
                        if (programme != null) {
                            with(owner.database.getEpgDao()) {
                                // This result only serves as an emptiness check, so getLatest is
                                // called only when the table already has rows.
                                val data = getFirstTen()
                                if (data.isNotEmpty()) {
                                    val lastItem = getLatest()
                                    // A filler row is added only when the newest stored row is on
                                    // the same channel. Example: the latest row for a channel ends
                                    // at 20:00 and the next programme starts at 20:30, so a row
                                    // from 20:00 to 20:30 titled "No Programme Found." is inserted
                                    // before the programme.
                                    if (lastItem.epg_channel_id == programme.epg_channel_id) {
                                        if (lastItem.end_time != programme.start_time) {
                                            val missingTimeModel = EPGModelDescription().apply {
                                                connectionId = owner.authHolder.connectionInfo.uid
                                                start_time = lastItem.end_time
                                                end_time = programme.start_time
                                                programme_title = "No Programme Found."
                                                epg_channel_id = lastItem.epg_channel_id
                                            }
                                            insert(missingTimeModel)
                                        }
                                    }
                                }
                                insert(programme)
                            }
                        }
                    } else if (tagName.equals("title", ignoreCase = true)) {
                        // The safe call skips a title that appears before any programme has
                        // started.
                        currentProgramme?.programme_title = text
                    } else if (tagName.equals("desc", ignoreCase = true)) {
                        // Descriptions are not stored.
                    }
                }
            }
            // Advancing first and reading owner.running afterwards lets the current event finish
            // before a cancellation ends the loop.
            eventType = parser.next()
            // Stop once parsing has been cancelled.
            keepGoing = owner.running
        }
    }
}
