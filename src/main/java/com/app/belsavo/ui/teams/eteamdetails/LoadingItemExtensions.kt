/*
 * Renames over the shared list adapter and state layout, so the team details runnables can call
 * these under their own names; each one forwards to a single call and keeps no state.
 */
package com.app.clivi.ui.teams.eteamdetails

import app.media.BaseListAdapter
import com.app.clivi.base.widget.ApiViewStateConstraintLayout

/* The list and state calls of the team details runnables, under the names they use. */

/** The loading row: the load-more row of [BaseListAdapter]. */
fun BaseListAdapter<*>.addLoadingItem() = addLoadMore()

fun BaseListAdapter<*>.removeLoadingItem() = removeLoadMore()

fun BaseListAdapter<*>.clear() = clearItems()

/** The layout's state with an icon, a message and a call-to-action label. */
fun ApiViewStateConstraintLayout.showEmptyState(icon: Int?, message: String?, cta: Int?) =
    showEmptyState(image = icon, message = message, buttonText = cta)

/** The layout's list with the given items. */
fun ApiViewStateConstraintLayout.showList(items: List<Any?>) = showContent(items)

/**
 * showList and setItems make the same call, so either one shows the given items.
 */
fun ApiViewStateConstraintLayout.setItems(items: List<Any?>) = showContent(items)
