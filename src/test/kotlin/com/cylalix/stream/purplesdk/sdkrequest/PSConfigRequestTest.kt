/*
 * Runs PSConfigRequest's builder against the local test server and checks what reaches onResponse
 * or onError, including the fallback to a cached config. setUp declares by hand the Koin
 * definitions the request resolves, plus the preferences and analytics, and all of this must come
 * before any fetch. fetch puts the first callback's value in a queue and idles the main looper
 * until a value arrives or 20 seconds pass, returning null on timeout. Expected values are read
 * from the same JSON files the server serves.
 */
package com.cylalix.stream.purplesdk.sdkrequest

import analytics.Analytics2
import android.content.Context
import android.os.Looper
import com.cylalix.stream.purplesdk.sdkcore.ApiServiceDefinition
import com.cylalix.stream.purplesdk.sdkcore.DefaultBindingProvider
import com.cylalix.stream.purplesdk.sdkcore.DefaultServiceProvider
import com.cylalix.stream.purplesdk.sdkcore.RemoteRepositoryDefinition
import com.cylalix.stream.purplesdk.sdkmodels.ConfigModel
import com.cylalix.stream.purplesdk.sdkmodels.PSError
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import prefs.PrefsHolder
import standin.StandInServer
import java.io.File
import java.nio.file.Paths
import java.util.concurrent.LinkedBlockingQueue

/** The config fetch (PurpleSDK.getConfigFromAPI's request) against the stand-in config server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PSConfigRequestTest {
    private val server = StandInServer(Paths.get("stubs/data"))
    private lateinit var base: String
    /**
     * Expected first-stage values, read from the file served for config/app.
     */
    private val first = JSONObject(File("stubs/data/config/app.json").readText())
    /**
     * Expected values from the second stage, which overrides some first-stage fields.
     */
    private val main = JSONObject(File("stubs/data/main_config/app.json").readText())

    @Before
    fun setUp() {
        // Port 0 picks a free port; the returned address keeps its trailing slash, so paths are
        // appended directly.
        base = server.start(0)
        // The definitions PSConfigRequest resolves, as the SDK's Koin module declares them.
        startKoin {
            modules(module {
                single { ApiServiceDefinition.INSTANCE(this, it) }
                single { RemoteRepositoryDefinition.INSTANCE(this, it) }
                single { DefaultServiceProvider.INSTANCE(this, it) }
                single { DefaultBindingProvider.INSTANCE(this, it) }
            })
        }
        // What PurpleSDK.initialize does before any request.
        val app = RuntimeEnvironment.getApplication()
        PrefsHolder.pref = app.getSharedPreferences("HS_PurpleSDK_Pref", Context.MODE_PRIVATE)
        PrefsHolder.editor = PrefsHolder.pref.edit()
        Analytics2().start(app, false, "en", true)
    }

    @After
    fun tearDown() {
        stopKoin()
        server.close()
    }

    /** What the request delivers: the ConfigModel or the PSError. */
    private fun fetch(url: String): Any? {
        val result = LinkedBlockingQueue<Any>()
        PSConfigRequest().ConfigRequestBuilder(url)
            .onResponse { result.add(it) }
            .onError { result.add(it) }
            .execute()
        // The answer comes on the main thread, which runs here while the test waits.
        val end = System.currentTimeMillis() + 20_000
        // Unlike the SdkTest helper, a timeout does not fail here: poll returns null and the cast
        // in the test fails instead.
        while (result.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return result.poll()
    }

    @Test
    fun configIsParsedWithItsMainConfigCachedAndDelivered() {
        val config = fetch(base + "config/app") as ConfigModel
        assertEquals(first.getString("legal_msg"), config.legal_msg)
        // The privacy link points back at the server's own privacy path.
        assertEquals(base + "privacy", config.web_privacy_policy)
        assertEquals(true, config.multi_profile)
        // laid over the first stage by the main_config_url answer (Base64 four times over)
        assertEquals(main.getString("version_name"), config.version_name)
        assertEquals(main.getString("version_message"), config.version_message)
        // A successful fetch stores the config in preferences, where getCachedConfig reads it
        // back.
        assertEquals(first.getString("legal_msg"), PrefsHolder.getCachedConfig().legal_msg)
    }

    @Test
    fun failedFetchWithNothingCachedEndsInOnErrorWithItsCode() {
        // A missing config path with nothing cached gives code 2; once the server is closed, the
        // connection itself fails and gives code 1.
        assertEquals(2, (fetch(base + "config/none") as PSError).errorCode)
        server.close()
        assertEquals(1, (fetch(base + "config/app") as PSError).errorCode)
    }

    @Test
    fun aBodyThatIsNotJsonEndsInOnErrorWithCode2() {
        // The privacy path answers with a body that is not JSON.
        assertEquals(2, (fetch(base + "privacy") as PSError).errorCode)
    }

    @Test
    fun cachedConfigIsDeliveredWhenTheServerFails() {
        // Fills the cache with a good fetch before the failing one.
        fetch(base + "config/app")
        // The failed fetch then delivers the cached config through onResponse, not onError.
        val config = fetch(base + "config/none") as ConfigModel
        assertEquals(first.getString("legal_msg"), config.legal_msg)
    }
}
