/*
 * Handles clicks from feed, thread and member rows in one View.OnClickListener, choosing the
 * behaviour by the kind code given at construction. The owner and context fields are held as plain
 * Object and cast only inside onClick, so each kind expects a specific pair of types, and a
 * mismatched pair fails with a ClassCastException on the first click. Kind 0 toggles a post's
 * shared state and restyles its share button. Kind 1 submits a typed comment and updates the
 * comment label in place. Kind 2 forwards a thread item click, and any other kind reports the
 * selected message's user to a UserSelectionProvider listener.
 */
package app.feed2;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.app.clivi.R;
import com.app.clivi.base.widget.ApiViewStateConstraintLayout;
import com.app.clivi.data.models.request.home.CommentRequest;
import com.app.clivi.data.models.response.home.FeedListData;
import com.app.clivi.data.models.response.home.ThreadItem;
import com.app.clivi.data.models.response.home.UserId;
import com.google.android.material.textfield.TextInputEditText;

import adapters.FeedAdapter;
import app.binding.CommentInputBinding;
import app.belsavo.viewstate.MessageUtils;
import app.coroutines.SharedUtils;
import app.thread.actions.ThreadListAdapter;
import cu.UserViewHolder;
import kotlin.jvm.internal.Intrinsics;
import kc.MessageItem;
import ty.StringUtils;
import wt.UserSelectionProvider;
import z1.ResourceHelper;

/**
 * All three fields are final, so the behaviour and targets of an instance are fixed when it is
 * created; only the models they point to change between clicks.
 */
