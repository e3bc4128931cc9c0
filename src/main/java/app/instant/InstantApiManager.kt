/*
 * Turns every InstantService call into an ApiResult, so callers of InstantApi never handle
 * exceptions or raw statuses. All three methods repeat the same steps: call the service, read the
 * HTTP status, return the body as Success when the status is in range and a body exists, map 400,
 * 401, 404 and 500 to fixed outcomes, pass any other status's error body on as Failure, and turn
 * thrown exceptions into NoInternet or a generic Error.
 */
package app.instant

import network.ApiResult
import com.app.clivi.data.models.request.PaginationRequest
import com.app.clivi.data.models.request.instant.CreateInstantRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.home.Hashtag
import com.app.clivi.data.models.response.home.UploadFileResponse
import okhttp3.MultipartBody
import java.net.UnknownHostException

/**
 * Holds no mutable state, so each call's result depends only on that call's response.
 */
class InstantApiManager(private val api: InstantService) : InstantApi {

    override suspend fun searchHashtag(request: PaginationRequest): ApiResult<BaseResponse<List<Hashtag>>> =
        try {
            val response = api.searchHashtag(request)
            // raw() exposes the underlying OkHttp response; its code is the HTTP status that every
            // branch below is chosen by.
            val status = response.raw().code

            if (status in 200..300) {
                val data = response.body()
                // A status in range with no body, such as a 204 for which Retrofit gives a null
                // body, still becomes an Error, so Success always carries data.
                if (data != null) {
                    ApiResult.Success(data)
                } else {
                    ApiResult.Error("The application has encountered an unknown error.")
                }
            } else {
                // Only these four statuses get fixed results; for example a 403 or 503 falls
                // through to Failure, which carries the error body for the caller to inspect.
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
            // UnknownHostException, raised when the host name cannot be resolved (as with no
            // network), becomes NoInternet; every other exception, including body conversion
            // failures, becomes the generic server Error.
            if (e is UnknownHostException) ApiResult.NoInternet()
            else ApiResult.Error("Unexpected internal server error.")
        }

    /**
     * Uses the same status and exception mapping as searchHashtag; the payload type is Any, so the
     * body's data stays untyped.
     */
    override suspend fun createInstant(request: CreateInstantRequest): ApiResult<BaseResponse<Any>> =
        try {
            val response = api.createInstant(request)
            val status = response.raw().code

            if (status in 200..300) {
                val data = response.body()
                if (data != null) {
                    ApiResult.Success(data)
                } else {
                    ApiResult.Error("The application has encountered an unknown error.")
                }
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

    /**
     * Uses the same mapping again; the service parameter is declared nullable, but this method
     * always passes a non-null part.
     */
    override suspend fun updateProfilePic(profilePicture: MultipartBody.Part): ApiResult<BaseResponse<UploadFileResponse>> =
        try {
            val response = api.uploadProfilePicture(profilePicture)
            val status = response.raw().code

            if (status in 200..300) {
                val data = response.body()
                if (data != null) {
                    ApiResult.Success(data)
                } else {
                    ApiResult.Error("The application has encountered an unknown error.")
                }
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
}
