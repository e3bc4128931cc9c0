/*
 * One click handler serves two kinds of list row, chosen by the variant given to the constructor.
 * Variant 0 reads the adapter as an EmojiAdapter and the item as EmojiData; any other value reads
 * them as a PlayerTeamListAdapter and a PlayersItem. Adapter, position and item are captured when
 * the listener is built and read back on click.
 */
package app.emoji;

import android.view.View;

import com.app.clivi.data.models.response.emoji.EmojiData;
import com.app.clivi.data.models.response.tournament.PlayersItem;

import app.adapters.PlayerTeamListAdapter;
import app.media.BaseListAdapter;

public final class EmojiOrPlayerActionListener implements View.OnClickListener {
    public final BaseListAdapter adapter;
    public final Object item;
    public final int position;
    public final int variant;

    /**
     * The caller must match the variant to the adapter and item types; a mismatch shows up only on
     * click, as a ClassCastException.
     */
    public EmojiOrPlayerActionListener(BaseListAdapter baseListAdapter, int i, Object obj, int i2) {
        this.variant = i2;
        this.adapter = baseListAdapter;
        this.position = i;
        this.item = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.variant;
        Object obj = this.item;
        int i2 = this.position;
        BaseListAdapter baseListAdapter = this.adapter;
        switch (i) {
            case 0:
                EmojiAdapter emojiAdapter = (EmojiAdapter) baseListAdapter;
                EmojiData emojiData = (EmojiData) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emojiAdapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emojiData, "$item");
                EmojiAdapter.EmojiActionListener emojiActionListener = emojiAdapter.listener;
                if (emojiActionListener != null) {
                    // Sends the captured position and the adapter's current list type with the
                    // emoji, so the listener knows which row and list to animate. With no
                    // listener, the click is a no-op.
                    emojiActionListener.onEmojiAnimate(i2, emojiData, emojiAdapter.getListType());
                }
                return;
            default:
                PlayerTeamListAdapter playerTeamListAdapter = (PlayerTeamListAdapter) baseListAdapter;
                PlayersItem playersItem = (PlayersItem) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playerTeamListAdapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playersItem, "$item");
                PlayerTeamListAdapter.PlayerActionListener playerActionListener = playerTeamListAdapter.listener;
                // Unlike the emoji branch, a missing player listener is not skipped: checkNotNull
                // throws NullPointerException.
                kotlin.jvm.internal.Intrinsics.checkNotNull(playerActionListener);
                playerActionListener.onNameClick(playersItem);
                return;
        }
    }
}
