/*
 * Drives the create-team and edit-team screens. Creating and editing each post Loading and then
 * the TeamApi result on their own SingleLiveEvent, so observers see a loading state before each
 * outcome. validateRequest checks a form before submission and, on failure, posts one error string
 * resource to errorMessageRes. teamDetails is not written anywhere in this class.
 */
package com.app.clivi.ui.teams.createteam.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.clivi.R
import com.app.clivi.data.models.request.team.CreateTeamRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.teams.MyTeamDetailsData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.live.SingleLiveEvent
import app.remote.team.TeamApi
import network.ApiResult

@HiltViewModel
class CreateTeamViewModel @Inject constructor(
    private val api: TeamApi,
) : ViewModel() {

    val errorMessageRes = SingleLiveEvent<Int>()
    val createResult = SingleLiveEvent<ApiResult<BaseResponse<MyTeamDetailsData>>>()
    val editResult = SingleLiveEvent<ApiResult<BaseResponse<MyTeamDetailsData>>>()
    val teamDetails = SingleLiveEvent<MyTeamDetailsData>()

    fun createMyTeam(request: CreateTeamRequest) {
        createResult.value = ApiResult.Loading()
        viewModelScope.launch {
            createResult.value = api.createMyTeam(request)
        }
    }

    /** Saves a new biography for the team through the edit call. */
    fun editTeamBio(team: MyTeamDetailsData?, biography: String) {
        // Only the team id and biography are set on this request. A null team gives a null teamId.
        editMyTeam(CreateTeamRequest(teamId = team?._id, biography = biography))
    }

    fun editMyTeam(request: CreateTeamRequest) {
        editResult.value = ApiResult.Loading()
        viewModelScope.launch {
            editResult.value = api.editTeam(request)
        }
    }

    /**
     * The checks run in order and only the first failure is reported. For example, with
     * previousMinTeamSize 5, a size of "2" gives error_min_team_size because the floor of 3 is
     * tested first. A size of "4" gives error_previous_min_team_size, and "abc" gives
     * error_team_size.
     */
    fun validateRequest(request: CreateTeamRequest, previousMinTeamSize: Int): Boolean {
        val message = when {
            request.teamImage.isNullOrBlank() -> R.string.error_team_image
            request.teamName.isNullOrBlank() -> R.string.error_team_name
            request.description.isNullOrBlank() -> R.string.error_desc
            request.teamSize.isNullOrBlank() -> R.string.error_team_size
            // Runs only after the blank check above, so teamSize is non-null here; a non-numeric
            // value gives the team size error message.
            request.teamSize!!.toIntOrNull() == null -> R.string.error_team_size
            // Any team size below 3 fails, whatever the previous minimum.
            request.teamSize!!.toInt() < 3 -> R.string.error_min_team_size // minTeamSize
            // A team can't shrink below the minimum size passed in as previousMinTeamSize.
            request.teamSize!!.toInt() < previousMinTeamSize -> R.string.error_previous_min_team_size
            else -> null
        }
        // When a check fails its message is posted and false is returned. When every check passes,
        // nothing is posted and the result is true.
        if (null != message) {
            errorMessageRes.value = message
            return false
        }
        return true
    }

}
