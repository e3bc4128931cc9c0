/*
 * Wraps each call of a ProfileService in a ProfileApi implementation that turns HTTP outcomes into
 * ApiResult values, so callers branch on result type instead of on status codes or exceptions.
 * Each override makes one service call, passes its argument through unchanged, reads
 * response.code(), and picks a result. Codes 200 through 300 give Success with the body. A 400,
 * 404 or 500 gives an Error with fixed text, a 401 gives Unauthorized, and any other code gives
 * Failure with the raw error body. Any exception thrown by the call or while reading the response
 * is caught and printed, then becomes NoInternet for UnknownHostException or a generic Error
 * otherwise. The class keeps no state besides the injected service, so its methods need no
 * particular call order.
 */
package app.remote.profile

import network.ApiResult
import com.app.clivi.data.models.request.PaginationRequest
import com.app.clivi.data.models.request.home.CreateFolderRequest
import com.app.clivi.data.models.request.home.EditFolderRequest
import com.app.clivi.data.models.request.home.PromotePostRequest
import com.app.clivi.data.models.request.home.UserInfoRequest
import com.app.clivi.data.models.request.profile.AddEditProfileRequest
import com.app.clivi.data.models.request.profile.AddStreamingRequest
import com.app.clivi.data.models.request.profile.ReportProblemRequest
import com.app.clivi.data.models.request.profile.UpdateProfileRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.auth.CMSResponse
import com.app.clivi.data.models.response.home.UploadFileResponse
import com.app.clivi.data.models.response.home.UserResponse
import com.app.clivi.data.models.response.metadata.MetaData
import com.app.clivi.data.models.response.profile.BlogListData
import com.app.clivi.data.models.response.profile.FaqsData
import com.app.clivi.data.models.response.profile.PostFolderData
import com.app.clivi.data.models.response.profile.ProfilePostData
import com.app.clivi.data.models.response.profile.ReferralCodeData
import com.app.clivi.data.models.response.profile.StreamingData
import com.app.clivi.data.models.response.profile.TransactionListData
import okhttp3.MultipartBody
import java.net.UnknownHostException

/**
 * The service is the only field. Nothing here changes it or stores results between calls, so each
 * method's outcome depends only on its own service call.
 */
class ProfileApiManager(private val service: ProfileService) : ProfileApi {

    /**
     * Takes no input and asks the service for the metadata list. The whole BaseResponse is handed
     * back unopened, so any status flag or message inside it is left for the caller to check, even
     * on a Success.
     */
    override suspend fun getMetaData(): ApiResult<BaseResponse<List<MetaData>>> {
        try {
            // The call suspends here. An exception from it skips the when entirely and lands in
            // the catch below, so a network failure never reaches the status mapping.
            val response = service.getMetaData()
            // The when is used as a statement and every branch returns, so control never falls out
            // of it to the end of the try. Only the status code picks the branch, never the
            // contents of the body.
            when (response.code()) {
                in 200..300 -> {
                    // Codes 200 to 300 inclusive take this path, so a 201 or a 300 with a parsed
                    // body becomes Success. Because let is inline, the return inside it exits the
                    // whole function, not just the lambda.
                    response.body()?.let {
                        return ApiResult.Success(it)
                    } ?: run {
                        // Reached only when body() yields null while the code is in the success
                        // range. The caller gets a generic Error instead of a Success holding
                        // null, which keeps every Success payload non-null.
                        return ApiResult.Error("The application has encountered an unknown error.")
                    }
                }

                400 -> {
                    // 400 is matched exactly. Other 4xx codes such as 403, 409 or 422 skip this
                    // branch and the next two and fall through to Failure in the else branch.
                    return ApiResult.Error("Invalid syntax for this request was provided.")
                }

                401 -> {
                    // Unauthorized carries no message or error body, so the caller tells an
                    // authentication failure apart from other errors by result type alone.
                    return ApiResult.Unauthorized()
                }

                404 -> {
                    // Only an exact 404 gets this fixed text. The server's own error body is
                    // dropped on this path, as it is on the 400 and 500 paths.
                    return ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                }

                500 -> {
                    // Only an exact 500 maps here. A 502, 503 or 504 is not matched and becomes
                    // Failure carrying the error body instead.
                    return ApiResult.Error("Unexpected internal server error.")
                }

                else -> {
                    // Everything unmatched ends here: 1xx codes, 3xx codes above 300 such as 302,
                    // and any 4xx or 5xx code not listed above. errorBody() is passed on without
                    // being read or parsed, so interpreting it is left to whoever handles Failure.
                    return ApiResult.Failure(response.errorBody())
                }
            }
        } catch (e: Exception) {
            // Prints the stack trace to standard error. This is the only logging on any failure
            // path, and the exception object itself is not passed to the caller.
            e.printStackTrace()
            // Only UnknownHostException, which is thrown when a host name cannot be resolved,
            // becomes NoInternet. A timeout or a refused connection gets the same generic text as
            // a 500 response, so the caller cannot tell those cases apart.
            return if (e is UnknownHostException) ApiResult.NoInternet() else ApiResult.Error("Unexpected internal server error.")
        }
    }

