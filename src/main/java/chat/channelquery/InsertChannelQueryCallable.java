/*
 * Inserts or replaces one HashCodes row inside a transaction and returns Unit for the coroutine
 * caller.
 */
package chat.channelquery;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertChannelQueryCallable implements Callable {
    public final ChannelQueryDaoImpl dao;
    public final HashCodes entity;

    public InsertChannelQueryCallable(ChannelQueryDaoImpl channelQueryDaoImpl, HashCodes hashCodes) {
        this.dao = channelQueryDaoImpl;
        this.entity = hashCodes;
    }

    @Override
    public final Object call() {
        this.dao.database.beginTransaction();
        try {
            this.dao.insertAdapter.insert(this.entity);
            // If insert throws, this line is skipped and endTransaction rolls the write back.
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
