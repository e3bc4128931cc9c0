/*
 * Nine click handlers sit behind one View.OnClickListener, chosen by the class id given as the
 * first constructor argument; f$0 and f$1 hold the two captured objects, whose types depend on
 * that id. Most cases read a view holder's current binding adapter position, fetch that item from
 * the adapter's list and hand it to a listener or to AppNavigator. Others toggle a forum topic's
 * like, expand or collapse comment replies, hide two images, or pass an attachment on. Ids 0 to 7
 * are explicit, and any other value falls to the attachment case.
 */
package app.game;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.belsavo.viewstate.AppNavigator;
import app.comments.CommentsAdapter;
import app.adapters.ResultDetailAdapter;
import app.adapters.RoundAdapter;
import app.feed2.FeedViewHolder;
import app.feed2.PostViewHolder;
import app.forum.ForumTopicAdapter;
import app.team.adapters.TeamMembersAdapter;

import com.app.clivi.R;
import com.app.clivi.data.models.response.game.GameForumListData;
import com.app.clivi.data.models.response.game.TopicListItem;
import com.app.clivi.data.models.response.home.CommentResponse;
import com.app.clivi.data.models.response.home.FeedListData;
import com.app.clivi.data.models.response.home.Reply;
import com.app.clivi.data.models.response.profile.PeopleListData;
import com.app.clivi.data.models.response.tournament.MatchesItem;
import com.app.clivi.data.models.response.tournament.PlayersItem;

import kotlin.jvm.internal.Intrinsics;

import io.getstream.chat.android.client.models.Attachment;

import java.util.List;

import attachments.AttachmentFragment;
import attachments.AttachmentListener;

