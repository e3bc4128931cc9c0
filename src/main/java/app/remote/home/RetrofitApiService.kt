/*
 * Declares the Retrofit HTTP interface whose generated implementation performs the actual requests
 * behind ApiService. Each method pairs a relative path and HTTP verb with a parameter binding: a
 * JSON body, a multipart part, a header or a path segment. Methods return Response wrappers, so
 * HTTP status and error bodies reach the caller as values rather than exceptions. Several
 * endpoints are declared twice with different result models, so one server reply can be decoded
 * into either type.
 */
package app.remote.home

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
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

/**
 * Paths carry no leading slash, so Retrofit resolves them against the base URL's path. With a
 * Response<T> return type on a suspend function, a non-2xx status does not throw; the caller must
 * check isSuccessful and read errorBody.
 */
interface RetrofitApiService {
    @POST("posts/add")
    suspend fun addPost(@Body request: AddPostRequest): Response<BaseResponse<Any>>

    /**
     * This endpoint is a POST whose body is the full NotificationListData item serialized by the
     * converter. Any field added to that model is sent to the server as well.
     */
    @POST("readNotification")
    suspend fun markNotificationRead(@Body notificationListData: NotificationListData): Response<BaseResponse<Any>>

    @Multipart
    @POST("users/fileUpload")
    suspend fun uploadProfilePicture(
        @Part profilePicture: MultipartBody.Part
    ): Response<BaseResponse<UploadFileResponse>>

    @GET("users/timer")
    suspend fun getTimer(): Response<BaseResponse<TimerResponse>>


    /**
     * ggcoin/plans is also bound to getPlans below. The same reply is decoded into AllPlanData
     * here and into PlanData there.
     */
    @POST("ggcoin/plans")
    suspend fun getAllPlans(
        @Body request: PaginationRequest
    ): Response<BaseResponse<List<AllPlanData>>>

    @POST("trendingHashtags")
    suspend fun getTrendingHashtags(
        @Body request: PaginationRequest
    ): Response<BaseResponse<List<HashtagData>>>

    @POST("planPurchase")
    suspend fun purchasePlan(
        @Body request: BuyPlanRequest
    ): Response<BaseResponse<Any>>

    /**
     * The refresh token travels as a header named refreshToken on a GET with no body. The String
     * is non-null, so a missing token must be handled before this call.
     */
    @GET("users/refreshAccessToken")
    suspend fun refreshAccessToken(
        @Header("refreshToken") request: String
    ): Response<BaseResponse<Any>>

    @GET("userwallet")
    suspend fun getWalletBalance(): Response<BaseResponse<WalletBalanceData>>

    @GET("unreadCount")
    suspend fun getUnreadCount(): Response<BaseResponse<Int>>

    /**
     * List endpoints use POST with a PaginationRequest body rather than GET query parameters. The
     * paging values are therefore serialized as JSON.
     */
    @POST("feedList")
    suspend fun getFeedList(
        @Body request: PaginationRequest
    ): Response<BaseResponse<List<FeedListData>>>

    /**
     * With a bare Unit return instead of Response, the status code is never handed back. Under
     * Retrofit's suspend support, a non-2xx reply surfaces as a thrown exception.
     */
    @GET("clearAllNotifications")
    suspend fun clearAllNotifications()

    @POST("notificationList")
    suspend fun getNotificationList(
        @Body request: PaginationRequest
    ): Response<BaseResponse<List<NotificationListData>>>

    @POST("support/subscription/packageList")
    suspend fun getSubscriptionPackages(
        @Body request: PaginationRequest
    ): Response<BaseResponse<List<SubscriptionData>>>


    @POST("emoji/myEmoji")
    suspend fun getMyEmoji(
        @Body request: PaginationRequest
    ): Response<BaseResponse<List<UserEmojiData>>>

    @POST("support/premiumEmojiList")
    suspend fun getPremiumEmojiList(
        @Body request: PaginationRequest
    ): Response<BaseResponse<List<PremiumEmojiData>>>

    /**
     * emoji/list is bound twice, here and in getEmojiLists. Each method decodes the same JSON into
     * a different element type, so fields missing from one model are dropped silently.
     */
    @POST("emoji/list")
    suspend fun getEmojiList(
        @Body request: PaginationRequest
    ): Response<BaseResponse<List<EmojiData>>>

