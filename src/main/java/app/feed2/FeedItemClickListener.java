/*
 * Dispatches a click to one of six handlers chosen by kind: opening an audio post, opening a
 * post's game, opening a post's instant detail, reporting an invite action on a notification while
 * marking it read, passing a donor's user id on, and a shuffle action on a container. The
 * constructor keeps the second argument as owner and the third as item, and onClick casts both to
 * the types its kind needs. Most branches take an id or nested object out of the model and hand it
 * to the owner's listener, failing at checkNotNull when that value is null.
 */
package app.feed2;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.clivi.data.models.response.game.GameId;
import com.app.clivi.data.models.response.home.FeedListData;
import com.app.clivi.data.models.response.home.NotificationListData;
import com.app.clivi.data.models.response.home.UserId;
import com.app.clivi.data.models.response.teams.DonationListData;

import adapters.FeedAdapter;

import app.notification.NotificationListAdapter;

import app.team.adapters.DonationListAdapter;

public final class FeedItemClickListener implements View.OnClickListener {
    /**
     * 0 to 4 select the named cases; every other value takes the default branch.
     */
    public final int kind;
    public final Object item;
    public final Object owner;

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
                Intrinsics.checkNotNullParameter(audioViewHolder, "this$0");
                // The post is handed to the listener as is, with no null check.
                audioViewHolder.listener.onPostClick(postData);
                return;
            case 1:
                FeedViewHolder2 feedViewHolder2 = (FeedViewHolder2) this.owner;
                FeedListData feedListData = (FeedListData) this.item;
                int i = FeedViewHolder2.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(feedViewHolder2, "this$0");
                Intrinsics.checkNotNullParameter(feedListData, "$post");
                FeedAdapter.FeedActionListener feedActionListener = feedViewHolder2.listener;
                // No listener means the click is ignored; with one, a post without a game id
                // throws at checkNotNull.
                if (feedActionListener != null) {
                    GameId gameId = feedListData.getGameId();
                    if (gameId != null) {
                        str = gameId.getId();
                    }
                    Intrinsics.checkNotNull(str);
                    feedActionListener.onGameClick(str);
                    return;
                }
                return;
            case 2:
                FeedItemHolder feedItemHolder = (FeedItemHolder) this.owner;
                FeedListData feedListData2 = (FeedListData) this.item;
                int i2 = FeedItemHolder.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(feedItemHolder, "this$0");
                FeedAdapter.FeedActionListener feedActionListener2 = feedItemHolder.listener;
                if (feedActionListener2 != null) {
                    FeedListData instantDetail = null;
                    // When a listener is set, a null post or a post without instant detail throws
                    // at checkNotNull before the listener runs.
                    if (feedListData2 != null) {
                        instantDetail = feedListData2.getInstantDetail();
                    }
                    Intrinsics.checkNotNull(instantDetail);
                    feedActionListener2.onPostClick(instantDetail);
                    return;
                }
                return;
            case 3:
                NotificationListAdapter notificationListAdapter = (NotificationListAdapter) this.owner;
                RecyclerView.b0_2 viewHolder = (NotificationListAdapter.NotificationViewHolder) this.item;
                Intrinsics.checkNotNullParameter(notificationListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder, "this$1");
                NotificationListAdapter.NotificationActionListener notificationActionListener = notificationListAdapter.listener;
                // The listener is told only when set, but the notification is marked read and k is
                // called in every case.
                if (notificationActionListener != null) {
                    NotificationListData notificationListData = notificationListAdapter.notifications.get(viewHolder.e());
                    String str2 = null;
                    String teamId;
                    if (notificationListData == null) {
                        teamId = null;
                    } else {
                        teamId = notificationListData.getTeamId();
                    }
                    // A missing team id throws before the notification id is looked up; the entry
                    // is fetched again for each id.
                    Intrinsics.checkNotNull(teamId);
                    NotificationListData notificationListData2 = notificationListAdapter.notifications.get(viewHolder.e());
                    if (notificationListData2 != null) {
                        str2 = notificationListData2.getNotificationId();
                    }
                    Intrinsics.checkNotNull(str2);
                    notificationActionListener.onInviteAction(teamId, str2, false);
                }
                NotificationListData notificationListData3 = notificationListAdapter.notifications.get(viewHolder.e());
                if (notificationListData3 != null) {
                    notificationListData3.setRead(Boolean.TRUE);
                }
                // Called with the same e() value that located the notification.
                notificationListAdapter.k(viewHolder.e());
                return;
            case 4:
                DonationListAdapter donationListAdapter = (DonationListAdapter) this.owner;
                RecyclerView.b0_2 viewHolder2 = (DonationListAdapter.DonationViewHolder) this.item;
                int i4 = DonationListAdapter.DonationViewHolder.viewType;
                Intrinsics.checkNotNullParameter(donationListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder2, "this$1");
                DonationListAdapter.DonationListener donationListener = donationListAdapter.listener;
                // The donor id comes from the entry's user id; a missing entry, user or id throws
                // at checkNotNull.
                DonationListData donationListData = donationListAdapter.donations.get(viewHolder2.e());
                String donorId;
                if (donationListData == null) {
                    donorId = null;
                } else {
                    UserId userID = donationListData.getUserID();
                    if (userID == null) {
                        donorId = null;
                    } else {
                        donorId = userID.get_id();
                    }
                }
                Intrinsics.checkNotNull(donorId);
                donationListener.onUserClick(donorId);
                return;
            default:
                wt.e_2 container = (wt.e_2) this.owner;
                wt.a_2 holder = (cu.t_2) this.item;
                int i5 = cu.t_2.B;
                Intrinsics.checkNotNullParameter(container, "$container");
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // Every kind other than 0 to 4 lands here, passing field a of holder.u() together
                // with SHUFFLE to container.h().a.
                container.h().a(((kc.b_2.c_2) holder.u()).a, nc.a_2.SHUFFLE);
                return;
        }
    }
}
