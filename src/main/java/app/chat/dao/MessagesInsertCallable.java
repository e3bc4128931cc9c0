/*
 * Inserts the stored list through the dao's messageDao insertion adapter inside one transaction
 * and returns Kotlin Unit. insertMessagesBatch passes an instance to CoroutinesRoom.execute.
 */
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
        dao.database.beginTransaction();
        try {
            dao.messageDao.insert(list);
            dao.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            // If setTransactionSuccessful was never reached, for example because insert threw,
            // none of the list's rows are kept.
            dao.database.endTransaction();
        }
    }
}
