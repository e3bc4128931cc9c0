/*
 * Fetches a tournament's participants with a request carrying only the tournament id, then
 * publishes the raw result to playersState.
 */
package tournament.list.internal

import com.app.clivi.data.models.request.PaginationRequest
import com.app.clivi.ui.tournament.list.TournamentListViewModel

suspend fun getAllTournamentParticipant(
    viewModel: TournamentListViewModel,
    tournamentId: String
) {
    viewModel.playersState.value = viewModel.api.getParticipants(
        PaginationRequest(
            tournamentId = tournamentId
        )
    )
}
