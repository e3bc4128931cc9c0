/*
 * Two-way click listener for list adapters: type 0 reports an emoji selection together with the
 * adapter's lastSelectedMemojiPosition, and any other type passes a social network item to the
 * adapter's network listener.
 */
package adapters;

import android.view.View;

import app.media.BaseListAdapter;

import com.app.clivi.data.models.response.emoji.FeedEmojiData;
import com.app.clivi.data.models.response.profile.SocialNetwork;

import kotlin.jvm.internal.Intrinsics;

import app.profile.detailtabs.SocialNetworkAdapter;

public final class FeedItemClickListener implements View.OnClickListener {
    public final int type;
    public final BaseListAdapter adapter;
    public final Object item;

    /**
     * The type comes last here, and the adapter and item must match it: an EmojiAdapter with
     * FeedEmojiData for 0, and a SocialNetworkAdapter with SocialNetwork otherwise.
     */
    public FeedItemClickListener(BaseListAdapter baseListAdapter, int unused, Object obj, int type) {
        this.type = type;
        this.adapter = baseListAdapter;
        this.item = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                EmojiAdapter emojiAdapter = (EmojiAdapter) this.adapter;
                FeedEmojiData feedEmojiData = (FeedEmojiData) this.item;
                Intrinsics.checkNotNullParameter(emojiAdapter, "this$0");
                Intrinsics.checkNotNullParameter(feedEmojiData, "$item");
                EmojiAdapter.EmojiClickListener dataClickListener = emojiAdapter.dataClickListener;
                // Unlike the other branch, a missing emoji listener is not skipped: the click
                // throws when dataClickListener is null.
                Intrinsics.checkNotNull(dataClickListener);
                dataClickListener.onEmojiSelected(feedEmojiData, emojiAdapter.lastSelectedMemojiPosition);
                return;
            default:
                SocialNetworkAdapter socialNetworkAdapter = (SocialNetworkAdapter) this.adapter;
                SocialNetwork socialNetwork = (SocialNetwork) this.item;
                Intrinsics.checkNotNullParameter(socialNetworkAdapter, "this$0");
                Intrinsics.checkNotNullParameter(socialNetwork, "$item");
                SocialNetworkAdapter.OnNetworkClickListener onNetworkClickListener = socialNetworkAdapter.listener;
                // With no network listener set, the click is silently ignored.
                if (onNetworkClickListener != null) {
                    onNetworkClickListener.onItemClick(socialNetwork);
                    return;
                }
                return;
        }
    }
}
