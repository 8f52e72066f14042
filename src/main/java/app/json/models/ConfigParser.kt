package app.json.models

import app.welnotia.RemoteConfig
import com.cylalix.stream.models.DnsModel
import com.cylalix.stream.purplesdk.sdkmodels.ConfigModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

/**
 * Reads a config JSON object into a ConfigModel: each key that the object holds (not null) sets the
 * field of the same name; keys it lacks leave the field as it was. A DNS-code answer's dnsArray
 * becomes the config's DNS list.
 */
object ConfigParser {
    /**
     * Property names are used as the JSON keys, so each must match its key exactly.
     */
    private val texts = listOf(
        ConfigModel::app_mode, ConfigModel::app_mode_universal, ConfigModel::main_config_url,
        ConfigModel::analyt_key, ConfigModel::analyt_server, ConfigModel::appcenter,
        ConfigModel::version_name, ConfigModel::version_url, ConfigModel::version_url_apk,
        ConfigModel::version_message, ConfigModel::web_privacy_policy, ConfigModel::app_logo,
        ConfigModel::splash_image, ConfigModel::back_image, ConfigModel::defult_language,
        ConfigModel::legal_msg, ConfigModel::expiry_date, ConfigModel::online_login,
        ConfigModel::online_register, ConfigModel::verify_device, ConfigModel::playlist,
        ConfigModel::mackey, ConfigModel::app_api_endpoint,
    )
    private val flags = listOf(
        ConfigModel::auto_login, ConfigModel::multi_profile, ConfigModel::server_selection,
        ConfigModel::is_version_check_on, ConfigModel::version_force_update, ConfigModel::app_img,
        ConfigModel::show_intro_video,
    )

    /** The first config, fetched from the config server. */
    @JvmStatic
    fun parseConfig(json: JSONObject, remoteConfig: RemoteConfig): ConfigModel =
        parse(json, ConfigModel(), remoteConfig)

    /** The main config (main_config_url), laid over the first. */
    @JvmStatic
    fun parseMainConfig(json: JSONObject, config: ConfigModel, remoteConfig: RemoteConfig): ConfigModel =
        parse(json, config, remoteConfig)

    /** Sets the fields of model from json (the flags also take "true"/"false" text). */
    @JvmStatic
    fun parse(json: JSONObject, model: ConfigModel, remoteConfig: RemoteConfig): ConfigModel {
        // isNull is true for a missing key and a JSON null alike, so both keep the field.
        // optString gives a number's text, 12 becomes "12".
        texts.forEach { if (!json.isNull(it.name)) it.set(model, json.optString(it.name)) }
        // optBoolean takes true/false and the texts "true"/"false" in any case; any other value
        // sets false.
        flags.forEach { if (!json.isNull(it.name)) it.set(model, json.optBoolean(it.name)) }
        // optInt also reads numeric text ("12" is 12); other text sets 0.
        if (!json.isNull("version_code")) model.version_code = json.optInt("version_code")
        // optJSONArray is null when dnsArray is missing or not an array, so the DNS list is kept
        // then.
        json.optJSONArray("dnsArray")?.let {
            // The TypeToken keeps the element type, so Gson builds DnsModel objects rather than
            // maps.
            model.dnsArray = Gson().fromJson(it.toString(), object : TypeToken<ArrayList<DnsModel>>() {}.type)
        }
        return model
    }
}
