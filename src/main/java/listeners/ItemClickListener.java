/*
 * Click listener for feed, comment, notification, entry and selection rows. clickType picks the
 * branch, and target and item hold the two objects that the branch casts to its own types. Most
 * branches forward the item's data to a listener held by target. Case 1 opens the post through
 * AppNavigator instead. Case 4 also marks the notification read and calls k on the adapter with
 * the index from e(). Constructor arguments that don't match the clickType make a cast throw
 * ClassCastException.
 */
package listeners;

import android.app.Activity;
import android.view.View;

import app.comments.CommentsAdapter;
import entries.EntryList;
import app.feed2.AudioViewHolder;
import app.feed2.FeedViewHolder2;
import app.belsavo.viewstate.AppNavigator;
import notification.NotificationListAdapter;

import adapters.FeedAdapter;

import com.app.clivi.data.models.response.home.FeedListData;
import com.app.clivi.data.models.response.home.NotificationListData;
import com.app.clivi.data.models.response.home.Reply;
import com.app.clivi.data.models.response.home.UserId;

import selectionview.SelectionItemView;

import kotlininternal.Intrinsics;

import messageitems.MessageItem;

import results.ActionResult;

import userselection.UserSelectionProvider;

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
    // Shared by cases 3 and 4, where it holds the user id or team id found through nullable
    // lookups.
    String s = null;
    switch (clickType) {
      case 0: {
        final EntryAdapter entryAdapter = (EntryAdapter) target;
        final EntryList.Item entry = (EntryList.Item) item;
        Intrinsics.f(entryAdapter, "this$0");
        Intrinsics.f(entry, "$item");
        // itemListener is used without a null check, unlike the optional listeners in cases 2, 3
        // and 4.
        entryAdapter.itemListener.onItemClick(entry.value);
        break;
      }
      case 1: {
        final AudioViewHolder audioViewHolder = (AudioViewHolder) target;
        final FeedListData feedListData = (FeedListData) item;
        int i = AudioViewHolder.DEFAULT_INDEX;
        Intrinsics.f(audioViewHolder, "this$0");
        Activity context = audioViewHolder.context;
        // The post is opened with the id from feedListData, and feedListData itself is not checked
        // before getId is called.
        String _id = feedListData.getId();
        Intrinsics.c(_id);
        AppNavigator.openPost(context, _id);
        break;
      }
      case 2: {
        final FeedViewHolder2 feedViewHolder2 = (FeedViewHolder2) target;
        final FeedListData feedListData2 = (FeedListData) item;
        int i = FeedViewHolder2.DEFAULT_INDEX;
        Intrinsics.f(feedViewHolder2, "this$0");
        Intrinsics.f(feedListData2, "$post");
        FeedAdapter.FeedActionListener feedActionListener = feedViewHolder2.listener;
        if (feedActionListener != null) {
          Intrinsics.e(view, "it");
          feedActionListener.onPostClick(view, feedListData2);
          break;
        }
        break;
      }
      case 3: {
        final CommentsAdapter commentsAdapter = (CommentsAdapter) target;
        final Reply reply = (Reply) item;
        int i = CommentsAdapter.CommentViewHolder.DEFAULT_INDEX;
        Intrinsics.f(commentsAdapter, "this$0");
        CommentsAdapter.CommentListener commentListener = commentsAdapter.listener;
        if (commentListener != null) {
          // s stays null if the reply or its user id object is missing. It then goes through
          // Intrinsics.c before onUserClick is called.
          if (reply != null) {
            UserId userId = reply.getUserId();
            if (userId != null) {
              s = userId.get_id();
            }
          }
          Intrinsics.c(s);
          commentListener.onUserClick(s);
          break;
        }
        break;
      }
      case 4: {
        final NotificationListAdapter notificationListAdapter = (NotificationListAdapter) target;
        final NotificationListAdapter.NotificationViewHolder notificationViewHolder = (NotificationListAdapter.NotificationViewHolder) item;
        int i = NotificationListAdapter.NotificationViewHolder.VIEW_TYPE;
        Intrinsics.f(notificationListAdapter, "this$0");
        Intrinsics.f(notificationViewHolder, "this$1");
        NotificationListAdapter.NotificationActionListener listener = notificationListAdapter.listener;
        if (listener != null) {
          // The notification is looked up by the index from e() three separate times: once for the
          // team id, once for the notification id, and once for the read flag.
          NotificationListData notification = notificationListAdapter.notifications.get(notificationViewHolder.e());
          String str2 = null;
          if (notification != null) {
            s = notification.getTeamId();
          }
          Intrinsics.c(s);
          NotificationListData notification2 = notificationListAdapter.notifications.get(notificationViewHolder.e());
          if (notification2 != null) {
            str2 = notification2.getNotificationId();
          }
          Intrinsics.c(str2);
          // The third argument is always true on this path.
          listener.onNotificationClick(s, str2, true);
        }
        // Marking the notification read and calling k on the adapter both run even when there is
        // no listener.
        NotificationListData notification3 = notificationListAdapter.notifications.get(notificationViewHolder.e());
        if (notification3 != null) {
          notification3.setRead(true);
        }
        notificationListAdapter.k(notificationViewHolder.e());
        break;
      }
      default: {
        final UserSelectionProvider userSelectionProvider = (UserSelectionProvider) target;
        final SelectionItemView selectionItemView = (SelectionItemView) item;
        int j = SelectionItemView.DEFAULT_INDEX;
        Intrinsics.f(userSelectionProvider, "$container");
        Intrinsics.f(selectionItemView, "this$0");
        // The selection item's content payload goes to the container's result handler with
        // ActionResult.CANCEL. getItem must return a MessageItem.Content, or the cast throws
        // ClassCastException.
        userSelectionProvider.getResultHandler().onResult(((MessageItem.Content) selectionItemView.getItem()).payload, ActionResult.CANCEL);
      }
    }
  }
}
