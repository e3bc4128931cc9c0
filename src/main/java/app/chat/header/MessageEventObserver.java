package app.chat.header;

import androidx.lifecycle.b1_2;

import io.getstream.chat.android.client.models.Message;
import rv.d_2;

/**
 * Mirrors the active thread into both view models so the header and the input always point at the
 * same parent message.
 */
public final class MessageEventObserver implements androidx.lifecycle.h0_2 {
    public final d_2 messageInputViewModelLazy;
    public final d_2 messageListHeaderViewModelLazy;

    public MessageEventObserver(final b1_2 messageListHeaderViewModelLazy, final b1_2 messageInputViewModelLazy) {
        this.messageListHeaderViewModelLazy = messageListHeaderViewModelLazy;
        this.messageInputViewModelLazy = messageInputViewModelLazy;
    }

    @Override
    public final void a(final Object value) {
        zc.s_2.e_2 mode = (zc.s_2.e_2) value;
        if (mode instanceof zc.s_2.e_2.b_2) {
            MessageListHeaderViewModel headerViewModel =
                    (MessageListHeaderViewModel) this.messageListHeaderViewModelLazy.getValue();
            zc.s_2.e_2.b_2 threadMode = (zc.s_2.e_2.b_2) mode;
            Message message = threadMode.a;
            headerViewModel.activeThread.k(message);
            yc.e_2 inputViewModel = (yc.e_2) this.messageInputViewModelLazy.getValue();
            Message parentMessage = threadMode.a;
            inputViewModel.o.k(parentMessage);
        } else if (ew.m_2.a(mode, zc.s_2.e_2.a_2.a)) {
            ((MessageListHeaderViewModel) this.messageListHeaderViewModelLazy.getValue()).activeThread.k(null);
            ((yc.e_2) this.messageInputViewModelLazy.getValue()).o.k(null);
        }
    }
}
