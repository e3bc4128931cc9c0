/*
 * Forwards to MiscUtils' three-argument handleViewState with an empty skip list, casting each
 * success body to T without a check; a null result returns before any view changes.
 */
package app.addpost

import android.view.View
import app.belsavo.viewstate.MiscUtils
import com.app.clivi.base.widget.ApiViewStateConstraintLayout
import network.ApiResult

/**
 * The state of a post call on the new-post layout; a success hands its answer to handleApiSuccess.
 * The layout's own loader shows the progress, so progressBar is left as it is.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun <T> MiscUtils.handleViewState(
    result: ApiResult<*>?,
    layout: ApiViewStateConstraintLayout?,
    progressBar: View?,
    handleApiSuccess: (T?) -> Unit
) {
    if (result != null) handleViewState(result, layout, emptyList()) { data: Any? -> handleApiSuccess(data as T?) }
}
