/*
 * Runs the dao's pooled pairDao statement with two string parameters inside a transaction and
 * returns Kotlin Unit. deleteMessagePair creates an instance and passes it to
 * CoroutinesRoom.execute.
 */
package app.chat.dao;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageIdPairDeleteCallable implements Callable {
    public final String cid;
    
    public final String id;
    
    public final MessageDaoImpl dao;
    
    // deleteMessagePair passes its id and parentId here in that order. So cid holds the message id
    // and binds to parameter 1, and id holds the parent id and binds to parameter 2.
    public MessageIdPairDeleteCallable(MessageDaoImpl dao, String cid, String id) {
        super();
        this.dao = dao;
        this.cid = cid;
        this.id = id;
    }
    
    @java.lang.Override()
    public java.lang.Object call() {
        final androidx.sqlite.db.SupportSQLiteStatement _stmt =
        dao.pairDao.acquire();
        int _argIndex = 1;
        if (cid == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, cid);
        }
        _argIndex = 2;
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }
        dao.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
            // The statement is released after endTransaction, so it goes back to pairDao whether
            // the update commits or throws.
            dao.pairDao.release(_stmt);
        }
    }
}
