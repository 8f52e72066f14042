/*
 * Deletes the stored connection whose uid equals connectionId through the database's VOD DAO.
 */
package app.parse

class DeleteConnectionCoroutine(
    private val authData: PsAuthData,
    private val connectionId: Long
) {

    suspend operator fun invoke() {
        authData.database.apply { getVodDao().deleteByUid(connectionId) }
    }
}
