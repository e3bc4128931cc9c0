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
        fragment.generalViewModel.muteUnMute(
            FollowUnFollowRequest(
                "user",
                feedItem.userId?._id,
                isMute = true
            )
        )
        // Toggles rather than sets the mute flag on every item by the same author; an item whose
        // isMute is null throws.
        fragment.feedItems.forEach {
            if (it.userId?._id == feedItem.userId?._id) {
                it.userId?.isMute = !it.userId?.isMute!!
            }
        }
        // Throws when the author id is null, but only after the request and the local toggle have
        // already run.
        val _id = feedItem.userId?._id!!
        Application.chatClient?.let { client ->
            client.muteUser(_id).enqueue { }
        }
    }

    override fun onConfirm() {

    }

    override fun onInput(text: String) {

    }
}
