/*
 * Every property here is a plain read of isLoadMore, isRefresh or data, except the Success flags,
 * which are constants; none of them changes any state.
 */
package network

/*
 * The loading and success states under the names the blog, FAQ and game list observers read them
 * by (beside the names in ApiResultStates).
 */

/** A next-page load: the list shows its loading row instead of the full-screen loader. */
val ApiResult.Loading.loadingMore: Boolean
    get() = isLoadMore

/**
 * The same isLoadMore flag as loadingMore, for observers that read this name.
 */
val ApiResult.Loading.isLoadingMore: Boolean
    get() = isLoadMore

/** A pull-to-refresh load: the list is emptied for the first page to come again. */
val ApiResult.Loading.refresh: Boolean
    get() = isRefresh

/** A pull-to-refresh load: the swipe layout shows its own spinner. */
val ApiResult.Loading.refreshing: Boolean
    get() = isRefresh

/** A next-page load: the swipe spinner shows instead of the full-screen loader. */
val ApiResult.Loading.loading: Boolean
    get() = isLoadMore

/** The response that a successful call brought. */
val <T> ApiResult.Success<T>.body: T
    get() = data

/** A next page's loading row is taken away after any success (it is only there while a page loads). */
val ApiResult.Success<*>.loadingMore: Boolean
    get() = true

/** A success never asks the list to drop its items: a fresh load clears them before it starts. */
val ApiResult.Success<*>.reset: Boolean
    get() = false

/**
 * Constant false, like reset, under the name other observers read.
 */
val ApiResult.Success<*>.clearExisting: Boolean
    get() = false
