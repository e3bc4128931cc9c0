/*
 * Dispatches a list-item click to one of nine actions, chosen by kind, using two stored objects: a
 * target that owns the listener or views, and an argument carrying the clicked item or holder.
 * Most branches forward the argument to a callback held by the target and do nothing when that
 * callback field is null. The comment branch also changes the holder's views. The create-instant
 * branch navigates and then closes a dialog. Both stored objects are cast per branch, so their
 * types must match the kind.
 */
package app.chat.addmembers;

import android.app.Dialog;
import android.view.View;

import app.binding.ImageItemBinding;
import app.comments.CommentsAdapter;
import app.createinstant.PollSurveyBundler;
import app.feed2.FeedItemHolder;
import app.feed2.FeedViewHolder;
import app.feed2.FeedViewHolder2;
import app.team.adapters.TeamMembersAdapter;
import app.thread.actions.ThreadListAdapter;
import app.belsavo.viewstate.AppNavigator;

import adapters.FeedAdapter;

import attachments.AttachmentListener;
import attachments.AttachmentView;

import com.app.clivi.R;
import com.app.clivi.data.models.response.home.FeedListData;
import com.app.clivi.data.models.response.home.ThreadItem;
import com.app.clivi.data.models.response.profile.PeopleListData;
import com.app.clivi.ui.chat.add.header.AddChannelHeaderView;
import com.app.clivi.ui.home.createinstant.CreateInstantFragment;

import io.getstream.chat.android.client.models.Attachment;
import io.getstream.chat.android.client.models.User;

