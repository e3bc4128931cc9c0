/*
 * Sends a remove-member request and posts the API result to addMemberState, the same state used
 * for adding members.
 */
package app.injection

import com.app.clivi.data.models.request.team.AssignRevokePrivilegeRequest
import com.app.clivi.ui.teams.teamdetails.MyTeamDetailsViewModel

suspend fun removeMemberJob(model: MyTeamDetailsViewModel, request: AssignRevokePrivilegeRequest) {
    model.addMemberState.setValue(model.api.removeTeamMember(request))
}
