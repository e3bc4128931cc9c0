/*
 * Runs the dao's pooled clear statement inside a transaction and returns Kotlin Unit. clearAll
 * passes an instance to CoroutinesRoom.execute, which invokes call().
 */
package app.chat.dao;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ClearMessagesCallable implements Callable {
    public final MessageDaoImpl dao;
    
    public ClearMessagesCallable(MessageDaoImpl dao) {
        super();
        this.dao = dao;
    }
    
    @java.lang.Override()
    public java.lang.Object call() {
        final androidx.sqlite.db.SupportSQLiteStatement _stmt =
        dao.clearDao.acquire();
        dao.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
            // The statement is released after endTransaction, so it goes back to clearDao whether
            // the update commits or throws.
            dao.clearDao.release(_stmt);
        }
    }
}
