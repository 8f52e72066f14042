package app.json.models

import org.json.JSONObject
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/**
 * The Kotlin forms the parse code calls of the helpers in StringExtKt and JsonExtKt: the
 * receiver forms, and isEmptyOrNull with what it tells the compiler.
 */

/** StringExtKt.toSafeString on the receiver: "" for null, empty or "null". */
@JvmName("toSafeStringOf")
fun Any?.toSafeString(): String = StringExtKt.toSafeString(this)

/** StringExtKt.isEmptyOrNull; false means value is a real text. */
@OptIn(ExperimentalContracts::class)
fun isEmptyOrNull(value: String?): Boolean {
    // After isEmptyOrNull(x) returns false, the compiler treats x as a non-null String, so callers
    // need no !! or ?. on it. A true result tells the compiler nothing.
    contract { returns(false) implies (value != null) }
    return StringExtKt.isEmptyOrNull(value)
}

/** JsonExtKt.getStringOrEmpty on the receiver: "" for a missing key or a null value. */
fun JSONObject.getStringOrEmpty(key: String): String = JsonExtKt.getStringOrEmpty(this, key)
