package syncstate;

import java.util.concurrent.Callable;

import rv.Unit;

public final class ClearSyncStateCallable implements Callable {
    public final SyncStateDaoImpl dao;

    public ClearSyncStateCallable(SyncStateDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public final Object call() {
        // The statement is acquired before the transaction and handed back in finally, after l(),
        // even when u() throws.
        r3.e_2 statement = dao.deleteStatement.a();
        dao.database.c();
        try {
            statement.u();
            dao.database.p();
            return Unit.a;
        } finally {
            dao.database.l();
            dao.deleteStatement.c(statement);
        }
    }
}
