/*
 * Forwards a click on an emoji row to the adapter's action listener as a play request, carrying
 * that row's EmojiData.
 */
package app.emoji;

import android.view.View;

import com.app.clivi.data.models.response.emoji.EmojiData;

public final class EmojiItemClickListener implements View.OnClickListener {
    public final EmojiData item;
    public final EmojiAdapter owner;

    public EmojiItemClickListener(EmojiAdapter emojiAdapter, int i, EmojiData emojiData) {
        this.owner = emojiAdapter;
        this.item = emojiData;
    }

    @Override
    public final void onClick(View view) {
        EmojiAdapter emojiAdapter = this.owner;
        EmojiData emojiData = this.item;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emojiAdapter, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emojiData, "$item");
        // The listener is read at click time, so the click goes to whatever listener the adapter
        // holds then. With no listener, the click does nothing.
        EmojiAdapter.EmojiActionListener emojiActionListener = emojiAdapter.listener;
        if (emojiActionListener != null) {
            emojiActionListener.onEmojiPlayClicked(emojiData);
        }
    }
}