public final class MultiTypeClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;

    /**
     * Each case casts f$0 and f$1 without checking, so the caller must pair the id with objects of
     * the matching types; a mismatch throws ClassCastException on the first click.
     */
    public MultiTypeClickListener(int i, Object obj, Object obj2) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override
    public final void onClick(View view) {
        // str is assigned only in the two feed cases, and only when the feed item is non-null;
        // otherwise the checkNotNull that follows throws.
        String str = null;
        // The class id picks which merged click handler runs.
        switch (this.$r8$classId) {
            case 0:
                GameForumAdapter gameForumAdapter = (GameForumAdapter) this.f$0;
                GameForumAdapter.GameForumViewHolder gameForumViewHolder = (GameForumAdapter.GameForumViewHolder) this.f$1;
                Intrinsics.checkNotNullParameter(gameForumAdapter, "this$0");
                Intrinsics.checkNotNullParameter(gameForumViewHolder, "this$1");
                GameForumAdapter.OnForumClickListener onForumClickListener = gameForumAdapter.listener;
                // The position is read at click time, not bind time, so the item fetched matches
                // the row's place now even if rows moved after binding.
                Object obj = gameForumAdapter.getItems().get(gameForumViewHolder.getBindingAdapterPosition());
                Intrinsics.checkNotNull(obj);
                onForumClickListener.onItemClick((GameForumListData) obj);
                return;
            case 1:
                ForumTopicAdapter forumTopicAdapter = (ForumTopicAdapter) this.f$0;
                ForumTopicAdapter.TopicViewHolder topicViewHolder = (ForumTopicAdapter.TopicViewHolder) this.f$1;
                int i = ForumTopicAdapter.TopicViewHolder.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(forumTopicAdapter, "this$0");
                Intrinsics.checkNotNullParameter(topicViewHolder, "this$1");
                // The like flag is flipped first, and the count then follows the new value.
                // Example: liked false with count 4 becomes liked true with count 5, and a second
                // tap returns to false and 4.
                TopicListItem topicListItem = forumTopicAdapter.topics.get(topicViewHolder.getBindingAdapterPosition());
                if (topicListItem != null) {
                    Boolean isLiked = topicListItem.isLiked();
                    Intrinsics.checkNotNull(isLiked);
                    topicListItem.setLiked(Boolean.valueOf(!isLiked.booleanValue()));
                }
                if (Intrinsics.areEqual((Object) topicListItem.isLiked(), (Object) Boolean.TRUE)) {
                    topicListItem.setLikeCount(topicListItem.getLikeCount() + 1);
                } else {
                    topicListItem.setLikeCount(topicListItem.getLikeCount() - 1);
                }
                // The listener receives the item after its flag and count change, and then only
                // this row is redrawn.
                ForumTopicAdapter.TopicListener topicListener = forumTopicAdapter.listener;
                Object obj2 = forumTopicAdapter.topics.get(topicViewHolder.getBindingAdapterPosition());
                Intrinsics.checkNotNull(obj2);
                topicListener.onTopicClicked((TopicListItem) obj2);
                forumTopicAdapter.notifyItemChanged(topicViewHolder.getBindingAdapterPosition());
                return;
            case 2:
                FeedViewHolder feedViewHolder = (FeedViewHolder) this.f$0;
                FeedListData feedListData = (FeedListData) this.f$1;
                int i2 = FeedViewHolder.defaultPosition;
                Intrinsics.checkNotNullParameter(feedViewHolder, "this$0");
                Activity activity = feedViewHolder.context;
                // The feed id opens the detail screen in the holder's activity; a null item or id
                // stops at checkNotNull.
                if (feedListData != null) {
                    str = feedListData.getId();
                }
                Intrinsics.checkNotNull(str);
                AppNavigator.openFeedDetail(activity, str);
                return;
            case 3:
                PostViewHolder postViewHolder = (PostViewHolder) this.f$0;
                FeedListData feedListData2 = (FeedListData) this.f$1;
                int i3 = PostViewHolder.DEFAULT;
                Intrinsics.checkNotNullParameter(postViewHolder, "this$0");
                Activity activity2 = postViewHolder.context;
                if (feedListData2 != null) {
                    str = feedListData2.getId();
                }
                Intrinsics.checkNotNull(str);
                AppNavigator.openFeedDetail(activity2, str);
                return;
            case 4:
                CommentsAdapter commentsAdapter = (CommentsAdapter) this.f$0;
                CommentsAdapter.CommentHolder commentHolder = (CommentsAdapter.CommentHolder) this.f$1;
                int i4 = CommentsAdapter.CommentHolder.defaultValue;
                Intrinsics.checkNotNullParameter(commentsAdapter, "this$0");
                Intrinsics.checkNotNullParameter(commentHolder, "this$1");
                // Flips this comment's expanded flag; viewMoreList and comments are read at the
                // same position, so they must stay the same length and order.
                commentsAdapter.viewMoreList.set(commentHolder.getBindingAdapterPosition(), commentsAdapter.viewMoreList.get(commentHolder.getBindingAdapterPosition()).booleanValue() ^ true);
                // The replies container is emptied before bindReplies runs, so each tap starts
                // from no reply views.
                commentHolder.binding.repliesContainer.removeAllViews();
                CommentResponse commentResponse = commentsAdapter.comments.get(commentHolder.getBindingAdapterPosition());
                List<Reply> replies = commentResponse == null ? null : commentResponse.getReplies();
                Intrinsics.checkNotNull(replies);
                Boolean bool = commentsAdapter.viewMoreList.get(commentHolder.getBindingAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(bool, "viewMoreList[bindingAdapterPosition]");
                commentHolder.bindReplies(replies, bool);
                Boolean bool2 = commentsAdapter.viewMoreList.get(commentHolder.getBindingAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(bool2, "viewMoreList[bindingAdapterPosition]");
                // The label names the next action: expanded shows the hide-all text, collapsed
                // shows the view-all text. With no activity the text is set to null.
                if (bool2.booleanValue()) {
                    TextView textView = commentHolder.binding.viewMoreText;
                    Context context = commentsAdapter.activity;
                    textView.setText(context != null ? context.getString(R.string.lbl_hide_all_replies) : null);
                    return;
                }
                TextView textView2 = commentHolder.binding.viewMoreText;
                Context context2 = commentsAdapter.activity;
                textView2.setText(context2 != null ? context2.getString(R.string.lbl_view_all_replies) : null);
                return;
            case 5:
                AppCompatImageView appCompatImageView = (AppCompatImageView) this.f$0;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) this.f$1;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivThread");
                // 8 is View.GONE, so both images leave the layout instead of only turning
                // invisible.
                appCompatImageView.setVisibility(8);
                Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "ivRemove");
                appCompatImageView2.setVisibility(8);
                return;
            case 6:
                TeamMembersAdapter teamMembersAdapter = (TeamMembersAdapter) this.f$0;
                TeamMembersAdapter.MemberViewHolder memberViewHolder = (TeamMembersAdapter.MemberViewHolder) this.f$1;
                int i5 = TeamMembersAdapter.MemberViewHolder.ITEM_TYPE;
                Intrinsics.checkNotNullParameter(teamMembersAdapter, "this$0");
                Intrinsics.checkNotNullParameter(memberViewHolder, "this$1");
                // Nothing happens if no listener is set or the member at this position is null;
                // otherwise the member's _id opens the profile, and a null _id throws.
                if (teamMembersAdapter.listener != null) {
                    PeopleListData peopleListData = teamMembersAdapter.members.get(memberViewHolder.getBindingAdapterPosition());
                    if (peopleListData != null) {
                        TeamMembersAdapter.MemberActionListener memberActionListener = teamMembersAdapter.listener;
                        String str2 = peopleListData.get_id();
                        Intrinsics.checkNotNull(str2);
                        memberActionListener.onProfileOpened(str2);
                    }
                }
                return;
            case 7:
                ResultDetailAdapter resultDetailAdapter = (ResultDetailAdapter) this.f$0;
                ResultDetailAdapter.ResultDetailViewHolder resultDetailViewHolder = (ResultDetailAdapter.ResultDetailViewHolder) this.f$1;
                int i6 = ResultDetailAdapter.ResultDetailViewHolder.initialValue;
                Intrinsics.checkNotNullParameter(resultDetailAdapter, "this$0");
                Intrinsics.checkNotNullParameter(resultDetailViewHolder, "this$1");
                RoundAdapter.OnPlayerClickListener onPlayerClickListener = resultDetailAdapter.listener;
                // With no listener the tap is ignored.
                if (onPlayerClickListener != null) {
                    resultDetailViewHolder.getBindingAdapterPosition();
                    Object obj3 = resultDetailAdapter.items.get(resultDetailViewHolder.getBindingAdapterPosition());
                    Intrinsics.checkNotNull(obj3);
                    // Only the first player of the match is reported; a null list or player throws
                    // at checkNotNull, and an empty list throws from get(0).
                    List<PlayersItem> players = ((MatchesItem) obj3).getPlayers();
                    Intrinsics.checkNotNull(players);
                    PlayersItem playersItem = players.get(0);
                    Intrinsics.checkNotNull(playersItem);
                    onPlayerClickListener.onPlayerClick(playersItem);
                    return;
                }
                return;
            default:
                // Any id outside 0 to 7 lands here, and the attachment is forwarded only if the
                // fragment has a listener.
                AttachmentFragment attachmentFragment = (AttachmentFragment) this.f$0;
                Attachment attachment = (Attachment) this.f$1;
                int i7 = AttachmentFragment.defaultMode;
                Intrinsics.checkNotNullParameter(attachmentFragment, "this$0");
                Intrinsics.checkNotNullParameter(attachment, "$attachment");
                AttachmentListener attachmentListener = attachmentFragment.listener;
                if (attachmentListener != null) {
                    attachmentListener.onAttachmentClick(attachment);
                    return;
                }
                return;
        }
    }
}
