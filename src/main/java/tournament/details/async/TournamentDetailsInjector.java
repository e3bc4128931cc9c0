/*
 * Declares the single injection call the details base fragment expects its Hilt component to
 * provide.
 */
package tournament.details.async;

import com.app.clivi.ui.tournament.details.TournamentDetailsFragment;

public interface TournamentDetailsInjector {
    void inject(TournamentDetailsFragment tournamentDetailsFragment);
}
