/*
 * Defines a data-source contract that mirrors ApiService one for one: the same twelve operations,
 * with the same names and request types. Each returns an ApiResult around the same BaseResponse
 * payload that the matching ApiService call yields, in place of the Retrofit Response. An
 * implementation must therefore turn each call's outcome into that type.
 */
package app.network

import network.ApiResult

import com.app.clivi.data.models.request.PaginationRequest
import com.app.clivi.data.models.request.general.FollowUnFollowRequest
import com.app.clivi.data.models.request.general.ViewCountRequest
import com.app.clivi.data.models.request.home.RemoveHahtagRequest
import com.app.clivi.data.models.request.home.ReportContentRequest
import com.app.clivi.data.models.request.instant.LikeRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.MetadataResponseItem
import com.app.clivi.data.models.response.profile.PeopleListData

interface RemoteDataSource {
     suspend fun getMetadata(): ApiResult<BaseResponse<List<MetadataResponseItem>>>
     suspend fun deleteFeed(request: LikeRequest): ApiResult<BaseResponse<Any?>>
     suspend fun incrementViewCount(request: ViewCountRequest): ApiResult<BaseResponse<Any?>>
     suspend fun followTeam(request: FollowUnFollowRequest): ApiResult<BaseResponse<Any?>>
     suspend fun blockUser(request: FollowUnFollowRequest): ApiResult<BaseResponse<Any?>>
     suspend fun removeHashtag(request: RemoveHahtagRequest): ApiResult<BaseResponse<Any?>>
     suspend fun incrementSearchCount(request: ViewCountRequest): ApiResult<BaseResponse<Any?>>
     suspend fun followUser(request: FollowUnFollowRequest): ApiResult<BaseResponse<Any?>>
     /**
      * Keeps the doubly nullable list type of ApiService.getUserStates, so implementations can
      * pass through a null list and null entries.
      */
     suspend fun getUserStates(request: PaginationRequest): ApiResult<BaseResponse<List<PeopleListData?>?>>
     suspend fun reportContent(request: ReportContentRequest): ApiResult<BaseResponse<Any?>>
     suspend fun muteUser(request: FollowUnFollowRequest): ApiResult<BaseResponse<Any?>>
    suspend fun subscribeUser(request: FollowUnFollowRequest): ApiResult<BaseResponse<Any?>>
}
