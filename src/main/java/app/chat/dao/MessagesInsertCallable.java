package app.chat.dao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MessagesInsertCallable implements Callable {
    public final List list;
    
    public final MessageDaoImpl dao;
    
    public MessagesInsertCallable(MessageDaoImpl dao, ArrayList list) {
        super();
        this.dao = dao;
        this.list = list;
    }
    
    @java.lang.Override()
    public java.lang.Object call() {
        dao.database.c();
        try {
            dao.messageDao.f(list);
            dao.database.p();
            return rv.l_2.a;
        } finally {
            dao.database.l();
        }
    }
}