    /**
     * Sends the folder-creation request as given and returns BaseResponse<Any>. Any payload it
     * carries is untyped, so a caller must cast to read fields from it.
     */
    override suspend fun createPostFolder(request: CreateFolderRequest): ApiResult<BaseResponse<Any>> {
        try {
            // The request is not validated before this call. Whatever it holds is sent, and a
            // rejection comes back as a 400 Error or through whichever branch its status code
            // matches.
            val response = service.createPostFolder(request)
            when (response.code()) {
                in 200..300 -> {
                    response.body()?.let {
                        return ApiResult.Success(it)
                    } ?: run {
                        return ApiResult.Error("The application has encountered an unknown error.")
                    }
                }

                400 -> {
                    return ApiResult.Error("Invalid syntax for this request was provided.")
                }

                401 -> {
                    return ApiResult.Unauthorized()
                }

                404 -> {
                    return ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                }

                500 -> {
                    return ApiResult.Error("Unexpected internal server error.")
                }

                else -> {
                    return ApiResult.Failure(response.errorBody())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return if (e is UnknownHostException) ApiResult.NoInternet() else ApiResult.Error("Unexpected internal server error.")
        }
    }

    /**
     * Passes the PaginationRequest straight through and returns the blog list wrapped in
     * BaseResponse. An empty list inside a parsed body is still Success, since only a null body is
     * turned into Error.
     */
    override suspend fun getBlogList(request: PaginationRequest): ApiResult<BaseResponse<List<BlogListData>>> {
        try {
            val response = service.getBlogList(request)
            when (response.code()) {
                in 200..300 -> {
                    response.body()?.let {
                        return ApiResult.Success(it)
                    } ?: run {
                        return ApiResult.Error("The application has encountered an unknown error.")
                    }
                }

                400 -> {
                    return ApiResult.Error("Invalid syntax for this request was provided.")
                }

                401 -> {
                    return ApiResult.Unauthorized()
                }

                404 -> {
                    return ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                }

                500 -> {
                    return ApiResult.Error("Unexpected internal server error.")
                }

                else -> {
                    return ApiResult.Failure(response.errorBody())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return if (e is UnknownHostException) ApiResult.NoInternet() else ApiResult.Error("Unexpected internal server error.")
        }
    }

    /**
     * Handles the result exactly as createPostFolder does, but sends the edit request. A 404 here
     * yields the fixed not-found text rather than any detail the server supplied.
     */
    override suspend fun editPostFolder(request: EditFolderRequest): ApiResult<BaseResponse<Any>> {
        try {
            val response = service.editPostFolder(request)
            when (response.code()) {
                in 200..300 -> {
                    response.body()?.let {
                        return ApiResult.Success(it)
                    } ?: run {
                        return ApiResult.Error("The application has encountered an unknown error.")
                    }
                }

                400 -> {
                    return ApiResult.Error("Invalid syntax for this request was provided.")
                }

                401 -> {
                    return ApiResult.Unauthorized()
                }

                404 -> {
                    return ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                }

                500 -> {
                    return ApiResult.Error("Unexpected internal server error.")
                }

                else -> {
                    return ApiResult.Failure(response.errorBody())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return if (e is UnknownHostException) ApiResult.NoInternet() else ApiResult.Error("Unexpected internal server error.")
        }
    }

    /**
     * Forwards the promotion request once. No result, whether Error, NoInternet or Failure,
     * triggers a retry here, so retrying is up to the caller.
     */
    override suspend fun promotePost(request: PromotePostRequest): ApiResult<BaseResponse<Any>> {
        try {
            // The code is read before the body, so a 401 returns Unauthorized without body() ever
            // being called on this response.
            val response = service.promotePost(request)
            when (response.code()) {
                in 200..300 -> {
                    response.body()?.let {
                        return ApiResult.Success(it)
                    } ?: run {
                        return ApiResult.Error("The application has encountered an unknown error.")
                    }
                }

                400 -> {
                    return ApiResult.Error("Invalid syntax for this request was provided.")
                }

                401 -> {
                    return ApiResult.Unauthorized()
                }

                404 -> {
                    return ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                }

                500 -> {
                    return ApiResult.Error("Unexpected internal server error.")
                }

                else -> {
                    return ApiResult.Failure(response.errorBody())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return if (e is UnknownHostException) ApiResult.NoInternet() else ApiResult.Error("Unexpected internal server error.")
        }
    }

    /**
     * Shares its handling with addRecruitmentProfile. Both send an AddEditProfileRequest and
     * return untyped BaseResponse<Any>, so which operation runs is decided only by which service
     * method is called.
     */
    override suspend fun editRecruitmentProfile(request: AddEditProfileRequest): ApiResult<BaseResponse<Any>> {
        try {
            val response = service.editRecruitmentProfile(request)
            when (response.code()) {
                in 200..300 -> {
                    response.body()?.let {
                        return ApiResult.Success(it)
                    } ?: run {
                        return ApiResult.Error("The application has encountered an unknown error.")
                    }
                }

                400 -> {
                    return ApiResult.Error("Invalid syntax for this request was provided.")
                }

                401 -> {
                    return ApiResult.Unauthorized()
                }

                404 -> {
                    return ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                }

                500 -> {
                    return ApiResult.Error("Unexpected internal server error.")
                }

                else -> {
                    return ApiResult.Failure(response.errorBody())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return if (e is UnknownHostException) ApiResult.NoInternet() else ApiResult.Error("Unexpected internal server error.")
        }
    }

    /**
     * Its Success payload type is UserResponse, the same as getUserInfo's, rather than the Any
     * used by createPostFolder and the other methods returning BaseResponse<Any>.
     */
    override suspend fun editUserProfile(request: UpdateProfileRequest): ApiResult<BaseResponse<UserResponse>> {
        try {
            val response = service.editUserProfile(request)
            when (response.code()) {
                in 200..300 -> {
                    response.body()?.let {
                        return ApiResult.Success(it)
                    } ?: run {
                        return ApiResult.Error("The application has encountered an unknown error.")
                    }
                }

                400 -> {
                    return ApiResult.Error("Invalid syntax for this request was provided.")
                }

                401 -> {
                    return ApiResult.Unauthorized()
                }

                404 -> {
                    return ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                }

                500 -> {
                    return ApiResult.Error("Unexpected internal server error.")
                }

                else -> {
                    return ApiResult.Failure(response.errorBody())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return if (e is UnknownHostException) ApiResult.NoInternet() else ApiResult.Error("Unexpected internal server error.")
        }
    }

    /**
     * The key is forwarded unchecked. The outcome for an unknown key depends only on the status
     * code returned, so a 404 gives the fixed not-found Error.
     */
    override suspend fun getProfileCmsData(key: String): ApiResult<BaseResponse<CMSResponse>> {
        try {
            val response = service.getProfileCmsData(key)
            when (response.code()) {
                in 200..300 -> {
                    response.body()?.let {
                        return ApiResult.Success(it)
                    } ?: run {
                        return ApiResult.Error("The application has encountered an unknown error.")
                    }
                }

                400 -> {
                    return ApiResult.Error("Invalid syntax for this request was provided.")
                }

                401 -> {
                    return ApiResult.Unauthorized()
                }

                404 -> {
                    return ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                }

                500 -> {
                    return ApiResult.Error("Unexpected internal server error.")
                }

                else -> {
                    return ApiResult.Failure(response.errorBody())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return if (e is UnknownHostException) ApiResult.NoInternet() else ApiResult.Error("Unexpected internal server error.")
        }
    }

    /**
     * Returns the same List<ProfilePostData> shape as getFolderDetail and getUserPost, and all
     * three take a PaginationRequest, so one list handler can consume any of the three results.
     */
    override suspend fun getEditFolderPostDetail(request: PaginationRequest): ApiResult<BaseResponse<List<ProfilePostData>>> {
        try {
            val response = service.getEditFolderPostDetail(request)
            when (response.code()) {
                in 200..300 -> {
                    response.body()?.let {
                        return ApiResult.Success(it)
                    } ?: run {
                        return ApiResult.Error("The application has encountered an unknown error.")
                    }
                }

                400 -> {
                    return ApiResult.Error("Invalid syntax for this request was provided.")
                }

                401 -> {
                    return ApiResult.Unauthorized()
                }

                404 -> {
                    return ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                }

                500 -> {
                    return ApiResult.Error("Unexpected internal server error.")
                }

                else -> {
                    return ApiResult.Failure(response.errorBody())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return if (e is UnknownHostException) ApiResult.NoInternet() else ApiResult.Error("Unexpected internal server error.")
        }
    }

    /**
     * The multipart part is built by the caller and handed over unchanged, and a Success carries
     * an UploadFileResponse. An I/O failure during the upload throws inside the try and becomes
     * Error, or NoInternet when the host name cannot be resolved.
     */
    override suspend fun uploadReportMedia(file: MultipartBody.Part): ApiResult<BaseResponse<UploadFileResponse>> {
        try {
            val response = service.uploadReportMedia(file)
            when (response.code()) {
                in 200..300 -> {
                    response.body()?.let {
                        return ApiResult.Success(it)
                    } ?: run {
                        return ApiResult.Error("The application has encountered an unknown error.")
                    }
                }

                400 -> {
                    return ApiResult.Error("Invalid syntax for this request was provided.")
                }

                401 -> {
                    return ApiResult.Unauthorized()
                }

                404 -> {
                    return ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                }

                500 -> {
                    return ApiResult.Error("Unexpected internal server error.")
                }

                else -> {
                    return ApiResult.Failure(response.errorBody())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return if (e is UnknownHostException) ApiResult.NoInternet() else ApiResult.Error("Unexpected internal server error.")
        }
    }

    /**
     * Looks up by id and types the payload as AddEditProfileRequest, the same type that
     * addRecruitmentProfile and editRecruitmentProfile send, so a Success carries data in that
     * request shape.
     */
    override suspend fun getRecruitmentProfile(id: String): ApiResult<BaseResponse<AddEditProfileRequest>> {
        try {
            val response = service.getRecruitmentProfile(id)
            when (response.code()) {
                in 200..300 -> {
                    response.body()?.let {
                        return ApiResult.Success(it)
                    } ?: run {
                        return ApiResult.Error("The application has encountered an unknown error.")
                    }
                }

                400 -> {
                    return ApiResult.Error("Invalid syntax for this request was provided.")
                }

                401 -> {
                    return ApiResult.Unauthorized()
                }

                404 -> {
                    return ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                }

                500 -> {
                    return ApiResult.Error("Unexpected internal server error.")
                }

                else -> {
                    return ApiResult.Failure(response.errorBody())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return if (e is UnknownHostException) ApiResult.NoInternet() else ApiResult.Error("Unexpected internal server error.")
        }
    }

    /**
     * Fetches one entry by id as a single BlogListData, the element type of getBlogList's list, so
     * detail and list results share one model.
     */
    override suspend fun getBlogDetail(id: String): ApiResult<BaseResponse<BlogListData>> {
        try {
            val response = service.getBlogDetail(id)
            when (response.code()) {
                in 200..300 -> {
                    response.body()?.let {
                        return ApiResult.Success(it)
                    } ?: run {
                        return ApiResult.Error("The application has encountered an unknown error.")
                    }
                }

                400 -> {
                    return ApiResult.Error("Invalid syntax for this request was provided.")
                }

                401 -> {
                    return ApiResult.Unauthorized()
                }

                404 -> {
                    return ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                }

                500 -> {
                    return ApiResult.Error("Unexpected internal server error.")
                }

                else -> {
                    return ApiResult.Failure(response.errorBody())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return if (e is UnknownHostException) ApiResult.NoInternet() else ApiResult.Error("Unexpected internal server error.")
        }
    }

    /**
     * Sends an AddStreamingRequest. A 401 here, as everywhere in this class, returns Unauthorized
     * without reading the body, so no response content reaches the caller in that case.
     */
    override suspend fun addLiveStream(request: AddStreamingRequest): ApiResult<BaseResponse<Any>> {
        try {
            val response = service.addLiveStream(request)
            when (response.code()) {
                in 200..300 -> {
                    response.body()?.let {
                        return ApiResult.Success(it)
                    } ?: run {
                        return ApiResult.Error("The application has encountered an unknown error.")
                    }
                }

                400 -> {
                    return ApiResult.Error("Invalid syntax for this request was provided.")
                }

                401 -> {
                    return ApiResult.Unauthorized()
                }

                404 -> {
                    return ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                }

                500 -> {
                    return ApiResult.Error("Unexpected internal server error.")
                }

                else -> {
                    return ApiResult.Failure(response.errorBody())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return if (e is UnknownHostException) ApiResult.NoInternet() else ApiResult.Error("Unexpected internal server error.")
        }
    }

    /**
     * Pages through FAQ entries with the shared PaginationRequest. The mapping matches getBlogList
     * exactly and differs only in the service method and the element type FaqsData.
     */
    override suspend fun getFaqsData(request: PaginationRequest): ApiResult<BaseResponse<List<FaqsData>>> {
        try {
            val response = service.getFaqsData(request)
            when (response.code()) {
                in 200..300 -> {
                    response.body()?.let {
                        return ApiResult.Success(it)
                    } ?: run {
                        return ApiResult.Error("The application has encountered an unknown error.")
                    }
                }

                400 -> {
                    return ApiResult.Error("Invalid syntax for this request was provided.")
                }

                401 -> {
                    return ApiResult.Unauthorized()
                }

                404 -> {
                    return ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                }

                500 -> {
                    return ApiResult.Error("Unexpected internal server error.")
                }

                else -> {
                    return ApiResult.Failure(response.errorBody())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return if (e is UnknownHostException) ApiResult.NoInternet() else ApiResult.Error("Unexpected internal server error.")
        }
    }

    /**
     * Each call fetches one page. Nothing is cached or merged here, so combining several pages of
     * transactions is left to the caller.
     */
    override suspend fun getTransactionList(request: PaginationRequest): ApiResult<BaseResponse<List<TransactionListData>>> {
        try {
            val response = service.getTransactionList(request)
            when (response.code()) {
                in 200..300 -> {
                    response.body()?.let {
                        return ApiResult.Success(it)
                    } ?: run {
                        return ApiResult.Error("The application has encountered an unknown error.")
                    }
                }

                400 -> {
                    return ApiResult.Error("Invalid syntax for this request was provided.")
                }

                401 -> {
                    return ApiResult.Unauthorized()
                }

                404 -> {
                    return ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                }

                500 -> {
                    return ApiResult.Error("Unexpected internal server error.")
                }

                else -> {
                    return ApiResult.Failure(response.errorBody())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return if (e is UnknownHostException) ApiResult.NoInternet() else ApiResult.Error("Unexpected internal server error.")
        }
    }

    /**
     * Takes no argument, so nothing passed from here selects what is removed. The result is
     * untyped BaseResponse<Any>, like addLiveStream's.
     */
    override suspend fun deleteLiveStream(): ApiResult<BaseResponse<Any>> {
        try {
            val response = service.deleteLiveStream()
            when (response.code()) {
                in 200..300 -> {
                    response.body()?.let {
                        return ApiResult.Success(it)
                    } ?: run {
                        return ApiResult.Error("The application has encountered an unknown error.")
                    }
                }

                400 -> {
                    return ApiResult.Error("Invalid syntax for this request was provided.")
                }

                401 -> {
                    return ApiResult.Unauthorized()
                }

                404 -> {
                    return ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                }

                500 -> {
                    return ApiResult.Error("Unexpected internal server error.")
                }

                else -> {
                    return ApiResult.Failure(response.errorBody())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return if (e is UnknownHostException) ApiResult.NoInternet() else ApiResult.Error("Unexpected internal server error.")
        }
    }

    /**
     * Only reports the server's answer and clears no local state itself. A 401 here comes back as
     * Unauthorized, the same as for any other call.
     */
    override suspend fun logout(): ApiResult<BaseResponse<Any>> {
        try {
            // A failure here is not special-cased. An UnknownHostException during logout still
            // returns NoInternet, so any local sign-out that should happen regardless must be
            // handled by the caller.
            val response = service.logout()
            when (response.code()) {
                in 200..300 -> {
                    response.body()?.let {
                        return ApiResult.Success(it)
                    } ?: run {
                        return ApiResult.Error("The application has encountered an unknown error.")
                    }
                }

                400 -> {
                    return ApiResult.Error("Invalid syntax for this request was provided.")
                }

                401 -> {
                    return ApiResult.Unauthorized()
                }

                404 -> {
                    return ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                }

                500 -> {
                    return ApiResult.Error("Unexpected internal server error.")
                }

                else -> {
                    return ApiResult.Failure(response.errorBody())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return if (e is UnknownHostException) ApiResult.NoInternet() else ApiResult.Error("Unexpected internal server error.")
        }
    }

    /**
     * Returns List<PostFolderData>, an element type different from the ProfilePostData lists
     * returned by getFolderDetail and getEditFolderPostDetail.
     */
    override suspend fun getPostFolderList(request: PaginationRequest): ApiResult<BaseResponse<List<PostFolderData>>> {
        try {
            val response = service.getPostFolderList(request)
            when (response.code()) {
                in 200..300 -> {
                    response.body()?.let {
                        return ApiResult.Success(it)
                    } ?: run {
                        return ApiResult.Error("The application has encountered an unknown error.")
                    }
                }

                400 -> {
                    return ApiResult.Error("Invalid syntax for this request was provided.")
                }

                401 -> {
                    return ApiResult.Unauthorized()
                }

                404 -> {
                    return ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                }

                500 -> {
                    return ApiResult.Error("Unexpected internal server error.")
                }

                else -> {
                    return ApiResult.Failure(response.errorBody())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return if (e is UnknownHostException) ApiResult.NoInternet() else ApiResult.Error("Unexpected internal server error.")
        }
    }

    /**
     * Sends the same request type as editRecruitmentProfile. A duplicate add is not detected here,
     * so the outcome is whatever the server's status code maps to, such as a 400 Error or a 409
     * passed through as Failure.
     */
    override suspend fun addRecruitmentProfile(request: AddEditProfileRequest): ApiResult<BaseResponse<Any>> {
        try {
            val response = service.addRecruitmentProfile(request)
            when (response.code()) {
                in 200..300 -> {
                    response.body()?.let {
                        return ApiResult.Success(it)
                    } ?: run {
                        return ApiResult.Error("The application has encountered an unknown error.")
                    }
                }

                400 -> {
                    return ApiResult.Error("Invalid syntax for this request was provided.")
                }

                401 -> {
                    return ApiResult.Unauthorized()
                }

                404 -> {
                    return ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                }

                500 -> {
                    return ApiResult.Error("Unexpected internal server error.")
                }

                else -> {
                    return ApiResult.Failure(response.errorBody())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return if (e is UnknownHostException) ApiResult.NoInternet() else ApiResult.Error("Unexpected internal server error.")
        }
    }

    /**
     * Maps a 401 and a 500 the same way as every other method, so callers can share ApiResult
     * handling across these list calls without per-endpoint cases.
     */
    override suspend fun getFolderDetail(request: PaginationRequest): ApiResult<BaseResponse<List<ProfilePostData>>> {
        try {
            val response = service.getFolderDetail(request)
            when (response.code()) {
                in 200..300 -> {
                    response.body()?.let {
                        return ApiResult.Success(it)
                    } ?: run {
                        return ApiResult.Error("The application has encountered an unknown error.")
                    }
                }

                400 -> {
                    return ApiResult.Error("Invalid syntax for this request was provided.")
                }

                401 -> {
                    return ApiResult.Unauthorized()
                }

                404 -> {
                    return ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                }

                500 -> {
                    return ApiResult.Error("Unexpected internal server error.")
                }

                else -> {
                    return ApiResult.Failure(response.errorBody())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return if (e is UnknownHostException) ApiResult.NoInternet() else ApiResult.Error("Unexpected internal server error.")
        }
    }

    /**
     * Example trace: a 200 with a parsed body gives Success holding that BaseResponse. A 403
     * matches none of the listed codes and gives Failure with the error body. An
     * UnknownHostException thrown by the call gives NoInternet.
     */
    override suspend fun getUserPost(request: PaginationRequest): ApiResult<BaseResponse<List<ProfilePostData>>> {
        try {
            val response = service.getUserPost(request)
            when (response.code()) {
                in 200..300 -> {
                    response.body()?.let {
                        return ApiResult.Success(it)
                    } ?: run {
                        return ApiResult.Error("The application has encountered an unknown error.")
                    }
                }

                400 -> {
                    return ApiResult.Error("Invalid syntax for this request was provided.")
                }

                401 -> {
                    return ApiResult.Unauthorized()
                }

                404 -> {
                    return ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                }

                500 -> {
                    return ApiResult.Error("Unexpected internal server error.")
                }

                else -> {
                    return ApiResult.Failure(response.errorBody())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return if (e is UnknownHostException) ApiResult.NoInternet() else ApiResult.Error("Unexpected internal server error.")
        }
    }

    /**
     * Report text and media go out through separate calls: this one takes a ReportProblemRequest,
     * while uploadReportMedia takes the multipart file. This class does not link the two, so any
     * ordering between them is up to the caller.
     */
    override suspend fun submitReportProblem(request: ReportProblemRequest): ApiResult<BaseResponse<Any>> {
        try {
            val response = service.submitReportProblem(request)
            when (response.code()) {
                in 200..300 -> {
                    response.body()?.let {
                        return ApiResult.Success(it)
                    } ?: run {
                        return ApiResult.Error("The application has encountered an unknown error.")
                    }
                }

                400 -> {
                    return ApiResult.Error("Invalid syntax for this request was provided.")
                }

                401 -> {
                    return ApiResult.Unauthorized()
                }

                404 -> {
                    return ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                }

                500 -> {
                    return ApiResult.Error("Unexpected internal server error.")
                }

                else -> {
                    return ApiResult.Failure(response.errorBody())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return if (e is UnknownHostException) ApiResult.NoInternet() else ApiResult.Error("Unexpected internal server error.")
        }
    }

    /**
     * Takes no argument and returns a list of StreamingData. A Success whose list is empty is
     * still Success, so the caller must check emptiness itself.
     */
    override suspend fun getLiveStream(): ApiResult<BaseResponse<List<StreamingData>>> {
        try {
            val response = service.getLiveStream()
            when (response.code()) {
                in 200..300 -> {
                    response.body()?.let {
                        return ApiResult.Success(it)
                    } ?: run {
                        return ApiResult.Error("The application has encountered an unknown error.")
                    }
                }

                400 -> {
                    return ApiResult.Error("Invalid syntax for this request was provided.")
                }

                401 -> {
                    return ApiResult.Unauthorized()
                }

                404 -> {
                    return ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                }

                500 -> {
                    return ApiResult.Error("Unexpected internal server error.")
                }

                else -> {
                    return ApiResult.Failure(response.errorBody())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return if (e is UnknownHostException) ApiResult.NoInternet() else ApiResult.Error("Unexpected internal server error.")
        }
    }

    /**
     * Takes a UserInfoRequest and returns the same UserResponse payload type as editUserProfile,
     * so a caller can handle both results with one user model.
     */
    override suspend fun getUserInfo(request: UserInfoRequest): ApiResult<BaseResponse<UserResponse>> {
        try {
            val response = service.getUserInfo(request)
            when (response.code()) {
                in 200..300 -> {
                    response.body()?.let {
                        return ApiResult.Success(it)
                    } ?: run {
                        return ApiResult.Error("The application has encountered an unknown error.")
                    }
                }

                400 -> {
                    return ApiResult.Error("Invalid syntax for this request was provided.")
                }

                401 -> {
                    return ApiResult.Unauthorized()
                }

                404 -> {
                    return ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                }

                500 -> {
                    return ApiResult.Error("Unexpected internal server error.")
                }

                else -> {
                    return ApiResult.Failure(response.errorBody())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return if (e is UnknownHostException) ApiResult.NoInternet() else ApiResult.Error("Unexpected internal server error.")
        }
    }

    /**
     * Fetches the user's referral code.
     */
    override suspend fun getReferralCode(): ApiResult<BaseResponse<ReferralCodeData>> {
        // Takes no argument, so nothing here selects whose code is fetched. A Success carries a
        // ReferralCodeData payload, while a missing body becomes the generic Error rather than a
        // Success without a code.
        try {
            val response = service.getReferralCode()
            when (response.code()) {
                in 200..300 -> {
                    response.body()?.let {
                        return ApiResult.Success(it)
                    } ?: run {
                        return ApiResult.Error("The application has encountered an unknown error.")
                    }
                }

                400 -> {
                    return ApiResult.Error("Invalid syntax for this request was provided.")
                }

                401 -> {
                    return ApiResult.Unauthorized()
                }

                404 -> {
                    return ApiResult.Error("We could not find the resource you requested. Please refer to the documentation for the list of resources.")
                }

                500 -> {
                    return ApiResult.Error("Unexpected internal server error.")
                }

                else -> {
                    return ApiResult.Failure(response.errorBody())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // As in every method above, this catch covers both the service call and the body() and
            // errorBody() reads, because all of them run inside the try.
            return if (e is UnknownHostException) ApiResult.NoInternet() else ApiResult.Error("Unexpected internal server error.")
        }
    }
}
