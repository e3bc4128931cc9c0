/*
 * Deletes every sync state row inside one transaction using the DAO's shared delete statement,
 * returning Unit.
 */
package syncstate;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ClearSyncStateCallable implements Callable {
    public final SyncStateDaoImpl dao;

    public ClearSyncStateCallable(SyncStateDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public final Object call() {
        androidx.sqlite.db.SupportSQLiteStatement statement = dao.deleteStatement.acquire();
        dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
            // Release runs after endTransaction even on failure, so later clears can acquire the
            // shared statement again.
            dao.deleteStatement.release(statement);
        }
    }
}
