/*
 * Reacts to a confirmation dialog: on confirm it enqueues a call for the current user on the
 * team's messaging channel, then requests a privilege assign or revoke for the team.
 */
package com.app.clivi.ui.teams.eteamdetails

import com.app.clivi.Application
import com.app.clivi.data.models.request.team.AssignRevokePrivilegeRequest
import app.dialog.BelsavoAlertDialog as ConfirmationDialog
import kotlinx.coroutines.runBlocking
import app.api.ApiFactory

class PrivilegeActionListener(private val fragment: ETeamDetailsFragment): ConfirmationDialog.BelsavoAlertListener {
    override fun onCancel() {
    }

    override fun onConfirm() {
        runBlocking {
            val userId = fragment.prefs.getUserId()
            val client = Application.chatClient
            if (client != null) {
                // The team id and the stored user id must be set here, because !! throws
                // otherwise. A null chat client skips only the channel call.
                val channel = client.channel("messaging", fragment.teamId!!)
                ApiFactory.createCall(channel, listOf(userId!!))?.enqueue(ChannelAddCallback)
            }
        }
        val model = fragment.teamDetailsModel
        model.assignRevokePrivilege(AssignRevokePrivilegeRequest(teamId = fragment.teamId!!))
    }

    override fun onInput(text: String) {

    }
}
