package app.welnotia;

import android.app.Application;

import com.microsoft.appcenter.analytics.Analytics;

import java.util.HashMap;

import org.jetbrains.annotations.Nullable;

import ly.count.android.sdk.Countly;
/**
 * Tracks the login event through the analytics SDKs.
 */
public final class LoginTracker {
    // Microsoft App Center analytics enabled flag
    public boolean analyticsEnabled = false;
    // Application object
    public Application application = null;

    // App details
    public String appName = "Purple";
    public String versionName = "00.00";
    public String versionCode = "00";
    public String packageName = "com.example.Purple";
    public String deviceType = "TV";
    public String language = "English";
    public boolean userConsent = true;

    // Put device and app details into the event map
    public void putDeviceParams(HashMap<String, String> map) {
            // Values are read when the method is called, so changes to the fields show up in the
            // next event.
            String deviceType2 = deviceType;
            map.put(ParamKey.DEVICE_TYPE.name(), deviceType2);

            String language2 = language;
            map.put(ParamKey.LANGUAGE.name(), language2);

            String packageName2 = packageName;
            map.put(ParamKey.PACKAGE.name(), packageName2);

            String versionCode2 = versionCode;
            String versionName2 = versionName;
            // The version name and code are joined into one value, for example "00.00(00)" with
            // the defaults.
            map.put(ParamKey.VERSION_NAME.name(), versionName2 + "(" + versionCode2 + ")");

            String appName2 = appName;
            map.put(ParamKey.NAME.name(), appName2);

            // Consent is sent as the literal text "true" or "false", never as an empty or missing
            // value.
            map.put(ParamKey.USER_CONSENT.name(), userConsent ? "true" : "false");
    }

            /**
     * Records the login event together with the device and app details.
     *
     * @param type extra value to add to the event, may be null.
     */
    public final void trackLogin(@Nullable String type) {

            // A new map is built for each call, so no data carries over between login events.
            HashMap map = new HashMap();

            // TYPE is left out entirely when type is null, rather than sent as the text "null".
            if (null != type) {
                map.put(ParamKey.TYPE.name(), type);
            }
        // Add device/app params
            putDeviceParams(map);

            if (Countly.sharedInstance().isInitialized()) {
                EventType eventType = EventType.LOGIN;
                Countly.sharedInstance().events().recordEvent(eventType.name(), map);
            }

            // The same map goes to both sinks, and each sink is checked on its own, so either one,
            // both or neither may get the event.
            if(analyticsEnabled) {
                EventType eventType2 = EventType.LOGIN;
                Analytics.trackEvent(eventType2.name(), map);
            }

    }

}
