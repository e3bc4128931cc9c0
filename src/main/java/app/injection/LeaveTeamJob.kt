/*
 * Sends a leave-team request and posts the API result to the view model's deleteState.
 */
package app.injection

import com.app.clivi.data.models.request.team.AssignRevokePrivilegeRequest
import com.app.clivi.ui.teams.teamdetails.MyTeamDetailsViewModel

suspend fun leaveTeamJob(model: MyTeamDetailsViewModel, request: AssignRevokePrivilegeRequest) {
    model.deleteState.setValue(model.api.leaveTeam(request))
}
