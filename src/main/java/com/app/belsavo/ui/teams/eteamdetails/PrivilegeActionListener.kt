package com.app.clivi.ui.teams.eteamdetails

import com.app.clivi.Application
import com.app.clivi.data.models.request.team.AssignRevokePrivilegeRequest
import dialog.ConfirmationDialog
import kotlinx.coroutines.runBlocking
import q.e_2

class PrivilegeActionListener(private val fragment: ETeamDetailsFragment): ConfirmationDialog.Listener {
    override fun negativeButtonClick() {
    }

    /**
     * runBlocking blocks the calling thread until the chat call is enqueued.
     */
    override fun positiveButtonClick() {
        runBlocking {
            val userId = fragment.prefs.getUserId()
            val client = Application.chatClient
            // With no chat client the channel step is skipped, but the privilege request below is
            // still sent.
            if (client != null) {
                val channel = client.d("messaging", fragment.teamId!!)
                // userId and teamId must be non-null or this throws before the privilege request.
                e_2.e(channel, listOf(userId!!)).enqueue(ChannelAddCallback)
            }
        }
        val model = fragment.teamDetailsModel
        model.assignRevokePrivilege(AssignRevokePrivilegeRequest(teamId = fragment.teamId!!))
    }

    override fun onInput(text: String) {

    }
}
