package app.util

import kotlin.reflect.KMutableProperty0
import org.koin.core.scope.Scope

inline fun <reified T : Any> KMutableProperty0<T>.inject() {
    set(
        qs.b_2.a.a().get()
            .I().h()
            .o<T>(T::class, null, null)
    )
}

/**
 * Looks up T by class, passing null for both remaining arguments.
 */
inline fun <reified T : Any> KMutableProperty0<T>.injectFromScope(scope: Scope) {
    set(scope.o<T>(T::class, null, null))
}

inline fun <reified T : Any> KMutableProperty0<T>.injectFromKoin(koin: org.koin.core.Koin) {
    set(koin.I().h().o<T>(T::class, null, null))
}
