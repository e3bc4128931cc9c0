/*
 * Handles two click actions in one class: buying an emoji, or toggling whether a player is
 * followed. Each constructor fixes the variant and fills the shared target and data fields in
 * different roles. For emojis, target is the adapter and data is the EmojiData. For players,
 * target is the PlayersItem and data is the adapter.
 */
package app.emoji;

import android.view.View;

import com.app.clivi.data.models.response.emoji.EmojiData;
import com.app.clivi.data.models.response.tournament.PlayersItem;

import app.adapters.PlayerTeamListAdapter;

public final class EmojiOrPlayerClickListener implements View.OnClickListener {
    public final Object data;
    public final int position;
    public final Object target;
    public final int variant;

    /**
     * Variant 1 falls to the default branch in onClick; the position is kept there to redraw the
     * changed row.
     */
    public EmojiOrPlayerClickListener(int i, PlayersItem playersItem, PlayerTeamListAdapter playerTeamListAdapter) {
        this.variant = 1;
        this.target = playersItem;
        this.data = playerTeamListAdapter;
        this.position = i;
    }

    public EmojiOrPlayerClickListener(EmojiAdapter emojiAdapter, int i, EmojiData emojiData) {
        this.variant = 0;
        this.target = emojiAdapter;
        this.position = i;
        this.data = emojiData;
    }

    @Override
    public final void onClick(View view) {
        Boolean obj;
        int i = this.variant;
        Object obj2 = this.data;
        Object obj3 = this.target;
        switch (i) {
            case 0:
                EmojiAdapter emojiAdapter = (EmojiAdapter) obj3;
                EmojiData emojiData = (EmojiData) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emojiAdapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emojiData, "$item");
                EmojiAdapter.EmojiActionListener emojiActionListener = emojiAdapter.listener;
                if (emojiActionListener != null) {
                    // With no listener, the buy click is dropped and nothing else happens.
                    emojiActionListener.onEmojiBuyClicked(emojiData);
                }
                return;
            default:
                PlayersItem playersItem = (PlayersItem) obj3;
                PlayerTeamListAdapter playerTeamListAdapter = (PlayerTeamListAdapter) obj2;
                int i2 = this.position;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playersItem, "$item");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playerTeamListAdapter, "this$0");
                // A null follow state counts as not followed. So null becomes true, true becomes
                // false, and false becomes true.
                Boolean isFollowed = playersItem.isFollowed();
                if (isFollowed == null) {
                    obj = false;
                } else {
                    obj = isFollowed;
                }
                playersItem.setFollowed(!obj.booleanValue());
                // The item is flipped before the listener is called, so onDetailClick sees the new
                // state. checkNotNull throws if no listener is set.
                PlayerTeamListAdapter.PlayerActionListener playerActionListener = playerTeamListAdapter.listener;
                kotlin.jvm.internal.Intrinsics.checkNotNull(playerActionListener);
                playerActionListener.onDetailClick(playersItem);
                // Rebinds only the clicked row, at the captured position, so its display matches
                // the flipped value.
                playerTeamListAdapter.notifyItemChanged(i2);
                return;
        }
    }
}
