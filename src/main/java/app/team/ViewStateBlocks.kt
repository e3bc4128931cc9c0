/*
 * Adapts the one-lambda handleViewState to a builder: the success value is wrapped in
 * ViewStateBlocks, and the caller's block chooses what runs through res.
 */
package app.team

import app.belsavo.viewstate.handleViewState
import com.app.clivi.base.widget.ApiViewStateConstraintLayout
import network.ApiResult

/** The outcome blocks of the builder form of [handleViewState]: [res] runs on the successful response. */
class ViewStateBlocks<T>(private val response: T?) {

    fun res(block: T.() -> Unit) {
        // A null response skips the block, so code inside res can use the response's members as a
        // non-null receiver.
        response?.block()
    }
}

/**
 * [handleViewState] in the builder form the e-teams tab writes: the call's state shows on root (the
 * views of ignoreIds stay as they are) and, on success, function's blocks run with the response.
 */
fun <T> ApiResult<T>?.handleViewState(
    root: ApiViewStateConstraintLayout?,
    ignoreIds: List<Int>,
    function: ViewStateBlocks<T>.() -> Unit
) = handleViewState(root, ignoreIds) { response -> ViewStateBlocks(response).function() }
