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
import retrofit2.Response
import java.net.UnknownHostException

/**
 * GameService over the Retrofit endpoints of GameRetrofitService. Every call is mapped the same way
 * as the other API managers: a status in range with a body is Success, 400, 404 and 500 become fixed
 * messages, 401 becomes Unauthorized, any other status keeps its error body in Failure, and an
 * unknown host means no internet.
 */
class ExploreApiImpl(private val api: GameRetrofitService) : GameService {

    private suspend fun <T> call(request: suspend () -> Response<T>): ApiResult<T> =
        try {
            val response = request()
            val status = response.raw().code
            if (status in 200..300) {
                val data = response.body()
                if (data != null) ApiResult.Success(data)
                else ApiResult.Error("The application has encountered an unknown error.")
            } else {
                when (status) {
                    400 -> ApiResult.Error("Invalid syntax for this request was provided.")
                    401 -> ApiResult.Unauthorized()
                    404 -> ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                    500 -> ApiResult.Error("Unexpected internal server error.")
                    else -> ApiResult.Failure(response.errorBody())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (e is UnknownHostException) ApiResult.NoInternet()
            else ApiResult.Error("Unexpected internal server error.")
        }

    override suspend fun searchGames(request: SearchExploreRequest) = call { api.searchGames(request) }
    override suspend fun searchPeople(request: SearchExploreRequest) = call { api.searchPeople(request) }
    override suspend fun getPostList(request: GamePostListRequest) = call { api.getPostList(request) }
    override suspend fun getPostItems(request: GamePostListRequest) = call { api.getPostItems(request) }
    override suspend fun getTopicDetails(gameId: String) = call { api.getTopicDetails(gameId) }
    override suspend fun searchFeeds(request: SearchExploreRequest) = call { api.searchFeeds(request) }
    override suspend fun getTeamList(request: GameTeamListRequest) = call { api.getTeamList(request) }
    override suspend fun addTopic(request: AddTopicRequest) = call { api.addTopic(request) }
    override suspend fun getHashtags(request: AllHashtagByGameRequest) = call { api.getHashtags(request) }
    override suspend fun getGameDetail(gameId: String) = call { api.getGameDetail(gameId) }
    override suspend fun getRecruitmentList(request: GameRecruitmentListRequest) = call { api.getRecruitmentList(request) }
    override suspend fun getForumDetails(request: ForumDetailsRequest) = call { api.getForumDetails(request) }
    override suspend fun getForumList(request: GameForumListRequest) = call { api.getForumList(request) }
    override suspend fun getLiveList(request: GameLiveListRequest) = call { api.getLiveList(request) }
}
