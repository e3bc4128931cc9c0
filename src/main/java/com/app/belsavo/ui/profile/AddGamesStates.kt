/*
 * Renames the state layout's and snackbar helper's calls for the add-games screen, mapping its
 * argument names onto theirs. A null title becomes 0, and the message can be given as text or as a
 * resource. The refresh setup switches a parent SwipeRefreshLayout on or off and leaves other
 * parents as they are.
 */
package com.app.clivi.ui.profile

import android.content.Context
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.belsavo.viewstate.MessageUtils
import com.app.clivi.base.widget.ApiViewStateConstraintLayout

/* The game list's state calls, under the names the add-games screen gives them. */

/** A state in place of the list: its image, title, message (text or resource) and action button. */
fun ApiViewStateConstraintLayout.showState(
    image: Int,
    title: Int? = null,
    subtitle: Int? = null,
    message: String? = null,
    stateActionText: Int? = null,
    isNoInternet: Boolean = false
) = showState(iconRes = image, titleText = title ?: 0, messageRes = subtitle, message = message, btnRes = stateActionText, isNoInternet = isNoInternet)

/** The error snackbar, the message given as text or as a resource. */
fun MessageUtils.showErrorSnackbar(context: Context, rootView: View, message: String? = null, messageResId: Int? = null) =
    showErrorSnackbar(context, rootView, messages = message, resourceId = messageResId)

/** Pull-to-refresh on or off; onReload runs from the state's action button. */
fun ApiViewStateConstraintLayout.setupRefresh(useRefreshLayout: Boolean, onReload: () -> Unit) {
    (parent as? SwipeRefreshLayout)?.isEnabled = useRefreshLayout
    // The first argument is always false here, whatever useRefreshLayout is, and onReload is
    // handed on unchanged.
    setRetryListener(false, onReload)
}
