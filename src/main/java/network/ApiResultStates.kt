package network

/*
 * The loading and success states under the names the list observers read them by.
 */

/** A pull-to-refresh load: the swipe layout shows its own spinner. */
val ApiResult.Loading.isRefreshing: Boolean
    get() = isRefresh

/** A next-page load: the list shows its own loading row instead of the full-screen loader. */
val ApiResult.Loading.forceHandleByViewState: Boolean
    get() = isLoadMore

/** The response that a successful call brought. */
val <T> ApiResult.Success<T>.response: T
    get() = data

/** A success never asks the list to drop its items: a fresh load clears them before it starts. */
val ApiResult.Success<*>.forceClearData: Boolean
    get() = false
