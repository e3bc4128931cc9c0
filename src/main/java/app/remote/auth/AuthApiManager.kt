/*
 * Turns each authentication-related call on an AuthApiService into an ApiResult, so callers branch
 * on Success, Error, Unauthorized, Failure or NoInternet rather than on HTTP codes and exceptions.
 * Each ApiResult method awaits one service call and reads the status code. Codes 200 through 300
 * with a body become Success, and a null body becomes a generic Error. 400, 404 and 500 get fixed
 * messages, 401 becomes Unauthorized, and any other code becomes Failure carrying the raw error
 * body. Exceptions are printed, then mapped to NoInternet for an unresolved host or to the 500
 * message otherwise. The class holds no state besides the injected service, so its methods need no
 * particular call order.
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
import java.net.UnknownHostException

/**
 * apiService is the class's only state, and it is public. Each ApiResult method here hands its
 * argument to exactly one of the service's calls and adds nothing else to the request.
 */
class AuthApiManager(
    val apiService: AuthApiService
) : AuthApi {

    /**
     * Sends the GameListRequest and yields the whole BaseResponse wrapper, not just the list, so
     * callers unwrap the List<GameListData> themselves. The status table and catch block below are
     * repeated with the same codes and messages in every other ApiResult method of this class.
     */
    override suspend fun gamesList(request: GameListRequest): ApiResult<BaseResponse<List<GameListData>>> {
        return try {
            // A Retrofit suspend call that returns Response does not throw for an HTTP error
            // status. Only transport problems or a body that cannot be converted throw here, and
            // those go to the catch block.
            val response = apiService.getGamesList(request)
            // The range is inclusive at both ends, so 200, 201, 204 and also 300 take the first
            // branch, while 301 or 302 fall through to else. For example, a 201 with a parsed body
            // becomes Success, but a 204 leaves body() null and becomes the unknown-error Error.
            when (response.code()) {
                in 200..300 -> {
                    // body() holds the converted success body and can be null when the server sent
                    // no content, which is why it is checked before wrapping.
                    val body = response.body()
                    if (body != null)
                        // This return and the one after it leave the function directly. The other
                        // branches instead yield their ApiResult as the value of when, which the
                        // try expression hands to the outer return.
                        return ApiResult.Success(body)
                    // This message appears only when a status in the success range has no body, so
                    // seeing it points to an empty success response rather than a server error.
                    return ApiResult.Error("The application has encountered an unknown error.")
                }
                // 400, 404 and 500 each get a fixed user-facing message and drop the server's
                // error body, so any detail the server sent with these codes does not reach the
                // caller.
                400 -> ApiResult.Error("Invalid syntax for this request was provided.")
                // Unauthorized carries no message, so callers can handle a rejected session apart
                // from other errors.
                401 -> ApiResult.Unauthorized()
                404 -> ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                // Only exactly 500 gets this text; 502 or 503 go to the else branch as Failure
                // with the raw error body.
                500 -> ApiResult.Error("Unexpected internal server error.")
                else -> ApiResult.Failure(response.errorBody())
            }
        } catch (e: Exception) {
            // The stack trace is only printed and nothing is rethrown, so no Exception escapes
            // this method.
            e.printStackTrace()
            // Only UnknownHostException, thrown when the host name cannot be resolved, maps to
            // NoInternet. A timeout or a refused connection lands in the branch below.
            if (e is UnknownHostException) {
                ApiResult.NoInternet()
            } else {
                // A conversion failure on a 2xx body also arrives here, so by its message alone it
                // cannot be told apart from an HTTP 500.
                ApiResult.Error("Unexpected internal server error.")
            }
        }
    }

    /**
     * Same mapping as gamesList, with a UserResponse inside the wrapper on success. Whatever the
     * server means by a 401 on this call reaches the caller as the same Unauthorized as on any
     * other call.
     */
    override suspend fun signin(request: SignInRequest): ApiResult<BaseResponse<UserResponse>> {
        return try {
            // The request goes to the service unchanged; this method checks none of its fields, so
            // validation has to happen before the call or on the server.
            val response = apiService.signIn(request)
            when (response.code()) {
                in 200..300 -> {
                    val body = response.body()
                    if (body != null)
                        return ApiResult.Success(body)
                    return ApiResult.Error("The application has encountered an unknown error.")
                }
                400 -> ApiResult.Error("Invalid syntax for this request was provided.")
                401 -> ApiResult.Unauthorized()
                404 -> ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                500 -> ApiResult.Error("Unexpected internal server error.")
                else -> ApiResult.Failure(response.errorBody())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (e is UnknownHostException) {
                ApiResult.NoInternet()
            } else {
                ApiResult.Error("Unexpected internal server error.")
            }
        }
    }

    /**
     * Returns BaseResponse<Any>, so the payload type is not checked here. Success means only that
     * the status was in range and a body was present, whatever that body holds.
     */
    override suspend fun resendOtp(request: ResendOtpRequest): ApiResult<BaseResponse<Any>> {
        return try {
            val response = apiService.resendOtp(request)
            when (response.code()) {
                in 200..300 -> {
                    val body = response.body()
                    if (body != null)
                        return ApiResult.Success(body)
                    return ApiResult.Error("The application has encountered an unknown error.")
                }
                400 -> ApiResult.Error("Invalid syntax for this request was provided.")
                401 -> ApiResult.Unauthorized()
                404 -> ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                500 -> ApiResult.Error("Unexpected internal server error.")
                else -> ApiResult.Failure(response.errorBody())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (e is UnknownHostException) {
                ApiResult.NoInternet()
            } else {
                ApiResult.Error("Unexpected internal server error.")
            }
        }
    }

    /**
     * Takes no input and uses the same mapping. A 404 here reaches the caller as the fixed
     * resource-not-found message, not as an empty CMSResponse.
     */
    override suspend fun getTermsAndConditions(): ApiResult<BaseResponse<CMSResponse>> {
        return try {
            val response = apiService.getTermsAndConditions()
            when (response.code()) {
                in 200..300 -> {
                    val body = response.body()
                    if (body != null)
                        return ApiResult.Success(body)
                    return ApiResult.Error("The application has encountered an unknown error.")
                }
                400 -> ApiResult.Error("Invalid syntax for this request was provided.")
                401 -> ApiResult.Unauthorized()
                404 -> ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                500 -> ApiResult.Error("Unexpected internal server error.")
                else -> ApiResult.Failure(response.errorBody())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (e is UnknownHostException) {
                ApiResult.NoInternet()
            } else {
                ApiResult.Error("Unexpected internal server error.")
            }
        }
    }

    /**
     * The interface method is userList but the service call is getUserList, so a search for one
     * name will not find the other.
     */
    override suspend fun userList(request: PeopleListRequest): ApiResult<BaseResponse<List<PeopleListData>>> {
        return try {
            val response = apiService.getUserList(request)
            when (response.code()) {
                in 200..300 -> {
                    val body = response.body()
                    // An empty list inside the body still counts as Success; only a missing body
                    // turns into Error.
                    if (body != null)
                        return ApiResult.Success(body)
                    return ApiResult.Error("The application has encountered an unknown error.")
                }
                400 -> ApiResult.Error("Invalid syntax for this request was provided.")
                401 -> ApiResult.Unauthorized()
                404 -> ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                500 -> ApiResult.Error("Unexpected internal server error.")
                else -> ApiResult.Failure(response.errorBody())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (e is UnknownHostException) {
                ApiResult.NoInternet()
            } else {
                ApiResult.Error("Unexpected internal server error.")
            }
        }
    }

    /**
     * The caller builds the MultipartBody.Part, including its form field name and media type. This
     * method passes it through unchanged and only maps the outcome.
     */
    override suspend fun updateProfilePic(part: MultipartBody.Part): ApiResult<BaseResponse<UploadFileResponse>> {
        return try {
            val response = apiService.updateProfilePic(part)
            when (response.code()) {
                in 200..300 -> {
                    val body = response.body()
                    if (body != null) {
                        return ApiResult.Success(body)
                    }
                    return ApiResult.Error("The application has encountered an unknown error.")
                }
                400 -> ApiResult.Error("Invalid syntax for this request was provided.")
                401 -> ApiResult.Unauthorized()
                404 -> ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                500 -> ApiResult.Error("Unexpected internal server error.")
                else -> ApiResult.Failure(response.errorBody())
            }
        } catch (e: Exception) {
            // An upload that fails partway with an IOException other than UnknownHostException
            // reports the same text as a server 500.
            e.printStackTrace()
            if (e is UnknownHostException) {
                ApiResult.NoInternet()
            } else {
                ApiResult.Error("Unexpected internal server error.")
            }
        }
    }

    /**
     * Takes a ResendOtpRequest, the same input type as resendOtp, and likewise returns
     * BaseResponse<Any>. The two differ only in the service call they make.
     */
    override suspend fun forgotPassword(request: ResendOtpRequest): ApiResult<BaseResponse<Any>> {
        return try {
            val response = apiService.forgotPassword(request)
            when (response.code()) {
                in 200..300 -> {
                    val body = response.body()
                    if (body != null)
                        return ApiResult.Success(body)
                    return ApiResult.Error("The application has encountered an unknown error.")
                }
                400 -> ApiResult.Error("Invalid syntax for this request was provided.")
                401 -> ApiResult.Unauthorized()
                404 -> ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                500 -> ApiResult.Error("Unexpected internal server error.")
                else -> ApiResult.Failure(response.errorBody())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (e is UnknownHostException) {
                ApiResult.NoInternet()
            } else {
                ApiResult.Error("Unexpected internal server error.")
            }
        }
    }

    /**
     * The interface name sociaLogin differs from the service's socialLogin, and overrides must
     * keep the interface spelling. Like signin, it returns a UserResponse wrapper.
     */
    override suspend fun sociaLogin(request: SocialLoginRequest): ApiResult<BaseResponse<UserResponse>> {
        return try {
            val response = apiService.socialLogin(request)
            when (response.code()) {
                in 200..300 -> {
                    val body = response.body()
                    if (body != null)
                        return ApiResult.Success(body)
                    return ApiResult.Error("The application has encountered an unknown error.")
                }
                400 -> ApiResult.Error("Invalid syntax for this request was provided.")
                401 -> ApiResult.Unauthorized()
                404 -> ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                500 -> ApiResult.Error("Unexpected internal server error.")
                else -> ApiResult.Failure(response.errorBody())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (e is UnknownHostException) {
                ApiResult.NoInternet()
            } else {
                ApiResult.Error("Unexpected internal server error.")
            }
        }
    }

    /**
     * A status such as 409 is not in the table and becomes Failure with the raw error body, which
     * the caller must parse if it wants to show a reason.
     */
    override suspend fun signup(request: SignUpRequest): ApiResult<BaseResponse<UserResponse>> {
        return try {
            val response = apiService.signUp(request)
            when (response.code()) {
                in 200..300 -> {
                    val body = response.body()
                    if (body != null)
                        return ApiResult.Success(body)
                    return ApiResult.Error("The application has encountered an unknown error.")
                }
                400 -> ApiResult.Error("Invalid syntax for this request was provided.")
                401 -> ApiResult.Unauthorized()
                404 -> ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                500 -> ApiResult.Error("Unexpected internal server error.")
                else -> ApiResult.Failure(response.errorBody())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (e is UnknownHostException) {
                ApiResult.NoInternet()
            } else {
                ApiResult.Error("Unexpected internal server error.")
            }
        }
    }

    /**
     * Sends a CompleteProfileRequest and returns a UserResponse wrapper. A 401 here becomes
     * Unauthorized with no message, as in the other methods.
     */
    override suspend fun completeProfile(request: CompleteProfileRequest): ApiResult<BaseResponse<UserResponse>> {
        return try {
            val response = apiService.completeProfile(request)
            when (response.code()) {
                in 200..300 -> {
                    val body = response.body()
                    if (body != null)
                        return ApiResult.Success(body)
                    return ApiResult.Error("The application has encountered an unknown error.")
                }
                400 -> ApiResult.Error("Invalid syntax for this request was provided.")
                401 -> ApiResult.Unauthorized()
                404 -> ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                500 -> ApiResult.Error("Unexpected internal server error.")
                else -> ApiResult.Failure(response.errorBody())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (e is UnknownHostException) {
                ApiResult.NoInternet()
            } else {
                ApiResult.Error("Unexpected internal server error.")
            }
        }
    }

    /**
     * Has no request parameter, and the list of ImageResponse stays inside BaseResponse. An empty
     * list is still Success, the same as in userList.
     */
    override suspend fun getDefaultImages(): ApiResult<BaseResponse<List<ImageResponse>>> {
        return try {
            val response = apiService.getDefaultImages()
            when (response.code()) {
                in 200..300 -> {
                    val body = response.body()
                    if (body != null)
                        return ApiResult.Success(body)
                    return ApiResult.Error("The application has encountered an unknown error.")
                }
                400 -> ApiResult.Error("Invalid syntax for this request was provided.")
                401 -> ApiResult.Unauthorized()
                404 -> ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                500 -> ApiResult.Error("Unexpected internal server error.")
                else -> ApiResult.Failure(response.errorBody())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (e is UnknownHostException) {
                ApiResult.NoInternet()
            } else {
                ApiResult.Error("Unexpected internal server error.")
            }
        }
    }

    /**
     * Takes a ResetPasswordRequest and returns BaseResponse<Any>. If the server rejects it with
     * 400, the caller sees only the fixed invalid-syntax text, since the error body is dropped for
     * that code.
     */
    override suspend fun resetPassword(request: ResetPasswordRequest): ApiResult<BaseResponse<Any>> {
        return try {
            val response = apiService.resetPassword(request)
            when (response.code()) {
                in 200..300 -> {
                    val body = response.body()
                    if (body != null)
                        return ApiResult.Success(body)
                    return ApiResult.Error("The application has encountered an unknown error.")
                }
                400 -> ApiResult.Error("Invalid syntax for this request was provided.")
                401 -> ApiResult.Unauthorized()
                404 -> ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                500 -> ApiResult.Error("Unexpected internal server error.")
                else -> ApiResult.Failure(response.errorBody())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (e is UnknownHostException) {
                ApiResult.NoInternet()
            } else {
                ApiResult.Error("Unexpected internal server error.")
            }
        }
    }

    /**
     * Sends a FollowPeopleRequest and keeps no record of earlier calls, so sending the same
     * request twice makes two service calls.
     */
    override suspend fun followPeople(request: FollowPeopleRequest): ApiResult<BaseResponse<Any>> {
        return try {
            val response = apiService.followPeople(request)
            when (response.code()) {
                in 200..300 -> {
                    val body = response.body()
                    if (body != null)
                        return ApiResult.Success(body)
                    return ApiResult.Error("The application has encountered an unknown error.")
                }
                400 -> ApiResult.Error("Invalid syntax for this request was provided.")
                401 -> ApiResult.Unauthorized()
                404 -> ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                500 -> ApiResult.Error("Unexpected internal server error.")
                else -> ApiResult.Failure(response.errorBody())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (e is UnknownHostException) {
                ApiResult.NoInternet()
            } else {
                ApiResult.Error("Unexpected internal server error.")
            }
        }
    }

    /**
     * Takes the same VerifyOtpRequest as verifyOtp but calls apiService.verifyUser and returns a
     * typed UserResponse wrapper, whereas verifyOtp returns BaseResponse<Any>.
     */
    override suspend fun verifyUser(request: VerifyOtpRequest): ApiResult<BaseResponse<UserResponse>> {
        return try {
            val response = apiService.verifyUser(request)
            when (response.code()) {
                in 200..300 -> {
                    val body = response.body()
                    if (body != null)
                        return ApiResult.Success(body)
                    return ApiResult.Error("The application has encountered an unknown error.")
                }
                400 -> ApiResult.Error("Invalid syntax for this request was provided.")
                401 -> ApiResult.Unauthorized()
                404 -> ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                500 -> ApiResult.Error("Unexpected internal server error.")
                else -> ApiResult.Failure(response.errorBody())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (e is UnknownHostException) {
                ApiResult.NoInternet()
            } else {
                ApiResult.Error("Unexpected internal server error.")
            }
        }
    }

    /**
     * On success this carries only an untyped body. A caller that needs a UserResponse from a
     * VerifyOtpRequest gets it from verifyUser instead.
     */
    override suspend fun verifyOtp(request: VerifyOtpRequest): ApiResult<BaseResponse<Any>> {
        return try {
            val response = apiService.verifyOtp(request)
            when (response.code()) {
                in 200..300 -> {
                    val body = response.body()
                    if (body != null)
                        return ApiResult.Success(body)
                    return ApiResult.Error("The application has encountered an unknown error.")
                }
                400 -> ApiResult.Error("Invalid syntax for this request was provided.")
                401 -> ApiResult.Unauthorized()
                404 -> ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                500 -> ApiResult.Error("Unexpected internal server error.")
                else -> ApiResult.Failure(response.errorBody())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (e is UnknownHostException) {
                ApiResult.NoInternet()
            } else {
                ApiResult.Error("Unexpected internal server error.")
            }
        }
    }

    /**
     * Reuses SocialLoginRequest as its input and returns a UserResponse wrapper, like sociaLogin,
     * but calls apiService.missingInfo. It is the last method here to use the shared status
     * mapping and catch block.
     */
    override suspend fun missingInfo(request: SocialLoginRequest): ApiResult<BaseResponse<UserResponse>> {
        return try {
            val response = apiService.missingInfo(request)
            when (response.code()) {
                in 200..300 -> {
                    val body = response.body()
                    if (body != null)
                        return ApiResult.Success(body)
                    return ApiResult.Error("The application has encountered an unknown error.")
                }
                400 -> ApiResult.Error("Invalid syntax for this request was provided.")
                401 -> ApiResult.Unauthorized()
                404 -> ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                500 -> ApiResult.Error("Unexpected internal server error.")
                else -> ApiResult.Failure(response.errorBody())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (e is UnknownHostException) {
                // As in every method above, only a failure to resolve the host name yields
                // NoInternet here.
                ApiResult.NoInternet()
            } else {
                ApiResult.Error("Unexpected internal server error.")
            }
        }
    }

    // Queries the Twitch Helix users endpoint with the given OAuth token.
    override suspend fun getTwitchUserInfo(token: String): Response<TwitchLoginResponse> {
        // This is the only method with no try/catch or status mapping. The raw Retrofit Response
        // goes back, and network exceptions reach the caller. The full URL is passed to the
        // service, so this call does not use the service's base URL. The token follows the
        // "Bearer " prefix.
        return apiService.getTwitchUserInfo(
            "https://api.twitch.tv/helix/users", "Bearer " + token,
            "YOUR_TWITCH_CLIENT_ID"
        )
    }
}
