package app.chat.dao;

import java.util.Date;
import java.util.concurrent.Callable;

import time.DateConverter;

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
        final r3.e_2 _stmt =
        dao.dateDao.a();
        int _argIndex = 1;
        if (cid == null) {
            _stmt.B0(_argIndex);
        } else {
            _stmt.f0(_argIndex, cid);
        }
        _argIndex = 2;
        dao.dateConverter.getClass();
        final Long _tmp = DateConverter.toTimestamp(date);
        if (_tmp == null) {
            _stmt.B0(_argIndex);
        } else {
            _stmt.o0(_argIndex, _tmp);
        }
        dao.database.c();
        try {
            _stmt.u();
            dao.database.p();
            return rv.l_2.a;
        } finally {
            // The transaction is ended before the statement is handed back to dateDao. This
            // happens on both success and failure paths.
            dao.database.l();
            dao.dateDao.c(_stmt);
        }
    }
}
