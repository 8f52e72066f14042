/*
 * Holds the session's current connection info and config, both read from PrefsHolder when an
 * instance is created, and answers login and device questions from them. The inner AppEntity and
 * DnsData read the outer config field at each call, so they return values from whichever config
 * the field holds at that moment. Static helpers build a device description, classify the active
 * network and derive a device ID from Build fields. isCodeLogin combines two checks on the current
 * connection info.
 */
package app.welnotia;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;

import com.cylalix.stream.models.DnsModel;
import com.cylalix.stream.purplesdk.sdkmodels.ConfigModel;
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.ConnectionInfoModel;
import com.cylalix.stream.purplesdk.sdknums.PSLoginType;

import app.json.models.StringExtKt;

import kotlin.text.StringsKt;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

import prefs.PrefsHolder;

public final class SessionData {
    /**
     * Replaceable through setConnectionInfo; isCodeLogin reads whichever value is current.
     */
    @NotNull
    public ConnectionInfoModel connectionInfo=PrefsHolder.connectionInfo();
    @NotNull
    public ConfigModel config=PrefsHolder.config();
    /** The login endpoints of the config in force. */
    @NotNull
    public final AppEntity appEntity = new AppEntity();
    /** The servers of the last DNS-code answer, kept in the config in force. */
    @NotNull
    public final DnsData dnsData = new DnsData();

    /** The config's login endpoints, read from the config at each call, since a new config replaces it. */
    public final class AppEntity {
        public String getOnlineLogin() {
            return config.getOnline_login();
        }

        public String getOnlineRegister() {
            return config.getOnline_register();
        }

        public String getVerifyDevice() {
            return config.getVerify_device();
        }

        public String getPlaylist() {
            return config.getPlaylist();
        }

        public String getMackey() {
            return config.getMackey();
        }

        public String getApp_api_endpoint() {
            return config.getApp_api_endpoint();
        }
    }

    /** The DNS list of the config in force (ConfigParser reads it from a DNS-code answer). */
    public final class DnsData {
        @NotNull
        public List<DnsModel> getDnsArray() {
            return config.getDnsArray();
        }
    }

    /**
     * trimIndent strips the shared leading indent of the multi-line text. On SDK 23 and above the
     * BASE_OS and SDK values are included; below that, a fixed " BASE_OS | SDK " text takes their
     * place.
     */
    @NotNull
    public static final String getDeviceDescription() {
        return StringsKt.trimIndent("\n            MODEL : " + Build.MODEL + "\n            MANUFACTURER : " + Build.MANUFACTURER + "\n            " + (23 <= Build.VERSION.SDK_INT ? "BASE_OS : " + Build.VERSION.BASE_OS + "\n            SDK : " + Build.VERSION.SDK_INT : " BASE_OS | SDK ") + "\n             ");
    }

    // Maps the active transport: cellular -> "0", wifi -> "1", ethernet -> "2"
    @NotNull
    public static final String getNetworkType(@Nullable Context context) {
        // result stays null unless a ConnectivityManager was found and no listed transport
        // matched; it chooses between the two fallback answers.
        Unit result = null;
        try {
            Object systemService;
            if (context != null) {
                systemService = context.getSystemService("connectivity");
            } else {
                systemService = null;
            }
            ConnectivityManager manager = systemService instanceof ConnectivityManager ? (ConnectivityManager) systemService : null;
            if (manager != null) {
                // getActiveNetwork needs API 23, so older devices report "1" without a lookup.
                if (Build.VERSION.SDK_INT < 23) {
                    return "1";
                }
                NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
                if (networkCapabilities != null) {
                    if (networkCapabilities.hasTransport(0)) {
                        return "0";
                    }
                    if (networkCapabilities.hasTransport(1)) {
                        return "1";
                    }
                    if (networkCapabilities.hasTransport(3)) {
                        return "2";
                    }
                }
                // A manager was present, but there were no capabilities or none of the cellular,
                // wifi or ethernet transports matched, so the answer falls through to "0". With a
                // null context or no manager, result stays null and the answer is "1".
                result = Unit.INSTANCE;
            }
            if (result != null) {
                return "0";
            }
            return "1";
        }
        catch (NoSuchMethodError | Exception exception) {
            // NoSuchMethodError is caught along with any Exception, so a missing platform method
            // also yields "1".
            return "1";
        }
    }

    @NotNull
    public static final String getPseudoDeviceId() {
        String string2;
        try {
            // Builds "35" followed by twelve digits, each the length of one Build string modulo
            // 10, for 14 characters in all; for example, a BOARD of length 17 contributes the
            // digit 7. Devices whose strings have the same lengths get the same ID.
            string2 = "35" + Build.BOARD.length() % 10 + Build.BRAND.length() % 10 + Build.DEVICE.length() % 10 + Build.DISPLAY.length() % 10 + Build.HOST.length() % 10 + Build.ID.length() % 10 + Build.MANUFACTURER.length() % 10 + Build.MODEL.length() % 10 + Build.PRODUCT.length() % 10 + Build.TAGS.length() % 10 + Build.TYPE.length() % 10 + Build.USER.length() % 10;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            // On any exception the stack trace is printed and the result is an empty string.
            string2 = "";
        }
        return string2;
    }

    @NotNull
    public final ConfigModel getConfig() {
        return this.config;
    }

    public final void setConnectionInfo(@NotNull ConnectionInfoModel connectionInfoModel) {
        this.connectionInfo = connectionInfoModel;
    }

    @NotNull
    public final ConnectionInfoModel getConnectionInfo() {
        return this.connectionInfo;
    }

    /**
     * True only when StringExtKt.isEmptyOrNull rejects the code-login data and the login type is
     * PSLoginType.CODELOGIN; if either check fails, the result is false.
     */
    public final boolean isCodeLogin() {
        if (StringExtKt.isEmptyOrNull(this.connectionInfo.getCodeLoginData())) return false;
        if (this.connectionInfo.getLoginType() != PSLoginType.CODELOGIN) return false;
        return true;
    }
}
