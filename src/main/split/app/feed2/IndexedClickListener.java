/*
 * Routes taps from poll and survey posts, notification rows and the highlights add dialog.
 * caseIndex selects the branch, which casts target and payload. The branch then asks the row's
 * listener to edit the post, reports the notification and marks it read, or navigates to the
 * add-post screen and closes the dialog. Indexes 2, 4 and any other value fall through the switch
 * and do nothing.
 */
package app.feed2;

import android.app.Dialog;

import com.app.clivi.R;
import com.app.clivi.data.models.response.home.FeedListData;
import com.app.clivi.data.models.response.home.NotificationListData;
import com.app.clivi.ui.teams.teamdetails.highlights.TeamHighlightsFragment;

import app.notification.NotificationListAdapter;

import o9.TeamHighlightsBundleWriter;
import app.belsavo.viewstate.AppNavigator;

import kotlin.jvm.internal.Intrinsics;

/** The app's part of the shared click listener: a poll post (0), a survey post (1), a notification row (3) and the highlights add dialog (5); caseIndex selects which handler runs. */
public final class IndexedClickListener implements android.view.View.OnClickListener {
    public final int caseIndex;
    public final Object target;
    public final Object payload;

    /**
     * The meaning of target and payload depends on caseIndex; each case casts both, so a
     * mismatched pair throws ClassCastException on click.
     */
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
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Poll rows reach their listener through getListener and survey rows through
                // getCallback; both receive the tapped post for editing.
                this$0.getListener().onFeedEditAction(feed);
                return;
            }
            case 1: {
                SurveyViewHolder this$02 = (SurveyViewHolder) target;
                FeedListData feed2 = (FeedListData) payload;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.getCallback().onFeedEditAction(feed2);
                return;
            }
            case 3: {
                NotificationListAdapter this$04 = (NotificationListAdapter) target;
                NotificationListAdapter.NotificationViewHolder holder = (NotificationListAdapter.NotificationViewHolder) payload;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                // Positions come from the holder at click time, so a row that has moved still maps
                // to its current item.
                NotificationListAdapter.NotificationActionListener notificationActionListener = this$04.listener;
                if (notificationActionListener != null) {
                    // The listener is notified before the item is marked read, so it sees the
                    // notification still in its old read state.
                    NotificationListData notificationListData = this$04.notifications.get(holder.getAdapterPosition());
                    // A null slot throws here when a listener is set, while the read-marking below
                    // skips a null slot.
                    Intrinsics.checkNotNull(notificationListData);
                    // Unlike the team invite click, this passes the whole notification rather than
                    // its ids.
                    notificationActionListener.onNotificationClick(notificationListData);
                }
                // The list is indexed again rather than reusing the earlier lookup, because that
                // one only ran when a listener exists; the item is marked read even with no
                // listener.
                NotificationListData notificationListData2 = this$04.notifications.get(holder.getAdapterPosition());
                if (notificationListData2 != null) {
                    notificationListData2.setRead(Boolean.TRUE);
                }
                // Runs after setRead so the row at the same position shows the updated state.
                this$04.notifyItemChanged(holder.getAdapterPosition());
                return;
            }
            case 5: {
                TeamHighlightsFragment this$06 = (TeamHighlightsFragment) target;
                Dialog dialog = (Dialog) payload;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // The bundle writer is built from the fragment, and navigation uses the
                // highlights-to-add-post action id.
                AppNavigator.navigate(this$06, R.id.action_highlights_to_addPostFragment, new TeamHighlightsBundleWriter(this$06));
                // The dialog is dismissed only after navigation has been requested.
                dialog.dismiss();
                return;
            }
        }
    }
}
