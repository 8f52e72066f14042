/*
 * Fetches a remote configuration in two stages and hands the result to caller-supplied listeners.
 * ConfigRequestBuilder collects credentials and listeners, and execute() packs them into a
 * RemoteConfig for init(), which requests the config URL through the injected PSApiRepository. A
 * non-empty string response is parsed into SessionData, saved to shared preferences as JSON, and,
 * when it names a main config URL, a second request merges the decoded main config into the same
 * model. Successful parses end in sendConfigToApp(), which starts analytics and delivers the
 * config. Request errors and empty, non-string or unparseable first-stage responses go to
 * fetchRemoteConfigFromCache(), which falls back to the stored copy or reports an error code.
 */
package com.cylalix.stream.purplesdk.sdkrequest;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.util.Base64;

import api.repository.CodeModeConfigCoroutine;
import api.repository.DnsInfoModel;
import api.repository.PSApiRepository;
import api.repository.SdkCallback;

import com.cylalix.stream.purplesdk.sdkmodels.CategoryModel;
import com.cylalix.stream.purplesdk.sdkmodels.ConfigModel;
import com.cylalix.stream.purplesdk.sdkmodels.PSError;
import com.cylalix.stream.purplesdk.sdkmodels.VpnModel;
import com.google.gson.Gson;
import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;

import app.welnotia.EventType;
import app.welnotia.LoginTracker;
import app.welnotia.RemoteConfig;
import app.welnotia.SessionData;

import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import ly.count.android.sdk.Countly;
import ly.count.android.sdk.CountlyConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

import prefs.PrefKey;
import prefs.PrefsHolder;

import app.json.models.ConfigParser;
import app.json.models.PackageUtilsKt;
import app.json.models.StringExtKt;

/**
 * The listener fields live on this outer instance and are read only when a callback fires, so they
 * must be set before the request completes to receive its outcome.
 */
public final class PSConfigRequest implements KoinComponent {

    @NotNull
    private final Lazy psApiRepository$delegate;

    @NotNull
    private final Lazy psCountlyEvent$delegate;

    @NotNull
    private final Lazy psData$delegate;

    @Nullable
    private Function1<? super ConfigModel, Unit> hConfigListener;

    @Nullable
    private Function1<? super PSError, Unit> hErrorListener;

    private final String TAG;

    /**
     * This is an inner, non-static class. Its listeners are written straight onto the enclosing
     * PSConfigRequest, while the other settings stay on the builder until execute() copies them.
     */
    public final class ConfigRequestBuilder implements PSConfigRequestBuilder {

        @Nullable
        private String hAppCode;

        @Nullable
        private String hAppName;

        @Nullable
        private String hApplicationId;

        /**
         * This value is required. If it is still null, as after the no-argument constructor,
         * init() reports error code 6 instead of making a request.
         */
        @Nullable
        private String hConfigUrl;
        private boolean hIsDebugMode;

        public ConfigRequestBuilder() {
        }

        public ConfigRequestBuilder(@NotNull String configUrl) {
            this.hConfigUrl = configUrl;
        }

        @Override // com.cylalix.stream.purplesdk.sdkrequest.PSConfigRequestBuilder
        @NotNull
        public ConfigRequestBuilder setAppCode(@NotNull String appCode) {
            this.hAppCode = appCode;
            return this;
        }

        @Override // com.cylalix.stream.purplesdk.sdkrequest.PSConfigRequestBuilder
        @NotNull
        public ConfigRequestBuilder setApplicationId(@NotNull String applicationId) {
            this.hApplicationId = applicationId;
            return this;
        }

        @Override // com.cylalix.stream.purplesdk.sdkrequest.PSConfigRequestBuilder
        @NotNull
        public ConfigRequestBuilder setFirebaseAppName(@NotNull String firebaseAppName) {
            this.hAppName = firebaseAppName;
            return this;
        }

