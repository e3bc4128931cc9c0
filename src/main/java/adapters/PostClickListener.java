/*
 * Click listener whose type picks one of three actions: 0 reports the tapped live game item, 1
 * asks the feed listener to edit the post, and any other value opens the first attachment of a
 * chat message. receiver and argument are cast per branch, so they must match the type given at
 * construction.
 */
package adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.clivi.data.models.response.home.FeedListData;

import holders.AttachmentHolder;

import kotlin.jvm.internal.Intrinsics;

import app.feed2.FeedViewHolder2;

import io.getstream.chat.android.client.models.Attachment;

import message.MessageItem;

import collections.CollectionUtils;

import chat.UserSelectionListener;
import chat.UserSelectionProvider;

public final class PostClickListener implements View.OnClickListener {
    public final int type;
    public final Object receiver;
    public final Object argument;

    public PostClickListener(int type, Object receiver, Object argument) {
        this.type = type;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        if (type == 0) {
            LiveGameAdapter liveGameAdapter = (LiveGameAdapter) this.receiver;
            RecyclerView.ViewHolder liveGameHolder = (LiveGameAdapter.LiveGameHolder) this.argument;
            Intrinsics.checkNotNullParameter(liveGameAdapter, "this$0");
            Intrinsics.checkNotNullParameter(liveGameHolder, "this$1");
            LiveGameAdapter.OnLiveGameListener onLiveGameListener = liveGameAdapter.liveGameListener();
            if (onLiveGameListener != null) {
                // The holder's e() value indexes getLiveItems(), and the item is passed on as
                // found, even when it is null.
                onLiveGameListener.onLiveItemClick(liveGameAdapter.getLiveItems().get(liveGameHolder.e()));
            }
        } else if (type == 1) {
            FeedViewHolder2 feedViewHolder2 = (FeedViewHolder2) this.receiver;
            FeedListData feedListData = (FeedListData) this.argument;
            int viewType = FeedViewHolder2.VIEW_TYPE;
            Intrinsics.checkNotNullParameter(feedViewHolder2, "this$0");
            Intrinsics.checkNotNullParameter(feedListData, "$post");
            FeedAdapter.FeedActionListener feedActionListener = feedViewHolder2.listener;
            if (feedActionListener != null) {
                // Edit action for the post; nothing happens when the holder has no listener.
                feedActionListener.onFeedEditAction(feedListData);
            }
        } else {
            UserSelectionListener attachmentHolder = (AttachmentHolder) this.receiver;
            UserSelectionProvider userSelectionProvider = (UserSelectionProvider) this.argument;
            int viewType = AttachmentHolder.VIEW_TYPE;
            Intrinsics.checkNotNullParameter(attachmentHolder, "this$0");
            Intrinsics.checkNotNullParameter(userSelectionProvider, "$container");
            // Only the first attachment of the message is used; when firstOrNull yields null, the
            // click does nothing.
            Attachment attachment = CollectionUtils.firstOrNull(((MessageItem.MessageContent) attachmentHolder.getData()).message.getAttachments());
            if (attachment != null) {
                // getData() is read again and cast to MessageItem.MessageContent, so the holder's
                // data must be of that type; the listener gets both the message and the chosen
                // attachment.
                userSelectionProvider.getAttachmentListener().onAttachmentClick(((MessageItem.MessageContent) attachmentHolder.getData()).message, attachment);
            }
        }
    }
}
