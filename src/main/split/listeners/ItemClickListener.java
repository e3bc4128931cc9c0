package listeners;

import android.app.Activity;
import android.view.View;

import app.feed2.AudioViewHolder;
import app.belsavo.viewstate.AppNavigator;
import app.notification.NotificationListAdapter;

import com.app.clivi.data.models.response.home.FeedListData;
import com.app.clivi.data.models.response.home.NotificationListData;

import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class for list item clicks; clickType picks the branch and target and item must
 * match the casts there. (This copy holds kinds 1 and 4; the kinds that nothing in the app
 * constructs, and the chat library's selection kind, are not in it.)
 */
public final class ItemClickListener implements View.OnClickListener {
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
      case 4: {
        final NotificationListAdapter notificationListAdapter = (NotificationListAdapter) target;
        final NotificationListAdapter.NotificationViewHolder notificationViewHolder = (NotificationListAdapter.NotificationViewHolder) item;
        Intrinsics.checkNotNullParameter(notificationListAdapter, "this$0");
        Intrinsics.checkNotNullParameter(notificationViewHolder, "this$1");
        NotificationListAdapter.NotificationActionListener listener = notificationListAdapter.listener;
        if (listener != null) {
          // 4: accepts the team invite of the row at the holder's current position, so a holder
          // that has moved still maps to its row.
          NotificationListData notification = notificationListAdapter.notifications.get(notificationViewHolder.getAdapterPosition());
          String teamId = null;
          if (notification != null) {
            teamId = notification.getTeamId();
          }
          Intrinsics.checkNotNull(teamId);
          NotificationListData notification2 = notificationListAdapter.notifications.get(notificationViewHolder.getAdapterPosition());
          String notificationId = null;
          if (notification2 != null) {
            notificationId = notification2.getNotificationId();
          }
          Intrinsics.checkNotNull(notificationId);
          listener.onInviteAction(teamId, notificationId, true);
        }
        // The read flag and the row refresh happen even with no listener set.
        NotificationListData notification3 = notificationListAdapter.notifications.get(notificationViewHolder.getAdapterPosition());
        if (notification3 != null) {
          notification3.setRead(Boolean.TRUE);
        }
        notificationListAdapter.notifyItemChanged(notificationViewHolder.getAdapterPosition());
        break;
      }
    }
  }
}
