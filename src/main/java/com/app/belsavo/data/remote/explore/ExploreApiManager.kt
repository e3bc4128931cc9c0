/*
 * Wraps every GameService call in an ApiResult by forwarding the request to the injected service
 * and turning the HTTP response, or a thrown exception, into one result value. Each method has the
 * same shape: it calls the service, branches on the status code, and in the success range returns
 * Success only when a body was parsed. Codes 400, 401, 404 and 500 map to fixed outcomes. Any
 * other code passes the raw error body to Failure, and exceptions become NoInternet or Error. The
 * class keeps no state of its own between calls, so the methods need no particular call order.
 */
package com.app.clivi.data.remote.explore

import app.game.api.GameRetrofitService
import app.game.api.GameService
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
import java.net.UnknownHostException

/**
 * Arguments are forwarded unchanged, and callers see only ApiResult values, never the response
 * object. Anything derived from Exception that is thrown during a call is turned into a result
 * instead of reaching the caller.
 */
class ExploreApiManager(private val service: GameRetrofitService) : GameService {
    /**
     * Example of the mapping: a 200 with a parsed body gives Success wrapping that BaseResponse. A
     * 200 with no body gives Error, a 403 gives Failure carrying the error body, and a failed host
     * lookup gives NoInternet.
     */
    override suspend fun searchGames(request: SearchExploreRequest): ApiResult<BaseResponse<List<GameListData>>> {
        // The try is an expression, so whichever branch runs, in the when or in the catch, becomes
        // the method's return value.
        return try {
            // Network and parsing exceptions surface at this suspend call, which is why it sits
            // inside the try.
            val response = service.searchGames(request)
            // The range 200..300 is inclusive, so 300 counts as success while 301 to 399 fall to
            // the else branch. The body is read only on success, and errorBody only in the else
            // branch.
            when (response.code()) {
                in 200..300 -> {
                    // A success value with no body becomes Error, not Success. This means a
                    // Success result here always carries a non-null response.body().
                    if (response.body() != null) {
                        ApiResult.Success(response.body()!!)
                    } else {
                        // A success status such as 204, which carries no content, reaches this
                        // branch, so the caller gets an Error even though the server accepted the
                        // request.
                        ApiResult.Error("The application has encountered an unknown error.")
                    }
                }
                // Only these exact codes get fixed messages. Codes such as 402, 403, 409 or 422
                // skip them and reach Failure with the server's error body.
                400 -> { ApiResult.Error("Invalid syntax for this request was provided.") }
                // Unauthorized carries no message, so callers tell it apart from other client
                // errors by its type rather than by text.
                401 -> { ApiResult.Unauthorized() }
                // Each 404 gets this same text, whichever resource was requested, so the message
                // does not identify what was missing.
                404 -> { ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.") }
                // Only 500 itself maps here. A 502, 503 or 504 goes to Failure instead, with
                // whatever error body the server sent.
                500 -> { ApiResult.Error("Unexpected internal server error.") }
                else -> { ApiResult.Failure(response.errorBody()) }
            }
        }catch (e: Exception) {
            // The stack trace is printed for every caught exception, including the no-connection
            // case, before the result is chosen.
            e.printStackTrace()
            // Only an unresolved host name counts as no connection. A timeout or a refused
            // connection is not an UnknownHostException and falls to the generic Error below.
            if(e is UnknownHostException){
                ApiResult.NoInternet()
            }else{
                // Any other exception, including a body that fails to parse, gets the same text as
                // a 500 response, so the message alone cannot tell the two apart.
                ApiResult.Error("Unexpected internal server error.")
            }
        }
    }

    /**
     * The list and its items are nullable in the return type. Success only ensures response.body() is
     * non-null, not that the list inside it is present or free of null entries.
     */
    override suspend fun searchPeople(request: SearchExploreRequest): ApiResult<BaseResponse<List<PeopleListData>>> {
        // Uses the same request type as searchGames and searchFeeds but calls a different service
        // method. The status mapping is copied in every method, so any change to it has to be
        // repeated in each one to keep results consistent.
        return try {
            val response = service.searchPeople(request)
            when (response.code()) {
                in 200..300 -> {
                    if (response.body() != null) {
                        ApiResult.Success(response.body()!!)
                    } else {
                        ApiResult.Error("The application has encountered an unknown error.")
                    }
                }
                400 -> { ApiResult.Error("Invalid syntax for this request was provided.") }
                401 -> { ApiResult.Unauthorized() }
                404 -> { ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.") }
                500 -> { ApiResult.Error("Unexpected internal server error.") }
                else -> { ApiResult.Failure(response.errorBody()) }
            }
        }catch (e: Exception) {
            e.printStackTrace()
            // The same catch logic as searchGames: NoInternet is returned only when the host
            // lookup failed, and every other exception becomes Error.
            if(e is UnknownHostException){
                ApiResult.NoInternet()
            }else{
                ApiResult.Error("Unexpected internal server error.")
            }
        }
    }

    /**
     * Shares GamePostListRequest with getPostItems. The two differ only in the service method
     * called and the element type of the returned list.
     */
    override suspend fun getPostList(request: GamePostListRequest): ApiResult<BaseResponse<List<GameDetailsPostResponse>>> {
        return try {
            val response = service.getPostList(request)
            when (response.code()) {
                in 200..300 -> {
                    if (response.body() != null) {
                        ApiResult.Success(response.body()!!)
                    } else {
                        // Success never checks what is inside the body. An empty list, or a
                        // BaseResponse whose own fields report a problem, still comes back as
                        // Success.
                        ApiResult.Error("The application has encountered an unknown error.")
                    }
                }
                400 -> { ApiResult.Error("Invalid syntax for this request was provided.") }
                401 -> { ApiResult.Unauthorized() }
                404 -> { ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.") }
                500 -> { ApiResult.Error("Unexpected internal server error.") }
                else -> { ApiResult.Failure(response.errorBody()) }
            }
        }catch (e: Exception) {
            e.printStackTrace()
            if(e is UnknownHostException){
                ApiResult.NoInternet()
            }else{
                ApiResult.Error("Unexpected internal server error.")
            }
        }
    }

    /**
     * Same request object as getPostList, so one request built by a caller can be sent to either
     * method.
     */
    override suspend fun getPostItems(request: GamePostListRequest): ApiResult<BaseResponse<List<GamePostItem>>> {
        return try {
            val response = service.getPostItems(request)
            when (response.code()) {
                in 200..300 -> {
                    if (response.body() != null) {
                        ApiResult.Success(response.body()!!)
                    } else {
                        ApiResult.Error("The application has encountered an unknown error.")
                    }
                }
                400 -> { ApiResult.Error("Invalid syntax for this request was provided.") }
                401 -> { ApiResult.Unauthorized() }
                404 -> { ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.") }
                500 -> { ApiResult.Error("Unexpected internal server error.") }
                else -> { ApiResult.Failure(response.errorBody()) }
            }
        }catch (e: Exception) {
            e.printStackTrace()
            if(e is UnknownHostException){
                ApiResult.NoInternet()
            }else{
                ApiResult.Error("Unexpected internal server error.")
            }
        }
    }

    /**
     * The topic key is a plain String passed straight to the service. It is not validated or
     * trimmed here.
     */
    override suspend fun getTopicDetails(request: String): ApiResult<BaseResponse<TopicDetailsResponse>> {
        return try {
            val response = service.getTopicDetails(request)
            when (response.code()) {
                in 200..300 -> {
                    if (response.body() != null) {
                        ApiResult.Success(response.body()!!)
                    } else {
                        ApiResult.Error("The application has encountered an unknown error.")
                    }
                }
                400 -> { ApiResult.Error("Invalid syntax for this request was provided.") }
                401 -> { ApiResult.Unauthorized() }
                404 -> { ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.") }
                500 -> { ApiResult.Error("Unexpected internal server error.") }
                else -> { ApiResult.Failure(response.errorBody()) }
            }
        }catch (e: Exception) {
            e.printStackTrace()
            if(e is UnknownHostException){
                ApiResult.NoInternet()
            }else{
                ApiResult.Error("Unexpected internal server error.")
            }
        }
    }

    /**
     * Differs from searchGames and searchPeople only in the service method called and the
     * FeedListData element type.
     */
    override suspend fun searchFeeds(request: SearchExploreRequest): ApiResult<BaseResponse<List<FeedListData>>> {
        return try {
            val response = service.searchFeeds(request)
            when (response.code()) {
                in 200..300 -> {
                    if (response.body() != null) {
                        ApiResult.Success(response.body()!!)
                    } else {
                        ApiResult.Error("The application has encountered an unknown error.")
                    }
                }
                400 -> { ApiResult.Error("Invalid syntax for this request was provided.") }
                401 -> { ApiResult.Unauthorized() }
                404 -> { ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.") }
                500 -> { ApiResult.Error("Unexpected internal server error.") }
                else -> { ApiResult.Failure(response.errorBody()) }
            }
        }catch (e: Exception) {
            e.printStackTrace()
            if(e is UnknownHostException){
                ApiResult.NoInternet()
            }else{
                ApiResult.Error("Unexpected internal server error.")
            }
        }
    }

    /**
     * Team results follow the same mapping. A 300 status with a body is returned as Success like
     * any 2xx.
     */
    override suspend fun getTeamList(request: GameTeamListRequest): ApiResult<BaseResponse<List<GameTeamListData>>> {
        return try {
            val response = service.getTeamList(request)
            when (response.code()) {
                in 200..300 -> {
                    if (response.body() != null) {
                        ApiResult.Success(response.body()!!)
                    } else {
                        ApiResult.Error("The application has encountered an unknown error.")
                    }
                }
                400 -> { ApiResult.Error("Invalid syntax for this request was provided.") }
                401 -> { ApiResult.Unauthorized() }
                404 -> { ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.") }
                500 -> { ApiResult.Error("Unexpected internal server error.") }
                else -> { ApiResult.Failure(response.errorBody()) }
            }
        }catch (e: Exception) {
            e.printStackTrace()
            if(e is UnknownHostException){
                ApiResult.NoInternet()
            }else{
                ApiResult.Error("Unexpected internal server error.")
            }
        }
    }

    /**
     * The payload type is Any?, so a Success here only confirms that the service returned a
     * non-null response.body(). No typed data is exposed to the caller.
     */
    override suspend fun addTopic(request: AddTopicRequest): ApiResult<BaseResponse<Any>> {
        return try {
            // The request object is handed to the service unchanged. Any field checks are left to
            // the service or the server, whose 400 response becomes the fixed syntax message
            // below.
            val response = service.addTopic(request)
            when (response.code()) {
                in 200..300 -> {
                    if (response.body() != null) {
                        ApiResult.Success(response.body()!!)
                    } else {
                        ApiResult.Error("The application has encountered an unknown error.")
                    }
                }
                400 -> { ApiResult.Error("Invalid syntax for this request was provided.") }
                401 -> { ApiResult.Unauthorized() }
                404 -> { ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.") }
                500 -> { ApiResult.Error("Unexpected internal server error.") }
                else -> { ApiResult.Failure(response.errorBody()) }
            }
        }catch (e: Exception) {
            e.printStackTrace()
            if(e is UnknownHostException){
                // Returned before any byte reaches the server, since the host name could not be
                // resolved. The request did not arrive.
                ApiResult.NoInternet()
            }else{
                ApiResult.Error("Unexpected internal server error.")
            }
        }
    }

    /**
     * The hashtag list comes back inside BaseResponse like the others. Failure keeps the raw error
     * body, so callers that want the server's own message must read it from there.
     */
    override suspend fun getHashtags(request: AllHashtagByGameRequest): ApiResult<BaseResponse<List<HashtagData>>> {
        return try {
            val response = service.getHashtags(request)
            when (response.code()) {
                in 200..300 -> {
                    if (response.body() != null) {
                        ApiResult.Success(response.body()!!)
                    } else {
                        ApiResult.Error("The application has encountered an unknown error.")
                    }
                }
                400 -> { ApiResult.Error("Invalid syntax for this request was provided.") }
                401 -> { ApiResult.Unauthorized() }
                404 -> { ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.") }
                500 -> { ApiResult.Error("Unexpected internal server error.") }
                else -> { ApiResult.Failure(response.errorBody()) }
            }
        }catch (e: Exception) {
            e.printStackTrace()
            if(e is UnknownHostException){
                ApiResult.NoInternet()
            }else{
                ApiResult.Error("Unexpected internal server error.")
            }
        }
    }

    /**
     * Takes a bare id instead of a request object and forwards it unchanged. A missing game shows
     * up as the fixed 404 message, not as an empty Success.
     */
    override suspend fun getGameDetail(id: String): ApiResult<BaseResponse<GameDetailResponse>> {
        return try {
            val response = service.getGameDetail(id)
            when (response.code()) {
                in 200..300 -> {
                    if (response.body() != null) {
                        ApiResult.Success(response.body()!!)
                    } else {
                        ApiResult.Error("The application has encountered an unknown error.")
                    }
                }
                400 -> { ApiResult.Error("Invalid syntax for this request was provided.") }
                401 -> { ApiResult.Unauthorized() }
                404 -> { ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.") }
                500 -> { ApiResult.Error("Unexpected internal server error.") }
                else -> { ApiResult.Failure(response.errorBody()) }
            }
        }catch (e: Exception) {
            e.printStackTrace()
            if(e is UnknownHostException){
                ApiResult.NoInternet()
            }else{
                ApiResult.Error("Unexpected internal server error.")
            }
        }
    }

    /**
     * The outer BaseResponse is also nullable in the return type, but the null check above still
     * keeps a null response.body() from becoming Success.
     */
    override suspend fun getRecruitmentList(request: GameRecruitmentListRequest): ApiResult<BaseResponse<List<GameRecruitmentListData>>> {
        return try {
            // Recruitment entries use the same branch order. The success range is checked first,
            // so a code inside it never reaches the 400, 401, 404 or 500 cases.
            val response = service.getRecruitmentList(request)
            when (response.code()) {
                in 200..300 -> {
                    if (response.body() != null) {
                        ApiResult.Success(response.body()!!)
                    } else {
                        ApiResult.Error("The application has encountered an unknown error.")
                    }
                }
                400 -> { ApiResult.Error("Invalid syntax for this request was provided.") }
                401 -> { ApiResult.Unauthorized() }
                404 -> { ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.") }
                500 -> { ApiResult.Error("Unexpected internal server error.") }
                else -> { ApiResult.Failure(response.errorBody()) }
            }
        }catch (e: Exception) {
            e.printStackTrace()
            if(e is UnknownHostException){
                ApiResult.NoInternet()
            }else{
                ApiResult.Error("Unexpected internal server error.")
            }
        }
    }

    /**
     * Returns a single ForumDetailsResponse rather than a list. The empty-body rule still applies,
     * so Success always holds a BaseResponse object.
     */
    override suspend fun getForumDetails(request: ForumDetailsRequest): ApiResult<BaseResponse<ForumDetailsResponse>> {
        return try {
            val response = service.getForumDetails(request)
            when (response.code()) {
                in 200..300 -> {
                    if (response.body() != null) {
                        ApiResult.Success(response.body()!!)
                    } else {
                        ApiResult.Error("The application has encountered an unknown error.")
                    }
                }
                400 -> { ApiResult.Error("Invalid syntax for this request was provided.") }
                401 -> { ApiResult.Unauthorized() }
                404 -> { ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.") }
                500 -> { ApiResult.Error("Unexpected internal server error.") }
                else -> { ApiResult.Failure(response.errorBody()) }
            }
        }catch (e: Exception) {
            e.printStackTrace()
            if(e is UnknownHostException){
                ApiResult.NoInternet()
            }else{
                ApiResult.Error("Unexpected internal server error.")
            }
        }
    }

    /**
     * Like getGameRecruitmentList, the outer response type is nullable, but Success is only
     * returned with a non-null response.body().
     */
    override suspend fun getForumList(request: GameForumListRequest): ApiResult<BaseResponse<List<GameForumListData>>> {
        return try {
            // Forum list requests go through the same mapping. An error code outside the four
            // named ones reaches Failure, which carries errorBody and may be null if the server
            // sent none.
            val response = service.getForumList(request)
            when (response.code()) {
                in 200..300 -> {
                    if (response.body() != null) {
                        ApiResult.Success(response.body()!!)
                    } else {
                        ApiResult.Error("The application has encountered an unknown error.")
                    }
                }
                400 -> { ApiResult.Error("Invalid syntax for this request was provided.") }
                401 -> { ApiResult.Unauthorized() }
                404 -> { ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.") }
                500 -> { ApiResult.Error("Unexpected internal server error.") }
                else -> { ApiResult.Failure(response.errorBody()) }
            }
        }catch (e: Exception) {
            e.printStackTrace()
            if(e is UnknownHostException){
                ApiResult.NoInternet()
            }else{
                ApiResult.Error("Unexpected internal server error.")
            }
        }
    }

    /**
     * Last of the forwarding methods. Like the others, a 401 gives Unauthorized and a host lookup
     * failure gives NoInternet, so callers can handle both by type the same way for every
     * endpoint.
     */
    override suspend fun getLiveList(request: GameLiveListRequest): ApiResult<BaseResponse<List<GameLiveListDataItem>>> {
        return try {
            val response = service.getLiveList(request)
            when (response.code()) {
                in 200..300 -> {
                    if (response.body() != null) {
                        ApiResult.Success(response.body()!!)
                    } else {
                        ApiResult.Error("The application has encountered an unknown error.")
                    }
                }
                400 -> { ApiResult.Error("Invalid syntax for this request was provided.") }
                401 -> { ApiResult.Unauthorized() }
                404 -> { ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.") }
                500 -> { ApiResult.Error("Unexpected internal server error.") }
                else -> { ApiResult.Failure(response.errorBody()) }
            }
        }catch (e: Exception) {
            e.printStackTrace()
            if(e is UnknownHostException){
                ApiResult.NoInternet()
            }else{
                ApiResult.Error("Unexpected internal server error.")
            }
        }
    }

}
