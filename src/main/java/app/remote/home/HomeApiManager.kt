/*
 * Wraps each remote call used by the home, emoji, game, plan, notification and profile features in
 * a single result type, so callers branch on an ApiResult value instead of reading HTTP codes or
 * catching exceptions. Most methods run the same steps. First they call the matching method on the
 * injected service. A code in 200..300 with a non-null body becomes Success. The codes 400, 404
 * and 500 become fixed Error messages, 401 becomes Unauthorized, and any other code becomes
 * Failure carrying the raw error body. A thrown UnknownHostException becomes NoInternet, and any
 * other exception becomes the generic server Error. The class keeps no state besides the service
 * and imposes no call order; only clearAllNotifications and markNotificationRead skip this
 * mapping.
 */
package app.remote.home

import network.ApiResult
import com.app.clivi.data.models.request.PaginationRequest
import com.app.clivi.data.models.request.auth.GameListRequest
import com.app.clivi.data.models.request.game.HashtagInstantListRequest
import com.app.clivi.data.models.request.home.AddPostRequest
import com.app.clivi.data.models.request.home.AdsDisplayedRequest
import com.app.clivi.data.models.request.home.BuyPlanRequest
import com.app.clivi.data.models.request.home.CommentListRequest
import com.app.clivi.data.models.request.home.CommentRequest
import com.app.clivi.data.models.request.home.FeedDetailsRequest
import com.app.clivi.data.models.request.home.ReactEmojiRequest
import com.app.clivi.data.models.request.home.SubscribePackageRequest
import com.app.clivi.data.models.request.home.SuperCommentRequest
import com.app.clivi.data.models.request.instant.LikeRequest
import com.app.clivi.data.models.request.instant.SubmitSuveryRequest
import com.app.clivi.data.models.request.profile.AddGamesRequest
import com.app.clivi.data.models.request.profile.UserInstantRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.HashtagData
import com.app.clivi.data.models.response.emoji.EmojiData
import com.app.clivi.data.models.response.emoji.EmojiList
import com.app.clivi.data.models.response.emoji.FeedEmojiData
import com.app.clivi.data.models.response.emoji.UserEmojiData
import com.app.clivi.data.models.response.game.GameAllData
import com.app.clivi.data.models.response.game.GameListData
import com.app.clivi.data.models.response.ggcoin.AllPlanData
import com.app.clivi.data.models.response.ggcoin.PlanData
import com.app.clivi.data.models.response.home.CommentResponse
import com.app.clivi.data.models.response.home.FeedDetailsResponse
import com.app.clivi.data.models.response.home.FeedListData
import com.app.clivi.data.models.response.home.NotificationListData
import com.app.clivi.data.models.response.home.SurveyResponse
import com.app.clivi.data.models.response.home.TimerResponse
import com.app.clivi.data.models.response.home.UploadFileResponse
import com.app.clivi.data.models.response.home.WalletBalanceData
import com.app.clivi.data.models.response.subscription.SubscriptionData
import com.app.clivi.data.models.response.support.PremiumEmojiData
import java.net.UnknownHostException
import okhttp3.MultipartBody

/**
 * Implements ApiService by delegating to the RetrofitApiService in service, which is set once at
 * construction and is the class's only state; no method here reassigns it. Every wrapped method
 * hands back the exact BaseResponse object the service produced, and this class adds no headers,
 * tokens, caching or parsing of its own.
 */
class HomeApiManager(val service: RetrofitApiService) : ApiService {

    /**
     * Fetches one page of EmojiData for the given PaginationRequest and is the reference for the
     * shared pattern. The whole if/else is the value of try. The success branch leaves early
     * through explicit returns, and a code outside 200..300 returns whatever the when expression
     * yields. The methods below differ only in the service method called, the argument (if any)
     * and the body type.
     */
    override suspend fun getEmojiList(request: PaginationRequest): ApiResult<BaseResponse<List<EmojiData>>> {
        // The service call sits inside try, so any exception thrown while the suspend call runs
        // becomes an ApiResult instead of reaching the caller's coroutine.
        return try {
            val emojiListResponse = service.getEmojiList(request)
            // The range is inclusive at both ends, so 200 or 201 takes the success path, while a
            // code such as 403 falls through to the when below.
            if (emojiListResponse.code() in 200..300) {
                // body() is the parsed BaseResponse. It can be null for a success code that
                // carried no body, for example an empty 204 reply.
                val data = emojiListResponse.body()
                if (data != null) {
                    return ApiResult.Success(data)
                }
                // A success code without a body is reported as the generic unknown error rather
                // than Success, so every Success built here wraps a non-null body.
                return ApiResult.Error("The application has encountered an unknown error.")
            } else {
                // Only reached for codes outside 200..300, and each branch matches a single code,
                // so their order does not change the outcome. For example, 401 yields
                // Unauthorized, while 403 or 502 match no listed code and reach the else branch.
                when (emojiListResponse.code()) {
                    400 -> {
                        // The message is fixed, so the caller sees only this text and never the
                        // server's own 400 error body.
                        ApiResult.Error("Invalid syntax for this request was provided.")
                    }

                    404 -> {
                        ApiResult.Error(
                            "We could not find the resource you requested. Please refer to the documentation for the list of resources."
                        )
                    }

                    // Uses the same text as the exception fallback below, so a caller cannot tell
                    // an HTTP 500 from a local exception by the message alone.
                    500 -> {
                        ApiResult.Error("Unexpected internal server error.")
                    }

                    // 401 is the only code that maps to Unauthorized, which carries no message.
                    // This lets callers handle it apart from the message-bearing Error results.
                    401 -> {
                        ApiResult.Unauthorized()
                    }

                    else -> {
                        // Every unlisted code keeps the raw error body; for example, a 422 passes
                        // its body on for the caller to read. errorBody() is nullable and is
                        // forwarded as it is.
                        ApiResult.Failure(emojiListResponse.errorBody())
                    }
                }
            }
        } catch (ex: Exception) {
            // The printed stack trace is the only record of which exception occurred, because
            // neither NoInternet nor the generic Error carries the exception or its message.
            ex.printStackTrace()
            // Only UnknownHostException, thrown when the host name cannot be resolved, counts as
            // offline. A SocketTimeoutException or ConnectException goes to the generic error
            // branch instead.
            when (ex) {
                is UnknownHostException -> {
                    ApiResult.NoInternet()
                }

                else -> {
                    ApiResult.Error("Unexpected internal server error.")
                }
            }
        }
    }

