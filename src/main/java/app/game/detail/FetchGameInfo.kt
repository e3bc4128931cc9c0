/*
 * Fetches a game's details by id and posts the ApiResult unchanged to the game detail LiveData.
 */
package app.game.detail

import com.app.clivi.ui.game.gamedetails.GameDetailViewModel

suspend fun fetchGameInfo(viewModel: GameDetailViewModel, gameId: String) {
    val liveData = viewModel.gameDetailLiveData

    val result = viewModel.apiService.getGameDetail(gameId)

    liveData.value = result
}
