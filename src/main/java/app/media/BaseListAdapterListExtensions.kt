package app.media

/*
 * The list members the explore and game screens (part P07) call on BaseListAdapter, under the
 * names they call them.
 */

/** Replaces the adapter's items with the given ones. */
@Suppress("UNCHECKED_CAST")
fun BaseListAdapter<*>.setItems(list: List<Any?>) {
    val adapter = this as BaseListAdapter<Any?>
    adapter.items.clear()
    adapter.addItems(list)
}

fun BaseListAdapter<*>.updateItems(list: List<Any?>) = setItems(list)

fun BaseListAdapter<*>.setData(list: List<Any?>) = setItems(list)

fun BaseListAdapter<*>.submitList(list: List<Any?>) = setItems(list)

/** Empties the list, e.g. before a refresh brings the first page again. */
fun BaseListAdapter<*>.clear() = clearItems()

fun BaseListAdapter<*>.refresh() = clearItems()

fun BaseListAdapter<*>.reset() = clearItems()

fun BaseListAdapter<*>.resetAdapter() = clearItems()

/** An empty list: the screen then shows its no-record state. */
fun BaseListAdapter<*>.showEmpty() = clearItems()

/** The load-more row at the end of the list, while the next page loads. */
fun BaseListAdapter<*>.addLoadingFooter() = addLoadMore()

fun BaseListAdapter<*>.removeLoadingFooter() = removeLoadMore()

fun BaseListAdapter<*>.finishLoading() = removeLoadMore()
