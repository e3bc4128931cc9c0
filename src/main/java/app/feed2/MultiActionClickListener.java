/*
 * Dispatches clicks across the feed, comments, team requests, match results, chat input and member
 * lists, chosen by the kind code. Kinds 0 to 8 each have their own branch, and every other value
 * takes the add-members branch. owner and target are stored as Object and cast in onClick, so each
 * kind must be built with the exact pair of types its branch expects. Most branches only
 * null-check what they captured, look up a model and hand it to a listener owned by the adapter or
 * holder; kind 6 instead toggles the chat input's options panel itself.
 */
package app.feed2;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.app.clivi.data.models.response.home.CommentResponse;
import com.app.clivi.data.models.response.home.FeedListData;
import com.app.clivi.data.models.response.teams.RequestListData;
import com.app.clivi.data.models.response.tournament.MatchesItem;
import com.app.clivi.data.models.response.tournament.PlayersItem;

import adapters.FeedAdapter;
import app.adapters.ResultDetailAdapter;
import app.adapters.RoundAdapter;
import app.belsavo.viewstate.AppNavigator;
import app.comments.CommentsAdapter;
import app.team.adapters.TeamRequestsAdapter;
import cu.MemberListViewHolder;
import cu.MemberRowViewHolder;
import kotlin.jvm.internal.Intrinsics;
import io.getstream.chat.android.client.models.User;
import io.getstream.chat.android.ui.message.input.MessageInputView;
import kc.MessageItem;
import kv.AddMembersAdapter;
import lw.PropertyRef;
import app.chat.addmembers.MemberClickListener;
import wt.UserSelectionProvider;
import yu.SelectionState;
import zu.InputState;

import java.util.List;

