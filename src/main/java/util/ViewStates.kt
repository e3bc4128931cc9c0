package util

import app.belsavo.viewstate.handleViewState as showViewState
import com.app.clivi.base.widget.ApiViewStateConstraintLayout
import network.ApiResult

/** The call's state on layout (see app.belsavo.viewstate.handleViewState), in the form the team highlights import. */
fun <T> handleViewState(
    result: ApiResult<T>?,
    layout: ApiViewStateConstraintLayout?,
    skipIds: List<Int> = emptyList(),
    onSuccess: (T?) -> Unit = {}
) = showViewState(result, layout, skipIds, onSuccess)
