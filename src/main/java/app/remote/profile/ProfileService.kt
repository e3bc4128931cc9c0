/*
 * Declares the profile area's HTTP calls for Retrofit. Each call is a suspend function that
 * returns Response<BaseResponse<T>>, so callers see both the HTTP status and the server's envelope
 * around T. The paths have no leading slash, so Retrofit resolves them under the base URL's own
 * path. Paged lists (blogs, FAQs, folders, posts, transactions) are POST calls that carry a
 * PaginationRequest body rather than query parameters.
 */
package app.remote.profile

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
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

/** The backend's profile, settings, help center and blog endpoints (Retrofit), relative to the API base URL. */
interface ProfileService {
    @GET("metaData")
    suspend fun getMetaData(): Response<BaseResponse<List<MetaData>>>

    /**
     * Folder writes (create, edit) and promotePost bind the response data to Any, so no model is
     * read from it.
     */
    @POST("profile/folders/create")
    suspend fun createPostFolder(@Body request: CreateFolderRequest): Response<BaseResponse<Any>>

    @POST("blogs")
    suspend fun getBlogList(@Body request: PaginationRequest): Response<BaseResponse<List<BlogListData>>>

    @POST("profile/folders/edit")
    suspend fun editPostFolder(@Body request: EditFolderRequest): Response<BaseResponse<Any>>

    @POST("profile/posts/promote")
    suspend fun promotePost(@Body request: PromotePostRequest): Response<BaseResponse<Any>>

    /**
     * PUT on the same path that addRecruitmentProfile POSTs to; both send the whole
     * AddEditProfileRequest.
     */
    @PUT("profile/recruitment")
    suspend fun editRecruitmentProfile(@Body request: AddEditProfileRequest): Response<BaseResponse<Any>>

    /**
     * Unlike the other profile writes, this one returns the updated UserResponse.
     */
    @POST("user/update-profile")
    suspend fun editUserProfile(@Body request: UpdateProfileRequest): Response<BaseResponse<UserResponse>>

    /**
     * key fills {pageId}, and Retrofit URL-encodes it before it is substituted.
     */
    @GET("cms/{pageId}")
    suspend fun getProfileCmsData(@Path("pageId") key: String): Response<BaseResponse<CMSResponse>>

    /**
     * Posts for folder editing, paged like getFolderDetail and getUserPost and sharing their
     * ProfilePostData model.
     */
    @POST("profile/folders/edit-posts")
    suspend fun getEditFolderPostDetail(@Body request: PaginationRequest): Response<BaseResponse<List<ProfilePostData>>>

    @Multipart
    @POST("user/report-media")
    suspend fun uploadReportMedia(@Part file: MultipartBody.Part): Response<BaseResponse<UploadFileResponse>>

    /**
     * The model that sends the recruitment profile is also the shape read back here.
     */
    @GET("profile/recruitment/{userId}")
    suspend fun getRecruitmentProfile(@Path("userId") id: String): Response<BaseResponse<AddEditProfileRequest>>

    @GET("blogs/{id}")
    suspend fun getBlogDetail(@Path("id") id: String): Response<BaseResponse<BlogListData>>

    /**
     * The live-stream path serves three verbs: POST adds, GET lists, and DELETE takes no argument,
     * so that request names no stream.
     */
    @POST("profile/live-stream")
    suspend fun addLiveStream(@Body request: AddStreamingRequest): Response<BaseResponse<Any>>

    @POST("faqs")
    suspend fun getFaqsData(@Body request: PaginationRequest): Response<BaseResponse<List<FaqsData>>>

    @POST("user/transactions")
    suspend fun getTransactionList(@Body request: PaginationRequest): Response<BaseResponse<List<TransactionListData>>>

    @DELETE("profile/live-stream")
    suspend fun deleteLiveStream(): Response<BaseResponse<Any>>

    @POST("user/logout")
    suspend fun logout(): Response<BaseResponse<Any>>

    @POST("profile/folders")
    suspend fun getPostFolderList(@Body request: PaginationRequest): Response<BaseResponse<List<PostFolderData>>>

    @POST("profile/recruitment")
    suspend fun addRecruitmentProfile(@Body request: AddEditProfileRequest): Response<BaseResponse<Any>>

    @POST("profile/folders/posts")
    suspend fun getFolderDetail(@Body request: PaginationRequest): Response<BaseResponse<List<ProfilePostData>>>

    @POST("profile/posts")
    suspend fun getUserPost(@Body request: PaginationRequest): Response<BaseResponse<List<ProfilePostData>>>

    @POST("user/report-problem")
    suspend fun submitReportProblem(@Body request: ReportProblemRequest): Response<BaseResponse<Any>>

    @GET("profile/live-stream")
    suspend fun getLiveStream(): Response<BaseResponse<List<StreamingData>>>

    /**
     * Another read sent as POST: the user is chosen by the UserInfoRequest body, not by the path.
     */
    @POST("user/info")
    suspend fun getUserInfo(@Body request: UserInfoRequest): Response<BaseResponse<UserResponse>>

    @GET("user/referral-code")
    suspend fun getReferralCode(): Response<BaseResponse<ReferralCodeData>>
}
