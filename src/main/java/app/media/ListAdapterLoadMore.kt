/*
 * Two extensions that forward straight to BaseListAdapter's own load-more row methods.
 */
package app.media

/** The list's loading row, under the names the blog and folder screens give it. */
fun BaseListAdapter<*>.showLoadMore() = addLoadMore()

fun BaseListAdapter<*>.hideLoadMore() = removeLoadMore()
