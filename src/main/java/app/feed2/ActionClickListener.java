/*
 * Routes a click to one of six actions chosen by kind: a like toggle on a feed post, an emoji
 * sheet for a post, a share toggle on a thread item, navigation from a team details dialog, a
 * partner row click, and a container callback. The constructor stores a kind, an owner and a
 * parameter. onClick casts owner and param to the types that kind expects, so a mismatched pair
 * fails with ClassCastException on the click. Branches that change a model flip its flag before
 * notifying the listener, then adjust the count and, where shown, restyle the views.
 */
package app.feed2;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.clivi.R;
import com.app.clivi.data.models.request.team.PartnerData;
import com.app.clivi.data.models.response.home.FeedListData;
import com.app.clivi.data.models.response.home.ThreadItem;
import com.app.clivi.data.models.response.home.UserId;
import com.app.clivi.ui.dialog.EmojiBottomSheetDialog;
import com.app.clivi.ui.teams.eteamdetails.ETeamDetailsFragment;
import com.app.clivi.ui.teams.eteamdetails.TeamOwnerBundleWriter;

import adapters.FeedAdapter;

import app.belsavo.viewstate.AppNavigator;

import app.thread.actions.ThreadListAdapter;

import app.team.adapters.PartnerListAdapter;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 is the like toggle, 1 to 4 pick the other named cases, and
     * every other value falls to the final container branch.
     */
    public final int kind;
    /**
     * Cast in onClick to the type the kind needs; kind 0 needs a PostViewBinder owner with a
     * Context param, kind 3 an ETeamDetailsFragment with a Dialog.
     */
    public final Object owner;
    public final Object param;

    public ActionClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.param = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        String str = null;
        // Kind 0 is handled after this chain, below the if block.
        if (i != 0) {
            if (i == 1) {
                FeedViewHolder2 feedViewHolder2 = (FeedViewHolder2) this.owner;
                FeedListData feedListData = (FeedListData) this.param;
                int i2 = FeedViewHolder2.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(feedViewHolder2, "this$0");
                Intrinsics.checkNotNullParameter(feedListData, "$post");
                EmojiBottomSheetDialog emojiBottomSheetDialog = new EmojiBottomSheetDialog();
                String title = feedViewHolder2.activity.getString(R.string.lbl_premium_emoji);
                String id = feedListData.getId();
                UserId userId = feedListData.getUserId();
                // A post without a user id makes String.valueOf receive null, so postUserId
                // becomes the text "null" rather than null.
                String valueOf = String.valueOf(userId != null ? userId.get_id() : str);
                emojiBottomSheetDialog.title = title;
                emojiBottomSheetDialog.postId = id;
                emojiBottomSheetDialog.postUserId = valueOf;
                emojiBottomSheetDialog.b3(((androidx.fragment.app.t_2) feedViewHolder2.activity).n(), "emojiBottomSheetDialog");
                emojiBottomSheetDialog.emojiSelectListener = new EmojiSelectHandler(feedListData, feedViewHolder2);
                return;
            } else if (i == 2) {
                ThreadListAdapter threadListAdapter = (ThreadListAdapter) this.owner;
                ThreadListAdapter.ThreadViewHolder viewHolder = (ThreadListAdapter.ThreadViewHolder) this.param;
                int i3 = ThreadListAdapter.ThreadViewHolder.typeText;
                Intrinsics.checkNotNullParameter(threadListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder, "this$1");
                // A null entry at the holder's e() index makes the click do nothing; a null
                // isShared or share count throws before or during the update.
                ThreadItem threadItem = threadListAdapter.items.get(viewHolder.e());
                if (threadItem != null) {
                    Boolean shared = threadItem.isShared();
                    Intrinsics.checkNotNull(shared);
                    threadItem.setShared(Boolean.valueOf(!shared.booleanValue()));
                    ThreadListAdapter.ThreadActionListener threadActionListener = threadListAdapter.listener;
                    Object t = threadListAdapter.items.get(viewHolder.e());
                    Intrinsics.checkNotNull(t);
                    // The listener runs after the flag flips but before the count moves, so it
                    // sees the new shared state with the old count.
                    threadActionListener.onShareClick((ThreadItem) t);
                    Boolean shared2 = threadItem.isShared();
                    Intrinsics.checkNotNull(shared2);
                    // Example: shared false with count 3 becomes shared true with count 4; a
                    // second click returns to false and 3.
                    if (shared2.booleanValue()) {
                        Integer shareCount = threadItem.getShareCount();
                        Intrinsics.checkNotNull(shareCount);
                        threadItem.setShareCount(Integer.valueOf(shareCount.intValue() + 1));
                    } else {
                        Integer shareCount2 = threadItem.getShareCount();
                        Intrinsics.checkNotNull(shareCount2);
                        threadItem.setShareCount(Integer.valueOf(shareCount2.intValue() - 1));
                    }
                    viewHolder.refreshShareState();
                    return;
                }
                return;
            } else if (i == 3) {
                ETeamDetailsFragment eTeamDetailsFragment = (ETeamDetailsFragment) this.owner;
                final Dialog dialog = (Dialog) this.param;
                Intrinsics.checkNotNullParameter(eTeamDetailsFragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // The add-post navigation is requested with a bundle writer built from the
                // fragment, and the dialog is dismissed only after that.
                AppNavigator.navigate(eTeamDetailsFragment, R.id.action_eTeamDetails_to_addpost, new TeamOwnerBundleWriter(eTeamDetailsFragment));
                dialog.dismiss();
                return;
            } else if (i == 4) {
                PartnerListAdapter partnerListAdapter = (PartnerListAdapter) this.owner;
                RecyclerView.b0_2 viewHolder2 = (PartnerListAdapter.PartnerViewHolder) this.param;
                int i4 = PartnerListAdapter.PartnerViewHolder.viewType;
                Intrinsics.checkNotNullParameter(partnerListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder2, "this$1");
                PartnerListAdapter.PartnerListener partnerListener = partnerListAdapter.listener;
                // Without a listener the click is ignored; with one, a null partner at the
                // holder's e() index throws before the listener is called.
                if (partnerListener != null) {
                    PartnerData partnerData = (PartnerData) partnerListAdapter.partners.get(viewHolder2.e());
                    Intrinsics.checkNotNull(partnerData);
                    partnerListener.onPartnerClick(partnerData);
                    return;
                }
                return;
            } else {
                wt.e_2 container = (wt.e_2) this.owner;
                wt.a_2 holder = (cu.e_2) this.param;
                int i5 = cu.e_2.D;
                Intrinsics.checkNotNullParameter(container, "$container");
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // Every kind other than 0 to 4 ends here, passing field a of holder.u() to
                // container.f().a.
                container.f().a(((kc.b_2.c_2) holder.u()).a);
                return;
            }
        }
        PostViewBinder postViewBinder = (PostViewBinder) this.owner;
        Context context = (Context) this.param;
        Intrinsics.checkNotNullParameter(postViewBinder, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        // The flag is flipped first so the listener call and the count and style updates below all
        // see the new state.
        postViewBinder.post.setLiked(!postViewBinder.post.isLiked());
        boolean isLiked = postViewBinder.post.isLiked();
        FeedAdapter.FeedActionListener feedActionListener = postViewBinder.listener;
        String id2 = postViewBinder.post.getId();
        Intrinsics.checkNotNull(id2);
        // A null post id throws here after the liked flag has already been flipped.
        feedActionListener.onLikeClick(id2, isLiked);
        // Example: an unliked post with 4 likes becomes liked with 5, shown in pink with the
        // selected icon.
        if (isLiked) {
            FeedListData feedListData2 = postViewBinder.post;
            feedListData2.setLikeCount(feedListData2.getLikeCount() + 1);
            postViewBinder.footerBinding.likeText.setText(String.valueOf(postViewBinder.post.getLikeCount()));
            postViewBinder.footerBinding.likeText.setTextColor(z1.a_2.b(context, R.color.colorPink));
            postViewBinder.footerBinding.likeText.setCompoundDrawablesWithIntrinsicBounds(z1.a_2.c_2.b(context, R.drawable.ic_like_selected), (Drawable) null, (Drawable) null, (Drawable) null);
            return;
        }
        FeedListData feedListData3 = postViewBinder.post;
        feedListData3.setLikeCount(feedListData3.getLikeCount() - 1);
        // Unliking from 1 leaves 0, which shows empty text instead of a zero; the liked branch
        // always shows the number.
        if (postViewBinder.post.getLikeCount() > 0) {
            postViewBinder.footerBinding.likeText.setText(String.valueOf(postViewBinder.post.getLikeCount()));
        } else {
            postViewBinder.footerBinding.likeText.setText("");
        }
        postViewBinder.footerBinding.likeText.setTextColor(z1.a_2.b(context, R.color.colorWhite));
        postViewBinder.footerBinding.likeText.setCompoundDrawablesWithIntrinsicBounds(z1.a_2.c_2.b(context, R.drawable.ic_like), (Drawable) null, (Drawable) null, (Drawable) null);
    }
}
