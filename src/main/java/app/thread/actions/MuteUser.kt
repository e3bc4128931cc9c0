/*
 * On cancel, marks the feed author muted locally, sends a mute request through the general view
 * model, then mutes that user in the chat client.
 */
package app.thread.actions

import com.app.clivi.Application
import com.app.clivi.data.models.request.general.FollowUnFollowRequest
import com.app.clivi.data.models.response.home.FeedDetailsResponse
import com.app.clivi.ui.home.threaddetail.ThreadDetailsFragment
import app.dialog.BelsavoAlertDialog.BelsavoAlertListener

class MuteUser(
    private val response: FeedDetailsResponse?,
    private val fragment: ThreadDetailsFragment
) : BelsavoAlertListener {
    override fun onConfirm() {

    }

    override fun onCancel() {
        response?.userId?.mute = true
        fragment.generalViewModel.blockUnBlock(
            FollowUnFollowRequest(
                type = "user",
                contentId = response!!.userId?._id,
                isMute = true
            )
        )
        // Throws on a null userId or _id only after the request above was sent; a null chat client
        // skips the chat mute.
        val uId = response?.userId?._id!!

        Application.chatClient?.muteUser(userId = uId)?.enqueue {
        }
    }

    override fun onInput(enteredData: String) {

    }
}
