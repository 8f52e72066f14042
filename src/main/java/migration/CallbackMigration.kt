package migration

class CallbackMigration constructor(
    startVersion: Int,
    endVersion: Int,
    val migrateCallback: (e5.e_2) -> Unit
) : c_2(
    startVersion,
    endVersion
) {
    /**
     * Runs the callback with db; anything it throws propagates unchanged.
     */
    override fun a(
        db: e5.e_2
    ) {
        migrateCallback(db)
    }
}
