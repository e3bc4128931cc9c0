// Stand-in for room-ktx's CoroutinesRoom (androidx.room:room-ktx is not served here; room-runtime is):
// runs a DAO's Callable off the caller's thread, on the database's query or transaction executor,
// and resumes the suspended caller with its result. The callables open their own transactions.
package androidx.room

import android.os.CancellationSignal
import java.util.concurrent.Callable
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

class CoroutinesRoom private constructor() {
    companion object {
        @JvmStatic
        suspend fun <R> execute(db: RoomDatabase, inTransaction: Boolean, callable: Callable<R>): R {
            if (db.isOpen && db.inTransaction()) return callable.call()
            // Unlike room-ktx, this ignores any transaction dispatcher in the coroutine context;
            // only the check above runs in line.
            val executor = if (inTransaction) db.transactionExecutor else db.queryExecutor
            return withContext(executor.asCoroutineDispatcher()) { callable.call() }
        }

        @JvmStatic
        suspend fun <R> execute(
            db: RoomDatabase,
            inTransaction: Boolean,
            cancellationSignal: CancellationSignal,
            callable: Callable<R>,
        ): R = try {
            execute(db, inTransaction, callable)
        } catch (e: kotlinx.coroutines.CancellationException) {
            cancellationSignal.cancel()
            throw e
        }
    }
}
