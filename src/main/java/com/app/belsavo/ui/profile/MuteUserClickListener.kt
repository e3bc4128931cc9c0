/*
 * Dialog listener whose cancel callback toggles muting of the viewed user: it sends the inverted
 * flag through the view model, flips the cached profile, then mutes or unmutes in the chat client.
 */
package com.app.clivi.ui.profile

import com.app.clivi.Application
import com.app.clivi.data.models.request.general.FollowUnFollowRequest
import app.dialog.BelsavoAlertDialog

class MuteUserClickListener(private val fragment: MyProfileFragment) : BelsavoAlertDialog.BelsavoAlertListener {
    override fun onConfirm() {

    }

    override fun onCancel() {
        fragment.apply {
            val viewModel = this.generalViewModel
            viewModel.muteUnMute(FollowUnFollowRequest("user", userId, isMute = !(userResponse?.isMute == true)))
            // The flip happens after the request is built, so the check below reads the new state;
            // a null profile sends an unmute to the chat client.
            userResponse?.isMute = !(userResponse?.isMute == true)
            // Keep the chat client's mute state in line with the profile
            if (userResponse?.isMute == true) Application.chatClient?.muteUser(userId!!)?.enqueue { }
            else Application.chatClient?.unmuteUser(userId!!)?.enqueue { }
        }
    }

    override fun onInput(text: String) {

    }
}
