/*
 * Retrofit interface that maps each call to a POST endpoint relative to the client's base URL. It
 * returns the raw Response so that the manager can branch on the status code itself. Two calls
 * send a converted request body, and the upload sends a single multipart part.
 */
package app.instant

import com.app.clivi.data.models.request.PaginationRequest
import com.app.clivi.data.models.request.instant.CreateInstantRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.home.Hashtag
import com.app.clivi.data.models.response.home.UploadFileResponse
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface InstantService {

    @POST("hashtag/search")
    suspend fun searchHashtag(@Body request: PaginationRequest): Response<BaseResponse<List<Hashtag>>>

    @POST("instant/createInstant")
    suspend fun createInstant(@Body request: CreateInstantRequest): Response<BaseResponse<Any>>

    @Multipart
    @POST("users/fileUpload")
    suspend fun uploadProfilePicture(@Part profilePicture: MultipartBody.Part?): Response<BaseResponse<UploadFileResponse>>
}
