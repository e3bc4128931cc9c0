/*
 * Renames for the partners screen: its binding, the adapter's load-more row and clearing, the two
 * Loading flags, the always-false show flag, and the layout's paging and swipe refresh.
 */
package com.app.clivi.ui.teams.teamdetails.partners

import app.media.BaseListAdapter
import binding.FragmentPartnersBinding
import com.app.clivi.base.widget.ApiViewStateConstraintLayout
import network.ApiResult

/* What the partners screen calls, under the names it calls it by. */

fun PartnersFragment.getBinding(): FragmentPartnersBinding? = viewBinding as FragmentPartnersBinding?

/** The load-more row of the partners list. */
fun BaseListAdapter<*>.beginLoadMore() = addLoadMore()

fun BaseListAdapter<*>.endLoading() = removeLoadMore()

fun BaseListAdapter<*>.resetList() = clearItems()

/**
 * Asks the list to rebind every row; the adapter's items are left as they are.
 */
fun BaseListAdapter<*>.refreshList() = notifyDataSetChanged()

/** A partners load's flags as the view model sets them: Loading(showLoading, false). */
val ApiResult.Loading.refreshing: Boolean get() = isLoadMore

val ApiResult.Loading.scrollToTop: Boolean get() = isRefresh

/** Whether a page starts with the load-more row; the API's results carry no such flag. */
val ApiResult.Success<*>.show: Boolean get() = false

/** Loads the next page (retry is the screen's name for it), and reloads on a pull on the list. */
fun ApiViewStateConstraintLayout.setupRetry(showShimmer: Boolean, onRetry: () -> Unit) = setupPagination(showShimmer, onRetry)

/**
 * Pulling the list down calls onRefresh, which is separate from the next-page callback that
 * setupRetry wires.
 */
fun ApiViewStateConstraintLayout.setupSwipeRefreshLayout(onRefresh: () -> Unit) = setOnSwipeRefreshLayout(onRefresh)
