package app.emoji

import app.media.BaseListAdapter
import com.app.clivi.base.widget.ApiViewStateConstraintLayout

// The names the emoji list's runnables give the list adapter's and the state layout's steps.

/** The list was emptied: its rows go. */
fun BaseListAdapter<*>.onDataCleared() = clearItems()

/** New rows were put in the list: it draws them. */
fun BaseListAdapter<*>.onDataReady() = notifyDataSetChanged()

/** Shows the layout's content in place of a state; [items], when not empty, replace its rows. */
fun ApiViewStateConstraintLayout.showItems(items: List<Any?>) = showContent(items.ifEmpty { null })

/** Pages the layout's list: at its end, [onLoadMore] asks for the next page. */
fun ApiViewStateConstraintLayout.setupPagination(showShimmer: Boolean, onLoadMore: () -> Unit) =
    setupRefresh(showShimmer) { onLoadMore() }
