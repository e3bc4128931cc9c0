/*
 * Fetches the lobby for one tournament through the view model's api and posts it to lobbyState. It
 * is a suspend function taking a CoroutineScope, so it can be launched.
 */
package tournament.details.async

import com.app.clivi.ui.tournament.details.TournamentDetailsViewModel
import kotlinx.coroutines.CoroutineScope

class GetTournamentLobbyCoroutine(
    private val viewModel: TournamentDetailsViewModel,
    private val tournamentId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val uiState = viewModel.lobbyState
        uiState.postValue(
            viewModel.api.getLobby(
                tournamentId
            )
        )
    }
}
