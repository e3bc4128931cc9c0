/*
 * The contract the generated component is cast to when injecting the channel list fragment.
 */
package app.chat.header;

import com.app.clivi.ui.chat.ChannelListFragment;

public interface ChannelListFragmentInjector {
    void injectChannelListFragment(ChannelListFragment fragment);
}
