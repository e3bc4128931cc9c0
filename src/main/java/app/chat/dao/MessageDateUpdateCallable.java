/*
 * Runs the dao's pooled dateDao statement for deleteMessagesBefore. call() binds a channel id and
 * a cutoff timestamp, executes the statement in a transaction and returns Kotlin Unit. The date is
 * converted by the static DateConverter.toTimestamp, and a null result binds SQL NULL.
 */
package app.chat.dao;

import java.util.Date;
import java.util.concurrent.Callable;

import eh.DateConverter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDateUpdateCallable implements Callable {
    public final String cid;
    
    public final Date date;
    
    public final MessageDaoImpl dao;
    
    public MessageDateUpdateCallable(MessageDaoImpl dao, String cid, Date date) {
        super();
        this.dao = dao;
        this.cid = cid;
        this.date = date;
    }
    
    @java.lang.Override()
    public java.lang.Object call() {
        final androidx.sqlite.db.SupportSQLiteStatement _stmt =
        dao.dateDao.acquire();
        // cid fills parameter 1 and the timestamp fills parameter 2. A null cid binds NULL.
        int _argIndex = 1;
        if (cid == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, cid);
        }
        _argIndex = 2;
        dao.dateConverter.getClass();
        final Long _tmp = DateConverter.toTimestamp(date);
        if (_tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, _tmp);
        }
        dao.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
            // The statement is released after endTransaction, so it goes back to dateDao whether
            // the update commits or throws.
            dao.dateDao.release(_stmt);
        }
    }
}
