/*
 * Handles two kinds of click, chosen by $r8$classId. For 1 it toggles a forum topic's like flag
 * and count at the holder's current adapter position, notifies the adapter's TopicListener and
 * redraws the row. For 3 it opens the feed detail screen for a post through AppNavigator. Any
 * other value reaches the default label and does nothing.
 */
package app.game;

import android.app.Activity;
import android.view.View;

import com.app.clivi.data.models.response.game.TopicListItem;
import com.app.clivi.data.models.response.home.FeedListData;

import kotlin.jvm.internal.Intrinsics;

import app.belsavo.viewstate.AppNavigator;
import app.feed2.PostViewHolder;
import app.forum.ForumTopicAdapter;

/**
 * The app's part of the shared click listener: a forum topic's like (1) and a post's share (3),
 * the kinds the app builds.
 */
public final class MultiTypeClickListener implements View.OnClickListener {
    public final int $r8$classId;
    /**
     * f$0 holds the adapter or the holder, and f$1 the topic holder or the post, depending on
     * $r8$classId.
     */
    public final Object f$0;
    public final Object f$1;

    public MultiTypeClickListener(int i, Object obj, Object obj2) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override
    public final void onClick(View view) {
        String str = null;
        switch (this.$r8$classId) {
            case 1:
                ForumTopicAdapter forumTopicAdapter = (ForumTopicAdapter) this.f$0;
                ForumTopicAdapter.TopicViewHolder topicViewHolder = (ForumTopicAdapter.TopicViewHolder) this.f$1;
                Intrinsics.checkNotNullParameter(forumTopicAdapter, "this$0");
                Intrinsics.checkNotNullParameter(topicViewHolder, "this$1");
                // The position is read when the click happens, so it follows the row's current
                // place in the adapter even after items above it have moved.
                TopicListItem topicListItem = forumTopicAdapter.topics.get(topicViewHolder.getBindingAdapterPosition());
                // The null check guards only the toggle; the count update below still dereferences
                // the item, so a null entry throws there.
                if (topicListItem != null) {
                    Boolean isLiked = topicListItem.isLiked();
                    // Throws if the like flag is null, so the toggle never treats a missing flag
                    // as false.
                    Intrinsics.checkNotNull(isLiked);
                    topicListItem.setLiked(Boolean.valueOf(!isLiked.booleanValue()));
                }
                // The count follows the new like state: liking adds one, unliking subtracts one,
                // so 5 becomes 6 or 4.
                if (Intrinsics.areEqual((Object) topicListItem.isLiked(), (Object) Boolean.TRUE)) {
                    topicListItem.setLikeCount(topicListItem.getLikeCount() + 1);
                } else {
                    topicListItem.setLikeCount(topicListItem.getLikeCount() - 1);
                }
                ForumTopicAdapter.TopicListener topicListener = forumTopicAdapter.listener;
                // The list is read a second time after the toggle so the listener receives the
                // item with its updated like state and count.
                Object obj2 = forumTopicAdapter.topics.get(topicViewHolder.getBindingAdapterPosition());
                // The re-read entry must be non-null; checkNotNull throws otherwise, so the
                // listener never receives null.
                Intrinsics.checkNotNull(obj2);
                topicListener.onTopicClicked((TopicListItem) obj2);
                // The row is redrawn last, after the model and the listener, so the view shows the
                // final state.
                forumTopicAdapter.notifyItemChanged(topicViewHolder.getBindingAdapterPosition());
                return;
            case 3:
                PostViewHolder postViewHolder = (PostViewHolder) this.f$0;
                FeedListData feedListData2 = (FeedListData) this.f$1;
                Intrinsics.checkNotNullParameter(postViewHolder, "this$0");
                Activity activity2 = postViewHolder.getContext();
                // str stays null unless the post is present, so a null post, or a post with no id,
                // fails checkNotNull instead of opening a detail screen without an id.
                if (feedListData2 != null) {
                    str = feedListData2.getId();
                }
                Intrinsics.checkNotNull(str);
                AppNavigator.openFeedDetail(activity2, str);
                return;
            default:
        }
    }
}
