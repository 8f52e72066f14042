/*
 * Runs a block inside a SQLite transaction, exclusive by default, and marks it successful only if
 * the block returns normally; endTransaction runs regardless.
 */
package app.database

import android.database.sqlite.SQLiteDatabase

inline fun <T> SQLiteDatabase.runInTransaction(
    exclusive: Boolean = true,
    body: SQLiteDatabase.() -> T
): T = if (exclusive) {
    beginTransaction()
} else {
    beginTransactionNonExclusive()
}.let {
    try {
        body().also { setTransactionSuccessful() }
    } finally {
        endTransaction()
    }
}