public final class FeedActionListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1 and 2 have their own cases, and every other value falls
     * to the user-selection branch.
     */
    public final     int    kind;
    /**
     * A PostViewBinder for kind 0, a FeedViewHolder2 for kind 1, a ThreadListAdapter for kind 2,
     * and a UserSelectionProvider otherwise.
     */
    public final Object owner;
    /**
     * A Context for kind 0, the FeedListData post for kind 1, the ThreadViewHolder for kind 2, and
     * a UserViewHolder otherwise.
     */
    public final Object context;

    public FeedActionListener(int kind, Object owner, Object context) {
        this.kind    = kind;
        this.owner  = owner;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                final PostViewBinder this$0 = (PostViewBinder) owner;
                final Context        $context = (Context) context;
                // Both captured values must be non-null; a null fails here before any state
                // changes.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($context, "$context");

                // The model flag is flipped first so that isShared below holds the new state,
                // which both the listener call and the count update rely on.
                FeedListData post = this$0.post;
                post.setShared(!post.isShared());
                boolean isShared = this$0.post.isShared();
                FeedAdapter.FeedActionListener listener = this$0.listener;
                String postId = this$0.post.getId();
                // A post without an ID throws here, after the flag is already flipped but before
                // the listener or the count is touched.
                Intrinsics.checkNotNull(postId);
                // The new shared state goes out through onBookmarkAction together with the post
                // ID.
                listener.onBookmarkAction(postId, isShared);

                if (isShared) {
                    // শেয়ার করা হয়েছে (+1)
                    FeedListData sharedPost = this$0.post;
                    // A null share count throws instead of being treated as zero.
                    Integer shareCount = sharedPost.getShareCount();
                    Intrinsics.checkNotNull(shareCount);
                    // Example: a count of 4 becomes 5, and the button shows "5" in the pink colour
                    // with the selected repost icon.
                    sharedPost.setShareCount(shareCount.intValue() + 1);

                    this$0.footerBinding.shareButton.setText(String.valueOf(this$0.post.getShareCount()));
                    this$0.footerBinding.shareButton.setTextColor(ResourceHelper.getColor($context, R.color.colorPink));

                    // ইমেজ চেঞ্জ
                    Drawable icon = ResourceHelper.DrawableHelper.getDrawable($context, R.drawable.ic_repost_selected);
                    this$0.footerBinding.shareButton.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);

                } else {
                    // শেয়ার বাতিল করা হয়েছে (-1)
                    FeedListData unsharedPost = this$0.post;
                    Integer shareCount = unsharedPost.getShareCount();
                    Intrinsics.checkNotNull(shareCount);
                    // Undoing a share subtracts one from the stored count, so a stored count of 1
                    // becomes 0.
                    unsharedPost.setShareCount(shareCount.intValue() - 1);

                    Integer newCount = this$0.post.getShareCount();
                    Intrinsics.checkNotNull(newCount);
                    // Counts of zero or less clear the button label instead of showing a number,
                    // so going from 1 to 0 leaves the button text empty.
                    if (newCount.intValue() > 0) {
                        this$0.footerBinding.shareButton.setText(String.valueOf(this$0.post.getShareCount()));
                    } else {
                        this$0.footerBinding.shareButton.setText("");
                    }

                    // The text colour and icon revert to the unselected white style whatever the
                    // count.
                    this$0.footerBinding.shareButton.setTextColor(ResourceHelper.getColor($context, R.color.colorWhite));

                    // ইমেজ চেঞ্জ
                    Drawable drawable = ResourceHelper.DrawableHelper.getDrawable($context, R.drawable.ic_repost);
                    this$0.footerBinding.shareButton.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                }
                break;
            }
            case 1: {
                // --------------------------------------------------------------------
                // CASE 1: FeedViewHolder2 - submits the typed comment on the post
                // --------------------------------------------------------------------
                FeedViewHolder2 this$0 = (FeedViewHolder2) owner;
                FeedListData post = (FeedListData) context;
                int i1 = FeedViewHolder2.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(post, "$post");
                CommentInputBinding commentInputBinding = this$0.binding;
                // Stays null when the binding, the input field or the trimmed text is missing; the
                // checkNotNull below then throws, so this case needs a bound comment input.
                Boolean valueOf = null;
                if (commentInputBinding != null) {
                    TextInputEditText textInputEditText = commentInputBinding.commentInput;
                    if (textInputEditText != null) {
                        String trimmedText = SharedUtils.getTrimmedText(textInputEditText);
                        if (trimmedText != null) {
                            // True only for text with at least one non-blank character.
                            valueOf = Boolean.valueOf(!StringUtils.isBlank(trimmedText));
                        }
                    }
                }
                Intrinsics.checkNotNull(valueOf);
                if (valueOf.booleanValue()) {
                    // With no listener the comment is not sent, yet the input is still cleared and
                    // the count still rises.
                    FeedAdapter.FeedActionListener feedActionListener2 = this$0.listener;
                    if (feedActionListener2 != null) {
                        String id = post.getId();
                        CommentInputBinding commentInputBinding2 = this$0.binding;
                        // Reads the trimmed text again from the field rather than reusing the
                        // value checked above.
                        String str = commentInputBinding2 == null ? null : commentInputBinding2.commentInput == null ? null : SharedUtils.getTrimmedText(commentInputBinding2.commentInput);
                        String type = "post";
                        UserId userId = post.getUserId();
                        // The request carries the post ID, the trimmed text and the type "post".
                        // The last argument is the post owner's ID as a string, which becomes the
                        // text "null" when the post has no user.
                        feedActionListener2.onCommentAction(new CommentRequest(id, null, false, str, null, type, null, null, 214, null), false, String.valueOf(userId == null ? null : userId.get_id()));
                    }
                    CommentInputBinding commentInputBinding3 = this$0.binding;
                    if (commentInputBinding3 != null) {
                        TextView commentInput = commentInputBinding3.commentInput;
                        if (commentInput != null) {
                            // Clearing the input after sending means a second tap on the same text
                            // finds it blank and shows the error instead.
                            commentInput.setText("");
                        }
                    }
                    CommentInputBinding commentInputBinding4 = this$0.binding;
                    View view2 = commentInputBinding4 == null ? null : commentInputBinding4.remainingCommentsText;
                    if (view2 != null) {
                        // 0 is View.VISIBLE, so the see-all label appears even if it was hidden
                        // before.
                        view2.setVisibility(0);
                    }
                    // Example: a post with 3 comments becomes 4, and the label is formatted from
                    // lbl_see_all_comments with 4.
                    post.setCommentCount(post.getCommentCount() + 1);
                    CommentInputBinding commentInputBinding5 = this$0.binding;
                    TextView remainingCommentsText = commentInputBinding5 == null ? null : commentInputBinding5.remainingCommentsText;
                    if (remainingCommentsText != null) {
                        Activity context = this$0.activity;
                        int commentCount = post.getCommentCount();
                        String string = context.getString(R.string.lbl_see_all_comments, Integer.valueOf(commentCount));
                        remainingCommentsText.setText(string);
                    }
                } else {
                    CommentInputBinding commentInputBinding6 = this$0.binding;
                    ApiViewStateConstraintLayout constraintLayout;
                    // Blank input shows an error snackbar on the rootPost layout when that layout
                    // exists, and leaves the count unchanged.
                    if (commentInputBinding6 != null && (constraintLayout = commentInputBinding6.rootPost) != null) {
                        Activity context2 = this$0.activity;
                        String string2 = context2.getString(R.string.error_enter_something_in_comment);
                        Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.stri…ter_something_in_comment)");
                        MessageUtils.showSnackbar(context2, constraintLayout, string2);
                    }
                }
                break;
            }
            case 2: {
                ThreadListAdapter this$02 = (ThreadListAdapter) owner;
                ThreadListAdapter.ThreadViewHolder this$1 = (ThreadListAdapter.ThreadViewHolder) context;
                int i4 = ThreadListAdapter.ThreadViewHolder.typeText;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(this$1, "this$1");
                // A null entry in items skips the callback.
                ThreadItem threadItem = this$02.items.get(this$1.e());
                if (threadItem != null) {
                    ThreadListAdapter.ThreadActionListener threadActionListener = this$02.listener;
                    Intrinsics.checkNotNullExpressionValue(view, "view");
                    // Passes the clicked view along with the item.
                    threadActionListener.onItemViewClick(view, threadItem);
                }
                break;
            }
            default: {
                UserSelectionProvider container = (UserSelectionProvider) owner;
                UserViewHolder this$0 = (UserViewHolder) context;
                int i5 = UserViewHolder.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(container, "$container");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The holder's item must be a MessageItem.MessageContent, or the cast throws; the
                // user of its message goes to the provider's listener.
                container.getListener().onUserSelected(((MessageItem.MessageContent) this$0.getItem()).message.getUser());
            }
        }
    }
}
