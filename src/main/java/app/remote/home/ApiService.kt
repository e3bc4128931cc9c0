/*
 * Declares the suspend-based remote contract for the home, emoji, game, plan, notification,
 * comment and profile features. Every method except two returns an ApiResult wrapping a
 * BaseResponse, so callers receive a single value for both success and failure instead of a raw
 * HTTP response. Each method has a same-named counterpart in RetrofitApiService with the same
 * parameters, and that counterpart returns a Retrofit Response of the same BaseResponse type. Most
 * list methods take a PaginationRequest, so the paging fields are built by the caller and passed
 * through unchanged.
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
import okhttp3.MultipartBody

/**
 * Because every member is a suspend function, each call must run inside a coroutine.
 * Implementations can suspend on network I/O without blocking the calling thread.
 */
interface ApiService {
    /**
     * getFeedList shows the paging pattern used by most list methods here: a PaginationRequest in,
     * and a BaseResponse holding a List out. An empty page arrives as an empty or absent list
     * inside the BaseResponse, not as a failed ApiResult.
     */
    suspend fun getFeedList(request: PaginationRequest): ApiResult<BaseResponse<List<FeedListData>>>
    suspend fun getUnreadCount(): ApiResult<BaseResponse<Int>>
    suspend fun uploadProfilePicture(profilePicture: MultipartBody.Part): ApiResult<BaseResponse<UploadFileResponse>>
    /**
     * The token is a bare String, not a request model. The Retrofit counterpart sends it as the
     * refreshToken header on a GET, and the payload is typed Any, so callers must inspect it
     * themselves.
     */
    suspend fun refreshAccessToken(request: String): ApiResult<BaseResponse<Any>>
    suspend fun getWalletBalance(): ApiResult<BaseResponse<WalletBalanceData>>
    /**
     * likeContent and shareContent take the same LikeRequest type. The two differ only in which
     * endpoint the implementation calls.
     */
    suspend fun likeContent(request: LikeRequest): ApiResult<BaseResponse<Any>>
    suspend fun shareContent(request: LikeRequest): ApiResult<BaseResponse<Any>>
    suspend fun getGamesList(request: GameListRequest): ApiResult<BaseResponse<List<GameListData>>>
    /**
     * getAllPlans and getPlans both take a PaginationRequest but decode into different models,
     * AllPlanData and PlanData. Callers must pick the method whose model matches the fields they
     * read.
     */
    suspend fun getAllPlans(request: PaginationRequest): ApiResult<BaseResponse<List<AllPlanData>>>
    suspend fun getTimer(): ApiResult<BaseResponse<TimerResponse>>
    suspend fun purchasePlan(request: BuyPlanRequest): ApiResult<BaseResponse<Any>>
    suspend fun getNotificationList(request: PaginationRequest): ApiResult<BaseResponse<List<NotificationListData>>>
    /**
     * clearAllNotifications and markNotificationRead return Unit rather than an ApiResult. Their
     * outcome is not reported through the return value, and a failure can only reach the caller as
     * a thrown exception.
     */
    suspend fun clearAllNotifications()
    /**
     * The whole NotificationListData item is passed in, not just an id. Whatever fields it holds
     * are what the implementation forwards.
     */
    suspend fun markNotificationRead(notificationListData: NotificationListData)
    suspend fun getHashtagDetail(request: HashtagInstantListRequest): ApiResult<BaseResponse<List<FeedListData>>>
    /**
     * getEmojiLists and getEmojiList share a request type but return EmojiList and EmojiData
     * elements respectively. Changing one does not change the other.
     */
    suspend fun getEmojiLists(request: PaginationRequest): ApiResult<BaseResponse<List<EmojiList>>>
    suspend fun getFeedDetails(request: FeedDetailsRequest): ApiResult<BaseResponse<FeedDetailsResponse>>
    suspend fun reactEmoji(request: ReactEmojiRequest): ApiResult<BaseResponse<List<FeedEmojiData>>>
    suspend fun sendSuperCommentImpact(request: SuperCommentRequest): ApiResult<BaseResponse<Any>>
    suspend fun submitAdDisplayed(request: AdsDisplayedRequest): ApiResult<BaseResponse<Any>>
    suspend fun getCommentList(request: CommentListRequest): ApiResult<BaseResponse<List<CommentResponse>>>
    suspend fun addComment(request: CommentRequest): ApiResult<BaseResponse<CommentResponse>>
    suspend fun subscribePackage(request: SubscribePackageRequest): ApiResult<BaseResponse<Any>>
    suspend fun getSubscriptionPackages(request: PaginationRequest): ApiResult<BaseResponse<List<SubscriptionData>>>
    /**
     * getGameList and getAllGames take the same PaginationRequest and differ only in element type,
     * GameListData versus GameAllData.
     */
    suspend fun getGameList(request: PaginationRequest): ApiResult<BaseResponse<List<GameListData>>>
    suspend fun submitSurvey(request: SubmitSuveryRequest): ApiResult<BaseResponse<SurveyResponse>>
    suspend fun getTrendingHashtags(request: PaginationRequest): ApiResult<BaseResponse<List<HashtagData>>>
    suspend fun addPost(request: AddPostRequest): ApiResult<BaseResponse<Any>>
    suspend fun getUserInstants(request: UserInstantRequest): ApiResult<BaseResponse<List<FeedListData>>>
    suspend fun getMyEmoji(request: PaginationRequest):  ApiResult<BaseResponse<List<UserEmojiData>>>
    suspend fun getPremiumEmojiList(request: PaginationRequest): ApiResult<BaseResponse<List<PremiumEmojiData>>>
    suspend fun getEmojiList(request: PaginationRequest): ApiResult<BaseResponse<List<EmojiData>>>
    suspend fun getPlans(request: PaginationRequest): ApiResult<BaseResponse<List<PlanData>>>
    /**
     * buyEmoji and getEmojiDetails take only the emoji id as a String. The Retrofit counterparts
     * place it in the URL path rather than in a body.
     */
    suspend fun buyEmoji(emojiId: String): ApiResult<BaseResponse<Any>>
    suspend fun getProfileGames(request: PaginationRequest): ApiResult<BaseResponse<List<GameListData>>>
    suspend fun addGames(request: AddGamesRequest): ApiResult<BaseResponse<Any>>
    suspend fun getUserGames(request: PaginationRequest): ApiResult<BaseResponse<List<GameListData>>>
    suspend fun getEmojiDetails(emojiId: String): ApiResult<BaseResponse<EmojiData>>
    suspend fun getAllGames(request: PaginationRequest): ApiResult<BaseResponse<List<GameAllData>>>

}
