package app.injection

import com.app.clivi.data.models.request.team.CreateTeamRequest
import com.app.clivi.ui.teams.teamdetails.MyTeamDetailsViewModel

// Coroutine for submitting an add GG coins request to the ViewModel and API.
internal suspend fun MyTeamDetailsViewModel.addGGCoinsRequestCoroutine(
    request: CreateTeamRequest
) {
    // The add-coins result is published through rejectState, the same state that is set to Loading
    // before launch.
    rejectState.value = api.addGgCoinsForTeam(request)
}
