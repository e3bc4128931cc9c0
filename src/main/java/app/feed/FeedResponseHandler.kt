/*
 * On a status-1 response, it casts the data to a list of emoji type entries and posts two EventBus
 * events carrying that list and the current post id. Otherwise it shows the response message in a
 * snackbar, and that text is "null" when the response or message is null.
 */
package app.feed

import app.feed.emoji.FeedEmojiItem
import app.feed.emoji.FeedEmojiReactionItem
import app.viewstate.showFragmentSnackbar
import com.app.clivi.data.models.response.BaseResponse
import org.greenrobot.eventbus.EventBus

/**
 * Feed response handler.
 */
internal class FeedResponseHandler(fragment: BaseFeedFragment<*>) : (BaseResponse<*>?) -> Unit {
    private val fragment = fragment
    override fun invoke(response: BaseResponse<*>?) {
        if (response != null && response.status == 1) {
            (response?.data as List<FeedEmojiTypeData>?)?.let {
                EventBus.getDefault().post(FeedEmojiItem(Triple(it, fragment.currentPostId,"")))
                EventBus.getDefault().post(FeedEmojiReactionItem(Triple(it, fragment.currentPostId,"")))
            }
        } else {
            showFragmentSnackbar(fragment, fragment.getRootView(), response?.message.toString())
        }
    }
}
