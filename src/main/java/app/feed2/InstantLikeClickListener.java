/*
 * Handles a tap on the like control in an instant post's footer. The post's instant detail is
 * toggled first, and the listener then gets the post id with the new liked state. After that, the
 * detail's like count and the footer's text, color and icon are changed to match. The detail, its
 * liked flag and its like count must be non-null, or a checkNotNull call throws during the click.
 */
package app.feed2;

import androidx.core.content.ContextCompat;
import android.widget.TextView;

import com.app.clivi.R;
import com.app.clivi.data.models.response.home.FeedListData;

import app.binding.FooterBinding;

import adapters.FeedAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class InstantLikeClickListener implements android.view.View.OnClickListener {

    /**
     * The post whose getInstantDetail() holds the like state; the detail is looked up again at
     * each step rather than kept.
     */
    public final FeedListData feed;
    /**
     * Supplies the listener and the activity used to resolve colors and drawables.
     */
    public final FeedItemHolder owner;
    public final FooterBinding footerBinding;

    public InstantLikeClickListener(FeedListData feed, FeedItemHolder owner, FooterBinding footerBinding) {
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

        FeedListData detail2 = feed.getInstantDetail();

        // If the detail is null the toggle is skipped, but the later checkNotNull on isLiked
        // throws anyway.
        if (detail2 != null) {
            Boolean liked;
            FeedListData detail1 = feed.getInstantDetail();

            if (detail1 == null) {
                liked = null;
            } else {
                liked = detail1.isLiked();
            }

            Intrinsics.checkNotNull(liked);
            detail2.setLiked(!liked);
        }

        FeedListData detail3 = feed.getInstantDetail();
        Boolean isLiked = null;
        if (detail3 != null) {
            isLiked = detail3.isLiked();
        }

        Intrinsics.checkNotNull(isLiked);
        boolean isLiked_ = isLiked;
        // The listener sees the state after the toggle, so true means the post was just liked.
        FeedAdapter.FeedActionListener listener = this$0.getListener();
        if (listener != null) {
            // The id falls back from content id to id to the empty string, so onLikeAction never
            // gets null.
            String id_ = feed.getContentId();
            if (id_ == null) {
                String id = feed.getId();
                if (id == null) {
                    id_ = "";
                } else {
                    id_ = id;
                }
            }

            listener.onLikeAction(id_, isLiked_);
        }
        // Example: with a count of 5, liking stores 6, shows "6", and switches to the pink text
        // and the selected icon.
        if (isLiked_) {
            FeedListData detail5 = feed.getInstantDetail();
            if (detail5 != null) {
                FeedListData detail4 = feed.getInstantDetail();
                Integer likeCount = detail4 == null ? null : detail4.getLikeCount();
                Intrinsics.checkNotNull(likeCount);
                detail5.setLikeCount(likeCount.intValue() + 1);
            }

            TextView textView = $footerBinding.likeText;
            FeedListData detail6 = feed.getInstantDetail();

            textView.setText(String.valueOf(detail6 == null ? null : detail6.getLikeCount()));

            $footerBinding.likeText.setTextColor(ContextCompat.getColor(this$0.getActivity(), R.color.colorPink));
            $footerBinding.likeText.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(this$0.getActivity(), R.drawable.ic_like_selected), null, null, null);
        } else {
            FeedListData detail5 = feed.getInstantDetail();
            if (detail5 != null) {
                FeedListData detail4 = feed.getInstantDetail();
                Integer likeCount = detail4 == null ? null : detail4.getLikeCount();
                Intrinsics.checkNotNull(likeCount);

                // Unliking subtracts one with no lower bound.
                detail5.setLikeCount(likeCount - 1);
            }

            FeedListData detail6 = feed.getInstantDetail();

            Integer likeCount = detail6 == null ? null : detail6.getLikeCount();

            Intrinsics.checkNotNull(likeCount);
            // A count of 1 becomes 0 and the label is cleared rather than showing "0"; any result
            // below 1 also gives an empty label.
            if (likeCount.intValue() > 0) {
                FeedListData detail7 = feed.getInstantDetail();
                $footerBinding.likeText.setText(String.valueOf(detail7 == null ? null : detail7.getLikeCount()));
            } else {
                $footerBinding.likeText.setText("");
            }

            $footerBinding.likeText.setTextColor(ContextCompat.getColor(this$0.getActivity(), R.color.colorWhite));
            $footerBinding.likeText.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(this$0.getActivity(), R.drawable.ic_like), null, null, null);
        }
    }
}
