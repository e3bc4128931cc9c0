package app.chat.dao;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AttachmentsQueryFunction implements dw.l_2 {
    public final List list;
    
    public final MessageDaoImpl dao;
    
    public AttachmentsQueryFunction(MessageDaoImpl dao, ArrayList list) {
        super();
        this.dao = dao;
        this.list = list;
    }
    
    @java.lang.Override()
    public final java.lang.Object invoke(final java.lang.Object p1) {
        return MessageDao.DefaultImpls.insertReactionsList(dao, list, (vv.d_2) p1);
    }
}
