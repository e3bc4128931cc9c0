/*
 * The contract the generated component is cast to when injecting a channel activity.
 */
package app.chat.header;

import com.app.clivi.ui.chat.ChannelActivity;

public interface ChannelActivityInjector {
    void injectChannelActivity(ChannelActivity activity);
}
