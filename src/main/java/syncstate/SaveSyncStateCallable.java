/*
 * Writes one SyncState through the DAO's insert adapter inside a transaction and returns Unit.
 */
package syncstate;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class SaveSyncStateCallable implements Callable {
    public final SyncStateDaoImpl dao;
    public final SyncState syncState;

    public SaveSyncStateCallable(SyncStateDaoImpl dao, SyncState syncState) {
        this.dao = dao;
        this.syncState = syncState;
    }

    @Override
    public final Object call() {
        dao.database.beginTransaction();
        try {
            dao.insertAdapter.insert(syncState);
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
            // write back.
            dao.database.endTransaction();
        }
    }
}
