/*
 * Declares the inject call HiltPlayerTeamListFragment's attach callbacks make.
 */
package app.tournament.callbacks;

import com.app.clivi.ui.tournament.PlayerTeamListFragment;

public interface PlayerTeamListComponent {
  void inject(PlayerTeamListFragment fragment) ;
}
