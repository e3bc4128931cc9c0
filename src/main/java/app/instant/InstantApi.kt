/*
 * Declares suspend operations for hashtag search, instant creation and profile picture upload,
 * each returning an ApiResult around the server's BaseResponse so that callers receive outcomes as
 * values instead of exceptions.
 */
package app.instant

import network.ApiResult
import com.app.clivi.data.models.request.PaginationRequest
import com.app.clivi.data.models.request.instant.CreateInstantRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.home.Hashtag
import com.app.clivi.data.models.response.home.UploadFileResponse
import okhttp3.MultipartBody

interface InstantApi {

    suspend fun searchHashtag(request: PaginationRequest): ApiResult<BaseResponse<List<Hashtag>>>

    suspend fun createInstant(request: CreateInstantRequest): ApiResult<BaseResponse<Any>>

    suspend fun updateProfilePic(profilePicture: MultipartBody.Part): ApiResult<BaseResponse<UploadFileResponse>>

}
