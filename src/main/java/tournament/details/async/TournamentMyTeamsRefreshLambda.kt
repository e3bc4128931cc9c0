/*
 * Reloads my teams for the fragment's gameId through the fragment's teams view model, setting only
 * isSearch, by name, to true.
 */
package tournament.details.async

import com.app.clivi.ui.tournament.details.TournamentMyTeamsFragment

class TournamentMyTeamsRefreshLambda(
    private val fragment: TournamentMyTeamsFragment
) : () -> Unit {
    override fun invoke() {
        // The first flag keeps its default value
        fragment.teamsViewModel.loadMyTeams(
            fragment.gameId,
            isSearch = true
        )
    }
}
