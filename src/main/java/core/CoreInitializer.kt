package core

import android.content.Context
import app.player.AppLogger
import io.reactivex.rxjava3.exceptions.UndeliverableException
import io.reactivex.rxjava3.plugins.RxJavaPlugins

/** What the app sets up first, before its preferences and services. */
object CoreInitializer {
    /**
     * RxJava hands errors that arrive after a screen disposed its subscription (a fade, a tick or
     * a countdown of a closed screen) to this handler, which logs them; others still end the app.
     */
    fun initialize(context: Context) {
        RxJavaPlugins.setErrorHandler { error ->
            if (error is UndeliverableException) AppLogger.logWithTag("CoreInitializer", error.cause.toString())
            else Thread.currentThread().let { it.uncaughtExceptionHandler?.uncaughtException(it, error) }
        }
    }
}
