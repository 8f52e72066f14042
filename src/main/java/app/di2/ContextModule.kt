/*
 * Exposes the passed context's application context, or the passed context itself when that is
 * null.
 */
package app.di2

import android.content.Context

internal class ContextModule(appContext: Context) : LazyModule() {
  val context: Context = run {
    when (appContext.applicationContext != null) {
      true -> appContext.applicationContext
      else -> appContext
    }
  }
}
