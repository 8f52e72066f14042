/*
 * Extension functions that show toasts and build Intents to move between the app's screens. Models
 * go to the target screen as Gson JSON string extras. The player, series detail and movie/series
 * info launchers also write the model into AppConfig.session.current() before starting, so the
 * next screen can read it from the session as well. Two launchers use startActivityForResult with
 * request code 251. Several launchers take a clearAll flag that adds FLAG_ACTIVITY_CLEAR_TOP.
 */
package app.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import app.toast.CustomToast
import com.cylalix.stream.R
import com.cylalix.stream.activities.CatchupDetailActivity
import com.cylalix.stream.activities.ChannelDetailActivity
import com.cylalix.stream.activities.DashboardActivity
import com.cylalix.stream.activities.FetchDataActivity
import com.cylalix.stream.activities.LoginActivity
import com.cylalix.stream.activities.MovieSeriesCategoryActivity
import com.cylalix.stream.activities.MovieSeriesInfoActivity
import com.cylalix.stream.activities.PlayerActivity
import com.cylalix.stream.activities.PlaylistActivity
import com.cylalix.stream.activities.PurchaseActivity
import com.cylalix.stream.activities.SeriesDetailActivity
import com.cylalix.stream.activities.SettingActivity
import com.cylalix.stream.activities.SplashActivity
import com.cylalix.stream.models.FetchDataModel
import com.cylalix.stream.purplesdk.sdkmodels.BaseModel
import com.cylalix.stream.purplesdk.sdkmodels.MediaInfoModel
import com.cylalix.stream.purplesdk.sdknums.PSStreamType
import com.cylalix.stream.utils.AppConfig
import com.cylalix.stream.utils.AppConstants
import com.google.gson.Gson
import app.player.AppPrefs
import app.settings.PrefKeys

const val TAG = "ActivityExt"

/**
 * Resolves the string resource first and then delegates to showToast, so both entry points share
 * the same API-level branch.
 */
fun Context.showToastRes(@StringRes stringRes: Int, duration: Int = Toast.LENGTH_SHORT) = showToast(getString(stringRes), duration)
fun Context.showToast(string: String, duration: Int = Toast.LENGTH_SHORT) {
    // Only on API level 25 (N_MR1) is CustomToast used; every other level uses the platform Toast.
    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
        CustomToast.makeText(this, string, duration).show()
    } else {
        Toast.makeText(this, string, duration).show()
    }
}

/**
 * A null receiver returns null rather than a JSON "null" string. A non-null model is serialized
 * with a new Gson instance on each call.
 */
fun BaseModel?.toJson2(): String? {
    return this?.let {
        Gson().toJson(this)
    }
}

/**
 * The stream type is passed as the enum itself, which is Serializable, under STREAM_TYPE. The
 * isFromDashboard flag and the BASE_MODEL JSON are added together, and only when a model is given,
 * so the receiver can use the flag to know whether BASE_MODEL is present.
 */
fun Activity.openCatchupDetail(streamType: PSStreamType, model: BaseModel? = null, position: Int = 0) {
    Intent(this, CatchupDetailActivity::class.java)
        .putExtra("STREAM_TYPE", streamType)
        .apply {
            model?.let {
                putExtra("isFromDashboard", true)
                putExtra("BASE_MODEL", it.toJson2())
            }
        }
        .also {
            startActivity(it)
        }
}

fun Activity.openChannelDetail(streamType: PSStreamType, model: BaseModel? = null) {
    Intent(this, ChannelDetailActivity::class.java).apply {
    }.also {
        startActivity(it)
    }
}

fun Activity.openDashboard(clearAll: Boolean) {
    Intent(this, DashboardActivity::class.java).apply {
        // With clearAll, an existing DashboardActivity in the back stack is reused and every
        // activity above it is finished.
        if (clearAll) addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }.also {
        startActivity(it)
    }
}

fun Activity.openMovieSeriesCategory(streamType: PSStreamType, model: BaseModel? = null) {
    Intent(this, MovieSeriesCategoryActivity::class.java)
        .putExtra("STREAM_TYPE", streamType)
        .apply {
            model?.let {
                putExtra("isFromDashboard", true)
                putExtra("BASE_MODEL", it.toJson2())
            }
        }
        .also {
            startActivity(it)
        }
}

fun Activity.openExternalPlayer(packageName: String, url: String) {
    Intent(Intent.ACTION_VIEW).apply {
        setPackage(packageName)
        setDataAndType(Uri.parse(url), "video/*")
        // Lets the chosen player read the URI even when it is a content URI owned by this app.
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }.let {
        try {
            startActivity(it)
        } catch (e: Exception) {
            Toast.makeText(this, getString(R.string.selected_player_not_found) + "  " + e.message, Toast.LENGTH_SHORT).show()
        }
    }
}

fun Activity.openFetchData(fetchDataModel: FetchDataModel, clearAll: Boolean) {
    Intent(this, FetchDataActivity::class.java).apply {
        if (clearAll) addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // The model travels as a Parcelable or Serializable extra, whichever FetchDataModel
        // implements.
        putExtra("FETCH_DATA_MODEL", fetchDataModel)
    }.also {
        startActivity(it)
    }
}

fun Activity.openLogin(isFromPlaylist: Boolean, clearAll: Boolean, loginType: Int) {
    Intent(this, LoginActivity::class.java).apply {
        if (clearAll) addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        putExtra("isFromPlaylist", isFromPlaylist)
        putExtra("loginType", loginType)
    }.also {
        startActivity(it)
    }
}

