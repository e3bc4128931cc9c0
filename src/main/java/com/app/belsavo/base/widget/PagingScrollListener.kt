package com.app.clivi.base.widget

import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page once its list is scrolled down to the end, and not again until the page
 * asked for has loaded (the observers report it under one of the names below).
 */
class PagingScrollListener(private val onLoadMore: () -> Unit) : RecyclerView.OnScrollListener() {

    var isLoading = false
        private set

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        if (!isLoading && dy > 0 && !view.canScrollVertically(1)) {
            isLoading = true
            onLoadMore()
        }
    }

    fun onLoadCompleted() {
        isLoading = false
    }

    fun onLoadComplete() = onLoadCompleted()

    fun onDataLoaded() = onLoadCompleted()

    fun notifyLoadFinished() = onLoadCompleted()
}
