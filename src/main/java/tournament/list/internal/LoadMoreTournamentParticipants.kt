/*
 * Asks the view model to load tournament items for the fragment's game type with isLoadMore set.
 */
package tournament.list.internal

import com.app.clivi.ui.tournament.list.AllTournamentListFragment

class LoadMoreTournamentParticipants(private val fragment: AllTournamentListFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.loadTournamentItems(fragment.gameType, isLoadMore = true)
    }
}
