/*
 * Reloads games with loadMore true: by the fragment's userId when gameTypeValue is null or blank,
 * otherwise by that type.
 */
package app.ui.injection

import com.app.clivi.ui.game.GameListFragment

class RefreshGamesAction(private val fragment: GameListFragment) : () -> Unit {
    override fun invoke() {
        val type = fragment.gameTypeValue
        if (type.isNullOrBlank()) {
            fragment.gameListViewModel.loadGamesByUser(fragment.userId, true)
        } else {
            fragment.gameListViewModel.loadGamesByType(type, true)
        }
    }
}
