/*
 * Clears all cached channel queries inside a transaction, using the DAO's shared delete statement,
 * and returns Unit for the coroutine caller.
 */
package chat.channelquery;

import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class DeleteAllChannelQueriesCallable implements Callable {
    public final ChannelQueryDaoImpl dao;

    public DeleteAllChannelQueriesCallable(ChannelQueryDaoImpl channelQueryDaoImpl) {
        this.dao = channelQueryDaoImpl;
    }

    @Override
    public final Object call() {
        // The statement is acquired before the transaction opens and released in the finally
        // block, so it goes back to the pool even if execute throws.
        SupportSQLiteStatement statement = this.dao.deleteAdapter.acquire();
        this.dao.database.beginTransaction();
        try {
            statement.execute();
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
            this.dao.deleteAdapter.release(statement);
        }
    }
}
