/*
 * Handles the result of an emoji request made from an EmojiBottomSheetDialog. On status 1 it may
 * broadcast the returned emoji list over EventBus, then closes the dialog. On any other status it
 * shows the response message on the dialog's emoji view before closing it. As a function object it
 * can be passed wherever a (BaseResponse<*>?) -> Unit callback is expected.
 */
package app.dialog

import app.belsavo.viewstate.show
import app.feed.emoji.FeedEmojiItem
import app.feed.emoji.FeedEmojiReactionItem
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.emoji.FeedEmojiData
import com.app.clivi.ui.dialog.EmojiBottomSheetDialog
import org.greenrobot.eventbus.EventBus

class EmojiResponseHandler(private val dialog: EmojiBottomSheetDialog) : (BaseResponse<*>?) -> Unit {
    override fun invoke(response: BaseResponse<*>?) {
        if (response?.status == 1) {
            // Only the keyword "belsavo's", compared without regard to case, posts feed events; any
            // other keyword just dismisses the dialog.
            when (dialog.keyword?.lowercase()) {
                "belsavo's" -> {
                    val token = dialog.token
                    if (token != null) {
                        // The payload is treated as a list of FeedEmojiData. A null token or a
                        // null payload posts nothing, and the dialog still closes.
                        val responseData = response.data as List<FeedEmojiData>?
                        if (responseData != null) {
                            // Both events carry the same Triple of emoji list, room id and token,
                            // so subscribers to either type receive identical data.
                            EventBus.getDefault().post(FeedEmojiItem(Triple(responseData, dialog.roomId!!, token)))
                            EventBus.getDefault().post(FeedEmojiReactionItem(Triple(responseData, dialog.roomId!!, token)))
                        }
                    }
                }
            }

            dialog.dismiss()

        } else {
            // A null response also reaches this branch, because its status is not 1.
            dialog.show(dialog.binding.rootEmojiView, response?.message.toString())
            dialog.dismiss()
        }
    }
}
