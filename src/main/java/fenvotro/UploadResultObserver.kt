/*
 * Observer for a file upload result that, when the upload response has status 1, stores the
 * uploaded file name on the fragment and builds a report request from it and the fragment's
 * fields. It then sets the view model's leaveState to Loading and launches
 * ReportTournamentResultCoroutine with that request. The view model's state and the fragment's
 * unusedText and mediaType are shared across this path.
 */
package fenvotro

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import network.ApiResult
import com.app.clivi.data.models.request.tournament.TournamentReportResultRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.home.UploadFileResponse
import com.app.clivi.ui.tournament.details.TournamentDetailsViewModel
import com.app.clivi.ui.tournament.result.ReportTournamentResult
import databinding.ReportTournamentResultBinding
import extensions.getTrimmedText
import kotlinx.coroutines.launch
import tournament.details.async.ReportTournamentResultCoroutine
import viewstate.handleViewState

class UploadResultObserver<T>(private val resultFragment: ReportTournamentResult) : Observer<T> {
    override fun onChanged(apiResult: T) {
        apiResult?.let {
            handleViewState(it as ApiResult<*>, resultFragment.binding.rootAddPost, success = { response: BaseResponse<*>? ->
                if (response?.status == 1) {
                    // If data is not an UploadFileResponse the cast throws; if it or fileName is
                    // null, the !! throws.
                    val fileData = response.data as UploadFileResponse?
                    resultFragment.unusedText = fileData?.fileName!!
                    // Only a path ending in ".mp4" sets "video"; otherwise mediaType keeps its
                    // earlier value and the request falls back to "image" if it is null.
                    if (resultFragment.mediaPath.endsWith(".mp4"))
                        resultFragment.mediaType = "video"

                    val viewModel = resultFragment.tournamentViewModel
                    // Description and title are trimmed edit text; mediaUrl is the file name just
                    // stored in unusedText.
                    val request = TournamentReportResultRequest(
                        description = resultFragment.binding.edtGameDescription.getTrimmedText(),
                        mediaUrl = resultFragment.unusedText,
                        mediaType = resultFragment.mediaType ?: "image",
                        matchId = resultFragment.matchId,
                        reportedPlayer = resultFragment.opponentId,
                        title = (resultFragment.binding as ReportTournamentResultBinding).edtTitle.getTrimmedText(),
                        tournamentId = resultFragment.tournamentId)

                    // Loading is set before the launch, so observers of leaveState see it before
                    // the report result.
                    viewModel.leaveState.setValue(ApiResult.Loading())
                    viewModel.viewModelScope.launch(block = ReportTournamentResultCoroutine(viewModel, request))
                }
            })
        }
    }
}
