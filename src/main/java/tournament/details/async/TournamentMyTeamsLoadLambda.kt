/*
 * Asks the fragment's teams view model to load my teams for the fragment's gameId, passing true as
 * the second argument.
 */
package tournament.details.async

import com.app.clivi.ui.tournament.details.TournamentMyTeamsFragment

class TournamentMyTeamsLoadLambda(
    private val fragment: TournamentMyTeamsFragment
) : () -> Unit {
    override fun invoke() {
        // The last flag keeps its default value
        fragment.teamsViewModel.loadMyTeams(
            fragment.gameId,
            true
        )
    }

}
