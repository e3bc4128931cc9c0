package app.tournament

import network.ApiResult
import com.app.clivi.data.models.request.PaginationRequest
import com.app.clivi.data.models.request.tournament.ParticipateRequest
import com.app.clivi.data.models.request.tournament.SubmitResultRequest
import com.app.clivi.data.models.request.tournament.TournamentReportResultRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.tournament.PlayersItem
import com.app.clivi.data.models.response.tournament.RoundDetailsResponse
import com.app.clivi.data.models.response.tournament.TournamentDetailsResponse
import com.app.clivi.data.models.response.tournament.TournamentItem
import com.app.clivi.data.models.response.tournament.TournamentListData
import com.app.clivi.data.models.response.tournament.TournamentLobbyData

/**
 * Tournament data calls return ApiResult around the server's BaseResponse, so transport failures
 * and server-reported errors stay separate for callers.
 */
interface TournamentRepository {
    suspend fun getTournaments(request: PaginationRequest): ApiResult<BaseResponse<List<TournamentItem>>>
    suspend fun getTournamentDetails(contentId: String): ApiResult<BaseResponse<TournamentDetailsResponse>>
    suspend fun getLobby(contentId: String): ApiResult<BaseResponse<List<TournamentLobbyData>>>
    suspend fun getRoundDetails(contentId: String): ApiResult<BaseResponse<RoundDetailsResponse>>
    /**
     * Same paged list as getTournaments, read into the lighter TournamentListData shape.
     */
    suspend fun getTournamentSummaries(request: PaginationRequest): ApiResult<BaseResponse<List<TournamentListData>>>
    /**
     * Returns BaseResponse<Any> because only the outcome matters, not the body.
     */
    suspend fun reportResult(request: TournamentReportResultRequest): ApiResult<BaseResponse<Any>>
    suspend fun participate(request: ParticipateRequest): ApiResult<BaseResponse<Any>>
    suspend fun getParticipants(request: PaginationRequest): ApiResult<BaseResponse<List<PlayersItem>>>
    suspend fun submitResult(request: SubmitResultRequest): ApiResult<BaseResponse<Any>>
}
