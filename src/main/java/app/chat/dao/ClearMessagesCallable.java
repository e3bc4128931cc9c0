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
        final r3.e_2 _stmt =
        dao.clearDao.a();
        dao.database.c();
        try {
            _stmt.u();
            dao.database.p();
            return rv.l_2.a;
        } finally {
            dao.database.l();
            dao.clearDao.c(_stmt);
        }
    }
}
