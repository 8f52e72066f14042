package app.context

import android.content.Context
import androidx.activity.contextaware.ContextAware
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Awaits availability of a [Context] and then runs the supplied [onContextAvailable]. If the
 * context is already available, the block runs right away. If not, the implementation
 * registers a listener to get notified, and removes it again when the coroutine is cancelled.
 */
suspend fun <R> ContextAware.awaitContext(
    onContextAvailable: (Context) -> R
): R {
    // If a context is already available, the block runs synchronously and no listener is ever
    // registered.
    val context = peekAvailableContext()
    return if (context != null) {
        onContextAvailable(context)
    } else {
        suspendCancellableCoroutine {
            val listener = ContextAvailableListener(it, onContextAvailable)
            addOnContextAvailableListener(listener)
            // Removes the listener on cancellation so it stops holding the continuation and block.
            it.invokeOnCancellation { removeOnContextAvailableListener(listener) }
        }
    }
}
