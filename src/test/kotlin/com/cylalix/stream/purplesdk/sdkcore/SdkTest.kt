package com.cylalix.stream.purplesdk.sdkcore

import android.app.Application
import android.os.Looper
import app.welnotia.SessionData
import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase
import com.cylalix.stream.purplesdk.sdkmodels.PSError
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInServer
import java.nio.file.Paths
import java.util.concurrent.atomic.AtomicReference

/**
 * PurpleSDK started as the app starts it (its Koin module, then initialize), with the stand-in
 * panel (stubs/server) on a free port of this machine.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
abstract class SdkTest {
    protected val server = StandInServer(Paths.get("stubs/data"))
    /** The panel's address, as a user types it (no trailing "/"). */
    protected lateinit var panel: String
    protected val db: PSDatabase get() = GlobalContext.get().get()
    protected val session: SessionData get() = GlobalContext.get().get()
    protected val requests: List<String> get() = server.requests

    @Before
    fun startSdk() {
        panel = server.start(0).removeSuffix("/")
        val app = RuntimeEnvironment.getApplication()
        startKoin { androidContext(app); modules(getPurpleSdkKoinModule()) }
        PurpleSDK.initialize(app, false, "en", false)
    }

    @After
    fun stopSdk() {
        db.close()
        stopKoin()
        server.close()
    }

    /** The first answer a request reports (a success code, a model, or a PSError); the main looper runs meanwhile. */
    protected fun <T> answer(call: ((T) -> Unit) -> Unit): T {
        val box = AtomicReference<Any>()
        call { box.compareAndSet(null, it ?: Unit) }
        val end = System.currentTimeMillis() + 30_000
        while (box.get() == null) {
            check(System.currentTimeMillis() < end) { "no answer" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        @Suppress("UNCHECKED_CAST") return box.get() as T
    }

    /** The success code of a request built with onResponse/onError, or its error code as a PSError. */
    protected fun result(start: ((Int) -> Unit, (PSError) -> Unit) -> Unit): Any =
        answer<Any> { done -> start({ done(it) }, { done(it) }) }

    protected fun xstreamLogin(user: String, password: String, name: String) = result { ok, error ->
        PurpleSDK.xstreamLogin(panel).setUsername(user).setPassword(password).setPlaylistName(name)
            .onResponse(ok).onError(error).execute()
    }

    /** The rows a query finds, each column by name. */
    protected fun rows(sql: String, vararg args: Any?): List<Map<String, String?>> =
        db.openHelper.readableDatabase.query(sql, args).use { c ->
            generateSequence { if (c.moveToNext()) c.columnNames.associateWith { c.getString(c.getColumnIndexOrThrow(it)) } else null }.toList()
        }
}
