/*
 * Reacts to the result of a stream add or stop call through the fragment's shared members. Inside
 * the block that handleViewState runs with the response, it shows the server's message. When
 * status is 1, it also clears the fragment's stopRequested flag and asks the view model to load
 * the live streams again.
 */
package streaming

import androidx.lifecycle.Observer
import app.belsavo.viewstate.MessageUtils
import app.belsavo.viewstate.ViewStateHandler
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.ui.profile.settings.streaming.StreamingFragment
import network.ApiResult

/**
 * Shows the result of adding or stopping a stream (both report through deleteStreamResult): the
 * server's message, and on success the streams are loaded again so the form shows the live state.
 */
class DeleteStreamObserver(private val fragment: StreamingFragment) : Observer<ApiResult<BaseResponse<Any>>> {
    override fun onChanged(value: ApiResult<BaseResponse<Any>>) {
        ViewStateHandler.handleViewState(value, fragment.binding.rootStreaming) { response ->
            response?.message?.let { MessageUtils.showFragmentSnackbar(fragment, fragment.binding.rootStreaming, it) }
            // A null body or any status other than 1 leaves stopRequested as it was and skips the
            // reload.
            if (response?.status == 1) {
                fragment.stopRequested = false
                fragment.viewModel.loadLiveStreams()
            }
        }
    }
}
