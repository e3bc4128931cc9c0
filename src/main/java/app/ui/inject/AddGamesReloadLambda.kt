/*
 * Reloads the fragment's games by calling its view model's loadGames with true.
 */
package app.ui.inject

import com.app.clivi.ui.profile.AddGamesFragment

class AddGamesReloadLambda(private val addGamesFragment: AddGamesFragment) : () -> Unit {
    override fun invoke() {
        addGamesFragment.viewModel.loadGames(true)
    }
}
