/*
 * One click listener serving several screens: the int type chosen at construction picks a branch
 * in onClick, and receiver and argument are cast to the classes that branch expects. A caller that
 * pairs a type with the wrong objects therefore gets a ClassCastException on the first click. Most
 * branches read a listener field off the receiver and forward the clicked item, skipping the call
 * when that listener is null. The comment-like branch is different: it toggles the CommentResponse
 * in place, adjusts its count, notifies the adapter's listener and then redraws the holder's count
 * text and like icon itself. Construction only stores the three values, so nothing is checked
 * until a click arrives.
 */
package adapters;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import databinding.CreatePollBinding;
import app.feed2.FeedViewHolder2;
import app.feed2.PollViewHolder;
import app.comments.CommentsAdapter;
import app.adapters.MemberAdapter;
import app.belsavo.viewstate.AppNavigator;
import app.media.BaseFragment;

import com.app.clivi.R;
import com.app.clivi.data.models.response.game.GameLiveListDataItem;
import com.app.clivi.data.models.response.home.CommentResponse;
import com.app.clivi.data.models.response.home.FeedListData;
import com.app.clivi.data.models.response.tournament.PlayersItem;
import com.app.clivi.ui.home.createpoll.CreatePollFragment;

import holders.LinkPreviewHandler;
import holders.FeedItemViewHolder;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

import io.getstream.chat.android.ui.message.list.adapter.view.internal.LinkAttachmentView;

import listeners.LinkPreviewListener;

import message.MessageItem;

import chat.UserSelectionListener;
import chat.UserSelectionProvider;

