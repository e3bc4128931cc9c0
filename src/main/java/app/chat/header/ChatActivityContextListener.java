package app.chat.header;

import com.app.clivi.ui.chat.ChatActivity;

/**
 * Injects the activity the first time the callback fires; the flag blocks repeats.
 */
public final class ChatActivityContextListener implements c.b_2 {
    public final BaseChatActivity activity;

    public ChatActivityContextListener(final BaseChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        BaseChatActivity activity = this.activity;
        if (!activity.injected) {
            activity.injected = true;
            ((ChatActivityInjector) activity.K0()).injectChatActivity((ChatActivity) activity);
        }
    }
}
