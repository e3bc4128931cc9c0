/*
 * Implements three unrelated single-method interfaces. b decides whether to break before message,
 * apply reports whether a Cursor has rows, and d returns a fixed integer.
 */
package messagelist;

import android.database.Cursor;

import app.coroutines.SharedUtils;

import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.ui.message.list.MessageListView;

import kotlin.jvm.internal.Intrinsics;

public final class MessageGapChecker implements ChatViewModel.DateSeparatorHandler, od.r.a_2, oh.a_2, MessageListView.g_2 {
    @Override
    public final boolean b(Message previousMessage, Message message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // A message with no predecessor always gets the break.
        if (previousMessage == null) {
            return true;
        }
        // more than four hours apart
        return SharedUtils.getCreatedAtOrLocal(message).getTime() - SharedUtils.getCreatedAtOrLocal(previousMessage).getTime() > 14400000;
    }

    @Override
    public final Object apply(Object obj) {
        ed.b_2 constant = od.r.D;
        // Any row count above zero gives true; an empty cursor gives false.
        return Boolean.valueOf(((Cursor) obj).getCount() > 0);
    }

    @Override
    public final Object d(oh.g_2 argument) {
        Object value = cl.l_2.c;
        return 403;
    }
}
