package app.belsavo.viewstate

import android.view.View
import network.ApiResult
import viewstate.handleViewState as showViewState

/**
 * MiscUtils' state handling for a screen whose root is any layout, with the success body typed:
 * the views of skipIds are disabled while the call runs, a failure shows its message.
 */
fun <T> MiscUtils.handleViewState(result: ApiResult<T>, layout: View?, skipIds: List<Int>? = null, success: (T?) -> Unit) =
    result.showViewState(layout, skipIds, success)

fun <T> MiscUtils.manageState(state: ApiResult<T>, containerLayout: View?, onSuccess: (T?) -> Unit) =
    state.showViewState(containerLayout, null, onSuccess)
