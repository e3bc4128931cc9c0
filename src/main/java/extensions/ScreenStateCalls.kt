package extensions

import androidx.fragment.app.Fragment
import com.app.clivi.base.widget.ApiViewStateConstraintLayout
import network.ApiResult
import viewstate.handleViewState

/** Shows a call's state on the list layout; a success hands its body to onSuccess (the people list's form). */
fun <T> Fragment.handleApiState(state: ApiResult<T>, swipeContainer: ApiViewStateConstraintLayout?, onSuccess: (T?) -> Unit) =
    state.handleViewState(swipeContainer, null, onSuccess)
