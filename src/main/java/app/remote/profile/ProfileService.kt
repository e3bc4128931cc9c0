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
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

/** The backend's profile endpoints (Retrofit), relative to the API base URL. */
interface ProfileService {

    @GET("profile/metaData")
    suspend fun getMetaData(): Response<BaseResponse<List<MetaData>>>

    @POST("profile/createFolder")
    suspend fun createPostFolder(@Body request: CreateFolderRequest): Response<BaseResponse<Any>>

    @POST("blog/list")
    suspend fun getBlogList(@Body request: PaginationRequest): Response<BaseResponse<List<BlogListData>>>

    @POST("profile/editFolder")
    suspend fun editPostFolder(@Body request: EditFolderRequest): Response<BaseResponse<Any>>

    @POST("posts/promote")
    suspend fun promotePost(@Body request: PromotePostRequest): Response<BaseResponse<Any>>

    @POST("recruitment/editProfile")
    suspend fun editRecruitmentProfile(@Body request: AddEditProfileRequest): Response<BaseResponse<Any>>

    @POST("profile/editProfile")
    suspend fun editUserProfile(@Body request: UpdateProfileRequest): Response<BaseResponse<UserResponse>>

    @GET("cms/{key}")
    suspend fun getProfileCmsData(@Path("key") key: String): Response<BaseResponse<CMSResponse>>

    @POST("profile/editFolderPostDetail")
    suspend fun getEditFolderPostDetail(@Body request: PaginationRequest): Response<BaseResponse<List<ProfilePostData>>>

    @Multipart
    @POST("support/uploadReportMedia")
    suspend fun uploadReportMedia(@Part file: MultipartBody.Part): Response<BaseResponse<UploadFileResponse>>

    @GET("recruitment/profile/{id}")
    suspend fun getRecruitmentProfile(@Path("id") id: String): Response<BaseResponse<AddEditProfileRequest>>

    @GET("blog/detail/{id}")
    suspend fun getBlogDetail(@Path("id") id: String): Response<BaseResponse<BlogListData>>

    @POST("profile/addLiveStream")
    suspend fun addLiveStream(@Body request: AddStreamingRequest): Response<BaseResponse<Any>>

    @POST("cms/faqs")
    suspend fun getFaqsData(@Body request: PaginationRequest): Response<BaseResponse<List<FaqsData>>>

    @POST("userwallet/transactions")
    suspend fun getTransactionList(@Body request: PaginationRequest): Response<BaseResponse<List<TransactionListData>>>

    @POST("profile/deleteLiveStream")
    suspend fun deleteLiveStream(): Response<BaseResponse<Any>>

    @GET("users/logout")
    suspend fun logout(): Response<BaseResponse<Any>>

    @POST("profile/folderList")
    suspend fun getPostFolderList(@Body request: PaginationRequest): Response<BaseResponse<List<PostFolderData>>>

    @POST("recruitment/addProfile")
    suspend fun addRecruitmentProfile(@Body request: AddEditProfileRequest): Response<BaseResponse<Any>>

    @POST("profile/folderDetail")
    suspend fun getFolderDetail(@Body request: PaginationRequest): Response<BaseResponse<List<ProfilePostData>>>

    @POST("profile/userPosts")
    suspend fun getUserPost(@Body request: PaginationRequest): Response<BaseResponse<List<ProfilePostData>>>

    @POST("support/reportProblem")
    suspend fun submitReportProblem(@Body request: ReportProblemRequest): Response<BaseResponse<Any>>

    @GET("profile/liveStream")
    suspend fun getLiveStream(): Response<BaseResponse<List<StreamingData>>>

    @POST("profile/userInfo")
    suspend fun getUserInfo(@Body request: UserInfoRequest): Response<BaseResponse<UserResponse>>

    @GET("users/referralCode")
    suspend fun getReferralCode(): Response<BaseResponse<ReferralCodeData>>
}
