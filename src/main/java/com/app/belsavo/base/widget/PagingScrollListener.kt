/*
 * Watches downward scrolls of a linear list and calls loadMore once the last row comes into view.
 * It then stays quiet until a caller clears isLoading through onLoadComplete or any method that
 * forwards to it. setEnabled can switch the whole check off or on at any time.
 */
package com.app.clivi.base.widget

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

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

    /** A listener that pages from the start. */
    constructor(loadMore: () -> Unit) : this(true, loadMore)

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        // Only downward scrolls count. A page that fails must still be reported through
        // onLoadComplete, or isLoading stays true and no further request is made.
        if (!isEnabled || isLoading || dy <= 0) return
        // With 20 rows and row 19 last visible, 19 + 1 >= 20 holds and a page is asked for; the
        // flag is set before loadMore runs, so any scroll it causes cannot ask again.
        if (manager.findLastVisibleItemPosition() + 1 >= manager.itemCount) {
            isLoading = true
            loadMore()
        }
    }

    fun onLoadComplete() {
        isLoading = false
    }

    fun resetLoading() = onLoadComplete()

    fun reset() = onLoadComplete()

    fun setEnabled(enabled: Boolean) {
        isEnabled = enabled
    }

    /** The names the other list observers report a loaded page by. */
    fun onLoadCompleted() = onLoadComplete()

    fun onDataLoaded() = onLoadComplete()

    fun notifyLoadFinished() = onLoadComplete()

    fun onDataChanged() = onLoadComplete()
}
