/*
 * Removes one pair of surrounding double quotes and leaves other strings as they are.
 */
package app.util

fun String.unquote(): String = when {
    // A lone quote is returned unchanged; "\"ab\"" becomes ab.
    length > 1
    && first() == '"'
    && last() == '"' -> substring(1, lastIndex)
    else -> this
}
