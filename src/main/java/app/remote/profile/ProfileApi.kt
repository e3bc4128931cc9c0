/*
 * Lists the profile-side calls as suspending functions that return an ApiResult around
 * BaseResponse, so each runs in a coroutine and the caller branches on the result. The paged lists
 * of blogs, FAQs, transactions, folders, folder posts and user posts all take the same
 * PaginationRequest. The recruitment profile reuses AddEditProfileRequest as both its request and
 * its response type, which is why RecruitmentProfileHandler reads the loaded profile as that
 * class.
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

/** The profile, folder, blog, recruitment, streaming and settings calls (ProfileApiManager). */
interface ProfileApi {
    suspend fun getMetaData(): ApiResult<BaseResponse<List<MetaData>>>
    suspend fun createPostFolder(request: CreateFolderRequest): ApiResult<BaseResponse<Any>>
    suspend fun getBlogList(request: PaginationRequest): ApiResult<BaseResponse<List<BlogListData>>>
    suspend fun editPostFolder(request: EditFolderRequest): ApiResult<BaseResponse<Any>>
    suspend fun promotePost(request: PromotePostRequest): ApiResult<BaseResponse<Any>>
    /**
     * Answers with an untyped body, so no updated profile comes back from the edit.
     */
    suspend fun editRecruitmentProfile(request: AddEditProfileRequest): ApiResult<BaseResponse<Any>>
    /**
     * Unlike the recruitment edits, this returns the updated user.
     */
    suspend fun editUserProfile(request: UpdateProfileRequest): ApiResult<BaseResponse<UserResponse>>
    /**
     * The key string chooses which page is fetched, as the same CMSResponse type that AuthApi's
     * terms call returns.
     */
    suspend fun getProfileCmsData(key: String): ApiResult<BaseResponse<CMSResponse>>
    /**
     * Shares its request and result types with getFolderDetail and getUserPost, so only the method
     * chosen tells the three apart.
     */
    suspend fun getEditFolderPostDetail(request: PaginationRequest): ApiResult<BaseResponse<List<ProfilePostData>>>
    /**
     * Takes a prepared multipart part, just as updateProfilePic in AuthApi does.
     */
    suspend fun uploadReportMedia(file: MultipartBody.Part): ApiResult<BaseResponse<UploadFileResponse>>
    /**
     * Null data means no profile exists yet, which RecruitmentProfileHandler turns into add mode.
     */
    suspend fun getRecruitmentProfile(id: String): ApiResult<BaseResponse<AddEditProfileRequest>>
    suspend fun getBlogDetail(id: String): ApiResult<BaseResponse<BlogListData>>
    suspend fun addLiveStream(request: AddStreamingRequest): ApiResult<BaseResponse<Any>>
    suspend fun getFaqsData(request: PaginationRequest): ApiResult<BaseResponse<List<FaqsData>>>
    suspend fun getTransactionList(request: PaginationRequest): ApiResult<BaseResponse<List<TransactionListData>>>
    suspend fun deleteLiveStream(): ApiResult<BaseResponse<Any>>
    suspend fun logout(): ApiResult<BaseResponse<Any>>
    suspend fun getPostFolderList(request: PaginationRequest): ApiResult<BaseResponse<List<PostFolderData>>>
    /**
     * Posts the same model as editRecruitmentProfile and also answers with an untyped body.
     */
    suspend fun addRecruitmentProfile(request: AddEditProfileRequest): ApiResult<BaseResponse<Any>>
    suspend fun getFolderDetail(request: PaginationRequest): ApiResult<BaseResponse<List<ProfilePostData>>>
    suspend fun getUserPost(request: PaginationRequest): ApiResult<BaseResponse<List<ProfilePostData>>>
    suspend fun submitReportProblem(request: ReportProblemRequest): ApiResult<BaseResponse<Any>>
    suspend fun getLiveStream(): ApiResult<BaseResponse<List<StreamingData>>>
    /**
     * Answers with the same UserResponse type that sign-in and editUserProfile return.
     */
    suspend fun getUserInfo(request: UserInfoRequest): ApiResult<BaseResponse<UserResponse>>
    suspend fun getReferralCode(): ApiResult<BaseResponse<ReferralCodeData>>
}
