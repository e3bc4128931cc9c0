package app.chat.dao;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageIdPairDeleteCallable implements Callable {
    public final String cid;
    
    public final String id;
    
    public final MessageDaoImpl dao;
    
    public MessageIdPairDeleteCallable(MessageDaoImpl dao, String cid, String id) {
        super();
        this.dao = dao;
        this.cid = cid;
        this.id = id;
    }
    
    @java.lang.Override()
    public java.lang.Object call() {
        final r3.e_2 _stmt =
        dao.pairDao.a();
        int _argIndex = 1;
        if (cid == null) {
            _stmt.B0(_argIndex);
        } else {
            _stmt.f0(_argIndex, cid);
        }
        _argIndex = 2;
        if (id == null) {
            _stmt.B0(_argIndex);
        } else {
            _stmt.f0(_argIndex, id);
        }
        dao.database.c();
        try {
            _stmt.u();
            dao.database.p();
            return rv.l_2.a;
        } finally {
            dao.database.l();
            // The statement is returned to pairDao only after the transaction ends, even when
            // execution throws.
            dao.pairDao.c(_stmt);
        }
    }
}
