// Stand-in for the Stream chat SDK 5.x (not served by any registry): a listener for the chat socket's
// events.
package listeners;

import models.ChatEvent;

public interface ChatEventListener {
    void onEvent(ChatEvent event);
}
