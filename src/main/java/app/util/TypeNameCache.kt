/*
 * Stores one name per d_2 key so it is computed only once.
 */
package app.util

import bp.d_2

@JvmField
val nameCache: MutableMap<d_2<*>, String> = qs.b_2.a.h()

/**
 * getOrElse does not store the value, so loadName writes it to the cache.
 */
fun d_2<*>.nameOf(): String =
    nameCache.getOrElse(this) { loadName() }

fun d_2<*>.loadName(): String =
    qs.b_2.a.f(this).also { name ->
        nameCache[this] = name
    }
