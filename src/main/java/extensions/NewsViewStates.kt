package extensions

import com.app.clivi.base.widget.ApiViewStateConstraintLayout
import network.ApiResult
import viewstate.handleViewState

/** The news details form: onSuccess first, then the state layout and the ids of views disabled while the call runs. */
fun <T> ApiResult<T>.handleViewState(onSuccess: (T?) -> Unit, layout: ApiViewStateConstraintLayout?, disableViews: List<Int>) =
    handleViewState(layout, disableViews, onSuccess)
