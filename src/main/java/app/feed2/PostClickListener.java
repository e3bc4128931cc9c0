/*
 * Handles four click actions selected by kind: editing a link post, opening a feed image, the
 * negative decision on a team request, and picking a chat member. Kinds 0 to 2 have their own
 * branch and every other value is treated as a member click; the second constructor fixes kind 1
 * for an image click on a FeedViewHolder2.
 */
package app.feed2;

import android.view.View;

import com.app.clivi.data.models.response.home.FeedListData;
import com.app.clivi.data.models.response.teams.RequestListData;

import adapters.FeedAdapter;
import app.team.adapters.TeamRequestsAdapter;
import kotlin.jvm.internal.Intrinsics;
import io.getstream.chat.android.client.models.User;
import lv.MemberListAdapter;

public final class PostClickListener implements View.OnClickListener {
    public final   Object owner;
    public final     int    kind;
    public final Object target;

    public PostClickListener(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                LinkViewHolder this$0 = (LinkViewHolder) owner;
                FeedListData $post = (FeedListData) target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Passes the post to the edit callback without a null check on it.
                this$0.listener.onFeedEditAction($post);
                break;
            }
            case 1: {
                // --------------------------------------------------------------------
                // CASE 1: Image Click
                // --------------------------------------------------------------------
                FeedListData $pos = (FeedListData) target;
                FeedViewHolder2 this$1 = (FeedViewHolder2) owner;
                Intrinsics.checkNotNullParameter($pos, "$post");
                Intrinsics.checkNotNullParameter(this$1, "this$0");

                // Only posts whose type equals "image" react; other types, and a holder without a
                // listener, ignore the click.
                if (Intrinsics.areEqual($pos.getType(), "image")) {
                    FeedAdapter.FeedActionListener feedActionListener2 = this$1.listener;
                    if (feedActionListener2 != null) {
                        // The URL is the holder's mediaPath joined directly to the media value,
                        // with no separator added.
                        String fullUrl = this$1.mediaPath + $pos.getMedia();
                        feedActionListener2.onFollowAction(fullUrl, false);
                    }
                }
                break;
            }
            case 2: {
                TeamRequestsAdapter this$02 = (TeamRequestsAdapter) this.owner;
                TeamRequestsAdapter.RequestViewHolder this$1 = (TeamRequestsAdapter.RequestViewHolder) target;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(this$1, "this$1");
                TeamRequestsAdapter.RequestDecisionListener requestDecisionListener = this$02.listener;
                // Uses the holder's current adapter position; a null entry at that position throws
                // before the listener is called.
                RequestListData requestListData = (RequestListData) this$02.requests.get(this$1.getBindingAdapterPosition());
                Intrinsics.checkNotNull(requestListData);
                // Passes false here, where MultiActionClickListener's kind 4 passes true.
                requestDecisionListener.onRequestDecided(false, requestListData);
                break;
            }
            default: {
                MemberListAdapter this$03 = (MemberListAdapter) this.owner;
                User $user = (User) target;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullParameter($user, "$user");
                this$03.listener.onMemberClick($user);
                break;
            }
        }
    }

    /**
     * Shortcut for the image-click case, equivalent to the three-argument constructor with kind 1.
     */
    public PostClickListener(FeedListData target, FeedViewHolder2 owner) {
        this.kind = 1;
        this.target = target;
        this.owner = owner;
    }
}
