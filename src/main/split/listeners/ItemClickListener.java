/*
 * Handles a click on a feed item. For kind 1, the target is the audio post's view holder and the
 * item is its FeedListData, and the post is opened through AppNavigator using the holder's
 * Activity. Other kinds do nothing, and the clicked view is never read.
 */
package listeners;

import android.app.Activity;
import android.view.View;

import app.feed2.AudioViewHolder;
import app.belsavo.viewstate.AppNavigator;

import com.app.clivi.data.models.response.home.FeedListData;

import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class for list item clicks; clickType picks the branch and target and item must
 * match the casts there. (The kinds that nothing in the app constructs, and the chat library's
 * selection kind, are not in this copy.)
 */
public final class ItemClickListener implements View.OnClickListener {
  /**
   * The data behind the clicked row. It is held as Object and cast per kind, so kind 1 needs a
   * FeedListData here or the cast throws.
   */
  public final Object item;

  public final int clickType;

  public final Object target;

  public ItemClickListener(int clickType, Object target, Object item) {
    this.clickType = clickType;
    this.target = target;
    this.item = item;
  }

  @Override
  public final void onClick(View view) {
    switch (clickType) {
      case 1: {
        final AudioViewHolder audioViewHolder = (AudioViewHolder) target;
        final FeedListData feedListData = (FeedListData) item;
        Intrinsics.checkNotNullParameter(audioViewHolder, "this$0");
        Activity context = audioViewHolder.getContext();
        // 1: opens the post by id; a null id throws before navigating.
        String _id = feedListData.getId();
        Intrinsics.checkNotNull(_id);
        AppNavigator.openPost(context, _id);
        break;
      }
    }
  }
}
