/*
 * Serves two kinds of owner from one class. Kind 0 treats the owner as a BracketAdapter and
 * reports the row's first competitor to its match listener. Any other kind treats the owner as a
 * ListHolder and forwards the click to its ListView's item click listener. The owner's type must
 * match the kind, or the cast fails with ClassCastException when the view is clicked.
 */
package app.adapters;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import app.list.ListHolder;
import kotlin.jvm.internal.Intrinsics;

/** Click listener for a bracket competitor or a list row, chosen by its kind. */
public final class TeamClickListener implements View.OnClickListener {
  public final Object owner;
  public final int kind;
  public final int position;

  public TeamClickListener(int position, int kind, Object owner) {
    this.kind = kind;
    this.owner = owner;
    this.position = position;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0:
        final BracketAdapter adapter = (BracketAdapter) owner;
        int position = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        String teamName = adapter.list.get(position).getCompetitorOne().getTeamName();

        // A missing team name counts as empty.
        boolean isEmpty = true;
        if (teamName != null) {
          isEmpty = teamName.length() == 0;
        }

        // As in CompetitorClickListener, a null or empty team name sends the competitor id with an
        // empty string in place of the name.
        if (!isEmpty) {
          BracketAdapter.OnMatchSelectedListener listener = adapter.listener;
          Intrinsics.checkNotNull(listener);
          String competitorOneId = adapter.list.get(position).getCompetitorOne().getId();
          Intrinsics.checkNotNullExpressionValue(competitorOneId, "list[position].competitorOne.id");
          String competitorOneTeamName = adapter.list.get(position).getCompetitorOne().getTeamName();
          Intrinsics.checkNotNullExpressionValue(competitorOneTeamName, "list[position].competitorOne.teamName");
          listener.onMatchSelected(competitorOneId, competitorOneTeamName);
        } else {
          BracketAdapter.OnMatchSelectedListener listener = adapter.listener;
          Intrinsics.checkNotNull(listener);
          String competitorOneId = adapter.list.get(position).getCompetitorOne().getId();
          Intrinsics.checkNotNullExpressionValue(competitorOneId, "list[position].competitorOne.id");
          listener.onMatchSelected(competitorOneId, "");
        }
        break;

      default:
        final ListHolder holder = (ListHolder) owner;
        int position1 = this.position;
          AdapterView.OnItemClickListener onItemClickListener = holder.listView.getOnItemClickListener();
          ListView listView = holder.listView;
          // The ListView position counts header views while the id is the raw row; for example,
          // with 2 headers row 3 is reported as position 5, id 3. The list view must already have
          // an item click listener.
          onItemClickListener.onItemClick(listView, view, listView.getHeaderViewsCount() + position1, position1);
          break;
    }
  }
}
