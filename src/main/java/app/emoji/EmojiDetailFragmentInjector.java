/*
 * Declares the one call the component uses to inject an EmojiDetailFragment.
 */
package app.emoji;

import com.app.clivi.ui.home.emojistore.EmojiDetailFragment;

public interface EmojiDetailFragmentInjector {
    void inject(EmojiDetailFragment emojiDetailFragment);
}
