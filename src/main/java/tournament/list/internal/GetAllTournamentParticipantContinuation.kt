package tournament.list.internal

import com.app.belsavo.data.models.request.PaginationRequest
import com.app.belsavo.ui.tournament.list.TournamentListViewModel

/**
 * Fetches participants without a page, so hasMore is left unchanged, unlike
 * tournamentParticipantsPage.
 */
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
