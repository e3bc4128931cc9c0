/*
 * The contract the generated component is cast to when injecting the chat activity.
 */
package app.chat.header;

import com.app.clivi.ui.chat.ChatActivity;

public interface ChatActivityInjector {
    void injectChatActivity(ChatActivity activity);
}
