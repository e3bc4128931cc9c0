/*
 * Kotlin one-argument function that getMessagesFromIds passes to withTransaction. invoke receives
 * the transaction's continuation and calls the interface's default getMessagesFromIds with the dao
 * and the stored id list.
 */
package app.chat.dao;

import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MessagesQueryFunction implements kotlin.jvm.functions.Function1 {
    public final List list;
    
    public final MessageDaoImpl dao;
    
    public MessagesQueryFunction(MessageDaoImpl dao, List list) {
        super();
        this.dao = dao;
        this.list = list;
    }
    
    @java.lang.Override()
    public final java.lang.Object invoke(final java.lang.Object p1) {
        return MessageDao.DefaultImpls.getMessagesFromIds(dao, list, (kotlin.coroutines.Continuation) p1);
    }
}
