/*
 * On cancel, sends a user-type unmute request for the feed item's author through generalViewModel.
 * It then updates the mute flags of that author's loaded feed items and asks the chat client, when
 * one is present, to unmute the same id.
 */
package app.feed

import app.feed.viewmodel.FeedViewModel
import com.app.clivi.Application
import com.app.clivi.data.models.request.general.FollowUnFollowRequest
import com.app.clivi.data.models.response.home.FeedListData
import app.dialog.BelsavoAlertDialog

internal class UnmuteAndUnfollowAction(
        private val fragment: BaseFeedFragment<FeedViewModel>,
        private val feedItem: FeedListData
)
    : BelsavoAlertDialog.BelsavoAlertListener {

    override fun onCancel() {
        fragment.generalViewModel.muteUnMute(
                FollowUnFollowRequest(
                        "user",
                        feedItem.userId?._id,
                        isMute = false
                )
        )
        // Matches by author id, so the clicked item and every other loaded item by that author are
        // updated together.
        fragment.feedItems.forEach {
            if (it.userId?._id == feedItem.userId?._id) {
                it.userId?.isMute = !it.userId?.isMute!!
            }
        }
        val _id = feedItem.userId?._id!!
        // With no chat client, the unmute reaches only the server request and the local flags.
        Application.chatClient?.unmuteUser(_id)?.enqueue { }
    }

    override fun onConfirm() {

    }

    override fun onInput(text: String) {

    }
}
