/*
 * Null-aware column reads for Cursor. Each extension checks isNull at the given index first and
 * returns null for an SQL NULL. Otherwise it delegates to the matching typed getter, so a stored
 * value and a missing one stay distinct.
 */
package app.db.cursor

import android.database.Cursor

fun Cursor.getStringOrNull(idx: Int): String? = if (this.isNull(idx)) null else this.getString(idx)
fun Cursor.getIntOrNull(idx: Int): Int? = if (this.isNull(idx)) null else this.getInt(idx)
fun Cursor.getLongOrNull(idx: Int): Long? = if (this.isNull(idx)) null else this.getLong(idx)
fun Cursor.getShortOrNull(idx: Int): Short? = if (this.isNull(idx)) null else this.getShort(idx)
fun Cursor.getFloatOrNull(idx: Int): Float? = if (this.isNull(idx)) null else this.getFloat(idx)
fun Cursor.getDoubleOrNull(idx: Int): Double? = if (this.isNull(idx)) null else this.getDouble(idx)
fun Cursor.getBlobOrNull(idx: Int): ByteArray? = if (this.isNull(idx)) null else this.getBlob(idx)
