/*
 * Holds the result streams for the settings-related screens and starts their network work. Most
 * request methods first publish ApiResult.Loading on their SingleLiveEvent. They then launch a
 * coroutine in viewModelScope that either sets the ProfileApi result directly or calls a helper
 * that carries on from there. The blog and FAQ lists share the page and hasMorePages paging state.
 * Input checks report string resource ids through errorMessage instead of making a request.
 */
package com.app.clivi.ui.profile.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.clivi.R
import com.app.clivi.data.models.request.profile.AddEditProfileRequest
import com.app.clivi.data.models.request.profile.AddStreamingRequest
import com.app.clivi.data.models.request.profile.ReportProblemRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.auth.CMSResponse
import com.app.clivi.data.models.response.home.UploadFileResponse
import com.app.clivi.data.models.response.metadata.MetaData
import com.app.clivi.data.models.response.profile.BlogListData
import com.app.clivi.data.models.response.profile.FaqsData
import com.app.clivi.data.models.response.profile.ReferralCodeData
import com.app.clivi.data.models.response.profile.StreamingData
import state.loading
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import app.live.SingleLiveEvent
import app.remote.profile.ProfileApi
import app.settings.addRecruitmentProfileCoroutine
import app.settings.addStreamCoroutine
import app.settings.getBlogDetailCoroutine
import app.settings.getBlogListCoroutine
import app.settings.getFaqList
import app.settings.getLiveStreamData
import app.settings.getMetaDataForProfile
import app.settings.getProfileCMSInfo
import app.settings.getRecruitmentProfile
import app.settings.getReferralCode
import app.settings.logout
import app.settings.upoladReportMedia
import okhttp3.MultipartBody
import network.ApiResult

