/*
 * Declares the one call the component uses to inject an EmojiStoreFragment.
 */
package app.emoji;

import com.app.clivi.ui.home.emojistore.EmojiStoreFragment;

public interface EmojiStoreFragmentInjector {
    void inject(EmojiStoreFragment emojiStoreFragment);
}
