/*
 * Fetches round details for one tournament id and publishes the result to roundDetailsState.
 */
package tournament.list.internal

import com.app.clivi.ui.tournament.list.TournamentListViewModel

suspend fun getTournamentRounds(
    viewModel: TournamentListViewModel, tournamentId: String
) {
    viewModel.roundDetailsState.value = viewModel.api.getRoundDetails(tournamentId)
}
