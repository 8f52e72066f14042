package app.util

import kotlin.reflect.KClass

@JvmField
val nameCache: MutableMap<KClass<*>, String> = qs.b_2.a.h()

/**
 * A miss falls through to loadName, which stores the name for later lookups.
 */
fun KClass<*>.nameOf(): String =
    nameCache.getOrElse(this) { loadName() }

fun KClass<*>.loadName(): String =
    qs.b_2.a.f(this).also { name ->
        nameCache[this] = name
    }
