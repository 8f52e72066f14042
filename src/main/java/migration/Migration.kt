package migration

/**
 * Creates a migration with the given [startVersion] and [endVersion].
 *
 * @param startVersion The start version of the database.
 * @param endVersion The end version of the database after this migration is applied.
 * @param migrate The callback to apply the migration.
 */
inline fun createMigration(
    startVersion: Int,
    endVersion: Int,
    noinline migrate: (androidx.sqlite.db.SupportSQLiteDatabase) -> Unit
): androidx.room.migration.Migration = CallbackMigration(startVersion, endVersion, migrate)
