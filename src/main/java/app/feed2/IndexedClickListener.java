/*
 * Routes clicks from several lists and screens through one View.OnClickListener. The constructor
 * stores a case number and two objects, and onClick casts target and payload to the types that
 * case expects before forwarding the click. Cases 0 and 1 pass a feed to an edit callback. Cases 2
 * to 4 look up an adapter item and notify that adapter's listener. Case 5 navigates from the team
 * highlights screen and closes a dialog, and every other number opens a user from a list. A wrong
 * pairing of number and objects fails with ClassCastException when the view is clicked, not when
 * the listener is built.
 */
package app.feed2;

import android.app.Dialog;

import com.app.clivi.R;
import com.app.clivi.data.models.SettingItemData;
import com.app.clivi.data.models.response.home.FeedListData;
import com.app.clivi.data.models.response.home.NotificationListData;
import com.app.clivi.data.models.response.home.Reply;
import com.app.clivi.data.models.response.home.UserId;
import com.app.clivi.ui.teams.teamdetails.highlights.TeamHighlightsFragment;

import app.comments.CommentsAdapter;
import app.notification.NotificationListAdapter;
import app.settings.SettingsAdapter;

import o9.TeamHighlightsBundleWriter;
import itemlist.ListenerContainer;
import listitems.ListItem;
import app.belsavo.viewstate.AppNavigator;
import userlist.UserViewHolder;

import kotlin.jvm.internal.Intrinsics;

/** Shared click listener; caseIndex selects which handler runs. */
public final class IndexedClickListener implements android.view.View.OnClickListener {
    /**
     * Chooses the branch in onClick; 0 to 5 have their own cases, and any other value, including a
     * negative one, takes the default branch.
     */
    public final int caseIndex;
    /**
     * Usually the object that owns the handler, except in the default branch, where it is the
     * ListenerContainer and payload holds the view holder.
     */
    public final Object target;
    public final Object payload;

    public IndexedClickListener(int caseIndex, Object target, Object payload) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(android.view.View it) {
        switch (caseIndex) {
            case 0: {
                PollViewHolder this$0 = (PollViewHolder) target;
                FeedListData feed = (FeedListData) payload;
                // checkNotNullParameter throws NullPointerException naming "this$0" if the holder
                // is null, before any listener is called.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.listener.onFeedEditAction(feed);
                return;
            }
            case 1: {
                SurveyViewHolder this$02 = (SurveyViewHolder) target;
                FeedListData feed2 = (FeedListData) payload;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.callback.onFeedEditAction(feed2);
                return;
            }
            case 2: {
                CommentsAdapter this$03 = (CommentsAdapter) target;
                Reply item = (Reply) payload;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                CommentsAdapter.CommentListener listener = this$03.listener;
                // A null listener makes the click do nothing.
                if (listener == null) return;
                String id;
                // The user id is read through two nullable steps; a null reply or a reply without
                // a UserId leaves id null, and checkNotNull then throws instead of calling
                // onUserClick with null.
                if (item == null) {
                    id = null;
                } else {
                    UserId userId = item.getUserId();
                    if (userId == null) {
                        id = null;
                    } else {
                        id = userId.get_id();
                    }
                }
                Intrinsics.checkNotNull(id);
                listener.onUserClick(id);
                return;
            }
            case 3: {
                NotificationListAdapter this$04 = (NotificationListAdapter) target;
                NotificationListAdapter.NotificationViewHolder holder = (NotificationListAdapter.NotificationViewHolder) payload;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                // The listener gets the notification before setRead runs, so during that call the
                // item still carries its earlier read flag.
                NotificationListAdapter.NotificationActionListener notificationActionListener = this$04.listener;
                if (notificationActionListener != null) {
                    // checkNotNull throws if the list holds null at the index from holder.e()
                    // while a listener is set.
                    NotificationListData notificationListData = this$04.notifications.get(holder.e());
                    Intrinsics.checkNotNull(notificationListData);
                    notificationActionListener.onNotificationClick(notificationListData);
                }
                // Marking the item read and calling k with the same index happen even with no
                // listener; a null entry only skips setRead.
                NotificationListData notificationListData2 = this$04.notifications.get(holder.e());
                if (notificationListData2 != null) {
                    notificationListData2.setRead(Boolean.TRUE);
                }
                this$04.k(holder.e());
                return;
            }
            case 4: {
                SettingsAdapter this$05 = (SettingsAdapter) target;
                SettingsAdapter.SettingViewHolder holder2 = (SettingsAdapter.SettingViewHolder) payload;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                Intrinsics.checkNotNullParameter(holder2, "this$1");
                SettingsAdapter.OnSettingItemClickListener listener2 = this$05.listener;
                if (listener2 != null) {
                    // Position and item both come from holder2.e(), so the listener receives an
                    // index together with the entry stored at it.
                    int position = holder2.e();
                    SettingItemData settingItemData = this$05.items.get(holder2.e());
                    Intrinsics.checkNotNull(settingItemData);
                    listener2.onItemClick(position, settingItemData);
                }
                return;
            }
            case 5: {
                TeamHighlightsFragment this$06 = (TeamHighlightsFragment) target;
                Dialog dialog = (Dialog) payload;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // Navigation is started before the dialog is dismissed.
                AppNavigator.navigate(this$06, R.id.action_highlights_to_addPostFragment, new TeamHighlightsBundleWriter(this$06));
                dialog.dismiss();
                return;
            }
            default: {
                ListenerContainer container = (ListenerContainer) target;
                UserViewHolder this$07 = (UserViewHolder) payload;
                Intrinsics.checkNotNullParameter(container, "$container");
                Intrinsics.checkNotNullParameter(this$07, "this$0");
                // getItem() must be a ListItem.UserItem or the cast throws ClassCastException; the
                // user from its model goes to the container's user click listener.
                container.getUserClickListener().onUserClick(((ListItem.UserItem) this$07.getItem()).model.getUser());
                return;
            }
        }
    }
}
