/*
 * Each function resolves an instance of T by its class, passing null for the other two arguments,
 * and hands it to set on the receiver.
 */
package app.util

import bp.k_2
import ls.a_2

inline fun <reified T : Any> k_2<T>.inject() {
    set(
        qs.b_2.a.a().get()
            .I().h()
            .o<T>(T::class, null, null)
    )
}

inline fun <reified T : Any> k_2<T>.injectFromScope(scope: a_2) {
    set(scope.o<T>(T::class, null, null))
}

inline fun <reified T : Any> k_2<T>.injectFromKoin(koin: yr.a_2) {
    set(koin.I().h().o<T>(T::class, null, null))
}
