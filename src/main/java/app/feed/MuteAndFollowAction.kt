/*
 * On cancel, mutes the author of a feed item. It sends a user-type mute request through
 * generalViewModel, marks every loaded item by that author as muted, and asks the chat client,
 * when one exists, to mute the same id, ignoring the callback result.
 */
package app.feed

import app.feed.viewmodel.FeedViewModel
import com.app.clivi.Application
import com.app.clivi.data.models.request.general.FollowUnFollowRequest
import com.app.clivi.data.models.response.home.FeedListData
import app.dialog.BelsavoAlertDialog

internal class MuteAndFollowAction(
    private val fragment: BaseFeedFragment<FeedViewModel>,
    private val feedItem: FeedListData
)
    : BelsavoAlertDialog.BelsavoAlertListener {

    override fun onCancel() {
        // Without an author id, no request is sent and no item changes.
        if (feedItem.userId?._id == null) return
        fragment.generalViewModel.muteUnMute(
            FollowUnFollowRequest(
                "user",
                feedItem.userId?._id,
                isMute = true
            )
        )
        // Sets the mute flag on every item by the same author.
        fragment.feedItems.forEach {
            if (it.userId?._id == feedItem.userId?._id) {
                it.userId?.isMute = true
            }
        }
        // The author id was checked as non-null at the start.
        val _id = feedItem.userId?._id!!
        // With no chat client set, only the server request and the local feed flags are updated.
        Application.chatClient?.let { client ->
            client.muteUser(_id).enqueue { }
        }
    }

    override fun onConfirm() {

    }

    override fun onInput(text: String) {

    }
}
