/*
 * Reloads the fragment's players for its contentId with useCache = true instead of forcing a
 * refresh.
 */
package app.tournament.callbacks

import com.app.clivi.ui.tournament.PlayerTeamListFragment

class ReloadTournamentsWithCacheAction(
    private val fragment: PlayerTeamListFragment
) : () -> Unit {
    override fun invoke() {
        fragment.tournamentListViewModel.loadPlayers(
            useCache = true,
            contentId = fragment.contentId
        )
    }
}
