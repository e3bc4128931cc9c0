/*
 * Handles a reaction-list response. On status 1 it posts the list to the default EventBus twice,
 * once as each event type, paired with the fragment's feed id. On any other result it shows the
 * response message as an error on the fragment's root view.
 */
package app.feed.detail

import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.emoji.FeedEmojiData
import org.greenrobot.eventbus.EventBus
import com.app.clivi.ui.home.feeddetail.FeedDetailsFragment

import app.feed.emoji.FeedEmojiItem
import app.feed.emoji.FeedEmojiReactionItem
import extensions.showErrorMessage

class FeedListResponseHandler(private val fragment: FeedDetailsFragment) :
    (BaseResponse<*>?) -> Unit {
    override fun invoke(response: BaseResponse<*>?) {
        // A null response, or any status other than 1, counts as failure.
        if (response != null && response.status == 1) {
            val allReactions = (response.data as List<FeedEmojiData>?)
            allReactions?.let { list ->
                EventBus.getDefault().post(FeedEmojiItem(Triple(list, fragment.feedData?.id ?: "", "")))
                EventBus.getDefault().post(FeedEmojiReactionItem(Triple(list, fragment.feedData?.id ?: "", "")))
            }
        } else {
            showErrorMessage(fragment, fragment.binding.rootFeedDetails, response?.message.toString())
        }
    }
}