    @POST("emoji/list")
    suspend fun getEmojiLists(
        @Body request: PaginationRequest
    ): Response<BaseResponse<List<EmojiList>>>


    @POST("support/supperComment/impact")
    suspend fun sendSuperCommentImpact(
        @Body request: SuperCommentRequest
    ): Response<BaseResponse<Any>>

    @POST("support/supperComment/adDisplayWatched")
    suspend fun submitAdDisplayed(
        @Body request: AdsDisplayedRequest
    ): Response<BaseResponse<Any>>

    /**
     * getPlans shares its path with getAllPlans above and decodes the reply into PlanData.
     */
    @POST("ggcoin/plans")
    suspend fun getPlans(
        @Body request: PaginationRequest
    ): Response<BaseResponse<List<PlanData>>>

    @POST("general/share")
    suspend fun shareContent(
        @Body request: LikeRequest
    ): Response<BaseResponse<Any>>


    @POST("general/like")
    suspend fun likeContent(
        @Body request: LikeRequest
    ): Response<BaseResponse<Any>>

    @POST("general/addCommentAndReply")
    suspend fun addComment(
        @Body request: CommentRequest
    ): Response<BaseResponse<CommentResponse>>

    @POST("general/listCommentAndReply")
    suspend fun getCommentList(
        @Body request: CommentListRequest
    ): Response<BaseResponse<List<CommentResponse>>>

    /**
     * A reaction toggle returns a list of FeedEmojiData rather than a single item or an empty Any
     * payload.
     */
    @POST("general/reactUnreact")
    suspend fun reactEmoji(
        @Body request: ReactEmojiRequest
    ): Response<BaseResponse<List<FeedEmojiData>>>

    @POST("feed/Detail")
    suspend fun getFeedDetails(
        @Body request: FeedDetailsRequest
    ): Response<BaseResponse<FeedDetailsResponse>>

    @POST("general/subscribe")
    suspend fun subscribePackage(
        @Body request: SubscribePackageRequest
    ): Response<BaseResponse<Any>>



    @POST("profile/getGames")
    suspend fun getProfileGames(@Body request: PaginationRequest): Response<BaseResponse<List<GameListData>>>


    @POST("profile/addgames")
    suspend fun addGames(@Body request: AddGamesRequest): Response<BaseResponse<Any>>

    @POST("users/gameslist")
    suspend fun getGamesList(
        @Body request: GameListRequest
    ): Response<BaseResponse<List<GameListData>>>

    /**
     * gameList is bound here and in getGameList, decoding into GameAllData and GameListData
     * respectively.
     */
    @POST("gameList")
    suspend fun getAllGames(
        @Body request: PaginationRequest
    ): Response<BaseResponse<List<GameAllData>>>


    @POST("gameList")
    suspend fun getGameList(
        @Body request: PaginationRequest
    ): Response<BaseResponse<List<GameListData>>>


    /**
     * The purchase is a GET with the id substituted into {id}. Retrofit URL-encodes the value by
     * default, so an id containing a slash becomes a single path segment.
     */
    @GET("emoji/buy/{id}")
    suspend fun buyEmoji(@Path("id") emojiId: String): Response<BaseResponse<Any>>


    @POST("profile/getUserInstants")
    suspend fun getUserInstants(
        @Body request: UserInstantRequest
    ): Response<BaseResponse<List<FeedListData>>>

    @POST("profile/getUserGames")
    suspend fun getUserGames(
        @Body request: PaginationRequest
    ): Response<BaseResponse<List<GameListData>>>



    @POST("trendingHashtag/detail")
    suspend fun getHashtagDetail(
        @Body request: HashtagInstantListRequest
    ): Response<BaseResponse<List<FeedListData>>>


    @POST("feed/submitSurvey")
    suspend fun submitSurvey(
        @Body request: SubmitSuveryRequest
    ): Response<BaseResponse<SurveyResponse>>

    @GET("emoji/detais/{id}")
    suspend fun getEmojiDetails(
        @Path("id") emojiId: String
    ): Response<BaseResponse<EmojiData>>
}
