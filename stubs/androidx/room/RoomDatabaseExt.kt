// Stand-in for room-ktx's RoomDatabase.withTransaction (androidx.room:room-ktx is not served here; room-runtime
// is): runs a suspending block in one transaction on the database's transaction executor. The DAO calls in the
// block see the open transaction and run in line (CoroutinesRoom.execute).
@file:JvmName("RoomDatabaseKt")

package androidx.room

import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

suspend fun <R> RoomDatabase.withTransaction(block: suspend () -> R): R {
    if (isOpen && inTransaction()) return block()
    // Room-ktx also holds one transaction thread for the whole block; this does not.
    return withContext(transactionExecutor.asCoroutineDispatcher()) {
        beginTransaction()
        try {
            block().also { setTransactionSuccessful() }
        } finally {
            endTransaction()
        }
    }
}
