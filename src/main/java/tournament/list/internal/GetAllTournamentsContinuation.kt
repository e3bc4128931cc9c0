package tournament.list.internal

import com.app.belsavo.data.models.request.PaginationRequest
import com.app.belsavo.ui.tournament.list.TournamentListViewModel

/**
 * Loads every tournament summary in one request, with no page number.
 */
suspend fun getAllTournaments(viewModel: TournamentListViewModel) {
    viewModel.tournamentListState.value = viewModel.api.getTournamentSummaries(
        PaginationRequest(paginationType = "all")
    )
}
