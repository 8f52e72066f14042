/*
 * Parses catchup JSON into a map of shows for the given day and passes it to onParsed through
 * launchOnMain; any exception delivers an empty map instead.
 */
package app.parse

import app.json.models.parseCatchupShows
import com.cylalix.stream.purplesdk.sdkcore.launchOnMain
import com.cylalix.stream.purplesdk.sdkmodels.CatchupShowModel
import org.json.JSONObject

suspend fun parseCatchupCoroutine(
    json: String,
    today: String,
    onParsed: (HashMap<String, ArrayList<CatchupShowModel>>) -> Unit
) {
    try {
        val epgMap = JSONObject(json).parseCatchupShows(today)
        launchOnMain {
            onParsed(epgMap)
        }
    } catch (_: Exception) {
        launchOnMain {
            onParsed(hashMapOf())
        }
    }
}
