/*
 * Declares the single injection call the my-teams base fragment expects its Hilt component to
 * provide.
 */
package tournament.details.async;

import com.app.clivi.ui.tournament.details.TournamentMyTeamsFragment;

public interface TournamentMyTeamsInjector {
    void inject(TournamentMyTeamsFragment tournamentMyTeamsFragment);
}
