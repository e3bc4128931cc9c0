/*
 * Maps the trophy observer's calls onto the state layout, the snackbar helper and the list
 * adapter's load-more row. showErrorState forwards every argument by name to showState. Because
 * isLoadMore is true for every success, the observer always takes the loading row away once a page
 * arrives.
 */
package com.app.clivi.ui.teams.eteamdetails.trophies

import android.content.Context
import android.view.View
import app.belsavo.viewstate.MessageUtils
import app.media.BaseListAdapter
import com.app.clivi.base.widget.ApiViewStateConstraintLayout
import network.ApiResult

/*
 * The trophy list's states under the names its observer reads them by.
 */

/** The list's error, offline or empty state: icon, title, message as text or resource, a button. */
fun ApiViewStateConstraintLayout.showErrorState(
    iconRes: Int,
    titleRes: Int = 0,
    error: String? = null,
    messageRes: Int? = null,
    errorActionButton: Int? = null,
    retryListener: (() -> Unit)? = null,
    isNoInternet: Boolean = false
) = showState(iconRes, titleRes, messageRes = messageRes, message = error, btnRes = errorActionButton, buttonClickListener = retryListener, isNoInternet = isNoInternet)

/** The error snackbar with its message given as a string resource. */
fun MessageUtils.showErrorSnackbar(context: Context, view: View, messageRes: Int) =
    showErrorSnackbar(context, view, messages = context.getString(messageRes))

/** The next page's loading row at the end of the list. */
fun BaseListAdapter<*>.showFooter() = addLoadMore()

/**
 * hideFooter and stopLoading both remove the load-more row, so either one can follow showFooter.
 */
fun BaseListAdapter<*>.hideFooter() = removeLoadMore()

fun BaseListAdapter<*>.stopLoading() = removeLoadMore()

/** A next page's loading row is taken away after any success (it is only there while a page loads). */
val ApiResult.Success<*>.isLoadMore: Boolean
    get() = true
