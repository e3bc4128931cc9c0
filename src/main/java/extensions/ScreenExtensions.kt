/*
 * These functions give several names to the same two actions. One shows an ApiResult's state on a
 * view through viewstate.handleViewState, with null as the middle argument. The other navigates
 * with AppNavigator. Each form delegates directly, so the forms behave alike and differ only in
 * receiver and name.
 */
package extensions

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.belsavo.viewstate.AppNavigator
import network.ApiResult
import viewstate.handleViewState

/** Shows the state of a call on view (see viewstate.handleViewState); a success hands its body to onSuccess. */
fun <T> ApiResult<T>.handleViewState(view: View?, onSuccess: (T?) -> Unit) =
    handleViewState(view, null, onSuccess)

fun <T> ApiResult<T>.handleState(view: View?, onSuccess: (T?) -> Unit) =
    handleViewState(view, null, onSuccess)

/**
 * This is the Fragment-receiver form: the result is passed in as an argument instead of being the
 * receiver.
 */
fun <T> Fragment.handleViewState(result: ApiResult<T>, view: View?, onSuccess: (T?) -> Unit) =
    result.handleViewState(view, null, onSuccess)

/** Moves along the action of the screen's navigation graph, with the arguments that args puts in. */
fun Fragment.navigate(action: Int, args: Bundle.() -> Unit = {}) = AppNavigator.navigate(this, action, args)

/**
 * Same as navigate. args defaults to an empty block, which adds no arguments.
 */
fun Fragment.navigateTo(action: Int, args: Bundle.() -> Unit = {}) = AppNavigator.navigate(this, action, args)