        @Override // com.cylalix.stream.purplesdk.sdkrequest.PSConfigRequestBuilder
        @NotNull
        public ConfigRequestBuilder setIsDebug(boolean isDebug) {
            this.hIsDebugMode = isDebug;
            return this;
        }

        @Override // com.cylalix.stream.purplesdk.sdkrequest.PSConfigRequestBuilder
        @NotNull
        public ConfigRequestBuilder onResponse(@NotNull Function1<? super ConfigModel, Unit> listener) {
            // The listener is stored on the enclosing request rather than the builder, so the
            // latest onResponse call from any builder of this request replaces earlier ones.
            PSConfigRequest.this.hConfigListener = listener;
            return this;
        }

        @Override // com.cylalix.stream.purplesdk.sdkrequest.PSConfigRequestBuilder
        @NotNull
        public ConfigRequestBuilder onError(@NotNull Function1<? super PSError, Unit> listener) {
            PSConfigRequest.this.hErrorListener = listener;
            return this;
        }

        /**
         * Copies the builder's current values into a fresh RemoteConfig, so later setter calls do
         * not change a request already started. The same RemoteConfig is passed to both parse
         * stages.
         */
        public final void execute() {
            RemoteConfig remoteConfig = new RemoteConfig(0);
            PSConfigRequest request = PSConfigRequest.this;
            remoteConfig.configUrl = this.hConfigUrl;
            remoteConfig.appName = this.hAppName;
            remoteConfig.appCode = this.hAppCode;
            remoteConfig.applicationId = this.hApplicationId;
            remoteConfig.isDebug = this.hIsDebugMode;
            request.init(remoteConfig);
        }
    }

    /**
     * Only sets up lazy Koin lookups. Each dependency is resolved on the first call to its getter,
     * so constructing this object does not touch the container, but Koin must be started before
     * execute().
     */
    public PSConfigRequest() {
        Lazy repositoryLazy;
        Lazy countlyEventLazy;
        Lazy dataLazy;
        this.TAG = "PSConfigRequest";
        // Each dependency is resolved from Koin, preferring this component's own scope when it has one
        repositoryLazy = LazyKt.lazy(() -> {
            KoinComponent component = PSConfigRequest.this;
            return (PSApiRepository) (component instanceof KoinScopeComponent
                    ? ((KoinScopeComponent) component).getScope()
                    : component.getKoin().getScopeRegistry().getRootScope())
                    .get(Reflection.getOrCreateKotlinClass(PSApiRepository.class), null, null);
        });
        this.psApiRepository$delegate = repositoryLazy;
        countlyEventLazy = LazyKt.lazy(() -> {
            KoinComponent component = PSConfigRequest.this;
            return (LoginTracker) (component instanceof KoinScopeComponent
                    ? ((KoinScopeComponent) component).getScope()
                    : component.getKoin().getScopeRegistry().getRootScope())
                    .get(Reflection.getOrCreateKotlinClass(LoginTracker.class), null, null);
        });
        this.psCountlyEvent$delegate = countlyEventLazy;
        dataLazy = LazyKt.lazy(() -> {
            KoinComponent component = PSConfigRequest.this;
            return (SessionData) (component instanceof KoinScopeComponent
                    ? ((KoinScopeComponent) component).getScope()
                    : component.getKoin().getScopeRegistry().getRootScope())
                    .get(Reflection.getOrCreateKotlinClass(SessionData.class), null, null);
        });
        this.psData$delegate = dataLazy;
    }

    private final PSApiRepository getPsApiRepository() {
        return (PSApiRepository) this.psApiRepository$delegate.getValue();
    }

    private final LoginTracker getPsCountlyEvent() {
        return (LoginTracker) this.psCountlyEvent$delegate.getValue();
    }

    /**
     * Holds the config that listeners receive. Both parse stages and the cache fallback write into
     * it.
     */
    final SessionData getPsData() {
        return (SessionData) this.psData$delegate.getValue();
    }

