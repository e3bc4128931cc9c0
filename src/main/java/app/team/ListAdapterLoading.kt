/*
 * Gives the team lists' runnables loading calls that all reduce to adding or removing the
 * adapter's trailing null row.
 */
package app.team

import app.media.BaseListAdapter

/*
 * The loading row of a team list under the names the team runnables call it: the load-more row
 * of [BaseListAdapter] (a trailing null item). Ending a load, for whatever reason, removes it.
 */

fun BaseListAdapter<*>.showLoading() = addLoadMore()

fun BaseListAdapter<*>.startLoading() = addLoadMore()

fun BaseListAdapter<*>.hideLoading() = removeLoadMore()

fun BaseListAdapter<*>.stopLoading() = removeLoadMore()

/**
 * An error only drops the row; nothing here shows a message.
 */
fun BaseListAdapter<*>.showError() = removeLoadMore()