    /**
     * Sends emojiId to the service unchanged, and nothing here checks it. An empty or unknown id
     * therefore surfaces through whatever code the server returns: 400 or 404 give the fixed Error
     * messages, and other unlisted codes give Failure. The body is BaseResponse<Any>, so no typed
     * payload comes back.
     */
    override suspend fun buyEmoji(emojiId: String): ApiResult<BaseResponse<Any>> {
        return try {
            val buyEmojiResponse = service.buyEmoji(emojiId)
            if (buyEmojiResponse.code() in 200..300) {
                val data = buyEmojiResponse.body()
                if (data != null) {
                    return ApiResult.Success(data)
                }
                // Although the body is typed Any, a success code with a null body still returns
                // Error. A call the server accepted with an empty reply is therefore reported to
                // the caller as an error.
                return ApiResult.Error("The application has encountered an unknown error.")
            } else {
                when (buyEmojiResponse.code()) {
                    400 -> {
                        ApiResult.Error("Invalid syntax for this request was provided.")
                    }

                    404 -> {
                        ApiResult.Error(
                            "We could not find the resource you requested. Please refer to the documentation for the list of resources."
                        )
                    }

                    500 -> {
                        ApiResult.Error("Unexpected internal server error.")
                    }

                    401 -> {
                        ApiResult.Unauthorized()
                    }

                    else -> {
                        ApiResult.Failure(buyEmojiResponse.errorBody())
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            when (ex) {
                is UnknownHostException -> {
                    ApiResult.NoInternet()
                }

                else -> {
                    ApiResult.Error("Unexpected internal server error.")
                }
            }
        }
    }

    /**
     * Loads one page of FeedListData for a PaginationRequest. This is the same item type that
     * getUserInstants and getHashtagDetail return, so one result handler can serve all three.
     */
    override suspend fun getFeedList(request: PaginationRequest): ApiResult<BaseResponse<List<FeedListData>>> {
        return try {
            // The local named buyEmojiResponse holds the feed-list reply here; the name is reused
            // from buyEmoji and says nothing about this call.
            val buyEmojiResponse = service.getFeedList(request)
            if (buyEmojiResponse.code() in 200..300) {
                val data = buyEmojiResponse.body()
                // A body whose list is empty still counts as Success here; only a body that is
                // itself null becomes the unknown error.
                if (data != null) {
                    return ApiResult.Success(data)
                }
                return ApiResult.Error("The application has encountered an unknown error.")
            } else {
                when (buyEmojiResponse.code()) {
                    400 -> {
                        ApiResult.Error("Invalid syntax for this request was provided.")
                    }

                    404 -> {
                        ApiResult.Error(
                            "We could not find the resource you requested. Please refer to the documentation for the list of resources."
                        )
                    }

                    500 -> {
                        ApiResult.Error("Unexpected internal server error.")
                    }

                    401 -> {
                        ApiResult.Unauthorized()
                    }

                    else -> {
                        ApiResult.Failure(buyEmojiResponse.errorBody())
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            when (ex) {
                is UnknownHostException -> {
                    ApiResult.NoInternet()
                }

                else -> {
                    ApiResult.Error("Unexpected internal server error.")
                }
            }
        }
    }

    /**
     * Passes the service call straight through with no try and no code check. Any exception from
     * the service reaches the caller, and the caller gets no result value. Returning the call's
     * value from a Unit function shows that the service method returns Unit as well.
     */
    override suspend fun clearAllNotifications() {
        return service.clearAllNotifications()
    }

    /**
     * Subscribes using a SubscribePackageRequest and returns an untyped BaseResponse<Any>. Worked
     * case: a 409 reply matches none of 400, 404, 500 or 401, so it comes back as Failure holding
     * the server's error body, and a caller that wants the server's reason must read that body
     * itself.
     */
    override suspend fun subscribePackage(request: SubscribePackageRequest): ApiResult<BaseResponse<Any>> {
        return try {
            val buyEmojiResponse = service.subscribePackage(request)
            if (buyEmojiResponse.code() in 200..300) {
                val data = buyEmojiResponse.body()
                if (data != null) {
                    return ApiResult.Success(data)
                }
                return ApiResult.Error("The application has encountered an unknown error.")
            } else {
                when (buyEmojiResponse.code()) {
                    400 -> {
                        ApiResult.Error("Invalid syntax for this request was provided.")
                    }

                    404 -> {
                        ApiResult.Error(
                            "We could not find the resource you requested. Please refer to the documentation for the list of resources."
                        )
                    }

                    500 -> {
                        ApiResult.Error("Unexpected internal server error.")
                    }

                    401 -> {
                        ApiResult.Unauthorized()
                    }

                    else -> {
                        ApiResult.Failure(buyEmojiResponse.errorBody())
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            when (ex) {
                is UnknownHostException -> {
                    ApiResult.NoInternet()
                }

                else -> {
                    ApiResult.Error("Unexpected internal server error.")
                }
            }
        }
    }

    /**
     * Fetches FeedListData for the UserInstantRequest. Only the request type and the service
     * method differ from getFeedList, so the same success and error handling applies to both.
     */
    override suspend fun getUserInstants(request: UserInstantRequest): ApiResult<BaseResponse<List<FeedListData>>> {
        return try {
            val buyEmojiResponse = service.getUserInstants(request)
            if (buyEmojiResponse.code() in 200..300) {
                val data = buyEmojiResponse.body()
                if (data != null) {
                    return ApiResult.Success(data)
                }
                return ApiResult.Error("The application has encountered an unknown error.")
            } else {
                when (buyEmojiResponse.code()) {
                    400 -> {
                        ApiResult.Error("Invalid syntax for this request was provided.")
                    }

                    404 -> {
                        ApiResult.Error(
                            "We could not find the resource you requested. Please refer to the documentation for the list of resources."
                        )
                    }

                    500 -> {
                        ApiResult.Error("Unexpected internal server error.")
                    }

                    401 -> {
                        ApiResult.Unauthorized()
                    }

                    else -> {
                        ApiResult.Failure(buyEmojiResponse.errorBody())
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            when (ex) {
                is UnknownHostException -> {
                    ApiResult.NoInternet()
                }

                else -> {
                    ApiResult.Error("Unexpected internal server error.")
                }
            }
        }
    }

    /**
     * Sends a CommentRequest and returns a single CommentResponse on success. That is the same
     * type getCommentList returns in lists, so one model covers both calls. A malformed request
     * answered with 400 yields only the fixed syntax message.
     */
    override suspend fun addComment(request: CommentRequest): ApiResult<BaseResponse<CommentResponse>> {
        return try {
            val buyEmojiResponse = service.addComment(request)
            if (buyEmojiResponse.code() in 200..300) {
                val data = buyEmojiResponse.body()
                if (data != null) {
                    return ApiResult.Success(data)
                }
                return ApiResult.Error("The application has encountered an unknown error.")
            } else {
                when (buyEmojiResponse.code()) {
                    400 -> {
                        ApiResult.Error("Invalid syntax for this request was provided.")
                    }

                    404 -> {
                        ApiResult.Error(
                            "We could not find the resource you requested. Please refer to the documentation for the list of resources."
                        )
                    }

                    500 -> {
                        ApiResult.Error("Unexpected internal server error.")
                    }

                    401 -> {
                        ApiResult.Unauthorized()
                    }

                    else -> {
                        ApiResult.Failure(buyEmojiResponse.errorBody())
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            when (ex) {
                is UnknownHostException -> {
                    ApiResult.NoInternet()
                }

                else -> {
                    ApiResult.Error("Unexpected internal server error.")
                }
            }
        }
    }

    /**
     * Pages through PremiumEmojiData. This method and every other PaginationRequest method pass
     * the request to the service untouched, so any paging rules live in PaginationRequest and on
     * the server, not here.
     */
    override suspend fun getPremiumEmojiList(request: PaginationRequest): ApiResult<BaseResponse<List<PremiumEmojiData>>> {
        return try {
            val buyEmojiResponse = service.getPremiumEmojiList(request)
            if (buyEmojiResponse.code() in 200..300) {
                val data = buyEmojiResponse.body()
                if (data != null) {
                    return ApiResult.Success(data)
                }
                return ApiResult.Error("The application has encountered an unknown error.")
            } else {
                when (buyEmojiResponse.code()) {
                    400 -> {
                        ApiResult.Error("Invalid syntax for this request was provided.")
                    }

                    404 -> {
                        ApiResult.Error(
                            "We could not find the resource you requested. Please refer to the documentation for the list of resources."
                        )
                    }

                    500 -> {
                        ApiResult.Error("Unexpected internal server error.")
                    }

                    401 -> {
                        ApiResult.Unauthorized()
                    }

                    else -> {
                        ApiResult.Failure(buyEmojiResponse.errorBody())
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            when (ex) {
                is UnknownHostException -> {
                    ApiResult.NoInternet()
                }

                else -> {
                    ApiResult.Error("Unexpected internal server error.")
                }
            }
        }
    }

    /**
     * Returns PlanData pages. getAllPlans takes the same request type but returns AllPlanData. The
     * two differ here only in the service method and the body type, so choose by the body the
     * caller needs.
     */
    override suspend fun getPlans(request: PaginationRequest): ApiResult<BaseResponse<List<PlanData>>> {
        return try {
            val buyEmojiResponse = service.getPlans(request)
            if (buyEmojiResponse.code() in 200..300) {
                val data = buyEmojiResponse.body()
                if (data != null) {
                    return ApiResult.Success(data)
                }
                return ApiResult.Error("The application has encountered an unknown error.")
            } else {
                when (buyEmojiResponse.code()) {
                    400 -> {
                        ApiResult.Error("Invalid syntax for this request was provided.")
                    }

                    404 -> {
                        ApiResult.Error(
                            "We could not find the resource you requested. Please refer to the documentation for the list of resources."
                        )
                    }

                    500 -> {
                        ApiResult.Error("Unexpected internal server error.")
                    }

                    401 -> {
                        ApiResult.Unauthorized()
                    }

                    else -> {
                        ApiResult.Failure(buyEmojiResponse.errorBody())
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            when (ex) {
                is UnknownHostException -> {
                    ApiResult.NoInternet()
                }

                else -> {
                    ApiResult.Error("Unexpected internal server error.")
                }
            }
        }
    }

    /**
     * Returns GameAllData, a different body type from the GameListData returned by getGamesList,
     * getGameList, getProfileGames and getUserGames, despite the similar names.
     */
    override suspend fun getAllGames(request: PaginationRequest): ApiResult<BaseResponse<List<GameAllData>>> {
        return try {
            val getAllGamesResponse = service.getAllGames(request)
            if (getAllGamesResponse.code() in 200..300) {
                val data = getAllGamesResponse.body()
                if (data != null) {
                    return ApiResult.Success(data)
                }
                return ApiResult.Error("The application has encountered an unknown error.")
            } else {
                when (getAllGamesResponse.code()) {
                    400 -> {
                        ApiResult.Error("Invalid syntax for this request was provided.")
                    }

                    404 -> {
                        ApiResult.Error(
                            "We could not find the resource you requested. Please refer to the documentation for the list of resources."
                        )
                    }

                    500 -> {
                        ApiResult.Error("Unexpected internal server error.")
                    }

                    401 -> {
                        ApiResult.Unauthorized()
                    }

                    else -> {
                        ApiResult.Failure(getAllGamesResponse.errorBody())
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            when (ex) {
                is UnknownHostException -> {
                    ApiResult.NoInternet()
                }

                else -> {
                    ApiResult.Error("Unexpected internal server error.")
                }
            }
        }
    }

    /**
     * Sends refreshToken as a plain string and maps the reply with the same table as every other
     * call, including 401 to Unauthorized. Any caller that answers Unauthorized by calling this
     * method would receive another Unauthorized from a rejected refresh and call it again, so this
     * result needs separate handling. The payload is BaseResponse<Any>, so whatever the server
     * returns is untyped here.
     */
    override suspend fun refreshAccessToken(refreshToken: String): ApiResult<BaseResponse<Any>> {
        return try {
            val emojiListResponse = service.refreshAccessToken(refreshToken)
            if (emojiListResponse.code() in 200..300) {
                val data = emojiListResponse.body()
                if (data != null) {
                    return ApiResult.Success(data)
                }
                return ApiResult.Error("The application has encountered an unknown error.")
            } else {
                when (emojiListResponse.code()) {
                    400 -> {
                        ApiResult.Error("Invalid syntax for this request was provided.")
                    }

                    404 -> {
                        ApiResult.Error(
                            "We could not find the resource you requested. Please refer to the documentation for the list of resources."
                        )
                    }

                    500 -> {
                        ApiResult.Error("Unexpected internal server error.")
                    }

                    401 -> {
                        ApiResult.Unauthorized()
                    }

                    else -> {
                        ApiResult.Failure(emojiListResponse.errorBody())
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            when (ex) {
                is UnknownHostException -> {
                    ApiResult.NoInternet()
                }

                else -> {
                    ApiResult.Error("Unexpected internal server error.")
                }
            }
        }
    }

    /**
     * Takes the same LikeRequest type as likeContent below; only the service method called
     * differs.
     */
    override suspend fun shareContent(request: LikeRequest): ApiResult<BaseResponse<Any>> {
        return try {
            val emojiListResponse = service.shareContent(request)
            // As in every wrapped call, the check is on the HTTP code alone. A 200 whose
            // BaseResponse reports a failure in its own fields is still returned as Success, so
            // callers must inspect the body.
            if (emojiListResponse.code() in 200..300) {
                val data = emojiListResponse.body()
                if (data != null) {
                    return ApiResult.Success(data)
                }
                return ApiResult.Error("The application has encountered an unknown error.")
            } else {
                when (emojiListResponse.code()) {
                    400 -> {
                        ApiResult.Error("Invalid syntax for this request was provided.")
                    }

                    404 -> {
                        ApiResult.Error(
                            "We could not find the resource you requested. Please refer to the documentation for the list of resources."
                        )
                    }

                    500 -> {
                        ApiResult.Error("Unexpected internal server error.")
                    }

                    401 -> {
                        ApiResult.Unauthorized()
                    }

                    else -> {
                        ApiResult.Failure(emojiListResponse.errorBody())
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            when (ex) {
                is UnknownHostException -> {
                    ApiResult.NoInternet()
                }

                else -> {
                    ApiResult.Error("Unexpected internal server error.")
                }
            }
        }
    }

    /**
     * Sends a LikeRequest with no local guard against repeats. Calling it twice sends two
     * requests, and whether the second one toggles, is ignored or fails depends only on the
     * server's reply code.
     */
    override suspend fun likeContent(request: LikeRequest): ApiResult<BaseResponse<Any>> {
        return try {
            val emojiListResponse = service.likeContent(request)
            if (emojiListResponse.code() in 200..300) {
                val data = emojiListResponse.body()
                if (data != null) {
                    return ApiResult.Success(data)
                }
                return ApiResult.Error("The application has encountered an unknown error.")
            } else {
                when (emojiListResponse.code()) {
                    400 -> {
                        ApiResult.Error("Invalid syntax for this request was provided.")
                    }

                    404 -> {
                        ApiResult.Error(
                            "We could not find the resource you requested. Please refer to the documentation for the list of resources."
                        )
                    }

                    500 -> {
                        ApiResult.Error("Unexpected internal server error.")
                    }

                    401 -> {
                        ApiResult.Unauthorized()
                    }

                    else -> {
                        ApiResult.Failure(emojiListResponse.errorBody())
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            when (ex) {
                is UnknownHostException -> {
                    ApiResult.NoInternet()
                }

                else -> {
                    ApiResult.Error("Unexpected internal server error.")
                }
            }
        }
    }

    /**
     * Takes a GameListRequest from the auth request package rather than a PaginationRequest.
     * getGameList below returns the same GameListData but takes a PaginationRequest. Here the
     * local is plainly named response.
     */
    override suspend fun getGamesList(request: GameListRequest): ApiResult<BaseResponse<List<GameListData>>> {
        return try {
            val response = service.getGamesList(request)
            if (response.code() in 200..300) {
                val data = response.body()
                if (data != null) {
                    return ApiResult.Success(data)
                }
                return ApiResult.Error("The application has encountered an unknown error.")
            } else {
                when (response.code()) {
                    400 -> {
                        ApiResult.Error("Invalid syntax for this request was provided.")
                    }

                    404 -> {
                        ApiResult.Error(
                            "We could not find the resource you requested. Please refer to the documentation for the list of resources."
                        )
                    }

                    500 -> {
                        ApiResult.Error("Unexpected internal server error.")
                    }

                    401 -> {
                        ApiResult.Unauthorized()
                    }

                    else -> {
                        ApiResult.Failure(response.errorBody())
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            when (ex) {
                is UnknownHostException -> {
                    ApiResult.NoInternet()
                }

                else -> {
                    ApiResult.Error("Unexpected internal server error.")
                }
            }
        }
    }

    /**
     * Returns AllPlanData pages. Worked case: if the connection drops mid-request with a
     * SocketException, the result is the generic Error, not NoInternet, because only
     * UnknownHostException is singled out.
     */
    override suspend fun getAllPlans(request: PaginationRequest): ApiResult<BaseResponse<List<AllPlanData>>> {
        return try {
            val buyEmojiResponse = service.getAllPlans(request)
            if (buyEmojiResponse.code() in 200..300) {
                val data = buyEmojiResponse.body()
                if (data != null) {
                    return ApiResult.Success(data)
                }
                return ApiResult.Error("The application has encountered an unknown error.")
            } else {
                when (buyEmojiResponse.code()) {
                    400 -> {
                        ApiResult.Error("Invalid syntax for this request was provided.")
                    }

                    404 -> {
                        ApiResult.Error(
                            "We could not find the resource you requested. Please refer to the documentation for the list of resources."
                        )
                    }

                    500 -> {
                        ApiResult.Error("Unexpected internal server error.")
                    }

                    401 -> {
                        ApiResult.Unauthorized()
                    }

                    else -> {
                        ApiResult.Failure(buyEmojiResponse.errorBody())
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            when (ex) {
                is UnknownHostException -> {
                    ApiResult.NoInternet()
                }

                else -> {
                    ApiResult.Error("Unexpected internal server error.")
                }
            }
        }
    }

    /**
     * Returns posts as FeedListData for a HashtagInstantListRequest. A 404 gives the fixed
     * not-found message, while a hashtag with no posts comes back as Success carrying whatever
     * empty data the server sends.
     */
    override suspend fun getHashtagDetail(request: HashtagInstantListRequest): ApiResult<BaseResponse<List<FeedListData>>> {
        return try {
            val buyEmojiResponse = service.getHashtagDetail(request)
            if (buyEmojiResponse.code() in 200..300) {
                val data = buyEmojiResponse.body()
                if (data != null) {
                    return ApiResult.Success(data)
                }
                return ApiResult.Error("The application has encountered an unknown error.")
            } else {
                when (buyEmojiResponse.code()) {
                    400 -> {
                        ApiResult.Error("Invalid syntax for this request was provided.")
                    }

                    404 -> {
                        ApiResult.Error(
                            "We could not find the resource you requested. Please refer to the documentation for the list of resources."
                        )
                    }

                    500 -> {
                        ApiResult.Error("Unexpected internal server error.")
                    }

                    401 -> {
                        ApiResult.Unauthorized()
                    }

                    else -> {
                        ApiResult.Failure(buyEmojiResponse.errorBody())
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            when (ex) {
                is UnknownHostException -> {
                    ApiResult.NoInternet()
                }

                else -> {
                    ApiResult.Error("Unexpected internal server error.")
                }
            }
        }
    }

    /**
     * Returns NotificationListData pages. That is the exact type markNotificationRead accepts, so
     * an item taken from this list can be passed back to mark it read.
     */
    override suspend fun getNotificationList(request: PaginationRequest): ApiResult<BaseResponse<List<NotificationListData>>> {
        return try {
            val buyEmojiResponse = service.getNotificationList(request)
            if (buyEmojiResponse.code() in 200..300) {
                val data = buyEmojiResponse.body()
                if (data != null) {
                    return ApiResult.Success(data)
                }
                return ApiResult.Error("The application has encountered an unknown error.")
            } else {
                when (buyEmojiResponse.code()) {
                    400 -> {
                        ApiResult.Error("Invalid syntax for this request was provided.")
                    }

                    404 -> {
                        ApiResult.Error(
                            "We could not find the resource you requested. Please refer to the documentation for the list of resources."
                        )
                    }

                    500 -> {
                        ApiResult.Error("Unexpected internal server error.")
                    }

                    401 -> {
                        ApiResult.Unauthorized()
                    }

                    else -> {
                        ApiResult.Failure(buyEmojiResponse.errorBody())
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            when (ex) {
                is UnknownHostException -> {
                    ApiResult.NoInternet()
                }

                else -> {
                    ApiResult.Error("Unexpected internal server error.")
                }
            }
        }
    }

    /**
     * Returns UserEmojiData pages. getEmojiList returns EmojiData and getEmojiLists returns
     * EmojiList, even though all three take PaginationRequest, so the method name alone does not
     * tell which body arrives.
     */
    override suspend fun getMyEmoji(request: PaginationRequest): ApiResult<BaseResponse<List<UserEmojiData>>> {
        return try {
            val buyEmojiResponse = service.getMyEmoji(request)
            if (buyEmojiResponse.code() in 200..300) {
                val data = buyEmojiResponse.body()
                if (data != null) {
                    return ApiResult.Success(data)
                }
                return ApiResult.Error("The application has encountered an unknown error.")
            } else {
                when (buyEmojiResponse.code()) {
                    400 -> {
                        ApiResult.Error("Invalid syntax for this request was provided.")
                    }

                    404 -> {
                        ApiResult.Error(
                            "We could not find the resource you requested. Please refer to the documentation for the list of resources."
                        )
                    }

                    500 -> {
                        ApiResult.Error("Unexpected internal server error.")
                    }

                    401 -> {
                        ApiResult.Unauthorized()
                    }

                    else -> {
                        ApiResult.Failure(buyEmojiResponse.errorBody())
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            when (ex) {
                is UnknownHostException -> {
                    ApiResult.NoInternet()
                }

                else -> {
                    ApiResult.Error("Unexpected internal server error.")
                }
            }
        }
    }

    /**
     * Sends a SuperCommentRequest and returns an untyped BaseResponse<Any>. Worked case: an
     * exception other than UnknownHostException prints its stack trace and then returns the same
     * Error text as an HTTP 500.
     */
    override suspend fun sendSuperCommentImpact(request: SuperCommentRequest): ApiResult<BaseResponse<Any>> {
        return try {
            val buyEmojiResponse = service.sendSuperCommentImpact(request)
            if (buyEmojiResponse.code() in 200..300) {
                val data = buyEmojiResponse.body()
                if (data != null) {
                    return ApiResult.Success(data)
                }
                return ApiResult.Error("The application has encountered an unknown error.")
            } else {
                when (buyEmojiResponse.code()) {
                    400 -> {
                        ApiResult.Error("Invalid syntax for this request was provided.")
                    }

                    404 -> {
                        ApiResult.Error(
                            "We could not find the resource you requested. Please refer to the documentation for the list of resources."
                        )
                    }

                    500 -> {
                        ApiResult.Error("Unexpected internal server error.")
                    }

                    401 -> {
                        ApiResult.Unauthorized()
                    }

                    else -> {
                        ApiResult.Failure(buyEmojiResponse.errorBody())
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            when (ex) {
                is UnknownHostException -> {
                    ApiResult.NoInternet()
                }

                else -> {
                    ApiResult.Error("Unexpected internal server error.")
                }
            }
        }
    }

    /**
     * Sends an AddPostRequest with no file part; uploads go through uploadProfilePicture. When an
     * exception ends the call, the generic Error does not tell whether the server received the
     * request first, so retrying may send the post twice.
     */
    override suspend fun addPost(request: AddPostRequest): ApiResult<BaseResponse<Any>> {
        return try {
            val addPostResponse = service.addPost(request)
            if (addPostResponse.code() in 200..300) {
                val data = addPostResponse.body()
                if (data != null) {
                    return ApiResult.Success(data)
                }
                return ApiResult.Error("The application has encountered an unknown error.")
            } else {
                when (addPostResponse.code()) {
                    400 -> {
                        ApiResult.Error("Invalid syntax for this request was provided.")
                    }

                    404 -> {
                        ApiResult.Error(
                            "We could not find the resource you requested. Please refer to the documentation for the list of resources."
                        )
                    }

                    500 -> {
                        ApiResult.Error("Unexpected internal server error.")
                    }

                    401 -> {
                        ApiResult.Unauthorized()
                    }

                    else -> {
                        ApiResult.Failure(addPostResponse.errorBody())
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            when (ex) {
                is UnknownHostException -> {
                    ApiResult.NoInternet()
                }

                else -> {
                    ApiResult.Error("Unexpected internal server error.")
                }
            }
        }
    }

    /**
     * Reports an AdsDisplayedRequest and returns an untyped reply. The local addDisplayedAd holds
     * this response, and the same name is reused for the replies in several methods below.
     */
    override suspend fun submitAdDisplayed(request: AdsDisplayedRequest): ApiResult<BaseResponse<Any>> {
        return try {
            val addDisplayedAd = service.submitAdDisplayed(request)
            if (addDisplayedAd.code() in 200..300) {
                val data = addDisplayedAd.body()
                if (data != null) {
                    return ApiResult.Success(data)
                }
                return ApiResult.Error("The application has encountered an unknown error.")
            } else {
                when (addDisplayedAd.code()) {
                    400 -> {
                        ApiResult.Error("Invalid syntax for this request was provided.")
                    }

                    404 -> {
                        ApiResult.Error(
                            "We could not find the resource you requested. Please refer to the documentation for the list of resources."
                        )
                    }

                    500 -> {
                        ApiResult.Error("Unexpected internal server error.")
                    }

                    401 -> {
                        ApiResult.Unauthorized()
                    }

                    else -> {
                        ApiResult.Failure(addDisplayedAd.errorBody())
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            when (ex) {
                is UnknownHostException -> {
                    ApiResult.NoInternet()
                }

                else -> {
                    ApiResult.Error("Unexpected internal server error.")
                }
            }
        }
    }

    /**
     * Returns HashtagData pages for a PaginationRequest. The local addDisplayedAd here holds the
     * hashtag reply, not anything about ads.
     */
    override suspend fun getTrendingHashtags(request: PaginationRequest): ApiResult<BaseResponse<List<HashtagData>>> {
        return try {
            val addDisplayedAd = service.getTrendingHashtags(request)
            if (addDisplayedAd.code() in 200..300) {
                val data = addDisplayedAd.body()
                if (data != null) {
                    return ApiResult.Success(data)
                }
                return ApiResult.Error("The application has encountered an unknown error.")
            } else {
                when (addDisplayedAd.code()) {
                    400 -> {
                        ApiResult.Error("Invalid syntax for this request was provided.")
                    }

                    404 -> {
                        ApiResult.Error(
                            "We could not find the resource you requested. Please refer to the documentation for the list of resources."
                        )
                    }

                    500 -> {
                        ApiResult.Error("Unexpected internal server error.")
                    }

                    401 -> {
                        ApiResult.Unauthorized()
                    }

                    else -> {
                        ApiResult.Failure(addDisplayedAd.errorBody())
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            when (ex) {
                is UnknownHostException -> {
                    ApiResult.NoInternet()
                }

                else -> {
                    ApiResult.Error("Unexpected internal server error.")
                }
            }
        }
    }

    /**
     * Uploads the MultipartBody.Part exactly as the caller built it, so the part name, file name
     * and media type are all set by the caller. An IOException raised while the part is being
     * written goes to the generic Error branch, and a success returns UploadFileResponse.
     */
    override suspend fun uploadProfilePicture(file: MultipartBody.Part): ApiResult<BaseResponse<UploadFileResponse>> {
        return try {
            val uploadFileResponse = service.uploadProfilePicture(file)
            if (uploadFileResponse.code() in 200..300) {
                val data = uploadFileResponse.body()
                if (data != null) {
                    return ApiResult.Success(data)
                }
                return ApiResult.Error("The application has encountered an unknown error.")
            } else {
                when (uploadFileResponse.code()) {
                    400 -> {
                        ApiResult.Error("Invalid syntax for this request was provided.")
                    }

                    404 -> {
                        ApiResult.Error(
                            "We could not find the resource you requested. Please refer to the documentation for the list of resources."
                        )
                    }

                    500 -> {
                        ApiResult.Error("Unexpected internal server error.")
                    }

                    401 -> {
                        ApiResult.Unauthorized()
                    }

                    else -> {
                        ApiResult.Failure(uploadFileResponse.errorBody())
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            when (ex) {
                is UnknownHostException -> {
                    ApiResult.NoInternet()
                }

                else -> {
                    ApiResult.Error("Unexpected internal server error.")
                }
            }
        }
    }

    /**
     * Sends the whole NotificationListData object without try, code check or result. Any value the
     * service call returns is discarded, and any exception propagates to the caller.
     */
    override suspend fun markNotificationRead(data: NotificationListData) {
        service.markNotificationRead(data)
    }

    /**
     * Takes no argument and returns a BaseResponse<Int>. A count of zero inside a non-null body is
     * still Success; only a null body becomes the unknown error.
     */
    override suspend fun getUnreadCount(): ApiResult<BaseResponse<Int>> {
        return try {
            val getUnreadCountResponse = service.getUnreadCount()
            // Worked case: a 200 reply with a parsed body returns Success, a 204 with no body
            // returns the unknown Error, and a 401 returns Unauthorized.
            if (getUnreadCountResponse.code() in 200..300) {
                val data = getUnreadCountResponse.body()
                if (data != null) {
                    return ApiResult.Success(data)
                }
                return ApiResult.Error("The application has encountered an unknown error.")
            } else {
                when (getUnreadCountResponse.code()) {
                    400 -> {
                        ApiResult.Error("Invalid syntax for this request was provided.")
                    }

                    404 -> {
                        ApiResult.Error(
                            "We could not find the resource you requested. Please refer to the documentation for the list of resources."
                        )
                    }

                    500 -> {
                        ApiResult.Error("Unexpected internal server error.")
                    }

                    401 -> {
                        ApiResult.Unauthorized()
                    }

                    else -> {
                        ApiResult.Failure(getUnreadCountResponse.errorBody())
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            when (ex) {
                is UnknownHostException -> {
                    ApiResult.NoInternet()
                }

                else -> {
                    ApiResult.Error("Unexpected internal server error.")
                }
            }
        }
    }

    /**
     * Takes no argument and returns WalletBalanceData. Each call makes a new request because
     * nothing is cached here, so calling it again after a purchase or subscription asks the server
     * afresh.
     */
    override suspend fun getWalletBalance(): ApiResult<BaseResponse<WalletBalanceData>> {
        return try {
            val addDisplayedAd = service.getWalletBalance()
            if (addDisplayedAd.code() in 200..300) {
                val data = addDisplayedAd.body()
                if (data != null) {
                    return ApiResult.Success(data)
                }
                return ApiResult.Error("The application has encountered an unknown error.")
            } else {
                when (addDisplayedAd.code()) {
                    400 -> {
                        ApiResult.Error("Invalid syntax for this request was provided.")
                    }

                    404 -> {
                        ApiResult.Error(
                            "We could not find the resource you requested. Please refer to the documentation for the list of resources."
                        )
                    }

                    500 -> {
                        ApiResult.Error("Unexpected internal server error.")
                    }

                    401 -> {
                        ApiResult.Unauthorized()
                    }

                    else -> {
                        ApiResult.Failure(addDisplayedAd.errorBody())
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            when (ex) {
                is UnknownHostException -> {
                    ApiResult.NoInternet()
                }

                else -> {
                    ApiResult.Error("Unexpected internal server error.")
                }
            }
        }
    }

    /**
     * Returns GameListData pages for a PaginationRequest. It has the same body type as
     * getGamesList, getProfileGames and getUserGames, but calls a different service method.
     */
    override suspend fun getGameList(request: PaginationRequest): ApiResult<BaseResponse<List<GameListData>>> {
        return try {
            val gameListResponse = service.getGameList(request)
            if (gameListResponse.code() in 200..300) {
                val data = gameListResponse.body()
                if (data != null) {
                    return ApiResult.Success(data)
                }
                return ApiResult.Error("The application has encountered an unknown error.")
            } else {
                when (gameListResponse.code()) {
                    400 -> {
                        ApiResult.Error("Invalid syntax for this request was provided.")
                    }

                    404 -> {
                        ApiResult.Error(
                            "We could not find the resource you requested. Please refer to the documentation for the list of resources."
                        )
                    }

                    500 -> {
                        ApiResult.Error("Unexpected internal server error.")
                    }

                    401 -> {
                        ApiResult.Unauthorized()
                    }

                    else -> {
                        ApiResult.Failure(gameListResponse.errorBody())
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            when (ex) {
                is UnknownHostException -> {
                    ApiResult.NoInternet()
                }

                else -> {
                    ApiResult.Error("Unexpected internal server error.")
                }
            }
        }
    }

    /**
     * Takes no argument and returns a TimerResponse. Nothing is stored between calls, so each call
     * reflects only the server's reply at that moment.
     */
    override suspend fun getTimer(): ApiResult<BaseResponse<TimerResponse>> {
        return try {
            val timerResponse = service.getTimer()
            if (timerResponse.code() in 200..300) {
                val data = timerResponse.body()
                if (data != null) {
                    return ApiResult.Success(data)
                }
                return ApiResult.Error("The application has encountered an unknown error.")
            } else {
                when (timerResponse.code()) {
                    400 -> {
                        ApiResult.Error("Invalid syntax for this request was provided.")
                    }

                    404 -> {
                        ApiResult.Error(
                            "We could not find the resource you requested. Please refer to the documentation for the list of resources."
                        )
                    }

                    500 -> {
                        ApiResult.Error("Unexpected internal server error.")
                    }

                    401 -> {
                        ApiResult.Unauthorized()
                    }

                    else -> {
                        // Worked case: a 503 is not among 400, 404, 500 or 401, so it returns
                        // Failure with the error body rather than the server-error message used
                        // for 500.
                        ApiResult.Failure(timerResponse.errorBody())
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            when (ex) {
                is UnknownHostException -> {
                    ApiResult.NoInternet()
                }

                else -> {
                    ApiResult.Error("Unexpected internal server error.")
                }
            }
        }
    }

    /**
     * Lists SubscriptionData pages for a PaginationRequest. The local addDisplayedAd again holds
     * this unrelated reply.
     */
    override suspend fun getSubscriptionPackages(request: PaginationRequest): ApiResult<BaseResponse<List<SubscriptionData>>> {
        return try {
            val addDisplayedAd = service.getSubscriptionPackages(request)
            if (addDisplayedAd.code() in 200..300) {
                val data = addDisplayedAd.body()
                if (data != null) {
                    return ApiResult.Success(data)
                }
                return ApiResult.Error("The application has encountered an unknown error.")
            } else {
                when (addDisplayedAd.code()) {
                    400 -> {
                        ApiResult.Error("Invalid syntax for this request was provided.")
                    }

                    404 -> {
                        ApiResult.Error(
                            "We could not find the resource you requested. Please refer to the documentation for the list of resources."
                        )
                    }

                    500 -> {
                        ApiResult.Error("Unexpected internal server error.")
                    }

                    401 -> {
                        ApiResult.Unauthorized()
                    }

                    else -> {
                        ApiResult.Failure(addDisplayedAd.errorBody())
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            when (ex) {
                is UnknownHostException -> {
                    ApiResult.NoInternet()
                }

                else -> {
                    ApiResult.Error("Unexpected internal server error.")
                }
            }
        }
    }

    /**
     * Returns one FeedDetailsResponse, not a list, for the item named in FeedDetailsRequest. A 404
     * for that item yields the fixed not-found message instead of Failure.
     */
    override suspend fun getFeedDetails(request: FeedDetailsRequest): ApiResult<BaseResponse<FeedDetailsResponse>> {
        return try {
            val addDisplayedAd = service.getFeedDetails(request)
            if (addDisplayedAd.code() in 200..300) {
                val data = addDisplayedAd.body()
                if (data != null) {
                    return ApiResult.Success(data)
                }
                return ApiResult.Error("The application has encountered an unknown error.")
            } else {
                when (addDisplayedAd.code()) {
                    400 -> {
                        ApiResult.Error("Invalid syntax for this request was provided.")
                    }

                    404 -> {
                        ApiResult.Error(
                            "We could not find the resource you requested. Please refer to the documentation for the list of resources."
                        )
                    }

                    500 -> {
                        ApiResult.Error("Unexpected internal server error.")
                    }

                    401 -> {
                        ApiResult.Unauthorized()
                    }

                    else -> {
                        ApiResult.Failure(addDisplayedAd.errorBody())
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            when (ex) {
                is UnknownHostException -> {
                    ApiResult.NoInternet()
                }

                else -> {
                    ApiResult.Error("Unexpected internal server error.")
                }
            }
        }
    }

    /**
     * Sends a ReactEmojiRequest and, unlike the other write calls here, gets back a typed
     * List<FeedEmojiData> on success, so the caller can refresh its reactions from the reply.
     */
    override suspend fun reactEmoji(request: ReactEmojiRequest): ApiResult<BaseResponse<List<FeedEmojiData>>> {
        return try {
            val buyEmojiResponse = service.reactEmoji(request)
            if (buyEmojiResponse.code() in 200..300) {
                val data = buyEmojiResponse.body()
                if (data != null) {
                    return ApiResult.Success(data)
                }
                return ApiResult.Error("The application has encountered an unknown error.")
            } else {
                when (buyEmojiResponse.code()) {
                    400 -> {
                        ApiResult.Error("Invalid syntax for this request was provided.")
                    }

                    404 -> {
                        ApiResult.Error(
                            "We could not find the resource you requested. Please refer to the documentation for the list of resources."
                        )
                    }

                    500 -> {
                        ApiResult.Error("Unexpected internal server error.")
                    }

                    401 -> {
                        ApiResult.Unauthorized()
                    }

                    else -> {
                        ApiResult.Failure(buyEmojiResponse.errorBody())
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            when (ex) {
                is UnknownHostException -> {
                    ApiResult.NoInternet()
                }

                else -> {
                    ApiResult.Error("Unexpected internal server error.")
                }
            }
        }
    }

    /**
     * Returns CommentResponse pages for a CommentListRequest. The local getAllGamesResponse holds
     * the comment reply; the name is reused from getAllGames.
     */
    override suspend fun getCommentList(request: CommentListRequest): ApiResult<BaseResponse<List<CommentResponse>>> {
        return try {
            val getAllGamesResponse = service.getCommentList(request)
            if (getAllGamesResponse.code() in 200..300) {
                val data = getAllGamesResponse.body()
                if (data != null) {
                    return ApiResult.Success(data)
                }
                return ApiResult.Error("The application has encountered an unknown error.")
            } else {
                when (getAllGamesResponse.code()) {
                    400 -> {
                        ApiResult.Error("Invalid syntax for this request was provided.")
                    }

                    404 -> {
                        ApiResult.Error(
                            "We could not find the resource you requested. Please refer to the documentation for the list of resources."
                        )
                    }

                    500 -> {
                        ApiResult.Error("Unexpected internal server error.")
                    }

                    401 -> {
                        ApiResult.Unauthorized()
                    }

                    else -> {
                        ApiResult.Failure(getAllGamesResponse.errorBody())
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            when (ex) {
                is UnknownHostException -> {
                    ApiResult.NoInternet()
                }

                else -> {
                    ApiResult.Error("Unexpected internal server error.")
                }
            }
        }
    }

    /**
     * Sends a SubmitSuveryRequest, spelled as the type is named, and returns a SurveyResponse. The
     * local getAllGamesResponse again holds this reply.
     */
    override suspend fun submitSurvey(request: SubmitSuveryRequest): ApiResult<BaseResponse<SurveyResponse>> {
        return try {
            val getAllGamesResponse = service.submitSurvey(request)
            if (getAllGamesResponse.code() in 200..300) {
                val data = getAllGamesResponse.body()
                if (data != null) {
                    return ApiResult.Success(data)
                }
                return ApiResult.Error("The application has encountered an unknown error.")
            } else {
                when (getAllGamesResponse.code()) {
                    400 -> {
                        ApiResult.Error("Invalid syntax for this request was provided.")
                    }

                    404 -> {
                        ApiResult.Error(
                            "We could not find the resource you requested. Please refer to the documentation for the list of resources."
                        )
                    }

                    500 -> {
                        ApiResult.Error("Unexpected internal server error.")
                    }

                    401 -> {
                        ApiResult.Unauthorized()
                    }

                    else -> {
                        ApiResult.Failure(getAllGamesResponse.errorBody())
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            when (ex) {
                is UnknownHostException -> {
                    ApiResult.NoInternet()
                }

                else -> {
                    ApiResult.Error("Unexpected internal server error.")
                }
            }
        }
    }

    /**
     * Returns EmojiList pages. This is a different body type from getEmojiList above, even though
     * the two names differ by one letter and take the same PaginationRequest.
     */
    override suspend fun getEmojiLists(request: PaginationRequest): ApiResult<BaseResponse<List<EmojiList>>> {
        return try {
            val emojiListResponse = service.getEmojiLists(request)
            if (emojiListResponse.code() in 200..300) {
                val data = emojiListResponse.body()
                if (data != null) {
                    return ApiResult.Success(data)
                }
                return ApiResult.Error("The application has encountered an unknown error.")
            } else {
                when (emojiListResponse.code()) {
                    400 -> {
                        ApiResult.Error("Invalid syntax for this request was provided.")
                    }

                    404 -> {
                        ApiResult.Error(
                            "We could not find the resource you requested. Please refer to the documentation for the list of resources."
                        )
                    }

                    500 -> {
                        ApiResult.Error("Unexpected internal server error.")
                    }

                    401 -> {
                        ApiResult.Unauthorized()
                    }

                    else -> {
                        ApiResult.Failure(emojiListResponse.errorBody())
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            when (ex) {
                is UnknownHostException -> {
                    ApiResult.NoInternet()
                }

                else -> {
                    ApiResult.Error("Unexpected internal server error.")
                }
            }
        }
    }

    /**
     * Returns GameListData pages for a PaginationRequest through the service's getProfileGames,
     * with the same mapping as getUserGames below.
     */
    override suspend fun getProfileGames(request: PaginationRequest): ApiResult<BaseResponse<List<GameListData>>> {
        return try {
            val gameListResponse = service.getProfileGames(request)
            if (gameListResponse.code() in 200..300) {
                val data = gameListResponse.body()
                if (data != null) {
                    // Reached only when the code is in range and the body parsed to a non-null
                    // object. Whether its list is empty is left to the caller.
                    return ApiResult.Success(data)
                }
                return ApiResult.Error("The application has encountered an unknown error.")
            } else {
                when (gameListResponse.code()) {
                    400 -> {
                        ApiResult.Error("Invalid syntax for this request was provided.")
                    }

                    404 -> {
                        ApiResult.Error(
                            "We could not find the resource you requested. Please refer to the documentation for the list of resources."
                        )
                    }

                    500 -> {
                        ApiResult.Error("Unexpected internal server error.")
                    }

                    401 -> {
                        ApiResult.Unauthorized()
                    }

                    else -> {
                        ApiResult.Failure(gameListResponse.errorBody())
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            when (ex) {
                is UnknownHostException -> {
                    ApiResult.NoInternet()
                }

                else -> {
                    ApiResult.Error("Unexpected internal server error.")
                }
            }
        }
    }

    /**
     * Sends an AddGamesRequest and returns an untyped reply. A 400 gives only the fixed syntax
     * message, so the caller learns nothing here about which games were refused.
     */
    override suspend fun addGames(request: AddGamesRequest): ApiResult<BaseResponse<Any>> {
        return try {
            val emojiListResponse = service.addGames(request)
            if (emojiListResponse.code() in 200..300) {
                val data = emojiListResponse.body()
                if (data != null) {
                    return ApiResult.Success(data)
                }
                return ApiResult.Error("The application has encountered an unknown error.")
            } else {
                when (emojiListResponse.code()) {
                    400 -> {
                        ApiResult.Error("Invalid syntax for this request was provided.")
                    }

                    404 -> {
                        ApiResult.Error(
                            "We could not find the resource you requested. Please refer to the documentation for the list of resources."
                        )
                    }

                    500 -> {
                        ApiResult.Error("Unexpected internal server error.")
                    }

                    401 -> {
                        ApiResult.Unauthorized()
                    }

                    else -> {
                        ApiResult.Failure(emojiListResponse.errorBody())
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            when (ex) {
                is UnknownHostException -> {
                    ApiResult.NoInternet()
                }

                else -> {
                    ApiResult.Error("Unexpected internal server error.")
                }
            }
        }
    }

    /**
     * Returns GameListData pages through the service's getUserGames. Its mapping matches
     * getProfileGames exactly, so callers can handle both results the same way.
     */
    override suspend fun getUserGames(request: PaginationRequest): ApiResult<BaseResponse<List<GameListData>>> {
        return try {
            val gameListResponse = service.getUserGames(request)
            if (gameListResponse.code() in 200..300) {
                val data = gameListResponse.body()
                if (data != null) {
                    return ApiResult.Success(data)
                }
                return ApiResult.Error("The application has encountered an unknown error.")
            } else {
                when (gameListResponse.code()) {
                    400 -> {
                        ApiResult.Error("Invalid syntax for this request was provided.")
                    }

                    404 -> {
                        ApiResult.Error(
                            "We could not find the resource you requested. Please refer to the documentation for the list of resources."
                        )
                    }

                    500 -> {
                        ApiResult.Error("Unexpected internal server error.")
                    }

                    401 -> {
                        ApiResult.Unauthorized()
                    }

                    else -> {
                        ApiResult.Failure(gameListResponse.errorBody())
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            when (ex) {
                is UnknownHostException -> {
                    ApiResult.NoInternet()
                }

                else -> {
                    ApiResult.Error("Unexpected internal server error.")
                }
            }
        }
    }

    /**
     * Sends emojiId unchanged and returns a single EmojiData rather than a page. An id the server
     * cannot find returns the fixed not-found message when the reply is 404.
     */
    override suspend fun getEmojiDetails(emojiId: String): ApiResult<BaseResponse<EmojiData>> {
        return try {
            val emojiListResponse = service.getEmojiDetails(emojiId)
            if (emojiListResponse.code() in 200..300) {
                val data = emojiListResponse.body()
                if (data != null) {
                    return ApiResult.Success(data)
                }
                return ApiResult.Error("The application has encountered an unknown error.")
            } else {
                when (emojiListResponse.code()) {
                    400 -> {
                        ApiResult.Error("Invalid syntax for this request was provided.")
                    }

                    404 -> {
                        ApiResult.Error(
                            "We could not find the resource you requested. Please refer to the documentation for the list of resources."
                        )
                    }

                    500 -> {
                        ApiResult.Error("Unexpected internal server error.")
                    }

                    401 -> {
                        ApiResult.Unauthorized()
                    }

                    else -> {
                        ApiResult.Failure(emojiListResponse.errorBody())
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            when (ex) {
                is UnknownHostException -> {
                    ApiResult.NoInternet()
                }

                else -> {
                    ApiResult.Error("Unexpected internal server error.")
                }
            }
        }
    }

    /**
     * Sends a BuyPlanRequest and returns an untyped reply. The same success-without-body rule
     * applies, so an accepted request with an empty body is reported as Error.
     */
    override suspend fun purchasePlan(request: BuyPlanRequest): ApiResult<BaseResponse<Any>> {
        return try {
            val emojiListResponse = service.purchasePlan(request)
            if (emojiListResponse.code() in 200..300) {
                val data = emojiListResponse.body()
                if (data != null) {
                    return ApiResult.Success(data)
                }
                return ApiResult.Error("The application has encountered an unknown error.")
            } else {
                when (emojiListResponse.code()) {
                    400 -> {
                        ApiResult.Error("Invalid syntax for this request was provided.")
                    }

                    404 -> {
                        ApiResult.Error(
                            "We could not find the resource you requested. Please refer to the documentation for the list of resources."
                        )
                    }

                    500 -> {
                        ApiResult.Error("Unexpected internal server error.")
                    }

                    401 -> {
                        ApiResult.Unauthorized()
                    }

                    else -> {
                        ApiResult.Failure(emojiListResponse.errorBody())
                    }
                }
            }
        } catch (ex: Exception) {
            // The stack trace printed here is the only trace of which exception ended the request,
            // since the Error returned next carries only the fixed message.
            ex.printStackTrace()
            when (ex) {
                is UnknownHostException -> {
                    ApiResult.NoInternet()
                }

                else -> {
                    ApiResult.Error("Unexpected internal server error.")
                }
            }
        }
    }


}
