package app.tournament

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import network.ApiResult
import retrofit2.Response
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

    /** The tournaments of tournament/list that the request's filters (status, type, page) pick. */
    suspend fun getTournamentList(request: PaginationRequest): ApiResult<BaseResponse<List<TournamentItem>>> =
        getTournaments(request)

    /** One page of the tournaments of a type (live, upcoming, past, participate, my) or a search, as a flow of one response. */
    fun getTournamentsByType(type: String?, contentId: String?, page: Int): Flow<Response<ApiResult<BaseResponse<List<TournamentItem>>>>> =
        flow { emit(Response.success(getTournaments(PaginationRequest(type = type, searchText = contentId, page = page)))) }

    /** One page of the players or teams that joined a tournament, as a flow of one response. */
    fun tournamentCreatedPlayers(contentId: String, page: Int): Flow<Response<ApiResult<BaseResponse<List<PlayersItem>>>>> =
        flow { emit(Response.success(getParticipants(PaginationRequest(tournamentId = contentId, page = page)))) }

    /** The rounds and results of a tournament, as a flow of one response. */
    fun roundDetails(contentId: String): Flow<Response<ApiResult<BaseResponse<RoundDetailsResponse>>>> =
        flow { emit(Response.success(getRoundDetails(contentId))) }
}
