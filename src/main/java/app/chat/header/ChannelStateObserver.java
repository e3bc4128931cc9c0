/*
 * Observer with two roles chosen by kind. Kind 0 feeds a list of typing users into a message
 * header's subtitle. Any other kind forwards each non-null value to its target through j.
 */
package app.chat.header;

import com.app.clivi.ui.widget.MessageListHeaderView;

import java.util.List;

public final class ChannelStateObserver implements androidx.lifecycle.h0_2 {
    public final int kind;
    public final Object target;

    public ChannelStateObserver(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(final Object value) {
        switch (this.kind) {
            case 0: {
                MessageListHeaderView view = (MessageListHeaderView) this.target;
                List typingUsers = (List) value;
                // Only the typing list is supplied; every other argument is passed as a fixed
                // value.
                MessageListHeaderView.updateSubtitle(view, false, false, null, null, null, typingUsers, 0, 383);
                return;
            }
            default: {
                androidx.lifecycle.g0_2 liveData = (zc.a_2) this.target;
                xc.a_2 wrapper = (xc.a_2) value;
                // Null values are ignored rather than forwarded.
                if (wrapper != null) {
                    liveData.j(wrapper);
                }
                return;
            }
        }
    }
}
