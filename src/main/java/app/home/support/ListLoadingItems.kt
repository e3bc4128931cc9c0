/*
 * Forwarding names only; each returns what the adapter's load-more call returns.
 */
package app.home.support

import app.media.BaseListAdapter

// The names the support lists' runnables give the list adapter's loading row.

fun BaseListAdapter<*>.addLoadingItem() = addLoadMore()

/**
 * Makes the same call as addErrorItem.
 */
fun BaseListAdapter<*>.removeLoadingItem() = removeLoadMore()

/** A page failed to load: the list has no error row, so its loading row goes. */
fun BaseListAdapter<*>.addErrorItem() = removeLoadMore()
