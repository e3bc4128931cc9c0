/*
 * Routes a click to one of seven actions in forum, feed, comment, poll-creation, team and
 * message-list screens. The integer given at construction chooses the action. The target is the
 * object that owns the action: an adapter, view holder, fragment or provider. The argument carries
 * the item or dialog that the action needs. Each branch casts both objects to the types it
 * expects, so the integer must match the kinds of objects passed in, or the cast fails with a
 * ClassCastException.
 */
package app.forum;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.clivi.R;
import com.app.clivi.data.models.response.game.TopicListItem;
import com.app.clivi.data.models.response.game.UserId;
import com.app.clivi.data.models.response.home.FeedListData;
import com.app.clivi.data.models.response.profile.PeopleListData;
import com.app.clivi.ui.home.createinstant.CreateInstantFragment;
import com.google.android.material.imageview.ShapeableImageView;

import intrinsics.Intrinsics;

import adapters.FeedAdapter;

import app.binding.ImageItemBinding;
import app.belsavo.viewstate.AppNavigator;
import app.comments.CommentsAdapter;
import app.createinstant.OptionsSurveyBundler;
import app.feed2.FeedViewHolder2;
import app.feed2.SocialTextHolder;
import app.team.adapters.TeamMembersAdapter;

import viewholders.UserSelectionViewHolder;

import messageitems.MessageItem;

import messagelist.MessageItemViewHolder;
import messagelist.UserSelectionProvider;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 5 pick the named cases, and any other value falls
     * through to the default branch.
     */
    public final int switching_field;
    /**
     * Owner of the action; its runtime type must be the one the chosen branch casts it to.
     */
    public final Object target;
    /**
     * Per-click payload (item, holder or dialog); its expected type also depends on the chosen
     * branch.
     */
    public final Object argument;

    public ActionClickListener(int i, Object obj, Object obj2) {
        this.switching_field = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void onClick(View view) {
        // Both start as null so that the null-guarded lookups below leave them null when a link in
        // the chain is missing.
        ShapeableImageView errorView = null;
        String id = null;
        switch (this.switching_field) {
            case 0:
                ForumTopicAdapter topicAdapter = (ForumTopicAdapter) this.target;
                TopicListItem topicItem = (TopicListItem) this.argument;
                Intrinsics.checkParameter(topicAdapter, "this$0");
                Intrinsics.checkParameter(topicItem, "$this_run");
                // The topic adapter's listener is used without a null check, unlike the listeners
                // in branches 1, 3 and 5.
                ForumTopicAdapter.TopicListener topicListener = topicAdapter.listener;
                UserId userId = topicItem.getUserId();
                if (userId != null) {
                    id = userId.getId();
                }
                // id is still null here when the topic has no UserId; the check runs before the id
                // reaches the listener.
                Intrinsics.checkNotNull(id);
                topicListener.onProfileClicked(id);
                return;
            case 1:
                FeedViewHolder2 feedHolder = (FeedViewHolder2) this.target;
                FeedListData feedListData = (FeedListData) this.argument;
                int defaultValue = FeedViewHolder2.DEFAULT_VALUE;
                Intrinsics.checkParameter(feedHolder, "this$0");
                Intrinsics.checkParameter(feedListData, "$post");
                FeedAdapter.FeedActionListener feedActionListener = feedHolder.listener;
                // With no feed listener attached, the click does nothing and the post's user id is
                // never read.
                if (feedActionListener != null) {
                    com.app.clivi.data.models.response.home.UserId userId2 = feedListData.getUserId();
                    if (userId2 != null) {
                        id = userId2.get_id();
                    }
                    Intrinsics.checkNotNull(id);
                    feedActionListener.onLinkAction(id);
                }
                return;
            case 2:
                SocialTextHolder textHolder = (SocialTextHolder) this.target;
                FeedListData post = (FeedListData) this.argument;
                int defaultFlag = SocialTextHolder.DEFAULT_FLAG;
                Intrinsics.checkParameter(textHolder, "this$0");
                // The post is forwarded as it is; only the holder goes through checkParameter.
                textHolder.listener.onFeedEditAction(post);
                return;
            case 3:
                CommentsAdapter commentsAdapter = (CommentsAdapter) this.target;
                CommentsAdapter.CommentHolder commentHolder = (CommentsAdapter.CommentHolder) this.argument;
                int defaultValue2 = CommentsAdapter.CommentHolder.defaultValue;
                Intrinsics.checkParameter(commentsAdapter, "this$0");
                Intrinsics.checkParameter(commentHolder, "this$1");
                CommentsAdapter.CommentListener commentListener = commentsAdapter.listener;
                if (commentListener != null) {
                    // The listener is told first, but the progress and error views below change
                    // even when no listener is set.
                    commentListener.onLikeClick(commentHolder);
                }
                ImageItemBinding imageItemBinding = commentHolder.binding;
                View progressView = imageItemBinding != null ? imageItemBinding.progressView : null;
                if (progressView != null) {
                    // 0 is View.VISIBLE: progress is shown while the like is handled.
                    progressView.setVisibility(0);
                }
                ImageItemBinding imageItemBinding2 = commentHolder.binding;
                if (imageItemBinding2 != null) {
                    errorView = imageItemBinding2.errorView;
                }
                if (errorView != null) {
                    // 8 is View.GONE: a previous error indicator is hidden for the new attempt.
                    errorView.setVisibility(8);
                }
                return;
            case 4:
                CreateInstantFragment createFragment = (CreateInstantFragment) this.target;
                Dialog dialog = (Dialog) this.argument;
                int fragmentDefaultValue = CreateInstantFragment.DEFAULT_VALUE;
                Intrinsics.checkParameter(createFragment, "this$0");
                Intrinsics.checkParameter(dialog, "$dialog");
                // Navigates to the poll-creation destination with OptionsSurveyBundler.INSTANCE as
                // the argument source, then closes the dialog that offered the choice.
                AppNavigator.navigate(createFragment, R.id.action_createinstant_to_createpoll, OptionsSurveyBundler.INSTANCE);
                dialog.dismiss();
                return;
            case 5:
                TeamMembersAdapter membersAdapter = (TeamMembersAdapter) this.target;
                RecyclerView.b0_2 memberHolder = (TeamMembersAdapter.MemberViewHolder) this.argument;
                int itemType = TeamMembersAdapter.MemberViewHolder.ITEM_TYPE;
                Intrinsics.checkParameter(membersAdapter, "this$0");
                Intrinsics.checkParameter(memberHolder, "this$1");
                TeamMembersAdapter.MemberActionListener memberActionListener = membersAdapter.listener;
                if (memberActionListener != null) {
                    // The holder's e() result is used as an index into the adapter's members list;
                    // a null entry skips the callback.
                    PeopleListData member = membersAdapter.members.get(memberHolder.e());
                    if (member != null) {
                        // Passes false as the second argument, the only value this branch ever
                        // sends.
                        memberActionListener.onPrivilegeChanged(member, false);
                    }
                }
                return;
            default:
                UserSelectionProvider container = (UserSelectionProvider) this.target;
                MessageItemViewHolder selectionHolder = (UserSelectionViewHolder) this.argument;
                int defaultValue3 = UserSelectionViewHolder.DEFAULT_VALUE;
                Intrinsics.checkParameter(container, "$container");
                Intrinsics.checkParameter(selectionHolder, "this$0");
                // The holder's current item is cast to MessageItem.MessageContent, and only the
                // user of that message reaches the listener; any other item kind fails the cast.
                container.getListener().onUserSelected(((MessageItem.MessageContent) selectionHolder.getItem()).message.getUser());
                return;
        }
    }
}
