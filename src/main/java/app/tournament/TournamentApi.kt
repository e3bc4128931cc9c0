/*
 * Declares the Retrofit endpoints of the tournament service as suspend functions. Each returns the
 * raw Response around a BaseResponse, so callers can read the HTTP status as well as the body.
 * List and participant calls post a PaginationRequest body, and detail calls put the content id
 * into the path. Result and participation calls post their own request types and expect an untyped
 * payload.
 */
package app.tournament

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
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface TournamentApi {
    @POST("tournament/list")
    suspend fun getTournaments(@Body request: PaginationRequest): Response<BaseResponse<List<TournamentItem>>>

    /**
     * This uses the same endpoint and body as getTournaments. Only the element type the response
     * is decoded into differs.
     */
    @POST("tournament/list")
    suspend fun getTournamentSummaries(@Body request: PaginationRequest): Response<BaseResponse<List<TournamentListData>>>

    /**
     * contentId fills the {contentId} path segment, which Retrofit URL-encodes.
     */
    @GET("tournament/detail/{contentId}")
    suspend fun getTournamentDetails(
        @Path("contentId") contentId: String
    ): Response<BaseResponse<TournamentDetailsResponse>>

    @GET("tournament/viewLobby/{contentId}")
    suspend fun getLobby(
        @Path("contentId") contentId: String
    ): Response<BaseResponse<List<TournamentLobbyData>>>

    @GET("tournament/roundDetails/{contentId}")
    suspend fun getRoundDetails(
        @Path("contentId") contentId: String
    ): Response<BaseResponse<RoundDetailsResponse>>

    @POST("tournament/reportResult")
    suspend fun reportResult(@Body request: TournamentReportResultRequest): Response<BaseResponse<Any>>

    @POST("tournament/participate")
    suspend fun participate(
        @Body request: ParticipateRequest
    ): Response<BaseResponse<Any>>

    /**
     * Participants are paged with the same PaginationRequest type the list calls use.
     */
    @POST("tournament/participantDetail")
    suspend fun getParticipants(
        @Body request: PaginationRequest
    ): Response<BaseResponse<List<PlayersItem>>>

    @POST("tournament/winOrLose")
    suspend fun submitResult(
        @Body request: SubmitResultRequest
    ): Response<BaseResponse<Any>>
}
