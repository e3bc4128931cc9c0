/*
 * Reloads the fragment's players for its contentId with refresh = true; other loadPlayers
 * parameters keep their defaults.
 */
package app.tournament.callbacks

import com.app.clivi.ui.tournament.PlayerTeamListFragment

class ReloadTournamentsAction(
    private val fragment: PlayerTeamListFragment
) : () -> Unit {
    override fun invoke() {
        fragment.tournamentListViewModel.loadPlayers(
            refresh = true,
            contentId = fragment.contentId
        )
    }
}
