/*
 * Adapts a context-available callback to resume a suspended coroutine with the block's result,
 * passing any exception the block throws as a failure.
 */
package app.context

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import kotlin.coroutines.Continuation

internal class ContextAvailableListener<R>(
    private val continuation: Continuation<R>,
    private val block: (Context) -> R
) : OnContextAvailableListener {

    override fun onContextAvailable(context: Context) {
        continuation.resumeWith(
            runCatching { block(context) }
        )
    }
}
