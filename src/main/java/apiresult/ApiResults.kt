package apiresult

import app.belsavo.viewstate.MiscUtils
import com.app.clivi.base.widget.ApiViewStateConstraintLayout
import network.ApiResult

/** Shows a call's state on layout (see MiscUtils.handleViewState); a success hands its body to onSuccess. */
fun handleApiResult(result: ApiResult<*>, layout: ApiViewStateConstraintLayout?, skipIds: List<Int>, onSuccess: (Any?) -> Unit) =
    MiscUtils.handleViewState(result, layout, skipIds, onSuccess)
