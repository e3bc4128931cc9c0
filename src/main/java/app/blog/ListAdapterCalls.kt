package app.blog

import app.media.BaseListAdapter

/** The list's loading row, under the names the blog observer gives it. */
fun BaseListAdapter<*>.showLoadMore() = addLoadMore()

fun BaseListAdapter<*>.hideLoadMore() = removeLoadMore()