import runtime.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    /**
     * Second object paired with target; its expected type depends on kind, for example a User for
     * kind 0 or a Dialog for kind 5.
     */
    public final Object argument;

    public ItemClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        Object obj2 = this.argument;
        // Kinds 0 to 7 are explicit; any other value is treated as an attachment click.
        switch (i) {
            case 0:
                AddChannelHeaderView headerView = (AddChannelHeaderView) obj;
                User member = (User) obj2;
                Intrinsics.checkNotNullParameter(headerView, "this$0");
                Intrinsics.checkNotNullParameter(member, "$member");
                // A header with no member listener set ignores the click rather than failing.
                MemberClickListener memberClickListener = headerView.memberClickListener;
                if (memberClickListener != null) {
                    memberClickListener.onMemberClick(member);
                    return;
                }
                return;
            case 1:
                FeedViewHolder feedViewHolder = (FeedViewHolder) obj;
                FeedListData feed = (FeedListData) obj2;
                int feedDefault = FeedViewHolder.defaultPosition;
                Intrinsics.checkNotNullParameter(feedViewHolder, "this$0");
                feedViewHolder.feedListener.onFeedEditAction(feed);
                return;
            case 2:
                FeedViewHolder2 feedViewHolder2 = (FeedViewHolder2) obj;
                FeedListData post = (FeedListData) obj2;
                int postDefault = FeedViewHolder2.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(feedViewHolder2, "this$0");
                Intrinsics.checkNotNullParameter(post, "$post");
                FeedAdapter.FeedActionListener feedActionListener = feedViewHolder2.listener;
                if (feedActionListener != null) {
                    feedActionListener.onFeedEditAction(post);
                    return;
                }
                return;
            case 3:
                FeedItemHolder feedItemHolder = (FeedItemHolder) obj;
                FeedListData postData = (FeedListData) obj2;
                int itemDefault = FeedItemHolder.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(feedItemHolder, "this$0");
                FeedAdapter.FeedActionListener feedActionListener2 = feedItemHolder.listener;
                if (feedActionListener2 != null) {
                    // Both the clicked view and the post data are passed, so the receiver can
                    // anchor UI to the tapped view.
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    feedActionListener2.onFeedViewAction(view, postData);
                    return;
                }
                return;
            case 4:
                CommentsAdapter commentsAdapter = (CommentsAdapter) obj;
                CommentsAdapter.CommentHolder commentHolder = (CommentsAdapter.CommentHolder) obj2;
                int commentDefault = CommentsAdapter.CommentHolder.defaultValue;
                Intrinsics.checkNotNullParameter(commentsAdapter, "this$0");
                Intrinsics.checkNotNullParameter(commentHolder, "this$1");
                CommentsAdapter.CommentListener commentListener = commentsAdapter.listener;
                if (commentListener != null) {
                    // The listener is told first. The expand step below runs whether or not a
                    // listener exists.
                    commentListener.onViewMoreClick(commentHolder);
                }
                ImageItemBinding binding = commentHolder.binding;
                View expandedView = null;
                View viewMore;
                // With no binding, both view lookups stay null and nothing is toggled.
                if (binding == null) {
                    viewMore = null;
                } else {
                    viewMore = binding.viewMore;
                }
                if (viewMore != null) {
                    // 8 is View.GONE: the "view more" control is removed from layout, and 0 below
                    // is View.VISIBLE for the expanded content.
                    viewMore.setVisibility(8);
                }
                ImageItemBinding binding2 = commentHolder.binding;
                if (binding2 != null) {
                    expandedView = binding2.expandedView;
                }
                if (expandedView != null) {
                    expandedView.setVisibility(0);
                    return;
                }
                return;
            case 5:
                CreateInstantFragment createInstantFragment = (CreateInstantFragment) obj;
                Dialog dialog = (Dialog) obj2;
                int createDefault = CreateInstantFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(createInstantFragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // Navigates to the poll screen with arguments from PollSurveyBundler, then closes
                // the dialog that offered the choice.
                AppNavigator.navigate(createInstantFragment, R.id.action_createinstant_to_createpoll, PollSurveyBundler.INSTANCE);
                dialog.dismiss();
                return;
            case 6:
                ThreadListAdapter threadAdapter = (ThreadListAdapter) obj;
                ThreadListAdapter.ThreadViewHolder threadHolder = (ThreadListAdapter.ThreadViewHolder) obj2;
                int threadDefault = ThreadListAdapter.ThreadViewHolder.typeText;
                Intrinsics.checkNotNullParameter(threadAdapter, "this$0");
                Intrinsics.checkNotNullParameter(threadHolder, "this$1");
                // Looks up the item at the index returned by the holder's e(); a null entry
                // ignores the click, and the item itself is not passed to onItemClick.
                ThreadItem threadItem = threadAdapter.items.get(threadHolder.e());
                if (threadItem != null) {
                    threadAdapter.listener.onItemClick();
                    return;
                }
                return;
            case 7:
                TeamMembersAdapter membersAdapter = (TeamMembersAdapter) obj;
                TeamMembersAdapter.MemberViewHolder memberHolder = (TeamMembersAdapter.MemberViewHolder) obj2;
                int memberDefault = TeamMembersAdapter.MemberViewHolder.ITEM_TYPE;
                Intrinsics.checkNotNullParameter(membersAdapter, "this$0");
                Intrinsics.checkNotNullParameter(memberHolder, "this$1");
                TeamMembersAdapter.MemberActionListener memberActionListener = membersAdapter.listener;
                if (memberActionListener != null) {
                    // Both a listener and a non-null member at the holder's index are needed; the
                    // privilege flag passed is always true from this click.
                    PeopleListData peopleListData = membersAdapter.members.get(memberHolder.e());
                    if (peopleListData != null) {
                        memberActionListener.onPrivilegeChanged(peopleListData, true);
                        return;
                    }
                    return;
                }
                return;
            default:
                AttachmentView attachmentView = (AttachmentView) obj;
                AttachmentListener listener = (AttachmentListener) obj2;
                float attachmentDefault = AttachmentView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(attachmentView, "this$0");
                Intrinsics.checkNotNullParameter(listener, "$listener");
                // An attachment view with nothing bound ignores the click.
                Attachment attachment = attachmentView.attachment;
                if (attachment != null) {
                    listener.onAttachmentClick(attachment);
                    return;
                }
                return;
        }
    }
}
