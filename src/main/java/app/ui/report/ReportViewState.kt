package app.ui.report

import app.belsavo.viewstate.MiscUtils
import com.app.clivi.base.widget.ApiViewStateConstraintLayout
import network.ApiResult

/** The state of the report call on its layout; its answer goes to handleError (the report's result handler). */
@Suppress("UNCHECKED_CAST")
fun <T> MiscUtils.handleViewState(
    result: ApiResult<T>,
    layout: ApiViewStateConstraintLayout?,
    skipIds: List<Int> = emptyList(),
    handleError: (T?) -> Unit
) = handleViewState(result, layout, skipIds) { data: Any? -> handleError(data as T?) }
