/*
 * On click, reads the first competitor of the row at the stored position from the adapter's list
 * and calls the adapter's OnMatchSelectedListener with that competitor's id and either its team
 * name or an empty string. The listener must be set on the adapter before any click, and the
 * position must still index the adapter's list when the click happens.
 */
package app.adapters;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/** Passes the first competitor of a bracket row to the adapter's listener. */
public final class CompetitorClickListener implements View.OnClickListener {

    public final BracketAdapter adapter;
    public final int position;

    public CompetitorClickListener(BracketAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        final int position = this.position;

        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // A missing team name counts as empty.
        boolean isEmpty = true;
        String teamName = adapter.list.get(position).getCompetitorOne().getTeamName();
        if (teamName != null) {
            isEmpty = teamName.length() == 0;
        }

        // True when the name is null or empty; for example, a null name yields onMatchSelected(id,
        // "") while "Lions" yields onMatchSelected(id, "Lions").
        if (!(!isEmpty)) {
            BracketAdapter.OnMatchSelectedListener listener = adapter.listener;
            // Throws NullPointerException when the adapter has no listener.
            Intrinsics.checkNotNull(listener);
            String competitorOneId = adapter.list.get(position).getCompetitorOne().getId();
            Intrinsics.checkNotNullExpressionValue(competitorOneId, "list[position].competitorOne.id");
            listener.onMatchSelected(competitorOneId, "");
            return;
        }
        BracketAdapter.OnMatchSelectedListener listener = adapter.listener;
        Intrinsics.checkNotNull(listener);
        String competitorOneId = adapter.list.get(position).getCompetitorOne().getId();
        Intrinsics.checkNotNullExpressionValue(competitorOneId, "list[position].competitorOne.id");
        String competitorOneTeamName = adapter.list.get(position).getCompetitorOne().getTeamName();
        Intrinsics.checkNotNullExpressionValue(competitorOneTeamName, "list[position].competitorOne.teamName");
        listener.onMatchSelected(competitorOneId, competitorOneTeamName);
    }
}
