/*
 * Fetches one tournament's details through the view model's api and posts them to detailsState.
 * Its suspend CoroutineScope signature lets it serve as a launch block.
 */
package tournament.details.async

import com.app.clivi.ui.tournament.details.TournamentDetailsViewModel
import kotlinx.coroutines.CoroutineScope

class GetTournamentDetailsCoroutine(
    private val viewModel: TournamentDetailsViewModel,
    private val tournamentId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val uiState = viewModel.detailsState
        uiState.postValue(viewModel.api.getTournamentDetails(tournamentId))
    }
}
