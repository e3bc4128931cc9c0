package app.injection

import com.app.clivi.data.models.request.team.InviteTeamMembersRequest
import com.app.clivi.ui.teams.teamdetails.MyTeamDetailsViewModel

// Coroutine for accepting a team invite via the ViewModel and API.
internal suspend fun MyTeamDetailsViewModel.acceptTeamInviteCoroutine(
    notificationId: String, isAccept: Boolean, teamId: String
) {
    // Accepting and rejecting use one request, and isAccept chooses between them.
    updateState.value = api.acceptInvite(
        InviteTeamMembersRequest(
            notificationId = notificationId, requestStatus = isAccept, teamId = teamId
        )
    )
}
