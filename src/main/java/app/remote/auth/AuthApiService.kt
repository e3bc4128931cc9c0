/*
 * Declares the auth endpoints for Retrofit, which builds the implementation from these
 * annotations. POST calls send their request object as the body through the configured converter.
 * Each call returns a Response, so an error status does not throw; callers check isSuccessful.
 * Paths have no leading slash, so they are added to the base URL's path: with a base path of api/,
 * users/login goes to api/users/login.
 */
package app.remote.auth

import com.app.clivi.data.models.request.auth.CompleteProfileRequest
import com.app.clivi.data.models.request.auth.FollowPeopleRequest
import com.app.clivi.data.models.request.auth.GameListRequest
import com.app.clivi.data.models.request.auth.PeopleListRequest
import com.app.clivi.data.models.request.auth.ResendOtpRequest
import com.app.clivi.data.models.request.auth.ResetPasswordRequest
import com.app.clivi.data.models.request.auth.SignInRequest
import com.app.clivi.data.models.request.auth.SignUpRequest
import com.app.clivi.data.models.request.auth.SocialLoginRequest
import com.app.clivi.data.models.request.auth.VerifyOtpRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.auth.CMSResponse
import com.app.clivi.data.models.response.auth.TwitchLoginResponse
import com.app.clivi.data.models.response.game.GameListData
import com.app.clivi.data.models.response.home.ImageResponse
import com.app.clivi.data.models.response.home.PeopleListData
import com.app.clivi.data.models.response.home.UploadFileResponse
import com.app.clivi.data.models.response.home.UserResponse
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

/** The backend's auth endpoints (Retrofit), relative to the API base URL. */
interface AuthApiService {
    /**
     * gameList sits directly under the base path, not under users/.
     */
    @POST("gameList")
    suspend fun getGamesList(@Body request: GameListRequest): Response<BaseResponse<List<GameListData>>>

    @POST("users/login")
    suspend fun signIn(@Body request: SignInRequest): Response<BaseResponse<UserResponse>>

    @POST("users/resendOtp")
    suspend fun resendOtp(@Body request: ResendOtpRequest): Response<BaseResponse<Any>>

    /**
     * A GET with no body or query parameters.
     */
    @GET("cms/termsAndConditions")
    suspend fun getTermsAndConditions(): Response<BaseResponse<CMSResponse>>

    @POST("users/userList")
    suspend fun getUserList(@Body request: PeopleListRequest): Response<BaseResponse<List<PeopleListData>>>

    @Multipart
    @POST("users/uploadProfilePic")
    suspend fun updateProfilePic(@Part part: MultipartBody.Part): Response<BaseResponse<UploadFileResponse>>

    /**
     * Posts the same ResendOtpRequest body as users/resendOtp.
     */
    @POST("users/forgotPassword")
    suspend fun forgotPassword(@Body request: ResendOtpRequest): Response<BaseResponse<Any>>

    @POST("users/socialLogin")
    suspend fun socialLogin(@Body request: SocialLoginRequest): Response<BaseResponse<UserResponse>>

    @POST("users/signup")
    suspend fun signUp(@Body request: SignUpRequest): Response<BaseResponse<UserResponse>>

    @POST("users/completeProfile")
    suspend fun completeProfile(@Body request: CompleteProfileRequest): Response<BaseResponse<UserResponse>>

    @GET("users/defaultImages")
    suspend fun getDefaultImages(): Response<BaseResponse<List<ImageResponse>>>

    @POST("users/resetPassword")
    suspend fun resetPassword(@Body request: ResetPasswordRequest): Response<BaseResponse<Any>>

    @POST("users/followPeople")
    suspend fun followPeople(@Body request: FollowPeopleRequest): Response<BaseResponse<Any>>

    /**
     * verifyUser and verifyOtp post the same VerifyOtpRequest to different paths; only verifyUser
     * answers with a user.
     */
    @POST("users/verifyUser")
    suspend fun verifyUser(@Body request: VerifyOtpRequest): Response<BaseResponse<UserResponse>>

    @POST("users/verifyOtp")
    suspend fun verifyOtp(@Body request: VerifyOtpRequest): Response<BaseResponse<Any>>

    /**
     * Posts the same SocialLoginRequest body as users/socialLogin.
     */
    @POST("users/missingInfo")
    suspend fun missingInfo(@Body request: SocialLoginRequest): Response<BaseResponse<UserResponse>>

    @GET
    suspend fun getTwitchUserInfo(
        @Url url: String,
        @Header("Authorization") authorization: String,
        @Header("Client-Id") clientId: String
    ): Response<TwitchLoginResponse>
}
