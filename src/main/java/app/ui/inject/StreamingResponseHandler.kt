/*
 * A function object that the streaming screen passes as its response callback. It writes the
 * fragment's list, liveUrl and form state.
 */
package app.ui.inject

import app.belsavo.viewstate.MessageUtils
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.profile.StreamingData
import com.app.clivi.ui.profile.settings.streaming.StreamingFragment

/**
 * Keeps the user's streams from a successful response and fills the form for the selected platform
 * (its link becomes the live link that a repeated submit is checked against); any other status
 * shows the server's message.
 */
class StreamingResponseHandler(private val fragment: StreamingFragment) : (BaseResponse<*>?) -> Unit {
    override fun invoke(response: BaseResponse<*>?) {
        if (response?.status == 1) {
            // Cleared first, so a repeated load replaces the list rather than appending to it.
            fragment.streamingList.clear()
            (response.data as? List<*>)?.forEach { fragment.streamingList.add(it as StreamingData?) }
            // No stream on the selected platform leaves liveUrl empty, not null.
            fragment.liveUrl = fragment.streamingList.firstOrNull { it?.platform == fragment.selectedPlatform }?.url.orEmpty()
            fragment.updateStreamState(fragment.selectedPlatform)
        } else {
            // A null response also lands here, with a null message.
            MessageUtils.showFragmentSnackbar(fragment, fragment.binding.rootStreaming, response?.message)
        }
    }
}
