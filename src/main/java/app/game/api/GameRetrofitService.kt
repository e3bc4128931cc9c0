/*
 * Declares Retrofit endpoints for game, search, forum, team, recruitment, live and hashtag data,
 * each a suspend call whose path is relative to the base URL of the Retrofit instance that builds
 * it. Every method returns Response<BaseResponse<...>>, so an HTTP error status comes back as a
 * Response to inspect rather than as an exception, while network failures still throw. Several
 * methods share one path and differ only in the type the body is parsed into.
 */
package app.game.api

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
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.POST

interface GameRetrofitService {
    /**
     * searchGames, searchPeople and searchFeeds post the same request type to the same path and
     * differ only in the parsed element type, so the caller must match the method to what the
     * request asks for.
     */
    @POST("explore/search")
    suspend fun searchGames(@Body request: SearchExploreRequest): Response<BaseResponse<List<GameListData>>>

    @POST("explore/search")
    suspend fun searchPeople(@Body request: SearchExploreRequest): Response<BaseResponse<List<PeopleListData>>>

    /**
     * getPostList and getPostItems hit the same endpoint with the same body and parse the result
     * as different item types.
     */
    @POST("postTab/postList")
    suspend fun getPostList(
        @Body request: GamePostListRequest
    ): Response<BaseResponse<List<GameDetailsPostResponse>>>

    @POST("postTab/postList")
    suspend fun getPostItems(@retrofit2.http.Body request: GamePostListRequest): Response<BaseResponse<List<GamePostItem>>>

    /**
     * The value passed as gameId fills the {topicId} segment, and Retrofit URL-encodes path values
     * by default.
     */
    @retrofit2.http.GET("forumTab/topicDetail/{topicId}")
    suspend fun getTopicDetails(@retrofit2.http.Path("topicId") gameId: String): Response<BaseResponse<TopicDetailsResponse>>

    @POST("explore/search")
    suspend fun searchFeeds(@Body request: SearchExploreRequest): Response<BaseResponse<List<FeedListData>>>

    @POST("teams/list")
    suspend fun getTeamList(@Body request: GameTeamListRequest): Response<BaseResponse<List<GameTeamListData>>>

    /**
     * The response payload is typed Any, so callers get no typed model back.
     */
    @POST("forumThread/addUpdateTopic")
    suspend fun addTopic(@Body request: AddTopicRequest): Response<BaseResponse<Any>>

    @POST("forumTab/threaddetail")
    suspend fun getForumDetails(
        @Body request: ForumDetailsRequest
    ): Response<BaseResponse<ForumDetailsResponse>>

    @GET("gameInfoWithHashtags/{gameId}")
    suspend fun getGameDetail(
        @Path("gameId") gameId: String
    ): Response<BaseResponse<GameDetailResponse>>


    @POST("recruitment/list")
    suspend fun getRecruitmentList(
        @Body request: GameRecruitmentListRequest
    ): Response<BaseResponse<List<GameRecruitmentListData>>>

    @POST("liveList")
    suspend fun getLiveList(
        @Body request: GameLiveListRequest
    ): Response<BaseResponse<List<GameLiveListDataItem>>>

    @POST("forumTab/threadlist")
    suspend fun getForumList(
        @Body request: GameForumListRequest
    ): Response<BaseResponse<List<GameForumListData>>>

    @POST("gameDetails/allHashtags")
    suspend fun getHashtags(@Body request: AllHashtagByGameRequest): Response<BaseResponse<List<HashtagData>>>


}
