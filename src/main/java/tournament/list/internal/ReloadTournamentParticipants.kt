/*
 * Reloads the fragment's tournament items for its game type by calling loadTournamentItems with
 * isRefresh.
 */
package tournament.list.internal

import com.app.clivi.ui.tournament.list.AllTournamentListFragment

class ReloadTournamentParticipants(private val fragment: AllTournamentListFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.loadTournamentItems(fragment.gameType, isRefresh = true)
    }
}
