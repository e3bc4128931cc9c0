/*
 * Adapts the tournament search's calls to the shared list layout and adapter. It covers reading a
 * page's flags and body, switching between the list and a state, clearing, appending and finishing
 * a page, and building the adapter and navigation. Each is a one-line forward, and the search
 * screen decides the order in which they run.
 */
package com.app.clivi.ui.tournament

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.belsavo.viewstate.AppNavigator
import app.belsavo.viewstate.MessageUtils
import app.media.BaseListAdapter
import com.app.clivi.base.widget.ApiViewStateConstraintLayout
import dagger.hilt.android.internal.managers.FragmentComponentManager
import network.ApiResult
import u7.TournamentAdapter

/* How the tournament search shows its result pages on its list layout and adapter. */

/** A first page: every state but the loading of a next page. */
internal val ApiResult<*>.isFirstPage: Boolean
    get() = this !is ApiResult.Loading || !isLoadMore

/**
 * Reads the Loading's isRefresh flag.
 */
internal val ApiResult.Loading.refreshing: Boolean
    get() = isRefresh

/**
 * The Success body, untyped, for the screen to cast.
 */
internal val ApiResult.Success<*>.response: Any?
    get() = data

/** Shows the list (with the rows it holds) in place of a state. */
internal fun ApiViewStateConstraintLayout.showList(items: List<Any?>) = showContent()

/** Shows a state in place of the list: its picture, title, message and button. */
internal fun ApiViewStateConstraintLayout.showState(
    iconRes: Int,
    title: Int? = null,
    message: String? = null,
    messageRes: Int? = null,
    buttonTextRes: Int,
    isNoInternet: Boolean = false
) = showEmptyState(
    image = iconRes,
    title = title?.let { context.getString(it) },
    message = message ?: messageRes?.let { context.getString(it) },
    buttonText = buttonTextRes,
    isRetry = isNoInternet
)

/**
 * Rebinds rows 0 to itemCount-1 in place without moving the list. For example, 5 rows give
 * notifyItemRangeChanged(0, 5), and an empty adapter makes no call.
 */
internal fun BaseListAdapter<*>.scrollToTop() {
    itemCount.takeIf { it > 0 }?.let { notifyItemRangeChanged(0, it) }
}

/** Empties the list for a new search. */
internal fun BaseListAdapter<*>.refresh() = clearItems()

/** Drops the loading row of a page that has arrived. */
internal fun BaseListAdapter<*>.finishLoad() = removeLoadMore()

/** Adds a page of rows after those shown. */
@Suppress("UNCHECKED_CAST")
internal fun BaseListAdapter<*>.setItems(list: List<*>) = (this as BaseListAdapter<Any?>).addItems(list)

/**
 * Resolves the resource to text first, then uses the text form of showErrorSnackbar.
 */
internal fun MessageUtils.showErrorSnackbar(context: Context, view: View, messageRes: Int) =
    showErrorSnackbar(context, view, context.getString(messageRes))

/**
 * navArgs is a function of a Bundle and is handed on as navigate's bundle argument, rather than a
 * finished Bundle.
 */
internal fun AppNavigator.navigate(fragment: Fragment, actionId: Int, navArgs: (Bundle) -> Unit) =
    navigate(fragment, actionId, bundle = navArgs)

/** The search's adapter, built from the screen's context (its activity). */
internal fun TournamentAdapter(listener: TournamentAdapter.TournamentClickListener, context: Context) =
    TournamentAdapter(listener, FragmentComponentManager.findActivity(context) as FragmentActivity)
