/*
 * Declares the team feature's suspend operations as one-to-one counterparts of the Retrofit calls
 * in TeamRemoteApi, with the same names, arguments and order. Each returns an ApiResult around the
 * BaseResponse instead of a raw Retrofit Response. Callers depend on this interface and get the
 * outcome already wrapped, while the HTTP verb, path and body mapping stay in TeamRemoteApi. The
 * two interfaces must change together: an operation added or renamed here without its matching
 * endpoint there leaves an implementation nothing to call.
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
import network.ApiResult

/**
 * Every method is suspend, so each must be called from a coroutine. Only getTeamDetail takes no
 * argument, and only getMyTeamDetails takes a bare id rather than a request object.
 */
interface TeamApi {
    suspend fun getTeamDetail(): ApiResult<BaseResponse<List<MyTeamData>>>
    suspend fun searchInviteUsers(request: PaginationRequest): ApiResult<BaseResponse<List<PeopleListData>>>
    /**
     * A result typed BaseResponse<Any> has no specific model for its payload, so callers can rely
     * on BaseResponse itself but not on a typed data class.
     */
    suspend fun inviteUsers(request: InviteTeamMembersRequest): ApiResult<BaseResponse<Any>>
    /**
     * createMyTeam, editTeam, deleteTeam and addGgCoinsForTeam all take CreateTeamRequest, so a
     * field added to it for one of them is carried by all four.
     */
    suspend fun createMyTeam(data: CreateTeamRequest): ApiResult<BaseResponse<MyTeamDetailsData>>
    suspend fun editTeam(data: CreateTeamRequest): ApiResult<BaseResponse<MyTeamDetailsData>>
    suspend fun getMyTeamList(request: PaginationRequest): ApiResult<BaseResponse<List<MyTeamData>>>
    suspend fun getMyTeamDetails(teamId: String): ApiResult<BaseResponse<MyTeamDetailsData>>
    suspend fun getTeamContributions(request: PaginationRequest): ApiResult<BaseResponse<List<DonationListData>>>
    suspend fun getTeamMembers(request: PaginationRequest): ApiResult<BaseResponse<List<PeopleListData>>>
    suspend fun getTeamRequestList(request: PaginationRequest): ApiResult<BaseResponse<List<RequestListData>>>
    /**
     * Here the argument is AcceptRejectTeamRequest, while sendJoinRequest, acceptInvite and
     * inviteUsers share InviteTeamMembersRequest.
     */
    suspend fun approveRejectRequest(request: AcceptRejectTeamRequest): ApiResult<BaseResponse<Any>>
    suspend fun sendJoinRequest(request: InviteTeamMembersRequest): ApiResult<BaseResponse<Any>>
    suspend fun acceptInvite(request: InviteTeamMembersRequest): ApiResult<BaseResponse<Any>>
    suspend fun getOpenClosedTeamMembers(request: PaginationRequest): ApiResult<BaseResponse<List<PeopleListData>>>
    /**
     * The same AssignRevokePrivilegeRequest serves leaveTeam, assignRevokePrivilege and
     * removeTeamMember.
     */
    suspend fun leaveTeam(request: AssignRevokePrivilegeRequest): ApiResult<BaseResponse<Any>>
    suspend fun addPartnersToTeam(data: PartnerData): ApiResult<BaseResponse<Any>>
    /**
     * PartnerData is both the list element returned here and the argument of addPartnersToTeam and
     * deletePartner, so an item read from this list already has the shape those two calls take.
     */
    suspend fun getPartnerList(request: PaginationRequest): ApiResult<BaseResponse<List<PartnerData>>>
    suspend fun deletePartner(data: PartnerData): ApiResult<BaseResponse<Any>>
    suspend fun assignRevokePrivilege(request: AssignRevokePrivilegeRequest): ApiResult<BaseResponse<Any>>
    suspend fun deleteNews(request: AddUpdteNewsRequest): ApiResult<BaseResponse<Any>>
    suspend fun addUpdateNews(request: AddUpdteNewsRequest): ApiResult<BaseResponse<Any>>
    suspend fun getNewsList(request: PaginationRequest): ApiResult<BaseResponse<List<NewsListData>>>
    suspend fun getWinTrophies(request: PaginationRequest): ApiResult<BaseResponse<List<TrophyListData>>>
    suspend fun getHighlightList(request: PaginationRequest): ApiResult<BaseResponse<List<FeedListData>>>
    suspend fun deleteHighlight(request: DeleteHighlightRequest): ApiResult<BaseResponse<Any>>
    suspend fun deleteTeam(request: CreateTeamRequest): ApiResult<BaseResponse<Any>>
    suspend fun removeTeamMember(request: AssignRevokePrivilegeRequest): ApiResult<BaseResponse<Any>>
    /**
     * This takes a PaginationRequest like the list calls and yields a list of MyTeamData, the same
     * element type as getTeamDetail and getMyTeamList.
     */
    suspend fun getOtherTeamDetails(request: PaginationRequest): ApiResult<BaseResponse<List<MyTeamData>>>
    suspend fun addGgCoinsForTeam(request: CreateTeamRequest): ApiResult<BaseResponse<Any>>
}
