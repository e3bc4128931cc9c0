/*
 * Four click handlers are grouped and chosen by class id. Id 0 passes a team's id to the team
 * adapter's listener, id 1 opens a survey post's detail screen, and id 2 navigates from team
 * highlights to instant creation and closes a dialog. Any other id reports a message's user to a
 * selection listener. f$0 and f$1 hold the two objects that each case casts to its own types, so
 * the caller must match them to the id.
 */
package app.game;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.app.clivi.R;
import com.app.clivi.data.models.response.game.GameTeamListData;
import com.app.clivi.data.models.response.home.FeedListData;
import com.app.clivi.ui.teams.teamdetails.highlights.TeamHighlightsFragment;

import app.belsavo.viewstate.AppNavigator;

import app.feed2.SurveyViewHolder;

import viewholders.FeedItemViewHolder;

import message.MessageItem;

import o9.TeamHighlightsBundleInitializer;

import kotlin.jvm.internal.Intrinsics;

import chat.UserSelectionProvider;

public final class TeamClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;

    public TeamClickListener(int i, Object obj, Object obj2) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override
    public final void onClick(View view) {
        // Only the survey case assigns str, and only when its feed item is non-null.
        String str = null;
        switch (this.$r8$classId) {
            case 0:
                GameTeamAdapter gameTeamAdapter = (GameTeamAdapter) this.f$0;
                GameTeamAdapter.TeamViewHolder teamViewHolder = (GameTeamAdapter.TeamViewHolder) this.f$1;
                Intrinsics.checkNotNullParameter(gameTeamAdapter, "this$0");
                Intrinsics.checkNotNullParameter(teamViewHolder, "this$1");
                GameTeamAdapter.OnTeamClickListener onTeamClickListener = gameTeamAdapter.listener;
                // With no listener the tap is ignored; with one, a null team or a null _id makes
                // checkNotNull throw.
                if (onTeamClickListener != null) {
                    GameTeamListData gameTeamListData = gameTeamAdapter.teams.get(teamViewHolder.getBindingAdapterPosition());
                    String str2 = gameTeamListData == null ? null : gameTeamListData.get_id();
                    Intrinsics.checkNotNull(str2);
                    onTeamClickListener.onTeamClicked(str2);
                    return;
                }
                return;
            case 1:
                SurveyViewHolder surveyViewHolder = (SurveyViewHolder) this.f$0;
                FeedListData feedListData = (FeedListData) this.f$1;
                int i = SurveyViewHolder.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(surveyViewHolder, "this$0");
                Activity activity = surveyViewHolder.activity;
                if (feedListData != null) {
                    str = feedListData.getId();
                }
                // A null feed item or id throws here before any navigation.
                Intrinsics.checkNotNull(str);
                AppNavigator.openFeedDetail(activity, str);
                return;
            case 2:
                TeamHighlightsFragment teamHighlightsFragment = (TeamHighlightsFragment) this.f$0;
                Dialog dialog = (Dialog) this.f$1;
                int i2 = TeamHighlightsFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(teamHighlightsFragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // The dialog is dismissed only after navigate returns, so if navigation throws,
                // the dialog stays open.
                AppNavigator.navigate(teamHighlightsFragment, R.id.action_highlights_to_createInstantFragment, new TeamHighlightsBundleInitializer(teamHighlightsFragment));
                dialog.dismiss();
                return;
            default:
                UserSelectionProvider userSelectionProvider = (UserSelectionProvider) this.f$0;
                FeedItemViewHolder feedItemViewHolder = (FeedItemViewHolder) this.f$1;
                int i3 = FeedItemViewHolder.defaultType;
                Intrinsics.checkNotNullParameter(userSelectionProvider, "$container");
                Intrinsics.checkNotNullParameter(feedItemViewHolder, "this$0");
                // The holder's content is cast to MessageItem.MessageContent, so this case expects
                // the holder to show a message; other content throws ClassCastException.
                userSelectionProvider.getListener().onUserSelected(((MessageItem.MessageContent) feedItemViewHolder.getContent()).message.getUser());
                return;
        }
    }
}
