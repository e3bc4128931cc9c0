/*
 * Describes the team endpoints as a Retrofit service. Retrofit generates the implementation, turns
 * each call into an HTTP request on the path in its annotation, and decodes the reply into the
 * declared BaseResponse type with the converter configured on the Retrofit instance. Two calls are
 * GET; the other twenty-seven are POST, with their argument serialized as the request body.
 * Because every method returns Response, a non-2xx status does not throw: it comes back with
 * isSuccessful false and a null body. Connection and parsing failures still throw out of the
 * suspend call. TeamApi exposes the same operations by name and argument.
 */
package app.remote.team

import com.app.clivi.data.models.request.PaginationRequest
import com.app.clivi.data.models.request.team.AcceptRejectTeamRequest
import com.app.clivi.data.models.request.team.AddUpdteNewsRequest
import com.app.clivi.data.models.request.team.AssignRevokePrivilegeRequest
import com.app.clivi.data.models.request.team.CreateTeamRequest
import com.app.clivi.data.models.request.team.DeleteHighlightRequest
import com.app.clivi.data.models.request.team.InviteTeamMembersRequest
import com.app.clivi.data.models.request.team.MyTeamData
import com.app.clivi.data.models.request.team.PartnerData
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.home.FeedListData
import com.app.clivi.data.models.response.profile.PeopleListData
import com.app.clivi.data.models.response.teams.DonationListData
import com.app.clivi.data.models.response.teams.MyTeamDetailsData
import com.app.clivi.data.models.response.teams.NewsListData
import com.app.clivi.data.models.response.teams.RequestListData
import com.app.clivi.data.models.response.teams.TrophyListData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * No path starts with a slash, so Retrofit appends each one to the base URL's path instead of
 * resolving it from the host root.
 */
interface TeamRemoteApi {
    /**
     * This is the only call that sends nothing from the caller, with no body and no path value.
     */
    @GET("eTeam/teamDetail")
    suspend fun getTeamDetail(): Response<BaseResponse<List<MyTeamData>>>

    @POST("inviteuserListwithSearch")
    suspend fun searchInviteUsers(@Body request: PaginationRequest): Response<BaseResponse<List<PeopleListData>>>

    @POST("inviteUsers")
    suspend fun inviteUsers(@Body request: InviteTeamMembersRequest): Response<BaseResponse<Any>>

    @POST("createmyTeam")
    suspend fun createMyTeam(@Body data: CreateTeamRequest): Response<BaseResponse<MyTeamDetailsData>>

    @POST("editTeam")
    suspend fun editTeam(@Body data: CreateTeamRequest): Response<BaseResponse<MyTeamDetailsData>>

    @POST("myTeamList")
    suspend fun getMyTeamList(@Body request: PaginationRequest): Response<BaseResponse<List<MyTeamData>>>

    /**
     * Retrofit URL-encodes teamId into the {teamId} segment, so "42" requests myTeamDetails/42. A
     * value containing "/" is sent as %2F rather than adding a segment. This is the second of the
     * two GET calls.
     */
    @GET("myTeamDetails/{teamId}")
    suspend fun getMyTeamDetails(@Path("teamId") teamId: String): Response<BaseResponse<MyTeamDetailsData>>

    @POST("teamContributionListing")
    suspend fun getTeamContributions(@Body request: PaginationRequest): Response<BaseResponse<List<DonationListData>>>

    @POST("teamMembersListing")
    suspend fun getTeamMembers(@Body request: PaginationRequest): Response<BaseResponse<List<PeopleListData>>>

    @POST("teamRequestList")
    suspend fun getTeamRequestList(@Body request: PaginationRequest): Response<BaseResponse<List<RequestListData>>>

    /**
     * The converter decodes the payload of a BaseResponse<Any> without a specific model class, so
     * its shape is left to whoever reads it.
     */
    @POST("approveRejectRequest")
    suspend fun approveRejectRequest(@Body request: AcceptRejectTeamRequest): Response<BaseResponse<Any>>

    @POST("sendJoinRequestToTeamOwner")
    suspend fun sendJoinRequest(@Body request: InviteTeamMembersRequest): Response<BaseResponse<Any>>

    @POST("acceptInvite")
    suspend fun acceptInvite(@Body request: InviteTeamMembersRequest): Response<BaseResponse<Any>>

    /**
     * Some paths carry prefixes such as eTeam/, news/ and highLight/, while others sit at the
     * root. Each full path, including its exact case as in highLight and createmyTeam, has to
     * match the server's route.
     */
    @POST("eTeam/openClosedTeamMemberListing")
    suspend fun getOpenClosedTeamMembers(@Body request: PaginationRequest): Response<BaseResponse<List<PeopleListData>>>

    @POST("eTeam/teamLeave")
    suspend fun leaveTeam(@Body request: AssignRevokePrivilegeRequest): Response<BaseResponse<Any>>

    /**
     * The same PartnerData class is sent as the body here and in partnerDelete, and it is what
     * partnerList returns.
     */
    @POST("addPartnerstoTeam")
    suspend fun addPartnersToTeam(@Body data: PartnerData): Response<BaseResponse<Any>>

    @POST("partnerList")
    suspend fun getPartnerList(@Body request: PaginationRequest): Response<BaseResponse<List<PartnerData>>>

    @POST("partnerDelete")
    suspend fun deletePartner(@Body data: PartnerData): Response<BaseResponse<Any>>

    @POST("assignRevokePrivilege")
    suspend fun assignRevokePrivilege(@Body request: AssignRevokePrivilegeRequest): Response<BaseResponse<Any>>

    @POST("news/deleteNews")
    suspend fun deleteNews(@Body request: AddUpdteNewsRequest): Response<BaseResponse<Any>>

    @POST("news/addUpdateNews")
    suspend fun addUpdateNews(@Body request: AddUpdteNewsRequest): Response<BaseResponse<Any>>

    @POST("news/newsList")
    suspend fun getNewsList(@Body request: PaginationRequest): Response<BaseResponse<List<NewsListData>>>

    @POST("eTeam/winTrophies")
    suspend fun getWinTrophies(@Body request: PaginationRequest): Response<BaseResponse<List<TrophyListData>>>

    @POST("highLight/list")
    suspend fun getHighlightList(@Body request: PaginationRequest): Response<BaseResponse<List<FeedListData>>>

    @POST("highLight/delete")
    suspend fun deleteHighlight(@Body request: DeleteHighlightRequest): Response<BaseResponse<Any>>

    /**
     * deleteTeam and addGGCoinsForTeam send the whole CreateTeamRequest used to create and edit a
     * team. Every field it holds is therefore serialized on these calls too, subject to the
     * converter's handling of nulls.
     */
    @POST("deleteTeam")
    suspend fun deleteTeam(@Body request: CreateTeamRequest): Response<BaseResponse<Any>>

    @POST("teamMemberRemove")
    suspend fun removeTeamMember(@Body request: AssignRevokePrivilegeRequest): Response<BaseResponse<Any>>

    @POST("eTeam/otherTeamDetail")
    suspend fun getOtherTeamDetails(@Body request: PaginationRequest): Response<BaseResponse<List<MyTeamData>>>

    @POST("addGGCoinsForTeam")
    suspend fun addGgCoinsForTeam(@Body request: CreateTeamRequest): Response<BaseResponse<Any>>
}
