/*
 * Requests tournament summaries with pagination type "all" and stores the returned result in
 * tournamentListState unchanged.
 */
package tournament.list.internal

import com.app.clivi.data.models.request.PaginationRequest
import com.app.clivi.ui.tournament.list.TournamentListViewModel

suspend fun getAllTournaments(viewModel: TournamentListViewModel) {
    viewModel.tournamentListState.value = viewModel.api.getTournamentSummaries(
        PaginationRequest(paginationType = "all")
    )
}
