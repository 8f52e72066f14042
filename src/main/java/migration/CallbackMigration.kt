package migration

class CallbackMigration constructor(
    startVersion: Int,
    endVersion: Int,
    val migrateCallback: (androidx.sqlite.db.SupportSQLiteDatabase) -> Unit
) : c_2(
    startVersion,
    endVersion
) {
    /**
     * Runs the callback with db; anything it throws propagates unchanged.
     */
    override fun a(
        db: androidx.sqlite.db.SupportSQLiteDatabase
    ) {
        migrateCallback(db)
    }
}
