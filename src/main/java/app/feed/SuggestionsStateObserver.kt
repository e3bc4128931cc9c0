/*
 * Passes each non-null result, cast to an ApiResult of BaseResponse, to handleViewState with the
 * fragment's root view, its pending ids or an empty list, and a SuccessMessageHandler.
 */
package app.feed

import androidx.lifecycle.Observer
import network.ApiResult
import app.belsavo.viewstate.handleViewState
import com.app.clivi.data.models.response.BaseResponse

internal class SuggestionsStateObserver<T : Any?>(private val fragment: BaseFeedFragment<*>) :
        Observer<T> {

    override fun onChanged(state: T) {
        state?.let {
            (state as ApiResult<BaseResponse<*>>).run {
                handleViewState(this, fragment.rootView , fragment.pendingIds ?: emptyList(), SuccessMessageHandler(fragment))
            }
        }
    }
}
