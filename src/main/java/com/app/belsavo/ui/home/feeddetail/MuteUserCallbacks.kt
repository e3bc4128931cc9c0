/*
 * On the cancel button, mutes the post's author in three places. It flags the in-memory feed item,
 * sends a mute request through the general ViewModel, and, when a Stream chat client exists, also
 * mutes the user in chat.
 */
package com.app.clivi.ui.home.feeddetail

import com.app.clivi.Application
import com.app.clivi.data.models.request.general.FollowUnFollowRequest
import com.app.clivi.data.models.response.home.FeedListData
import app.dialog.AppAlertDialog
import io.getstream.chat.android.client.ChatClient
import app.thread.actions.mute

class MuteUserCallbacks(private val feed: FeedListData, private val fragment: FeedDetailsFragment) : AppAlertDialog.AlertListener {
    override fun onCancel() {
        feed.userId?.mute = true
        val request = FollowUnFollowRequest(
            type = "user",
            contentId = feed.userId?._id,
            isMute = true
        )
        val model = fragment.getGeneralViewModel()
        model.muteUnMute(request)

        // Throws if the author or its _id is null; by then the server request has already been
        // sent.
        val targetId = feed.userId?._id!!
        val clientNullable: ChatClient? = Application.chatClient
        if (clientNullable != null) {
            // The empty callback ignores the chat call's result.
            clientNullable.muteUser(targetId).enqueue { }
        }
    }

    override fun onConfirm() {}
    override fun onInput(text: String) {}
}
