/*
 * Declares the one call the component uses to inject an EmojiListFragment.
 */
package app.emoji;

import com.app.clivi.ui.home.emojistore.EmojiListFragment;

public interface EmojiListFragmentInjector {
    void inject(EmojiListFragment emojiListFragment);
}
