/*
 * On any checked change, walks the adapter's team list and flips the stored selected flag of every
 * entry whose team id equals this team's id. It sets all other non-null entries to unselected,
 * then rebinds all rows. The new state comes from the stored flag, not from isChecked.
 */
package app.adapters;

import android.widget.CompoundButton;

import com.app.clivi.data.models.request.team.MyTeamData;

import kotlin.jvm.internal.Intrinsics;

/** Toggles the selection of the given team and clears it on all other teams. */
public final class TeamSelectionListener implements CompoundButton.OnCheckedChangeListener {
  public final TeamMemberAdapter owner;
  public final MyTeamData team;

  public TeamSelectionListener(TeamMemberAdapter owner, MyTeamData team) {
    this.owner = owner;
    this.team = team;
  }

  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    TeamMemberAdapter owner = this.owner;
    MyTeamData team = this.team;

    Intrinsics.checkNotNullParameter(owner, "this$0");
    Intrinsics.checkNotNullParameter(team, "$it");
    for (final MyTeamData myTeamData : owner.teams) {
      final String teamId = myTeamData != null ? myTeamData.getTeamId() : null;
      // areEqual treats two null ids as equal, and entries with duplicate ids all flip together.
      if (Intrinsics.areEqual(teamId, team.getTeamId())) {
        if (myTeamData != null) {
          Boolean isSelected = myTeamData.isSelected();
          if (isSelected == null) isSelected = false;
          myTeamData.setSelected(!isSelected);
        }
      } else if (myTeamData != null) {
        myTeamData.setSelected(false);
      }
    }

    owner.notifyDataSetChanged();
  }
}