    /**
     * The RemoteConfig is captured by both callbacks below so each parse stage receives it.
     */
    private final void init(final RemoteConfig builder) {
        String configUrl = builder.configUrl;
        if (configUrl != null) {
            getPsApiRepository().commonGetApi(new SdkCallback() {
                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }

                @Override // apirepository.SdkCallback
                public void onSdkCategory(@NotNull ArrayList<CategoryModel> categories) {
                }

                @Override // apirepository.SdkCallback
                public void onSdkVpnResponse(@NotNull VpnModel vpnModel) {
                }

                @Override // apirepository.SdkCallback
                public void onSdkResponseInInputStream(@NotNull InputStream result) {
                }

                @Override // apirepository.SdkCallback
                public void onSdkResponseWithDns(@Nullable Object obj, @NotNull DnsInfoModel dnsInfoModel) {
                }

                @Override // apirepository.SdkCallback
                public void onSdkToken(@NotNull String token) {
                }

                @Override // apirepository.SdkCallback
                public void onSdkError(@NotNull Throwable t) {
                    // A failed first-stage request uses error code 1 when no stored config exists.
                    PSConfigRequest.this.fetchRemoteConfigFromCache(1);
                }

                @Override // apirepository.SdkCallback
                public void onSdkResponse(@Nullable Object obj) {
                    Unit unit;
                    try {
                        // A non-String result becomes null here, so the unit == null check below
                        // sends it to the cache fallback with code 2, the same as an empty string.
                        String str = obj instanceof String ? (String) obj : null;
                        if (str != null) {
                            PSConfigRequest request = PSConfigRequest.this;
                            if (str.length() > 0) {
                                // Replaces any earlier config in SessionData. A JSONException from
                                // malformed text is caught below and also ends in the cache
                                // fallback with code 2.
                                request.getPsData().config = ConfigParser.parseConfig(new JSONObject(str), builder);
                                ConfigModel configModel = request.getPsData().config;
                                SharedPreferences.Editor editor = PrefsHolder.prefEditor;
                                // Persisting here means the stored copy holds this first-stage
                                // config before the second stage starts. The merged main config is
                                // not written back, so later cache reads see only the first-stage
                                // values.
                                editor.putString(PrefKey.PS_KEY_REMOTE_CONFIG.name(), new Gson().toJson(configModel));
                                SharedPreferences.Editor editor2 = PrefsHolder.prefEditor;
                                // commit() blocks until the write finishes and returns whether it
                                // succeeded. That result is not checked.
                                editor2.commit();
                                // Without a main config URL, the first-stage config is delivered
                                // as it is.
                                if (!StringExtKt.isEmptyOrNull(request.getPsData().config.getMain_config_url())) {
                                    PSApiRepository psApiRepository = request.getPsApiRepository();
                                    String mainConfigUrl = request.getPsData().config.getMain_config_url();
                                    SdkCallback mainConfigCallback = new SdkCallback() {
                                        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                                            throw (T) thrown;
                                        }

                                        @Override // apirepository.SdkCallback
                                        public void onSdkCategory(@NotNull ArrayList<CategoryModel> categories) {
                                        }

                                        @Override // apirepository.SdkCallback
                                        public void onSdkVpnResponse(@NotNull VpnModel vpnModel) {
                                        }

                                        @Override // apirepository.SdkCallback
                                        public void onSdkResponseInInputStream(@NotNull InputStream result) {
                                        }

                                        @Override // apirepository.SdkCallback
                                        public void onSdkResponseWithDns(@Nullable Object obj, @NotNull DnsInfoModel dnsInfoModel) {
                                        }

                                        @Override // apirepository.SdkCallback
                                        public void onSdkToken(@NotNull String token) {
                                        }

                                        @Override // apirepository.SdkCallback
                                        public void onSdkError(@NotNull Throwable t) {
                                            // A failed main config request falls back to the
                                            // stored copy written above, which is the first-stage
                                            // config.
                                            PSConfigRequest.this.fetchRemoteConfigFromCache(1);
                                        }

                                        @Override // apirepository.SdkCallback
                                        public void onSdkResponse(@Nullable Object obj2) {
                                            Unit unit2;
                                            try {
                                                String str3 = obj2 instanceof String ? (String) obj2 : null;
                                                if (str3 != null) {
                                                    PSConfigRequest request3 = PSConfigRequest.this;
                                                    // The main config payload is Base64-encoded four times over
                                                    for (int round = 1; round < 5; round++) {
                                                        // Each pass decodes the previous pass's output with
                                                        // default flags. Invalid Base64 throws
                                                        // IllegalArgumentException, which reaches the catch
                                                        // below and is rethrown rather than sent to the
                                                        // cache fallback.
                                                        byte[] decoded = Base64.decode(str3, 0);
                                                        Charset utf8 = StandardCharsets.UTF_8;
                                                        str3 = new String(decoded, utf8);
                                                    }
                                                    // An empty decoded string skips the merge, but the
                                                    // first-stage config is still delivered through
                                                    // sendConfigToApp().
                                                    if (str3.length() > 0) {
                                                        request3.getPsData().config = ConfigParser.parseMainConfig(new JSONObject(str3), request3.getPsData().config, builder);
                                                    }
                                                    request3.sendConfigToApp();
                                                    unit2 = Unit.INSTANCE;
                                                } else {
                                                    unit2 = null;
                                                }
                                                // A non-String response delivers the first-stage
                                                // config unchanged.
                                                if (unit2 == null) {
                                                    PSConfigRequest.this.sendConfigToApp();
                                                }
                                            } catch (Throwable th) {
                                                // Rethrows the original throwable unchecked. This
                                                // includes a JSONException from parseMainConfig,
                                                // because this stage has no cache fallback for parse
                                                // errors.
                                                throw sneakyThrow(th);
                                            }
                                        }
                                    };
                                    // The second request runs as a coroutine in the repository's
                                    // scope with the callback above. Launching returns at once, so
                                    // the first callback finishes before the main config arrives.
                                    BuildersKt.launch(psApiRepository.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                            (scope, continuation) -> new CodeModeConfigCoroutine(psApiRepository, mainConfigUrl, mainConfigCallback).run(continuation));
                                } else {
                                    request.sendConfigToApp();
                                }
                            } else {
                                // An empty first-stage body uses error code 2.
                                request.fetchRemoteConfigFromCache(2);
                            }
                            unit = Unit.INSTANCE;
                        } else {
                            unit = null;
                        }
                        if (unit == null) {
                            PSConfigRequest.this.fetchRemoteConfigFromCache(2);
                        }
                    } catch (JSONException e) {
                        PSConfigRequest.this.fetchRemoteConfigFromCache(2);
                    } catch (Throwable th) {
                        throw sneakyThrow(th);
                    }
                }
            }, configUrl);
        } else {
            // With no config URL, nothing is fetched and the error listener, if set, receives code
            // 6.
            Function1<? super PSError, Unit> function1 = this.hErrorListener;
            if (function1 != null) {
                function1.invoke(new PSError(new IllegalStateException("Do not forget to pass required credential"), 6));
            }
        }
    }

    /**
     * Each failure path calls this with its own code: 1 for request errors and 2 for empty,
     * non-String or unparseable first-stage responses. When a stored config exists, the code is
     * dropped and the caller receives that config through the normal response path instead of an
     * error.
     */
    final void fetchRemoteConfigFromCache(int errorCode) {
        if (PrefsHolder.hasCachedConfig()) {
            getPsData().config = PrefsHolder.getCachedConfig();
            sendConfigToApp();
            return;
        }
        Function1<? super PSError, Unit> function1 = this.hErrorListener;
        if (function1 != null) {
            function1.invoke(new PSError(new IllegalStateException("Something went wrong"), errorCode));
        }
    }

    /**
     * Analytics setup runs only when the tracker has an application context, but the config
     * listener is invoked in either case. Countly and App Center keys come from the stored config,
     * not from SessionData, so values merged only by the main config stage do not affect them.
     */
    final void sendConfigToApp() {
        LoginTracker psCountlyEvent = getPsCountlyEvent();
        ConfigModel cachedConfig = PrefsHolder.getCachedConfig();
        if (psCountlyEvent.application != null) {
            // The isInitialized() check makes repeat calls skip setup. An empty key or server
            // leaves Countly uninitialized, and then the APP event below is not recorded there.
            if (!Countly.sharedInstance().isInitialized() && cachedConfig.getAnalyt_key().length() > 0 && cachedConfig.getAnalyt_server().length() > 0) {
                CountlyConfig countlyConfig = new CountlyConfig(psCountlyEvent.application, cachedConfig.getAnalyt_key(), cachedConfig.getAnalyt_server());
                countlyConfig.setRequiresConsent(true);
                countlyConfig.setViewTracking(true);
                countlyConfig.setHttpPostForced(true);
                countlyConfig.setTrackOrientationChanges(true);
                countlyConfig.setRecordAppStartTime(true);
                countlyConfig.enableCrashReporting();
                countlyConfig.setRecordAllThreadsWithCrash();
                Countly.sharedInstance().init(countlyConfig);
                String[] strArr = {"sessions", "events", "views", "clicks", "location", "crashes", "attribution", "users", "push", "star-rating", "apm", "feedback", "remote-config"};
                Countly.sharedInstance().sessions();
                Countly.sharedInstance().events();
                Countly.sharedInstance().crashes();
                Countly.sharedInstance().crashes().addCrashBreadcrumb(new String());
                // Because setRequiresConsent(true) is set above, the listed features stay without
                // consent unless the tracker reports user consent here.
                if (psCountlyEvent.userConsent) {
                    Countly.sharedInstance().consent().giveConsent(strArr);
                }
                Countly.applicationOnCreate();
            }
            // The analyticsEnabled flag keeps App Center from being started twice. It also gates
            // the trackEvent call below.
            if (!psCountlyEvent.analyticsEnabled && cachedConfig.getAppcenter().length() > 0) {
                psCountlyEvent.analyticsEnabled = true;
                AppCenter.start(psCountlyEvent.application, cachedConfig.getAppcenter(), Analytics.class, Crashes.class);
            }
            // Fills the tracker's package, version and label fields from the PackageManager. A
            // NameNotFoundException blanks only the package name and app name.
            try {
                Context context = psCountlyEvent.application;
                String packageName = context.getPackageName();
                psCountlyEvent.packageName = packageName;
                Context context2 = psCountlyEvent.application;
                PackageManager packageManager = context2.getPackageManager();
                if (packageManager != null) {
                    String packageName2 = psCountlyEvent.packageName;
                    String versionName = PackageUtilsKt.getPackageInfoCompat(packageManager, packageName2).versionName;
                    psCountlyEvent.versionName = versionName;
                    psCountlyEvent.versionCode = String.valueOf(PackageUtilsKt.getVersionCodeCompat(packageManager, psCountlyEvent.packageName));
                    psCountlyEvent.appName = packageManager.getApplicationLabel(PackageUtilsKt.getAppInfo(packageManager, psCountlyEvent.packageName)).toString();
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                psCountlyEvent.packageName = "";
                psCountlyEvent.appName = "";
            }
            // The same APP event name and parameter map go to each analytics backend that is
            // active.
            String name = EventType.APP.name();
            HashMap hashMap = new HashMap();
            psCountlyEvent.putDeviceParams(hashMap);
            if (Countly.sharedInstance().isInitialized()) {
                Countly.sharedInstance().events().recordEvent(name, hashMap);
            }
            if (psCountlyEvent.analyticsEnabled) {
                Analytics.trackEvent(name, hashMap);
            }
        }
        // Delivers SessionData's config. After a main config stage, it includes the merged values.
        Function1<? super ConfigModel, Unit> function1 = this.hConfigListener;
        if (function1 != null) {
            function1.invoke(getPsData().config);
        }
    }

    @Override // org.koin.core.component.KoinComponent
    @NotNull
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
