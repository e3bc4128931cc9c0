/*
 * Each function passes its arguments straight through and only adds defaults: no skipped ids, an
 * empty onSuccess, or an empty bundle builder.
 */
package com.app.clivi.base.utils.extention

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.belsavo.viewstate.AppNavigator
import app.belsavo.viewstate.MessageUtils
import app.belsavo.viewstate.handleViewState
import com.app.clivi.base.widget.ApiViewStateConstraintLayout
import network.ApiResult

/* The view-state, navigation and snackbar helpers under the names the e-team details screen imports. */

/** The call's state on layout (see handleViewState); onSuccess gets the response. */
fun <T> ApiResult<T>?.handleApiView(
    layout: ApiViewStateConstraintLayout?,
    skipIds: List<Int> = emptyList(),
    onSuccess: (T?) -> Unit = {}
) = handleViewState(layout, skipIds, onSuccess)

/** Moves along the action of the screen's navigation graph, with the arguments bundle puts in. */
fun Fragment.navigateTo(action: Int, bundle: Bundle.() -> Unit = {}) = AppNavigator.navigate(this, action, bundle)

/**
 * Passes both the fragment and the anchor view to MessageUtils; a null message is passed on as it
 * is.
 */
fun Fragment.showSnackBar(view: View, message: String?) = MessageUtils.showFragmentSnackbar(this, view, message)
