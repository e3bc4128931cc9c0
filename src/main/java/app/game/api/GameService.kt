/*
 * Lists game, search, forum and other data calls as suspend functions whose results come wrapped
 * in ApiResult rather than Retrofit's Response, so callers see no Retrofit types. Names, request
 * types and BaseResponse payloads match GameRetrofitService one for one. This ApiResult is
 * network.ApiResult, not the app.result.ApiResult that ClickHandler uses.
 */
package app.game.api

import network.ApiResult
import com.app.clivi.data.models.request.explore.SearchExploreRequest
import com.app.clivi.data.models.request.game.AddTopicRequest
import com.app.clivi.data.models.request.game.AllHashtagByGameRequest
import com.app.clivi.data.models.request.game.ForumDetailsRequest
import com.app.clivi.data.models.request.game.GameForumListRequest
import com.app.clivi.data.models.request.game.GameLiveListRequest
import com.app.clivi.data.models.request.game.GamePostListRequest
import com.app.clivi.data.models.request.game.GameRecruitmentListRequest
import com.app.clivi.data.models.request.game.GameTeamListRequest
import com.app.clivi.data.models.request.game.TopicDetailsResponse
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.HashtagData
import com.app.clivi.data.models.response.explore.GameDetailResponse
import com.app.clivi.data.models.response.game.ForumDetailsResponse
import com.app.clivi.data.models.response.game.GameDetailsPostResponse
import com.app.clivi.data.models.response.game.GameForumListData
import com.app.clivi.data.models.response.game.GameListData
import com.app.clivi.data.models.response.game.GameLiveListDataItem
import com.app.clivi.data.models.response.game.GamePostItem
import com.app.clivi.data.models.response.game.GameRecruitmentListData
import com.app.clivi.data.models.response.game.GameTeamListData
import com.app.clivi.data.models.response.home.FeedListData
import com.app.clivi.data.models.response.profile.PeopleListData

interface GameService {
    /**
     * searchGames, searchPeople and searchFeeds take the same request type, and the method chosen
     * fixes the element type of the result list.
     */
    suspend fun searchGames(request: SearchExploreRequest): ApiResult<BaseResponse<List<GameListData>>>
    suspend fun searchPeople(request: SearchExploreRequest): ApiResult<BaseResponse<List<PeopleListData>>>
    
    /**
     * getPostList and getPostItems take the same request and differ only in the item type
     * returned.
     */
    suspend fun getPostList(request: GamePostListRequest): ApiResult<BaseResponse<List<GameDetailsPostResponse>>>
    suspend fun getPostItems(request: GamePostListRequest): ApiResult<BaseResponse<List<GamePostItem>>>
    /**
     * In GameRetrofitService the parameter of this name fills the {topicId} path segment.
     */
    suspend fun getTopicDetails(gameId: String): ApiResult<BaseResponse<TopicDetailsResponse>>
    suspend fun searchFeeds(request: SearchExploreRequest): ApiResult<BaseResponse<List<FeedListData>>>
    suspend fun getTeamList(request: GameTeamListRequest): ApiResult<BaseResponse<List<GameTeamListData>>>
    /**
     * The payload is typed Any, so a success carries no typed model.
     */
    suspend fun addTopic(request: AddTopicRequest): ApiResult<BaseResponse<Any>>
    suspend fun getHashtags(request: AllHashtagByGameRequest): ApiResult<BaseResponse<List<HashtagData>>>

    /**
     * In GameRetrofitService, gameId goes into the path segment of the game detail endpoint.
     */
    suspend fun getGameDetail(gameId: String): ApiResult<BaseResponse<GameDetailResponse>>

    suspend fun getRecruitmentList(
        request: GameRecruitmentListRequest
    ): ApiResult<BaseResponse<List<GameRecruitmentListData>>>

    suspend fun getForumDetails(
        request: ForumDetailsRequest
    ): ApiResult<BaseResponse<ForumDetailsResponse>>

    suspend fun getForumList(
        request: GameForumListRequest
    ): ApiResult<BaseResponse<List<GameForumListData>>>

    suspend fun getLiveList(
        request: GameLiveListRequest
    ): ApiResult<BaseResponse<List<GameLiveListDataItem>>>
}
