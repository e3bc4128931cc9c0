package app.injection

import com.app.clivi.data.models.request.team.AssignRevokePrivilegeRequest
import com.app.clivi.ui.teams.teamdetails.MyTeamDetailsViewModel

// Coroutine for assigning or revoking privileges, using the ViewModel and API.
internal suspend fun MyTeamDetailsViewModel.assignRevokePrivilegeCoroutine(
    request: AssignRevokePrivilegeRequest
) {
    // The privilege change result is published through joinState.
    joinState.value = api.assignRevokePrivilege(request)
}
