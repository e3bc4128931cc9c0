/*
 * Declares the app's backend HTTP calls as suspending Retrofit methods: one GET for metadata, and
 * POSTs that each send one request object as the body. Every method returns a Retrofit Response
 * around a BaseResponse, so callers get the status and body together. An error status arrives as a
 * Response rather than as an exception, so callers must check for success themselves.
 */
package app.network

import com.app.clivi.data.models.request.PaginationRequest
import com.app.clivi.data.models.request.general.FollowUnFollowRequest
import com.app.clivi.data.models.request.general.ViewCountRequest
import com.app.clivi.data.models.request.home.RemoveHahtagRequest
import com.app.clivi.data.models.request.home.ReportContentRequest
import com.app.clivi.data.models.request.instant.LikeRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.MetadataResponseItem
import com.app.clivi.data.models.response.profile.PeopleListData

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ApiService {
    @GET("general/metadata")
    suspend fun getMetadata(): Response<BaseResponse<List<MetadataResponseItem>>>


    @POST("general/feedDelete")
    suspend fun deleteFeed(
        @Body request: LikeRequest
    ): Response<BaseResponse<Any?>>

    @POST("general/viewCountIncrement")
    suspend fun incrementViewCount(
        @Body request: ViewCountRequest
    ): Response<BaseResponse<Any?>>




    /**
     * This call, blockUser, followUser, muteUser and subscribeUser all take the same
     * FollowUnFollowRequest body, so only the path chooses which action the server takes.
     */
    @POST("eTeam/followUnfollowTeam")
    suspend fun followTeam(
        @Body request: FollowUnFollowRequest): Response<BaseResponse<Any?>>

    @POST("general/blockUnblock")
    suspend fun blockUser(
        @Body request: FollowUnFollowRequest): Response<BaseResponse<Any?>>

    @POST("general/removeHashtag")
    suspend fun removeHashtag(
        @Body request: RemoveHahtagRequest
    ): Response<BaseResponse<Any?>>

    @POST("general/searchCountIncrease")
    suspend fun incrementSearchCount(
        @Body request: ViewCountRequest
    ): Response<BaseResponse<Any?>>

    @POST("general/followUnFollow")
    suspend fun followUser(@Body request: FollowUnFollowRequest): Response<BaseResponse<Any?>>

    /**
     * Both the list and its entries are nullable, so callers must handle a missing list and null
     * people.
     */
    @POST("profile/userstates")
    suspend fun getUserStates(@Body request: PaginationRequest): Response<BaseResponse<List<PeopleListData?>?>>

    @POST("general/reportContent")
    suspend fun reportContent(
        @Body request: ReportContentRequest
    ): Response<BaseResponse<Any?>>

    @POST("general/muteUnmute")
    suspend fun muteUser(@Body request: FollowUnFollowRequest): Response<BaseResponse<Any?>>

    @POST("general/subscribeUnscribe")
    suspend fun subscribeUser(@Body request: FollowUnFollowRequest): Response<BaseResponse<Any?>>

}
