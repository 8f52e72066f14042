/*
 * Wraps a lambda as a Room Migration between two versions; migrate hands the database straight to
 * that lambda.
 */
package migration

class CallbackMigration constructor(
    startVersion: Int,
    endVersion: Int,
    val migrateCallback: (androidx.sqlite.db.SupportSQLiteDatabase) -> Unit
) : androidx.room.migration.Migration(
    startVersion,
    endVersion
) {
    override fun migrate(
        db: androidx.sqlite.db.SupportSQLiteDatabase
    ) {
        migrateCallback(db)
    }
}
