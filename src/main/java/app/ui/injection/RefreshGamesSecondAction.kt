/*
 * Calls loadGamesByUser with the fragment's userId when gameTypeValue is null or blank, else
 * loadGamesByType with it, both with loadMore true.
 */
package app.ui.injection

import com.app.clivi.ui.game.GameListFragment

class RefreshGamesSecondAction(private val fragment: GameListFragment) : () -> Unit {
    override fun invoke() {
        val type = fragment.gameTypeValue
        if (type.isNullOrBlank()) {
            fragment.gameListViewModel.loadGamesByUser(fragment.userId, loadMore = true)
        } else {
            fragment.gameListViewModel.loadGamesByType(type, loadMore = true)
        }
    }
}