/**
 * Same as openLogin, but loginType is always 9.
 */
fun Activity.openDefaultLogin(isFromPlaylist: Boolean, clearAll: Boolean) {
    Intent(this, LoginActivity::class.java).apply {
        if (clearAll) addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        putExtra("isFromPlaylist", isFromPlaylist)
        putExtra("loginType", 9)
    }.also {
        startActivity(it)
    }
}

fun Activity.openMovieSeriesInfo(baseModel: BaseModel, streamType: PSStreamType) {
    // The model is written to the session before the Intent is built, so it is already there when
    // MovieSeriesInfoActivity is created.
    AppConfig.session.apply {
        current().baseModel = baseModel
    }
    Intent(this, MovieSeriesInfoActivity::class.java).apply {
        // baseModel is non-null here, so toJson2 returns real JSON and toString leaves it
        // unchanged.
        putExtra("BASE_MODEL", baseModel.toJson2().toString())
        // Unlike openCatchupDetail, the stream type is sent as its name string, so the receiver
        // must convert it back with valueOf.
        putExtra("STREAM_TYPE", streamType.name)
    }.also {
        // Uses the same request code 251 as openPlayer, so a caller's onActivityResult cannot tell
        // these two launches apart by code alone.
        startActivityForResult(it, 251)
    }
}

fun Activity.openPlayer(outModel: BaseModel?, mediaInfo: MediaInfoModel?, url: String?, streamType: PSStreamType, position: Int, isLastEpisode: Boolean = false) {
    /**Session*/
    AppConfig.session.apply {
        // Both fields are always overwritten, so passing null clears whatever an earlier screen
        // stored.
        current().baseModel = outModel
        current().mediaInfo = mediaInfo
    }

    /**Which player to open*/
    val whichPlayer = when (streamType) {
        // Each of CATCHUP, VOD and SERIES reads its own preference key, with
        // AppConstants.defaultPlayerName passed as the lookup default. For example, VOD reads
        // KEY_SETTINGS_PLAYER_FOR_MOVIE, and any other type, such as live, skips prefs and uses
        // the default name.
        PSStreamType.CATCHUP -> AppPrefs.instance.getString(PrefKeys.KEY_SETTINGS_PLAYER_FOR_CATCHUP, AppConstants.defaultPlayerName)
        PSStreamType.VOD -> AppPrefs.instance.getString(PrefKeys.KEY_SETTINGS_PLAYER_FOR_MOVIE, AppConstants.defaultPlayerName)
        PSStreamType.SERIES -> AppPrefs.instance.getString(PrefKeys.KEY_SETTINGS_PLAYER_FOR_SERIES, AppConstants.defaultPlayerName)
        else -> AppConstants.defaultPlayerName
    }

    /**Open internal player*/
    Intent(this, PlayerActivity::class.java).apply {
        putExtra("which_player", whichPlayer)
        // url may be null, in which case the extra is stored as null.
        putExtra("playing_url", url)
        putExtra("position", position)
        putExtra("ISLASTEPISODE", isLastEpisode)
    }.also {
        startActivityForResult(it, 251)
    }
}

/**
 * Posts to the main looper, so this can be called from any thread. After 500 ms it asks for a
 * partial rebind of one row, with payload as the change marker. A null adapter makes the call a
 * no-op.
 */
fun notifyItemChangedDelayed(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>?, position: Int, payload: Int) {
    Handler(Looper.getMainLooper()).postDelayed({
        adapter?.notifyItemChanged(position, payload)
    }, 500)
}


fun Activity.openPlaylist(isFromSetting: Boolean, isValidateCode: Boolean = false, isNextSyncing: Boolean = false) {
    Intent(this, PlaylistActivity::class.java).apply {
        putExtra("isFromSetting", isFromSetting)
        putExtra("isValidateCode", isValidateCode)
        // CLEAR_TASK together with NEW_TASK clears the whole current task, so PlaylistActivity
        // becomes its only activity and Back cannot return to earlier screens.
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }.also {
        startActivity(it)
    }
}

fun Activity.openPurchase() {
    Intent(this, PurchaseActivity::class.java).apply {
    }.also {
        startActivity(it)
    }
}

fun Activity.openSeriesDetail(outModel: BaseModel?, mediaInfo: MediaInfoModel?) {
    /**Session*/
    AppConfig.session.apply {
        current().baseModel = outModel
        current().mediaInfo = mediaInfo

    }

    Intent(this, SeriesDetailActivity::class.java).apply {
        // outModel may be null. Then toJson2 returns null, and toString turns it into the text
        // "null".
        putExtra("BASE_MODEL", outModel.toJson2().toString())
    }.also {
        startActivity(it)
    }
}

fun Activity.openSettings(isFromDashboard: Boolean = false, isFrom: Int = -1) {
    Intent(this, SettingActivity::class.java).apply {
        // The default of -1 means isFrom is left out entirely, so the receiver's own default
        // applies.
        if (isFrom > -1) putExtra("isFrom", isFrom)
        putExtra("isFromDashboard", isFromDashboard)
    }.also {
        startActivity(it)
    }
}

fun Activity.openSplash() {
    Intent(this, SplashActivity::class.java).apply {
        // Reuses an existing SplashActivity in the stack and finishes every activity above it.
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }.also {
        startActivity(it)
    }
}

fun Activity.openWifiSettings() {
    Intent(Settings.ACTION_WIFI_SETTINGS).apply {

    }.also {
        startActivity(it)
    }
}
