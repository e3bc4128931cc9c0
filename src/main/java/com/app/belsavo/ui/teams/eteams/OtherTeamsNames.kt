/*
 * Renames for the other-teams list: the Loading and Success flags it reads, the state and paging
 * calls of its layout, and two snackbar forms, one taking text and one taking a string resource.
 * showState resolves the title and message resources through the layout's context, and a given
 * message string takes precedence over messageRes.
 */
package com.app.clivi.ui.teams.eteams

import android.content.Context
import android.view.View
import app.belsavo.viewstate.MessageUtils
import com.app.clivi.base.widget.ApiViewStateConstraintLayout
import network.ApiResult

/* What the other-teams list calls, under the names it calls it by. */

/** A team list load's flags as ETeamsViewModel sets them: Loading(isSearch, false). */
val ApiResult.Loading.refreshing: Boolean get() = isLoadMore

val ApiResult.Loading.loadMore: Boolean get() = isRefresh

/** The body of a successful load. */
val ApiResult.Success<*>.response: Any? get() = data

/** Whether a page replaces the list; the API's results carry no such flag, the swipe refresh clears it. */
val ApiResult.Success<*>.isRefresh: Boolean get() = false

/** A state with its image, an optional title and message (as resources or text) and the button's label. */
fun ApiViewStateConstraintLayout.showState(
    image: Int,
    title: Int? = null,
    messageRes: Int? = null,
    message: String? = null,
    buttonTextRes: Int,
    isInternetError: Boolean = false
) = showEmptyState(
    image = image,
    title = title?.let { context.getString(it) },
    message = message ?: messageRes?.let { context.getString(it) },
    buttonText = buttonTextRes,
    isRetry = isInternetError
)

/**
 * isEnabled turns paging on or off, and loadMore is the callback setupPaging receives.
 */
fun ApiViewStateConstraintLayout.setOnLoadMore(isEnabled: Boolean, loadMore: () -> Unit) = setupPaging(isEnabled, loadMore)

fun MessageUtils.showErrorSnackbar(context: Context, view: View, message: String?) =
    showErrorSnackbar(context, view, messages = message)

/**
 * This form passes null as messages and the resource id as resourceId.
 */
fun MessageUtils.showErrorSnackbar(context: Context, view: View, subMessageResId: Int) =
    showErrorSnackbar(context, view, messages = null, resourceId = subMessageResId)
