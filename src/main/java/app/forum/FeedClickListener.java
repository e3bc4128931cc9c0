/*
 * Routes a click to one of ten actions across forum topics, feed posts, comments, poll creation,
 * premium emoji unlocking, team members, chat attachments and message lists. The integer given at
 * construction selects the action. The target and argument are cast to the types that branch
 * expects, so the integer, target and argument must be chosen together. Several branches read a
 * list position or a nullable field and quietly do nothing when the needed listener or value is
 * absent.
 */
package app.forum;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.clivi.R;
import com.app.clivi.data.models.response.game.TopicListItem;
import com.app.clivi.data.models.response.game.UserId;
import com.app.clivi.data.models.response.home.CommentResponse;
import com.app.clivi.data.models.response.home.FeedListData;
import com.app.clivi.data.models.response.profile.PeopleListData;
import com.app.clivi.data.models.response.support.PremiumEmojiData;
import com.app.clivi.ui.home.createinstant.CreateInstantFragment;
import com.app.clivi.ui.home.support.PremiumSupportFragment;

import intrinsics.Intrinsics;

import adapters.FeedAdapter;

import app.belsavo.viewstate.AppNavigator;
import app.comments.CommentsAdapter;
import app.createinstant.RatingsSurveyBundler;
import app.feed2.FeedViewHolder;
import app.feed2.FeedViewHolder2;
import app.feed2.SocialTextHolder;
import app.home.support.UnlockEmojiCoroutine;
import app.lifecycle.ChatUtils;
import app.team.adapters.TeamMembersAdapter;

import viewholders.UserSelectionRow;

import io.getstream.chat.android.client.models.Attachment;

import messageitems.MessageItem;

import coroutines.CoroutineBuildersKt;

import messagelist.MessageItemViewHolder;
import messagelist.UserSelectionProvider;

import attachments.AttachmentListener;
import attachments.AttachmentView;

public final class FeedClickListener implements View.OnClickListener {
    /**
     * Branch selector: 0 to 8 pick the named cases, and any other value runs the default branch.
     */
    public final int switching_field;
    public final Object target;
    public final Object argument;

