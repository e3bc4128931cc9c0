/*
 * Handles two clicks, chosen by $r8$classId. Value 1 opens the feed detail screen for a survey
 * post from its SurveyViewHolder's activity. Every other value navigates from a
 * TeamHighlightsFragment to the create-instant destination and then dismisses the dialog held in
 * f$1.
 */
package app.game;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.app.clivi.R;
import com.app.clivi.data.models.response.home.FeedListData;
import com.app.clivi.ui.teams.teamdetails.highlights.TeamHighlightsFragment;

import app.belsavo.viewstate.AppNavigator;
import app.feed2.SurveyViewHolder;

import o9.TeamHighlightsBundleInitializer;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's part of the shared click listener: a survey post's share (1) and the highlights
 * screen's second option (5, passed by TeamHighlightsFragment), the kinds the app builds.
 */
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
        String str = null;
        switch (this.$r8$classId) {
            case 1:
                SurveyViewHolder surveyViewHolder = (SurveyViewHolder) this.f$0;
                FeedListData feedListData = (FeedListData) this.f$1;
                Intrinsics.checkNotNullParameter(surveyViewHolder, "this$0");
                Activity activity = surveyViewHolder.getActivity();
                // A null post leaves str null, and a post with no id gives null too; either way
                // checkNotNull throws before navigation.
                if (feedListData != null) {
                    str = feedListData.getId();
                }
                Intrinsics.checkNotNull(str);
                AppNavigator.openFeedDetail(activity, str);
                return;
            default:
                // The default branch takes every id other than 1, so for those ids f$0 must be a
                // TeamHighlightsFragment and f$1 a Dialog.
                TeamHighlightsFragment teamHighlightsFragment = (TeamHighlightsFragment) this.f$0;
                Dialog dialog = (Dialog) this.f$1;
                Intrinsics.checkNotNullParameter(teamHighlightsFragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                AppNavigator.navigate(teamHighlightsFragment, R.id.action_highlights_to_createInstantFragment, new TeamHighlightsBundleInitializer(teamHighlightsFragment));
                // The dialog is dismissed only after navigate returns, so a navigation that throws
                // leaves it open.
                dialog.dismiss();
                return;
        }
    }
}
