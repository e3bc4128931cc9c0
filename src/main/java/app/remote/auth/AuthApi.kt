/*
 * Declares the auth calls as suspending functions that wrap each answer in ApiResult around
 * BaseResponse, so view models branch on one result type. The request and body types line up one
 * for one with AuthApiService's endpoints. getTwitchUserInfo is the only call that gives back a
 * raw Retrofit Response.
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
import network.ApiResult
import okhttp3.MultipartBody
import retrofit2.Response

/** The sign-up, sign-in and onboarding calls that the auth view models make (AuthApiManager). */
interface AuthApi {
    suspend fun gamesList(request: GameListRequest): ApiResult<BaseResponse<List<GameListData>>>
    suspend fun signin(request: SignInRequest): ApiResult<BaseResponse<UserResponse>>
    suspend fun resendOtp(request: ResendOtpRequest): ApiResult<BaseResponse<Any>>
    suspend fun getTermsAndConditions(): ApiResult<BaseResponse<CMSResponse>>
    suspend fun userList(request: PeopleListRequest): ApiResult<BaseResponse<List<PeopleListData>>>
    /**
     * Takes a ready multipart part, so building its name, file and media type is up to the caller.
     */
    suspend fun updateProfilePic(part: MultipartBody.Part): ApiResult<BaseResponse<UploadFileResponse>>
    /**
     * Takes the same ResendOtpRequest as resendOtp and answers with an untyped body.
     */
    suspend fun forgotPassword(request: ResendOtpRequest): ApiResult<BaseResponse<Any>>
    suspend fun sociaLogin(request: SocialLoginRequest): ApiResult<BaseResponse<UserResponse>>
    suspend fun signup(request: SignUpRequest): ApiResult<BaseResponse<UserResponse>>
    suspend fun completeProfile(request: CompleteProfileRequest): ApiResult<BaseResponse<UserResponse>>
    suspend fun getDefaultImages(): ApiResult<BaseResponse<List<ImageResponse>>>
    suspend fun resetPassword(request: ResetPasswordRequest): ApiResult<BaseResponse<Any>>
    suspend fun followPeople(request: FollowPeopleRequest): ApiResult<BaseResponse<Any>>
    suspend fun verifyUser(request: VerifyOtpRequest): ApiResult<BaseResponse<UserResponse>>
    /**
     * Shares VerifyOtpRequest with verifyUser, but only verifyUser answers with a user; this one
     * returns an untyped body.
     */
    suspend fun verifyOtp(request: VerifyOtpRequest): ApiResult<BaseResponse<Any>>
    /**
     * Takes the same SocialLoginRequest as sociaLogin and also answers with a user.
     */
    suspend fun missingInfo(request: SocialLoginRequest): ApiResult<BaseResponse<UserResponse>>
    /**
     * The caller checks isSuccessful and reads body(), which is null on an error status.
     */
    suspend fun getTwitchUserInfo(token: String): Response<TwitchLoginResponse>
}
