/*
 * Declares the inject call HiltSearchTournamentFragment's attach callbacks make.
 */
package app.tournament.callbacks;

import com.app.clivi.ui.tournament.SearchTournamentFragment;

public interface SearchTournamentComponent {
  void inject(SearchTournamentFragment fragment) ;
}
