package app.game.detail

import com.app.clivi.ui.game.gamedetails.GameDetailViewModel

suspend fun fetchGameInfo(viewModel: GameDetailViewModel, gameId: String) {
    val liveData = viewModel.getGameDetailLiveData()

    // The result is posted as-is, with no status check or paging.
    val result = viewModel.getApiService().getGameDetail(gameId)

    liveData.setValue(result)
}
