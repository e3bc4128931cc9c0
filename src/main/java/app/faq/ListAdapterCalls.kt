package app.faq

import app.media.BaseListAdapter

/** A next page is coming: the list shows its loading row. */
fun BaseListAdapter<*>.refresh() = addLoadMore()

/** A pull-to-refresh brought the list anew: the items shown go. */
fun BaseListAdapter<*>.reset() = clearItems()