public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * The adapter, view holder, input view or selection provider whose state the chosen branch
     * reads.
     */
    public final Object owner;
    public final int kind;
    /**
     * The model or holder paired with owner; for kind 6 it is the options button.
     */
    public final Object target;

    public MultiActionClickListener(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                LinkViewHolder this$0 = (LinkViewHolder) this.owner;
                FeedListData $post = (FeedListData) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Activity context = this$0.context;
                // A null post gets past the cast but then throws at checkNotNull, as does a post
                // without an ID.
                String id = $post == null ? null : $post.getId();
                Intrinsics.checkNotNull(id);
                // Opens the post by its ID from the holder's activity.
                AppNavigator.openPost(context, id);
                break;
            }
            case 1: {
                FeedViewHolder2 this$0 = (FeedViewHolder2) this.owner;
                FeedListData $post = (FeedListData) this.target;
                int i = FeedViewHolder2.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($post, "$post");

                // নাল চেক করা হচ্ছে যাতে ক্রাশ না করে
                FeedAdapter.FeedActionListener feedActionListener = this$0.listener;
                if (feedActionListener != null) {
                    // Sends the media path joined with the post's media value, flagged true;
                    // PostClickListener's image branch sends the same URL flagged false. A null
                    // listener skips the call.
                    feedActionListener.onFollowAction(this$0.mediaPath + $post.getMedia(), true);
                }
                break;
            }
            case 2: {
                PostViewHolder this$02 = (PostViewHolder) this.owner;
                FeedListData $post2 = (FeedListData) this.target;
                int i2 = PostViewHolder.DEFAULT;
                Intrinsics.checkNotNullParameter(this$02, "this$0");

                // The post is not null-checked here and is passed to the edit callback as is.
                this$02.listener.onFeedEditAction($post2);
                break;
            }
            case 3: {
                CommentsAdapter this$03 = (CommentsAdapter) this.owner;
                CommentsAdapter.CommentHolder this$1 = (CommentsAdapter.CommentHolder) this.target;
                int i3 = CommentsAdapter.CommentHolder.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullParameter(this$1, "this$1");
                CommentsAdapter.CommentListener listener = this$03.listener;
                if (listener != null) {
                    // A null entry in comments throws; a null listener skips the lookup entirely.
                    CommentResponse commentResponse = (CommentResponse) this$03.comments.get(this$1.e());
                    Intrinsics.checkNotNull(commentResponse);
                    listener.onCommentClick(commentResponse);
                }
                break;
            }
            case 4: {
                TeamRequestsAdapter this$04 = (TeamRequestsAdapter) this.owner;
                TeamRequestsAdapter.RequestViewHolder this$2 = (TeamRequestsAdapter.RequestViewHolder) this.target;
                int i4 = TeamRequestsAdapter.RequestViewHolder.ITEM_TYPE;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                Intrinsics.checkNotNullParameter(this$2, "this$1");
                TeamRequestsAdapter.RequestDecisionListener requestDecisionListener = this$04.listener;
                RequestListData requestListData = (RequestListData) this$04.requests.get(this$2.e());
                Intrinsics.checkNotNull(requestListData);
                // This branch passes true, while PostClickListener's kind 2 passes false for the
                // same kind of request row.
                requestDecisionListener.onRequestDecided(true, requestListData);
                break;
            }
            case 5: {
                ResultDetailAdapter this$05 = (ResultDetailAdapter) this.owner;
                ResultDetailAdapter.ResultDetailViewHolder this$3 = (ResultDetailAdapter.ResultDetailViewHolder) this.target;
                int i5 = ResultDetailAdapter.ResultDetailViewHolder.initialValue;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                Intrinsics.checkNotNullParameter(this$3, "this$1");

                MatchesItem matchesItem = (MatchesItem) this$05.items.get(this$3.e());
                Intrinsics.checkNotNull(matchesItem);
                List<PlayersItem> players = matchesItem.getPlayers();
                if (players != null) {
                    // Always takes the second player, so a players list with fewer than two
                    // entries throws; a null list or a null entry skips the click.
                    PlayersItem playersItem = players.get(1);
                    if (playersItem != null) {
                        RoundAdapter.OnPlayerClickListener onPlayerClickListener = this$05.listener;
                        if (onPlayerClickListener != null) {
                            this$3.e();
                            onPlayerClickListener.onPlayerClick(playersItem);
                        }
                    }
                }
                break;
            }
            case 6: {
                MessageInputView inputView = (MessageInputView) this.owner;
                View button = (AppCompatImageView) this.target;
                PropertyRef<Object>[] properties = MessageInputView.z0;
                Intrinsics.checkNotNullParameter(inputView, "this$0");
                Intrinsics.checkNotNullParameter(button, "$this_run");
                // Nothing happens when the input view has no input state.
                InputState inputState = inputView.a0_3;
                if (inputState != null) {
                    // Shows the options unless the button is already selected or the list is already shown
                    if (!button.isSelected() && !inputState.panel.isShown()) {
                        // The button is marked selected before the panel is shown, so the next
                        // click takes the hide path.
                        button.setSelected(true);
                        PropertyRef[] delegatedProperties;
                        // The options are built from the items delegated property, read with
                        // descriptor index 2 of the input state.
                        SelectionState.Options options = new SelectionState.Options((List) inputState.itemsDelegate.getValue(inputState, (delegatedProperties = InputState.delegatedProperties)[2]));
                        SelectionState selection = null;
                        // When the enabled property (descriptor index 4) is false, the panel is
                        // shown with SelectionState.Empty instead of the options.
                        if (inputState.enabledDelegate.getValue(inputState, delegatedProperties[4]).booleanValue()) {
                            selection = options;
                        }
                        inputState.show(selection == null ? SelectionState.Empty.INSTANCE : selection);
                    } else {
                        // Taken when the button was already selected or the panel is already
                        // visible.
                        inputState.hide();
                    }
                }
                break;
            }
            case 7: {
                UserSelectionProvider container7 = (UserSelectionProvider) this.owner;
                MemberRowViewHolder this$7 = (MemberRowViewHolder) this.target;
                int i7 = MemberRowViewHolder.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(container7, "$container");
                Intrinsics.checkNotNullParameter(this$7, "this$0");
                // Same logic as FeedActionListener's default branch, but for a
                // MemberRowViewHolder; the item must be a MessageItem.MessageContent.
                container7.getListener().onUserSelected(((MessageItem.MessageContent) this$7.getItem()).message.getUser());
                break;
            }
            case 8: {
                UserSelectionProvider container8 = (UserSelectionProvider) this.owner;
                MemberListViewHolder this$8 = (MemberListViewHolder) this.target;
                int i8 = MemberListViewHolder.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(container8, "$container");
                Intrinsics.checkNotNullParameter(this$8, "this$0");
                // Identical logic for a MemberListViewHolder.
                container8.getListener().onUserSelected(((MessageItem.MessageContent) this$8.getItem()).message.getUser());
                break;
            }
            default: {
                AddMembersAdapter this$9 = (AddMembersAdapter) this.owner;
                AddMembersAdapter.MemberViewHolder this$6 = (AddMembersAdapter.MemberViewHolder) this.target;
                int i9 = AddMembersAdapter.MemberViewHolder.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$9, "this$0");
                Intrinsics.checkNotNullParameter(this$6, "this$1");
                MemberClickListener memberClickListener = this$9.listener;
                // With no listener nothing happens; with a listener, an unset member throws an
                // uninitialized-property error naming member instead of passing null.
                if (memberClickListener != null) {
                    User user = this$6.member;
                    if (user != null) {
                        memberClickListener.onMemberClick(user);
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("member");
                        throw null;
                    }
                }
                break;
            }
        }
    }
}
