/*
 * Backs a team's partners screen. It loads the partner list page by page, saves and deletes a
 * partner, and checks a partner's fields before saving. Save and delete results go out on separate
 * events, so observers can tell which action finished. loadPartners reads and updates page and
 * hasMore, which carry paging state between calls.
 */
package com.app.clivi.ui.teams.teamdetails.partners

import com.app.clivi.data.models.request.PaginationRequest

import android.text.TextUtils
import android.util.Patterns
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.live.SingleLiveEvent
import network.ApiResult
import app.remote.team.TeamApi
import com.app.clivi.R
import com.app.clivi.data.models.request.team.PartnerData
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.utils.isValidEmail
import kotlinx.coroutines.launch

class TeamPartnersViewModel(private val api: TeamApi) : ViewModel() {

    val partnersList = SingleLiveEvent<ApiResult<BaseResponse<List<PartnerData>>>>()
    val errorMessage = SingleLiveEvent<Int>()
    val saveResult = SingleLiveEvent<ApiResult<BaseResponse<Any>>>()
    val deleteResult = SingleLiveEvent<ApiResult<BaseResponse<Any>>>()

    var hasMore = false
    var page = 1

    /**
     * The result replaces the Loading value on saveResult once the API call returns inside
     * viewModelScope.
     */
    fun saveTeamPartner(data: PartnerData) {
        saveResult.value = ApiResult.Loading()
        viewModelScope.launch {
            saveResult.value = api.addPartnersToTeam(data)
        }
    }

    fun deletePartner(data: PartnerData) {
        deleteResult.value = ApiResult.Loading()
        viewModelScope.launch {
            deleteResult.value = api.deletePartner(data)
        }
    }

    fun loadPartners(
        teamId: String,
        loadMore: Boolean = false,
        showLoading: Boolean = false
    ) {
        // Further pages are only requested while more are available
        if (!loadMore || hasMore) {
            // For example, page 3 with loadMore true becomes 4, and any fresh load goes back to 1.
            page = if (loadMore) page + 1 else 1
            partnersList.value = ApiResult.Loading(showLoading, false)
            viewModelScope.launch {
                // The request reads page after it is updated above, so it asks for the new page.
                partnersList.value = api.getPartnerList(PaginationRequest(teamId = teamId, page = page))
            }
        }
    }

    /**
     * Fields are checked in this order: logo, name, email presence, email format, phone presence,
     * phone format. Only the first failure is posted, and the check then returns false.
     */
    fun validatePartner(data: PartnerData): Boolean {
        when{
            data.partnerLogo.isNullOrBlank() -> {
                errorMessage.postValue(R.string.error_media)
                return false
            }
            data.partnerName.isNullOrBlank() -> {
                errorMessage.postValue(R.string.error_blank_name)
                return false
            }
            data.partnerEmail.isNullOrBlank() ->{
                errorMessage.postValue(R.string.error_blank_email)
                return false
            }
            // This branch is reached only when partnerEmail is non-blank, because the branch
            // before it returns first.
            !data.partnerEmail!!.isValidEmail() -> {
                errorMessage.postValue(R.string.error_invalid_email)
                return false
            }
            data.partnerPhoneNumber.isNullOrBlank() -> {
                errorMessage.postValue(R.string.error_blank_phone)
                return false
            }
            // Patterns.PHONE must match the whole number. This branch is reached only for
            // non-blank numbers, for the same reason as the email check.
            data.partnerPhoneNumber!!.let { !TextUtils.isEmpty(it) && !Patterns.PHONE.matcher(it).matches() } -> {
                errorMessage.postValue(R.string.error_invalid_mobile)
                return false
            }
        }
        return true
    }

}
