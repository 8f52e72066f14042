package app.extensions

import java.util.Locale

/**
 * Null-safe text helpers for the screens: a missing value shows as empty text.
 */
object StringUtils {
    /**
     * Null and "" both count as empty.
     */
    @JvmStatic
    fun isEmpty(value: CharSequence?): Boolean = value.isNullOrEmpty()

    @JvmStatic
    fun isNullOrEmpty(value: CharSequence?): Boolean = value.isNullOrEmpty()

    @JvmStatic
    fun isEmptyText(value: CharSequence?): Boolean = value.isNullOrEmpty()

    /**
     * Unlike the empty checks, text of only whitespace also counts.
     */
    @JvmStatic
    fun isBlankText(value: CharSequence?): Boolean = value.isNullOrBlank()

    @JvmStatic
    fun orEmpty(value: String?): String = value ?: ""

    @JvmStatic
    fun nullSafe(value: String?): String = value ?: ""

    @JvmStatic
    fun nonNull(value: String?): String = value ?: ""

    @JvmStatic
    fun safeText(value: String?): String = value ?: ""

    @JvmStatic
    fun toDisplayText(value: String?): String = value ?: ""

    @JvmStatic
    fun toCategoryText(value: String?): String = value ?: ""

    /**
     * value must not be null: a Java caller passing null gets an exception from Kotlin's parameter
     * check.
     */
    @JvmStatic
    fun defaultString(value: String): String = value

    /**
     * The text as given, "" for null.
     */
    @JvmStatic
    fun formatDuration(value: String?): String = value ?: ""

    /** A numeric rating with one decimal; any other text as it is. */
    @JvmStatic
    fun formatRating(value: String?): String =
        value?.toDoubleOrNull()?.let { String.format(Locale.US, "%.1f", it) } ?: (value ?: "")
}
