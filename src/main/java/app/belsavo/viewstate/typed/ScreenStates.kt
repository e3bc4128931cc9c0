/*
 * Thin generic forwarders to the typed viewstate.handleViewState, which keep the success body's
 * type T.
 */
package app.belsavo.viewstate.typed

import android.view.View
import app.belsavo.viewstate.MiscUtils
import network.ApiResult
import viewstate.handleViewState as showViewState

/**
 * (In a package of their own, so that the screens that import them see these forms and not the
 * untyped ones beside MiscUtils.) MiscUtils' state handling for a screen whose root is any layout,
 * with the success body typed:
 * the views of skipIds are disabled while the call runs, a failure shows its message.
 */
fun <T> MiscUtils.handleViewState(result: ApiResult<T>, layout: View?, skipIds: List<Int>? = null, success: (T?) -> Unit) =
    result.showViewState(layout, skipIds, success)

/**
 * Like handleViewState above, except that it passes null for the skip list.
 */
fun <T> MiscUtils.manageState(state: ApiResult<T>, containerLayout: View?, onSuccess: (T?) -> Unit) =
    state.showViewState(containerLayout, null, onSuccess)
