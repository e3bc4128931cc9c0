/*
 * Wraps the report-result call as a suspend function value that a coroutine can run. It calls the
 * API with the stored request and posts whatever the call returns into the view model's
 * leaveState.
 */
package tournament.details.async

import com.app.clivi.data.models.request.tournament.TournamentReportResultRequest
import com.app.clivi.ui.tournament.details.TournamentDetailsViewModel
import kotlinx.coroutines.CoroutineScope

class ReportTournamentResultCoroutine(
    private val viewModel: TournamentDetailsViewModel,
    private val request: TournamentReportResultRequest
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val uiState = viewModel.leaveState
        // The reportResult response goes to leaveState, so that state's observers also see report
        // outcomes; postValue allows background dispatchers.
        uiState.postValue(
            viewModel.api.reportResult(
                request
            )
        )
    }

}
