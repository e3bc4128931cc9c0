/*
 * Injects the chat activity once its context becomes available, and only the first time. The
 * injected flag is set before the call, so later context callbacks return without touching the
 * component. The component is cast to the chat injector and the activity to ChatActivity.
 */
package app.chat.header;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.app.clivi.ui.chat.ChatActivity;

public final class ChatActivityContextListener implements OnContextAvailableListener {
    public final BaseChatActivity activity;

    public ChatActivityContextListener(final BaseChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(final Context context) {
        BaseChatActivity activity = this.activity;
        if (!activity.injected) {
            activity.injected = true;
            ((ChatActivityInjector) activity.generatedComponent()).injectChatActivity((ChatActivity) activity);
        }
    }
}
