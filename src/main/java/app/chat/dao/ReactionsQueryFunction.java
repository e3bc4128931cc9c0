/*
 * Kotlin one-argument function that getMessagesByIds passes to withTransaction. invoke receives
 * the transaction's continuation and calls the interface's default getMessagesByIds with the dao
 * and the stored id list.
 */
package app.chat.dao;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReactionsQueryFunction implements kotlin.jvm.functions.Function1 {
    public final List list;
    
    public final MessageDaoImpl dao;
    
    public ReactionsQueryFunction(MessageDaoImpl dao, ArrayList list) {
        super();
        this.dao = dao;
        this.list = list;
    }
    
    @java.lang.Override()
    public final java.lang.Object invoke(final java.lang.Object p1) {
        return MessageDao.DefaultImpls.getMessagesByIds(dao, list, (kotlin.coroutines.Continuation) p1);
    }
}
