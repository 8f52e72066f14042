/*
 * Application subclass that, in onCreate, records itself and a server URL in companion fields,
 * then starts the app's SDKs, preferences, services and Koin dependency injection. The companion
 * accessors depend on onCreate having set those fields: before that point the non-null variants
 * throw a NullPointerException and the OrNull variants return null. Startup ends by reading the
 * saved language code and consent flag from AppPrefs and passing them to PurpleSDK.initialize.
 */
package com.cylalix.stream.utils

import android.app.Application
import android.content.Context
import androidx.annotation.Keep
import com.cylalix.stream.purplesdk.sdkcore.PurpleSDK
import com.cylalix.stream.purplesdk.sdkcore.PskoinmodulesKt.getPurpleSdkKoinModule
import com.gms.ads.vsdk.BluePlayer
import app.settings.PrefKeys
import core.CoreInitializer
import di.AppModules
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import app.player.AppPrefs
import services.ServiceInitializer
import zz.GaldanoConfig

@Keep
class MyApplication : Application() {

    companion object {
        /**
         * Set in onCreate and never cleared; instanceOrNull reads it under the companion's lock.
         */
        private var instance: MyApplication? = null
        /**
         * Holds the URL built in onCreate; null until then.
         */
        private var instanceUrl: String?=null
        private const val TAG = "MyApplication"

        @Synchronized
        fun instanceOrNull(): MyApplication? {
            return instance
        }

        @JvmStatic
        fun getAppContexts(): Context {
            return currentContext()
        }

        /** The application's context, once onCreate has run. */
        val context: Context get() = currentContext()

        /**
         * Returns the Application itself as its Context, or null before onCreate.
         */
        fun contextOrNull(): Context? {
            return instanceOrNull()
        }

        /**
         * Throws a NullPointerException if called before onCreate has stored the instance.
         */
        fun currentContext(): Context {
            return instanceOrNull()!!
        }

        fun currentUrl(): String {
            return instanceUrlOrNull()!!
        }

        @Synchronized
        fun instanceUrlOrNull(): String? {
            return instanceUrl
        }

        /**
         * Exposed to Java as a static method under the JVM name given here. Unlike currentUrl, it
         * rebuilds the same concatenation on every call and does not need onCreate to have run.
         */
        @JvmName(name = "fjaoiigjeusirgn")
        @JvmStatic
        @Keep
        fun serverUrl(): String {
            return GaldanoConfig.lp() + GaldanoConfig.main()
        }


        /**
         * Prefers the application context and falls back to the instance itself; both paths throw
         * if onCreate has not run.
         */
        fun resolvedContext(): Context {
            val appContext = if (instanceOrNull()!!.applicationContext != null) {
                instanceOrNull()!!.applicationContext
            } else {
                instanceOrNull()
            }
            return appContext!!
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Stored first so the companion accessors already work for the initializers called below.
        instance = this
        instanceUrl = GaldanoConfig.lp() + GaldanoConfig.main()

        BluePlayer(this, "purple")
        CoreInitializer.initialize(this)
        // Initialized before the AppPrefs reads at the end of onCreate.
        AppPrefs.init(applicationContext)

        ServiceInitializer.initialize(this) {
            // The completion result is not used
        }

        startKoin {

            androidContext(this@MyApplication)
            modules(getPurpleSdkKoinModule(), AppModules.appModule())

        }

        val appConfig = AppConfig()

        val languageCode = AppPrefs.getString(PrefKeys.KEY_CURRENT_LANGUAGE_CODE, AppConstants.DEFAULT_LANGUAGE_CODE)
        // A stored code with no match, such as "xx", leaves language null, and the call below then
        // falls back to English's "en".
        val language = AppConstants.Language.entries.find { it.languageCode == languageCode }
        // init is true only when AppConfig reports a non-production build, and analytics stays on
        // when no consent value has been saved.
        PurpleSDK.initialize(
            application = this,
            init = !appConfig.isProduction,
            language = language?.languageCode ?: AppConstants.Language.LANGUAGE_ENGLISH.languageCode,
            isAnalytics = AppPrefs.getBoolean(PrefKeys.KEY_USER_CONSENT, true)
        )
    }
}
