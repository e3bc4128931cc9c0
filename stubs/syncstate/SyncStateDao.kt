// Stand-in for the Stream chat SDK 5.x (not served by any registry): the DAO interface of its stored
// sync state, which SyncStateDaoImpl implements.
package syncstate

interface SyncStateDao {
    suspend fun saveSyncState(syncState: SyncState)

    suspend fun loadSyncState(userId: String): SyncState?

    suspend fun clearSyncState()
}
