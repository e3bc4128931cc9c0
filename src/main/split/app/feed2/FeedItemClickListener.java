/*
 * Routes a row's tap to the action its kind selects. Audio and reshared posts go to the holder's
 * listener as a post click. A team-invite decline goes to the notification adapter's listener, and
 * that row is then marked read and redrawn. Each branch reads owner and item through casts, so the
 * constructor's argument order must match the kind.
 */
package app.feed2;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.clivi.data.models.response.home.FeedListData;
import com.app.clivi.data.models.response.home.NotificationListData;

import adapters.FeedAdapter;

import app.notification.NotificationListAdapter;

/**
 * The click action is chosen by kind (0 audio post, 2 reshared post, 3 team invite decline); owner
 * and item must be the types cast for that kind, or the click throws ClassCastException.
 */
public final class FeedItemClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; any value other than 0, 2 or 3 makes a tap do nothing.
     */
    public final int kind;
    public final Object item;
    public final Object owner;

    /**
     * The second argument is the owner (holder or adapter), the third the item; the fields are
     * assigned in that order.
     */
    public FeedItemClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.item = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String str = null;
        switch (this.kind) {
            case 0:
                AudioViewHolder audioViewHolder = (AudioViewHolder) this.owner;
                FeedListData postData = (FeedListData) this.item;
                // Throws when the holder is null, before its listener is read.
                Intrinsics.checkNotNullParameter(audioViewHolder, "this$0");
                audioViewHolder.getListener().onPostClick(postData);
                return;
            case 2:
                FeedItemHolder feedItemHolder = (FeedItemHolder) this.owner;
                FeedListData feedListData2 = (FeedListData) this.item;
                Intrinsics.checkNotNullParameter(feedItemHolder, "this$0");
                FeedAdapter.FeedActionListener feedActionListener2 = feedItemHolder.getListener();
                // With no listener set, a tap on a reshared post does nothing.
                if (feedActionListener2 != null) {
                    FeedListData instantDetail = null;
                    if (feedListData2 != null) {
                        instantDetail = feedListData2.getInstantDetail();
                    }
                    // The click opens the post inside the reshare, not the reshare itself; a null
                    // item, or one without an instant detail, throws NullPointerException here.
                    Intrinsics.checkNotNull(instantDetail);
                    feedActionListener2.onPostClick(instantDetail);
                    return;
                }
                return;
            case 3:
                NotificationListAdapter notificationListAdapter = (NotificationListAdapter) this.owner;
                RecyclerView.ViewHolder viewHolder = (NotificationListAdapter.NotificationViewHolder) this.item;
                Intrinsics.checkNotNullParameter(notificationListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder, "this$1");
                NotificationListAdapter.NotificationActionListener notificationActionListener = notificationListAdapter.listener;
                if (notificationActionListener != null) {
                    // The row is looked up at the holder's current adapter position, so the
                    // notification matches the row as it is now placed.
                    NotificationListData notificationListData = notificationListAdapter.notifications.get(viewHolder.getAdapterPosition());
                    String str2 = null;
                    String teamId;
                    if (notificationListData == null) {
                        teamId = null;
                    } else {
                        teamId = notificationListData.getTeamId();
                    }
                    Intrinsics.checkNotNull(teamId);
                    NotificationListData notificationListData2 = notificationListAdapter.notifications.get(viewHolder.getAdapterPosition());
                    if (notificationListData2 != null) {
                        str2 = notificationListData2.getNotificationId();
                    }
                    Intrinsics.checkNotNull(str2);
                    // false makes this a decline; the accept click in ItemClickListener passes
                    // true with the same ids.
                    notificationActionListener.onInviteAction(teamId, str2, false);
                }
                // Runs with or without a listener, so the row is marked read and redrawn either
                // way.
                NotificationListData notificationListData3 = notificationListAdapter.notifications.get(viewHolder.getAdapterPosition());
                if (notificationListData3 != null) {
                    notificationListData3.setRead(Boolean.TRUE);
                }
                notificationListAdapter.notifyItemChanged(viewHolder.getAdapterPosition());
                return;
        }
    }
}
