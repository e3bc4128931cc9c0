/*
 * Fetches page viewModel.page of all games with keyword sent as type and stores the result in
 * allGameData, leaving loading unchanged.
 */
package app.ui.injection

import com.app.clivi.data.models.request.PaginationRequest
import com.app.clivi.ui.game.GameListViewModel

suspend fun exploreGamesCoroutine(viewModel: GameListViewModel, keyword: String) {
    viewModel.allGameData.value =
        viewModel.api.getAllGames(
            PaginationRequest(
                page = viewModel.page,
                type = keyword
            )
        )
}
