/*
 * Sends one AddGamesRequest built from both id lists and stores the API result in followResult.
 */
package app.ui.injection

import com.app.clivi.data.models.request.profile.AddGamesRequest
import com.app.clivi.ui.game.GameListViewModel

suspend fun addGamesCoroutine(
    viewModel: GameListViewModel,
    addIds: List<String>,
    removeIds: List<String>
) {
    viewModel.followResult.value =
        viewModel.api.addGames(AddGamesRequest(addIds, removeIds))
}
