/*
 * Declares the inject call HiltViewLobbyFragment's attach callbacks make.
 */
package app.tournament.callbacks;

import com.app.clivi.ui.tournament.ViewLobbyFragment;

public interface ViewLobbyComponent {
  void inject(ViewLobbyFragment fragment) ;
}
