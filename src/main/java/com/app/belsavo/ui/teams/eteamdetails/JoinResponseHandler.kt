package com.app.clivi.ui.teams.eteamdetails

import android.view.View
import com.app.clivi.Application
import com.app.clivi.R
import com.app.clivi.data.models.response.BaseResponse
import app.belsavo.session.NavConstants
import app.belsavo.viewstate.MessageUtils

internal class JoinResponseHandler(private val fragment: ETeamDetailsFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val response = value as BaseResponse<*>
        MessageUtils.showFragmentSnackbar(fragment, fragment.binding.rootETeamDetails, response.message!!)
        if (response.status == 1) {
            // Open teams hide the join button and add the user to this team's messaging channel; other teams
            // only relabel the button as sent.
            if (fragment.teamDetails?.teamStatus == "open") {
                fragment.binding.btnETeamJoin.visibility = View.GONE
                // Needs teamId and pendingMessage to be set.
                Application.instance?.getChannel("messaging",fragment.teamId!!)?.addMembers(listOf(NavConstants.instance.pendingMessage!!))?.enqueue(ChannelResultCallback)
            } else {
                fragment.binding.btnETeamJoin.text = fragment.getString(R.string.btn_request_sent)
            }
        }
    }
}