public final class FeedClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 6 have their own cases, and every other value falls to
     * the default branch.
     */
    public final int type;
    /**
     * The object whose state or listener the branch uses, such as an adapter, view holder,
     * fragment or view; its class depends on type.
     */
    public final Object receiver;
    /**
     * The second object the branch needs, such as a holder whose e() value indexes the adapter's
     * list, a post, or a view to remove.
     */
    public final Object argument;

    public FeedClickListener(int type, Object receiver, Object argument) {
        this.type = type;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        // text starts null and stays null when a branch finds no item, or no resources to fill it.
        String text = null;
        switch (type) {
            case 0:
                {
                    // Live game branch: looks up the item at the index given by the holder's e()
                    // and sends its URL to the listener.
                    LiveGameAdapter liveGameAdapter = (LiveGameAdapter) this.receiver;
                    RecyclerView.ViewHolder liveGameHolder = (LiveGameAdapter.LiveGameHolder) this.argument;
                    Intrinsics.checkNotNullParameter(liveGameAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(liveGameHolder, "this$1");
                    LiveGameAdapter.OnLiveGameListener onLiveGameListener = liveGameAdapter.listener;
                    // With no listener registered the click does nothing, and the list is not even
                    // read.
                    if (onLiveGameListener != null) {
                        GameLiveListDataItem item = liveGameAdapter.liveItems.get(liveGameHolder.e());
                        if (item != null) {
                            text = item.getUrl();
                        }
                        // A null item or a null URL both leave text null, so this check throws
                        // rather than passing null to onLiveUrlClick.
                        Intrinsics.checkNotNull(text);
                        onLiveGameListener.onLiveUrlClick(text);
                    }
                    return;
                }
            case 1:
                {
                    // Poll branch: opens the post details screen for the clicked poll, using the
                    // holder's activity.
                    PollViewHolder pollViewHolder = (PollViewHolder) this.receiver;
                    FeedListData feedListData = (FeedListData) this.argument;
                    int viewType = PollViewHolder.VIEW_TYPE;
                    Intrinsics.checkNotNullParameter(pollViewHolder, "this$0");
                    Activity activity = pollViewHolder.activity;
                    String id = feedListData.getId();
                    // A post without an id throws here instead of navigating.
                    Intrinsics.checkNotNull(id);
                    AppNavigator.openPostDetails(activity, id);
                    return;
                }
            case 2:
                {
                    // Feed post branch: hands the whole post to the holder's action listener, if
                    // one is set.
                    FeedViewHolder2 feedViewHolder2 = (FeedViewHolder2) this.receiver;
                    FeedListData feedListData = (FeedListData) this.argument;
                    int viewType = FeedViewHolder2.VIEW_TYPE;
                    Intrinsics.checkNotNullParameter(feedViewHolder2, "this$0");
                    Intrinsics.checkNotNullParameter(feedListData, "$post");
                    FeedAdapter.FeedActionListener feedActionListener = feedViewHolder2.listener;
                    if (feedActionListener != null) {
                        feedActionListener.onFeedClick(feedListData);
                    }
                    return;
                }
            case 3:
                {
                    // Comment like branch: flips the liked flag, moves the count by one, tells the
                    // listener, then redraws the holder without a rebind.
                    CommentsAdapter commentsAdapter = (CommentsAdapter) this.receiver;
                    CommentsAdapter.CommentViewHolder commentViewHolder = (CommentsAdapter.CommentViewHolder) this.argument;
                    int viewType = CommentsAdapter.CommentViewHolder.VIEW_TYPE;
                    Intrinsics.checkNotNullParameter(commentsAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(commentViewHolder, "this$1");
                    // The holder's e() value indexes comments, and the CommentResponse is changed
                    // in place, so the adapter's list already holds the new state.
                    CommentResponse response = commentsAdapter.comments.get(commentViewHolder.e());
                    if (response != null) {
                        Boolean liked = response.isLiked();
                        // A comment whose liked flag is null throws here, before anything is
                        // changed.
                        Intrinsics.checkNotNull(liked);
                        response.setLiked(!liked);
                    }
                    Boolean isLiked;
                    if (response == null) {
                        isLiked = null;
                    } else {
                        isLiked = response.isLiked();
                    }
                    Intrinsics.checkNotNull(isLiked);
                    // After the flip, true means the comment was just liked and the count rises;
                    // for example, liked false with count 2 becomes liked true with count 3.
                    if (isLiked) {
                        if (response != null) {
                            response.setLikeCount(response.getLikeCount() + 1);
                        }
                    } else {
                        Integer currentCount;
                        if (response == null) {
                            currentCount = null;
                        } else {
                            currentCount = response.getLikeCount();
                        }
                        Intrinsics.checkNotNull(currentCount);
                        // Unliking lowers the count only while it is above zero, so a count
                        // already at 0 stays 0 instead of going to -1.
                        if (currentCount.intValue() > 0 && response != null) {
                            response.setLikeCount(response.getLikeCount() - 1);
                        }
                    }
                    CommentsAdapter.OnCommentLikeListener likeListener = commentsAdapter.listener;
                    if (likeListener != null) {
                        Boolean likedState;
                        if (response == null) {
                            likedState = null;
                        } else {
                            likedState = response.isLiked();
                        }
                        Intrinsics.checkNotNull(likedState);
                        boolean booleanValue = likedState;
                        String commentId;
                        if (response == null) {
                            commentId = null;
                        } else {
                            commentId = response.get_id();
                        }
                        Intrinsics.checkNotNull(commentId);
                        // The listener receives the comment id and the new liked state, so after a
                        // like it gets the id with true.
                        likeListener.onCommentLiked(commentId, booleanValue);
                    }
                    // A count of 0 hides tvNoLikes (GONE), and any other count leaves it VISIBLE;
                    // unliking a comment from 1 to 0 therefore makes the line disappear.
                    if (response != null && response.getLikeCount() == 0) {
                        View noLikesView = commentViewHolder.binding.tvNoLikes;
                        Intrinsics.checkNotNullExpressionValue(noLikesView, "binding.tvNoLikes");
                        noLikesView.setVisibility(8);
                    } else if ((response == null ? null : Integer.valueOf(response.getLikeCount())).intValue() > 1) {
                        View noLikesView = commentViewHolder.binding.tvNoLikes;
                        Intrinsics.checkNotNullExpressionValue(noLikesView, "binding.tvNoLikes");
                        noLikesView.setVisibility(0);
                    } else {
                        View noLikesView = commentViewHolder.binding.tvNoLikes;
                        Intrinsics.checkNotNullExpressionValue(noLikesView, "binding.tvNoLikes");
                        noLikesView.setVisibility(0);
                    }
                    // The label is the commentLikes plural, chosen and formatted with the new
                    // count, for example the quantity form for 3 with 3 filled in; when the
                    // context or its resources are null, text stays null and the label is cleared.
                    TextView likesView = commentViewHolder.binding.tvNoLikes;
                    int likeCount = response.getLikeCount();
                    Context context = commentsAdapter.context;
                    if (context != null) {
                        Resources resources = context.getResources();
                        if (resources != null) {
                            text = resources.getQuantityString(R.plurals.commentLikes, likeCount,
                                    Integer.valueOf(likeCount));
                        }
                    }
                    likesView.setText(text);
                    Boolean liked = response.isLiked();
                    Intrinsics.checkNotNull(liked);
                    // The icon follows the new liked state: ic_like_selected when liked, ic_like
                    // otherwise.
                    if (liked) {
                        commentViewHolder.binding.ivLike.setImageResource(R.drawable.ic_like_selected);
                    } else {
                        commentViewHolder.binding.ivLike.setImageResource(R.drawable.ic_like);
                    }
                    return;
                }
            case 4:
                {
                    // Poll option removal: deletes the given option row from the fragment's
                    // options container.
                    BaseFragment fragment = (CreatePollFragment) this.receiver;
                    View optionView = (View) this.argument;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    int screenId = CreatePollFragment.SCREEN_ID;
                    ViewBinding binding = fragment.binding;
                    // The binding must be non-null, so this click only works while the fragment's
                    // view exists.
                    Intrinsics.checkNotNull(binding);
                    ((CreatePollBinding) binding).optionsContainer.removeView(optionView);
                    return;
                }
            case 5:
                {
                    // Member branch: the item at the holder's e() index is cast to PlayersItem and
                    // passed to the listener; the step is skipped when there is no listener.
                    MemberAdapter memberAdapter = (MemberAdapter) this.receiver;
                    RecyclerView.ViewHolder memberViewHolder = (MemberAdapter.MemberViewHolder) this.argument;
                    int viewType = MemberAdapter.MemberViewHolder.VIEW_TYPE;
                    Intrinsics.checkNotNullParameter(memberAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(memberViewHolder, "this$1");
                    MemberAdapter.OnMemberClickListener memberListener = memberAdapter.listener;
                    if (memberListener != null) {
                        Object member = memberAdapter.members.get(memberViewHolder.e());
                        // A null entry at that index throws here.
                        Intrinsics.checkNotNull(member);
                        memberListener.onMemberClick((PlayersItem) member);
                    }
                    return;
                }
            case 6:
                {
                    // Link preview branch: acts only when the view holds a non-null string to send
                    // as the link.
                    LinkAttachmentView linkAttachmentView = (LinkAttachmentView) this.receiver;
                    LinkAttachmentView.a_2 linkPreviewClickListener = (LinkAttachmentView.a_2) this.argument;
                    float ignored = LinkAttachmentView.A;
                    Intrinsics.checkNotNullParameter(linkAttachmentView, "this$0");
                    Intrinsics.checkNotNullParameter(linkPreviewClickListener, "$linkPreviewClickListener");
                    String url = linkAttachmentView.z;
                    if (url != null) {
                        // The preview listener's own click handling, run directly here
                        LinkPreviewHandler linkPreviewHandler =
                                (LinkPreviewHandler) ((LinkPreviewListener) linkPreviewClickListener).holder;
                        int viewType = LinkPreviewHandler.VIEW_TYPE;
                        Intrinsics.checkNotNullParameter(linkPreviewHandler, "this$0");
                        // The handler is read from the preview listener's holder field, and the
                        // string goes straight to the handler's link listener through onLinkClick.
                        linkPreviewHandler.listeners.getLinkListener().onLinkClick(url);
                    }
                    return;
                }
            default:
                {
                    // Default branch, taken for every type other than 0 to 6: forwards the
                    // holder's message to the container's message listener.
                    UserSelectionProvider userSelectionProvider = (UserSelectionProvider) this.receiver;
                    UserSelectionListener feedItemViewHolder = (FeedItemViewHolder) this.argument;
                    int viewType = FeedItemViewHolder.VIEW_TYPE;
                    Intrinsics.checkNotNullParameter(userSelectionProvider, "$container");
                    Intrinsics.checkNotNullParameter(feedItemViewHolder, "this$0");
                    // The holder's data must be a MessageItem.MessageContent; data of any other
                    // type makes this cast fail.
                    userSelectionProvider.getMessageListener()
                            .onMessageClick(((MessageItem.MessageContent) feedItemViewHolder.getData()).message);
                    return;
                }
        }
    }
}
