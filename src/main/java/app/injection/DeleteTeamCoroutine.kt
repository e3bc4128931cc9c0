package app.injection

import com.app.clivi.data.models.request.team.CreateTeamRequest
import com.app.clivi.ui.teams.teamdetails.MyTeamDetailsViewModel

// Coroutine for deleting a team via the ViewModel and API.
internal suspend fun MyTeamDetailsViewModel.deleteTeamCoroutine(teamId: String) {
    // Deletion sends a CreateTeamRequest with only teamId set.
    approveState.value = api.deleteTeam(
        CreateTeamRequest(teamId = teamId)
    )
}
