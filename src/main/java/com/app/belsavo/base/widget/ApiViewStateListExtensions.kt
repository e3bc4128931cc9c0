package com.app.clivi.base.widget

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.media.BaseListAdapter
import com.app.clivi.R

/*
 * The list members the explore and game screens (part P07) call on ApiViewStateConstraintLayout,
 * under the names they call them: pull-to-refresh, paging, the list's items and the states.
 */

/** The pull-to-refresh layout of this list, when it holds one. */
val ApiViewStateConstraintLayout.swipeRefreshLayout: SwipeRefreshLayout?
    get() = findSwipeRefresh(this)

private fun findSwipeRefresh(view: View): SwipeRefreshLayout? {
    if (view is SwipeRefreshLayout) return view
    if (view is ViewGroup) {
        for (i in 0 until view.childCount) findSwipeRefresh(view.getChildAt(i))?.let { return it }
    }
    return null
}

/** Turns pull-to-refresh on or off; a pull runs onRefresh. */
fun ApiViewStateConstraintLayout.setupRefresh(isEnabled: Boolean, onRefresh: () -> Unit) {
    swipeRefreshLayout?.apply {
        this.isEnabled = isEnabled
        setOnRefreshListener { onRefresh() }
    }
    setTag(R.id.tag_retry_action_p07, onRefresh)
}

fun ApiViewStateConstraintLayout.setupSwipeRefresh(isEnabled: Boolean, onRefresh: () -> Unit) =
    setupRefresh(isEnabled, onRefresh)

fun ApiViewStateConstraintLayout.enableRefresh(isEnabled: Boolean, onRefresh: () -> Unit) =
    setupRefresh(isEnabled, onRefresh)

/** A pull runs onRefresh, whether or not pull-to-refresh is enabled yet. */
fun ApiViewStateConstraintLayout.setOnSwipeRefreshLayout(onRefresh: () -> Unit) {
    swipeRefreshLayout?.setOnRefreshListener { onRefresh() }
}

/** The action that the state's button runs (Try again, Refresh) when a state gives none. */
fun ApiViewStateConstraintLayout.setOnRetry(isEnabled: Boolean, onRetry: () -> Unit) {
    setTag(R.id.tag_retry_action_p07, if (isEnabled) onRetry else null)
}

@Suppress("UNCHECKED_CAST")
private val ApiViewStateConstraintLayout.retryAction: (() -> Unit)?
    get() = getTag(R.id.tag_retry_action_p07) as? () -> Unit

/**
 * Asks for the next page when the list is scrolled to its last rows; one request at a time until
 * onLoadComplete (or resetLoading) says the page has arrived.
 */
class PagingScrollListener(
    private var isEnabled: Boolean,
    private val loadMore: () -> Unit
) : RecyclerView.OnScrollListener() {
    var isLoading = false
        private set

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        if (!isEnabled || isLoading || dy <= 0) return
        if (manager.findLastVisibleItemPosition() + 1 >= manager.itemCount) {
            isLoading = true
            loadMore()
        }
    }

    fun onLoadComplete() {
        isLoading = false
    }

    fun resetLoading() = onLoadComplete()

    fun setEnabled(enabled: Boolean) {
        isEnabled = enabled
    }
}

/** Pages the list: scrolling to its end runs loadMore. */
fun ApiViewStateConstraintLayout.setupPaging(isEnabled: Boolean, loadMore: () -> Unit) {
    val listener = PagingScrollListener(isEnabled, loadMore)
    scrollListener?.let { recyclerView?.removeOnScrollListener(it) }
    setTag(R.id.tag_paging_listener_p07, listener)
    recyclerView?.addOnScrollListener(listener)
}

val ApiViewStateConstraintLayout.scrollListener: PagingScrollListener?
    get() = getTag(R.id.tag_paging_listener_p07) as? PagingScrollListener

/** Shows the list; the given items, when there are any, are added to it. */
fun ApiViewStateConstraintLayout.setItems(items: List<Any?>) {
    showContent()
    if (items.isNotEmpty()) {
        @Suppress("UNCHECKED_CAST")
        (recyclerView?.adapter as? BaseListAdapter<Any?>)?.addItems(items)
    }
}

fun ApiViewStateConstraintLayout.setList(items: List<Any?>) = setItems(items)

fun ApiViewStateConstraintLayout.setupList(items: List<Any?>) = setItems(items)

/** A state with its texts given as string resources or text; the button runs the retry action. */
fun ApiViewStateConstraintLayout.showState(
    iconRes: Int,
    titleText: Int? = null,
    message: String? = null,
    messageRes: Int? = null,
    btnRes: Int? = null,
    buttonClickListener: (() -> Unit)? = null,
    isNoInternet: Boolean = false
) = showEmptyState(
    image = iconRes,
    title = titleText?.let { context.getString(it) },
    message = message ?: messageRes?.let { context.getString(it) },
    buttonText = btnRes,
    action = buttonClickListener ?: retryAction,
    isRetry = isNoInternet
)

/** An error state: its image, title, message and a button that runs the retry action. */
fun ApiViewStateConstraintLayout.showErrorView(
    iconRes: Int,
    titleRes: Int,
    messageRes: Int? = null,
    message: String? = null,
    buttonString: Int? = null
) = showState(iconRes, titleRes, message, messageRes, buttonString)

/** The list screens' form: the layout given by name, the button shown when refresh is enabled. */
fun ApiViewStateConstraintLayout.Companion.showState(
    viewState: ApiViewStateConstraintLayout,
    tvTopSrc: Int,
    isRefreshEnable: Boolean,
    statusMessage: String?,
    buttonRefreshText: Int
) = viewState.showEmptyState(
    image = tvTopSrc,
    message = statusMessage,
    buttonText = if (isRefreshEnable) buttonRefreshText else null,
    action = if (isRefreshEnable) viewState.retryAction else null
)
