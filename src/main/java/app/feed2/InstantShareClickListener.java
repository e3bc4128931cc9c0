/*
 * Handles a tap on the repost control in an instant post's footer, in the same steps as the like
 * control. It flips the shared flag on the post's instant detail and reports the post id and new
 * state through onBookmarkAction. It then moves the share count up or down by one and updates the
 * repost label's count, color and icon. The shared flag and share count must be non-null after the
 * toggle, and so must the post id when a listener is set, or checkNotNull throws.
 */
package app.feed2;

import androidx.core.content.ContextCompat;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.app.clivi.R;
import com.app.clivi.data.models.response.home.FeedListData;

import app.binding.FooterBinding;

import adapters.FeedAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class InstantShareClickListener implements android.view.View.OnClickListener {

    /**
     * Read through getInstantDetail() at each step; a null post leads to the same failure as a
     * null detail, since checkNotNull on the shared flag then throws.
     */
    public final FeedListData feed;
    public final FeedItemHolder owner;
    public final FooterBinding footerBinding;

    public InstantShareClickListener(FeedListData feed, FeedItemHolder owner, FooterBinding footerBinding) {
        this.feed = feed;
        this.owner = owner;
        this.footerBinding = footerBinding;
    }

    @Override
    public final void onClick(android.view.View $noName_0) {
        FeedListData feed = this.feed;
        FeedItemHolder this$0 = owner;
        FooterBinding $footerBinding = footerBinding;

        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($footerBinding, "$footerBinding");
        FeedListData instantDetail = feed == null ? null : feed.getInstantDetail();
        // Skipped for a null detail, after which checkNotNull on isShared_ throws.
        if (instantDetail != null) {
            FeedListData instantDetail1 = feed == null ? null : feed.getInstantDetail();
            Boolean isShared = instantDetail1 == null ? null : instantDetail1.isShared();
            Intrinsics.checkNotNull(isShared);
            instantDetail.setShared(!isShared);
        }

        FeedListData instantDetail2 = feed == null ? null : feed.getInstantDetail();
        Boolean isShared_ = instantDetail2 == null ? null : instantDetail2.isShared();
        Intrinsics.checkNotNull(isShared_);

        boolean isShared = isShared_.booleanValue();
        // The listener gets the flag after the toggle, so true means the post has just been
        // reposted.
        FeedAdapter.FeedActionListener listener = this$0.getListener();
        if (listener != null) {
            // There is no fallback to a content id here; a null id throws before onBookmarkAction
            // runs.
            String str = feed.getId();
            Intrinsics.checkNotNull(str);
            listener.onBookmarkAction(str, isShared);
        }
        // Example: a share count of 3 becomes 4, the label shows "4", and the text turns pink with
        // the selected repost icon.
        if (isShared) {
            FeedListData instantDetail_3 = feed == null ? null : feed.getInstantDetail();
            if (instantDetail_3 != null) {
                FeedListData instantDetail_1 = feed == null ? null : feed.getInstantDetail();
                Integer shareCount = instantDetail_1 == null ? null : instantDetail_1.getShareCount();

                Intrinsics.checkNotNull(shareCount);
                instantDetail_3.setShareCount(shareCount + 1);
            }
            // Each use of repostText is null-checked, so a footer without that view still has its
            // count changed in the model.
            TextView textView_1 = $footerBinding.repostText;
            if (textView_1 != null) {
                FeedListData instantDetail_1 = feed == null ? null : feed.getInstantDetail();
                Integer shareCount_1 = instantDetail_1 == null ? null : instantDetail_1.getShareCount();
                textView_1.setText(String.valueOf(shareCount_1));
            }

            TextView textView = $footerBinding.repostText;
            if (textView != null) {
                textView.setTextColor(ContextCompat.getColor(this$0.getActivity(), R.color.colorPink));
            }


            AppCompatTextView appCompatTextView = $footerBinding.repostText;
            if (appCompatTextView != null) {
                appCompatTextView.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(this$0.getActivity(), R.drawable.ic_repost_selected), null, null, null);
            }
        } else {
            FeedListData instantDetail_1 = feed == null ? null : feed.getInstantDetail();
            if (instantDetail_1 != null) {
                FeedListData instantDetail_2 = feed == null ? null : feed.getInstantDetail();
                Integer shareCount_1 = instantDetail_2 == null ? null : instantDetail_2.getShareCount();
                Intrinsics.checkNotNull(shareCount_1);
                // No lower bound applies, so a count of 0 becomes -1.
                instantDetail_1.setShareCount(shareCount_1 - 1);
            }
            FeedListData instantDetail_2 = feed == null ? null : feed.getInstantDetail();
            Integer shareCount_1 = instantDetail_2 == null ? null : instantDetail_2.getShareCount();
            Intrinsics.checkNotNull(shareCount_1);
            // The label shows the number only while it is above zero; going from 1 to 0, or lower,
            // empties it.
            if (shareCount_1.intValue() > 0) {
                TextView textView = $footerBinding.repostText;
                if (textView != null) {
                    FeedListData instantDetail_3 = feed == null ? null : feed.getInstantDetail();
                    Integer shareCount = instantDetail_3 == null ? null : instantDetail_3.getShareCount();
                    textView.setText(String.valueOf(shareCount));
                }
            } else {
                TextView textView = $footerBinding.repostText;
                if (textView != null) {
                    textView.setText("");
                }
            }


            // Color and icon go back to white and the plain repost icon whatever the count.
            TextView textView = $footerBinding.repostText;
            if (textView != null) {
                textView.setTextColor(ContextCompat.getColor(this$0.getActivity(), R.color.colorWhite));
            }


            AppCompatTextView appCompatTextView = $footerBinding.repostText;
            if (appCompatTextView != null) {
                appCompatTextView.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(this$0.getActivity(), R.drawable.ic_repost), null, null, null);
            }
        }
    }
}