    public FeedClickListener(int i, Object obj, Object obj2) {
        this.switching_field = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void onClick(View view) {
        // Stays null when a nullable user link is missing; branches 0, 2 and 4 then reach
        // checkNotNull with null.
        String id = null;
        switch (this.switching_field) {
            case 0:
                ForumTopicAdapter topicAdapter = (ForumTopicAdapter) this.target;
                TopicListItem topicItem = (TopicListItem) this.argument;
                Intrinsics.checkParameter(topicAdapter, "this$0");
                Intrinsics.checkParameter(topicItem, "$this_run");
                // Used without a null check, unlike the feed and comment listeners below.
                ForumTopicAdapter.TopicListener topicListener = topicAdapter.listener;
                UserId userId = topicItem.getUserId();
                if (userId != null) {
                    id = userId.getId();
                }
                Intrinsics.checkNotNull(id);
                topicListener.onProfileClicked(id);
                return;
            case 1:
                FeedViewHolder feedViewHolder = (FeedViewHolder) this.target;
                FeedListData post = (FeedListData) this.argument;
                int defaultPosition = FeedViewHolder.defaultPosition;
                Intrinsics.checkParameter(feedViewHolder, "this$0");
                FeedAdapter.FeedActionListener eventListener = feedViewHolder.feedListener;
                if (eventListener != null) {
                    // The base URL and media path are joined with no separator added, so baseUrl
                    // "base/" and path "a.jpg" give "base/a.jpg", while "base" and "a.jpg" give
                    // "basea.jpg". The flag true is always passed.
                    eventListener.onFollowAction(feedViewHolder.baseUrl + post.getMediaUrl(), true);
                }
                return;
            case 2:
                FeedViewHolder2 feedHolder = (FeedViewHolder2) this.target;
                FeedListData feedListData = (FeedListData) this.argument;
                int defaultValue = FeedViewHolder2.DEFAULT_VALUE;
                Intrinsics.checkParameter(feedHolder, "this$0");
                Intrinsics.checkParameter(feedListData, "$post");
                FeedAdapter.FeedActionListener feedActionListener = feedHolder.listener;
                // With no listener set, the post's user id is never read.
                if (feedActionListener != null) {
                    com.app.clivi.data.models.response.home.UserId userId2 = feedListData.getUserId();
                    if (userId2 != null) {
                        id = userId2.get_id();
                    }
                    Intrinsics.checkNotNull(id);
                    feedActionListener.onLinkAction(id);
                }
                return;
            case 3:
                SocialTextHolder textHolder = (SocialTextHolder) this.target;
                FeedListData post2 = (FeedListData) this.argument;
                int defaultFlag = SocialTextHolder.DEFAULT_FLAG;
                Intrinsics.checkParameter(textHolder, "this$0");
                // The post is forwarded without its own checkParameter call; only the holder is
                // checked.
                textHolder.listener.onFeedEditAction(post2);
                return;
            case 4:
                CommentsAdapter commentsAdapter = (CommentsAdapter) this.target;
                RecyclerView.b0_2 commentHolder = (CommentsAdapter.CommentHolder) this.argument;
                int defaultValue2 = CommentsAdapter.CommentHolder.defaultValue;
                Intrinsics.checkParameter(commentsAdapter, "this$0");
                Intrinsics.checkParameter(commentHolder, "this$1");
                CommentsAdapter.CommentListener commentListener = commentsAdapter.listener;
                if (commentListener != null) {
                    // The holder's e() result indexes the adapter's comments; a null comment or a
                    // null user leaves id null.
                    CommentResponse commentResponse = commentsAdapter.comments.get(commentHolder.e());
                    if (commentResponse != null) {
                        com.app.clivi.data.models.response.home.UserId userId3 = commentResponse.getUserId();
                        if (userId3 != null) {
                            id = userId3.get_id();
                        }
                    }
                    Intrinsics.checkNotNull(id);
                    // Reached only when a comment listener is set; the check above comes first.
                    commentListener.onUserClick(id);
                }
                return;
            case 5:
                CreateInstantFragment createFragment = (CreateInstantFragment) this.target;
                Dialog ratingDialog = (Dialog) this.argument;
                int fragmentDefaultValue = CreateInstantFragment.DEFAULT_VALUE;
                Intrinsics.checkParameter(createFragment, "this$0");
                Intrinsics.checkParameter(ratingDialog, "$dialog");
                // Same navigation action as the options poll, but with
                // RatingsSurveyBundler.INSTANCE as the argument source; the dialog closes
                // afterwards.
                AppNavigator.navigate(createFragment, R.id.action_createinstant_to_createpoll, RatingsSurveyBundler.INSTANCE);
                ratingDialog.dismiss();
                return;
            case 6:
                PremiumSupportFragment supportFragment = (PremiumSupportFragment) this.target;
                PremiumEmojiData emojiData = (PremiumEmojiData) this.argument;
                int defaultValue3 = PremiumSupportFragment.DEFAULT_VALUE;
                Intrinsics.checkParameter(supportFragment, "this$0");
                Intrinsics.checkParameter(emojiData, "$emojiData");
                // The unlock dialog must already exist: if it is null, the branch raises the
                // uninitialized-property error for "dialogUnlockEmoji" instead of launching
                // anything.
                Dialog unlockDialog = supportFragment.dialogUnlockEmoji;
                if (unlockDialog != null) {
                    unlockDialog.dismiss();
                    // The dialog is dismissed first, then an UnlockEmojiCoroutine for this emoji
                    // is launched in the fragment's lifecycle scope.
                    CoroutineBuildersKt.launch$default(ChatUtils.getLifecycleScope(supportFragment), null, 0, new UnlockEmojiCoroutine(emojiData, supportFragment, null), 3);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("dialogUnlockEmoji");
                throw null;
            case 7:
                TeamMembersAdapter membersAdapter = (TeamMembersAdapter) this.target;
                RecyclerView.b0_2 memberHolder = (TeamMembersAdapter.MemberViewHolder) this.argument;
                int itemType = TeamMembersAdapter.MemberViewHolder.ITEM_TYPE;
                Intrinsics.checkParameter(membersAdapter, "this$0");
                Intrinsics.checkParameter(memberHolder, "this$1");
                TeamMembersAdapter.MemberActionListener memberActionListener = membersAdapter.listener;
                if (memberActionListener != null) {
                    // Looks up the member at the holder's e() position; a missing listener or a
                    // null entry means nothing is removed.
                    PeopleListData member = membersAdapter.members.get(memberHolder.e());
                    if (member != null) {
                        memberActionListener.onMemberRemoved(member);
                    }
                }
                return;
            case 8:
                AttachmentView attachmentView = (AttachmentView) this.target;
                AttachmentListener attachmentListener = (AttachmentListener) this.argument;
                float defaultSize = AttachmentView.DEFAULT_SIZE;
                Intrinsics.checkParameter(attachmentView, "this$0");
                Intrinsics.checkParameter(attachmentListener, "$listener");
                Attachment attachment = attachmentView.attachment;
                // A view with no attachment bound ignores the click.
                if (attachment != null) {
                    attachmentListener.onAttachmentClick(attachment);
                }
                return;
            default:
                UserSelectionProvider container = (UserSelectionProvider) this.target;
                MessageItemViewHolder selectionRow = (UserSelectionRow) this.argument;
                int defaultValue4 = UserSelectionRow.DEFAULT_VALUE;
                Intrinsics.checkParameter(container, "$container");
                Intrinsics.checkParameter(selectionRow, "this$0");
                // Unlike the default branch of ActionClickListener, the whole message is sent
                // through getCallback() rather than only its user; a non-content item fails the
                // cast.
                container.getCallback().onUserSelected(((MessageItem.MessageContent) selectionRow.getItem()).message);
                return;
        }
    }
}