class SettingsViewModel(
    val api: ProfileApi
) : ViewModel() {
    /**
     * One counter serves both the blog and FAQ lists, so paging one list after loading the other
     * continues from the last page number set by either.
     */
    var page = 1
    /**
     * Starts false, so a pagination call returns at once until it is set true.
     */
    var hasMorePages = false

    /**
     * Carries string resource ids; postValue lets it be set from any thread.
     */
    val errorMessage = SingleLiveEvent<Int>()
    val reportResult = SingleLiveEvent<ApiResult<BaseResponse<Any>>>()
    val deleteStreamResult = SingleLiveEvent<ApiResult<BaseResponse<Any>>>()
    val uploadFileResult = SingleLiveEvent<ApiResult<BaseResponse<UploadFileResponse>>>()
    val faqs = SingleLiveEvent<ApiResult<BaseResponse<List<FaqsData>>>>()
    val blogs = SingleLiveEvent<ApiResult<BaseResponse<List<BlogListData>>>>()
    val blog = SingleLiveEvent<ApiResult<BaseResponse<BlogListData>>>()
    val cmsContent = SingleLiveEvent<ApiResult<BaseResponse<CMSResponse>>>()
    val referralCode = SingleLiveEvent<ApiResult<BaseResponse<ReferralCodeData>>>()
    val streamingList = SingleLiveEvent<ApiResult<BaseResponse<List<StreamingData>>>>()
    val recruitmentProfileResult = SingleLiveEvent<ApiResult<BaseResponse<AddEditProfileRequest>>>()
    val metaData = SingleLiveEvent<ApiResult<BaseResponse<List<MetaData>>>>()
    val recruitmentUpdateResult = SingleLiveEvent<ApiResult<BaseResponse<Any>>>()
    val logoutResult = SingleLiveEvent<ApiResult<BaseResponse<Any>>>()
    /**
     * A pagination call raises page before launching, and any other call resets it to 1; for
     * example, page 3 with hasMorePages true becomes 4, while a plain or refresh load sets it back
     * to 1.
     */
    fun loadBlogs(isPagination: Boolean = false, isRefresh: Boolean = false) {
        if (isPagination && !hasMorePages) return
        loading(false, isRefresh, blogs)
        if (isPagination) page++ else page = 1

        viewModelScope.launch { getBlogListCoroutine(this@SettingsViewModel) }
    }

    /**
     * Same paging rules as loadBlogs, on the same page counter.
     */
    fun loadFaqs(isPagination: Boolean = false, isRefresh: Boolean = false) {
        if (isPagination && !hasMorePages) return

        loading(false, isRefresh, faqs)

        if (isPagination) page++ else page = 1

        viewModelScope.launch { getFaqList() }
    }

    /**
     * viewModelScope runs on the main dispatcher, so setValue inside the coroutine is called on
     * the main thread.
     */
    fun deleteLiveStream() {
        deleteStreamResult.setValue(ApiResult.Loading())
        viewModelScope.launch {
            deleteStreamResult.setValue(api.deleteLiveStream())
        }
    }
    fun editRecruitmentProfile(request: AddEditProfileRequest) {
        recruitmentUpdateResult.setValue(ApiResult.Loading())
        viewModelScope.launch {
            recruitmentUpdateResult.setValue(api.editRecruitmentProfile(request))
        }
    }

    fun submitReport(request: ReportProblemRequest) {
        reportResult.setValue(ApiResult.Loading())
        viewModelScope.launch {
            reportResult.setValue(api.submitReportProblem(request))
        }
    }

    /**
     * Checks run in order and the first failure wins: an empty platform reports
     * error_select_platform even if gameId is empty too. With isDelete true the URL checks are
     * skipped, so a delete needs only platform and gameId.
     */
    fun addStreaming(request: AddStreamingRequest, isDelete: Boolean = false) {
        when {
            request.platform.isEmpty() -> {
                errorMessage.postValue(R.string.error_select_platform)
                return
            }

            request.gameId.isEmpty() -> {
                errorMessage.postValue(R.string.error_select_game)
                return
            }

            !isDelete && request.url.isEmpty() -> {
                errorMessage.postValue(R.string.error_add_stream_link)
                return
            }

            // matches() requires Patterns.WEB_URL to cover the whole string, not just part of it.
            !isDelete && !android.util.Patterns.WEB_URL.matcher(request.url).matches() -> {
                errorMessage.postValue(R.string.error_valid_link)
                return
            }

            else -> {
                // Adding and deleting both report through deleteStreamResult, starting with
                // Loading here.
                deleteStreamResult.setValue(ApiResult.Loading())
                viewModelScope.launch { addStreamCoroutine(this@SettingsViewModel, request) }
            }
        }
    }

    fun loadCmsPage(pageId: String) {
        cmsContent.setValue(ApiResult.Loading())
        viewModelScope.launch { getProfileCMSInfo(pageId) }
    }

    fun getBlogDetail(blogId: String) {
        blog.setValue(ApiResult.Loading())
        viewModelScope.launch { getBlogDetailCoroutine(this@SettingsViewModel, blogId) }
    }

    fun onReferralCode() {
        referralCode.setValue(ApiResult.Loading())
        viewModelScope.launch { getReferralCode() }
    }

    /**
     * Unlike most methods here, loadLiveStreams and fetchMetaData publish no Loading state before
     * launching.
     */
    fun loadLiveStreams() {
        viewModelScope.launch { getLiveStreamData() }
    }

    fun fetchRecruitmentProfile(userId: String) {
        recruitmentProfileResult.setValue(ApiResult.Loading())
        viewModelScope.launch { getRecruitmentProfile(userId) }
    }

    fun fetchMetaData() {
        viewModelScope.launch { getMetaDataForProfile() }
    }

    /** A new profile is added, an existing one edited; both report through recruitmentUpdateResult. */
    fun saveRecruitmentProfile(request: AddEditProfileRequest, isAddProfile: Boolean) {
        // Each path publishes exactly one Loading: the add branch sets it here, and the edit
        // branch sets it inside editRecruitmentProfile.
        if (isAddProfile) {
            recruitmentUpdateResult.setValue(ApiResult.Loading())
            viewModelScope.launch { addRecruitmentProfileCoroutine(this@SettingsViewModel, request) }
        } else {
            editRecruitmentProfile(request)
        }
    }

    fun uploadReportMedia(media: MultipartBody.Part) {
        uploadFileResult.setValue(ApiResult.Loading())
        viewModelScope.launch { upoladReportMedia(media) }
    }

    /**
     * SettingsFragment observes logoutResult and disconnects its client on a success with status
     * 1.
     */
    fun logOut() {
        logoutResult.setValue(ApiResult.Loading())
        viewModelScope.launch { logout() }
    }

    /**
     * The report screen's submit: a title and a description are needed; an attached file is
     * uploaded first (its name then goes with the report), otherwise the report is sent at once.
     */
    fun submitReport(filePath: String, title: String, description: String) {
        // Checked in order: title first, then description, each rejected when empty or whitespace
        // only; only after both pass does a non-empty path choose an upload over a direct submit.
        when {
            title.isBlank() -> errorMessage.postValue(R.string.error_title)
            description.isBlank() -> errorMessage.postValue(R.string.error_desc)
            filePath.isNotEmpty() -> {
                val file = File(filePath)
                // The MIME type depends on whether the path contains .mp4 anywhere; for example,
                // /media/clip.mp4 gives video/mp4, and any other path is sent as image/jpeg.
                val type = if (filePath.contains(".mp4")) "video/mp4" else "image/jpeg"
                // The part is posted under the form field file, with the file's own name as the
                // filename.
                uploadReportMedia(MultipartBody.Part.createFormData("file", file.name, file.asRequestBody(type.toMediaType())))
            }
            else -> submitReport(ReportProblemRequest(title, description))
        }
    }
}
