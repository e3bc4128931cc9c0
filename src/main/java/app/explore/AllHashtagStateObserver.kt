/*
 * Turns each ApiResult emitted for the hashtag list into changes on the fragment's emptyListState
 * layout: the swipe-refresh spinner, the global LoadingIndicator, the list adapter, full-screen
 * error states and snackbars. Loading picks between a pagination path, a pull-to-refresh spinner
 * and the blocking indicator. Success queues the received page on the RecyclerView through posted
 * runnables. Error, Failure and NoInternet either replace an empty list with an error state or
 * keep the shown items and add a snackbar. Each of these four result branches ends by re-enabling
 * swipe refresh and hiding the LoadingIndicator.
 */
package app.explore

import androidx.lifecycle.Observer
import app.media.BaseListAdapter
import com.app.clivi.R
import com.app.clivi.data.models.response.game.GameListData
import com.app.clivi.base.widget.ApiViewStateConstraintLayout
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.ui.explore.AllHashtagFragment
import progress.LoadingIndicator
import utils.showErrorSnackbar
import network.ApiResult

class AllHashtagStateObserver<T>(private val fragment: AllHashtagFragment) : Observer<T> {
    override fun onChanged(value: T) {
        value?.let {
            // Null values are skipped by the let above; any non-null value must be an ApiResult,
            // or this cast throws ClassCastException.
            val apiState = it as ApiResult<*>
            // The layout may be null, and every later view access is null-safe, so a missing
            // layout leaves the views untouched.
            val v: ApiViewStateConstraintLayout? = fragment.binding.emptyListState
            // The adapter is null when it is not a BaseListAdapter; the error branches then count
            // it as zero items.
            val adapter = v?.recyclerView?.adapter as? BaseListAdapter<*>
            when (apiState) {
                is ApiResult.Loading -> {
                    // During load-more, swipe refresh is disabled so a pull cannot start while the
                    // next page is being fetched.
                    if (apiState.isLoadMore) {
                        v?.recyclerView?.post(LoadMoreStateRunnable(adapter))
                        v?.swipeRefreshLayout?.isEnabled = false
                    } else {
                        // The spinner shows only for a pull-to-refresh; a plain first load gets
                        // the blocking indicator instead.
                        v?.swipeRefreshLayout?.isRefreshing = apiState.isRefresh
                        if (!apiState.isRefresh) {
                            LoadingIndicator.show(v?.context)
                            v?.swipeRefreshLayout?.isEnabled = false
                        }
                    }
                }
                is ApiResult.Success<*> -> {
                    // A first page clears the old pages before new ones arrive, so the results are
                    // not appended to stale items.
                    if (fragment.gameListViewModel.page == 1 && adapter != null) {
                        adapter.refresh()
                    }
                    // Runnables posted to the same view run in the order posted, so this refresh
                    // runnable runs before the list runnable below.
                    if (v?.swipeRefreshLayout?.isRefreshing == true) {
                        v?.recyclerView?.post(RefreshStateRunnable(adapter))
                    }
                    val data = (apiState.data as BaseResponse<*>).data
                    // The element type is erased, so any List passes this cast; data that is null
                    // or not a list goes to the empty-state runnable instead.
                    val list = data as? List<GameListData>
                    if (list != null) {
                        if (v != null) {
                            v.recyclerView?.post(
                                GameListStateRunnable(
                                    adapter,
                                    list,
                                    data,
                                    v,
                                    apiState
                                )
                            )
                        }
                    } else if (v != null) {
                        v.recyclerView?.post(
                            EmptyStateRefreshRunnable3(
                                adapter,
                                data,
                                v
                            )
                        )
                    }
                    // Resetting the scroll listener lets it request the following page again.
                    v?.scrollListener?.resetLoading()
                    // With no RecyclerView nothing was posted above, so the layout's list is
                    // cleared directly.
                    if (v?.recyclerView == null) {
                        if (data != null) {
                            data as BaseResponse<*>
                        }
                        v?.setList(emptyList())
                    }
                    // The refresh spinner is stopped and swipe refresh is re-enabled whether or
                    // not a pull was in progress.
                    v?.swipeRefreshLayout?.let { layout ->
                        layout.isRefreshing = false
                        layout.isEnabled = true
                    }
                    v?.context
                    LoadingIndicator.hide()
                }
                is ApiResult.Error -> {
                    // A full-screen error replaces the list only when no pull-to-refresh is
                    // running and no items are shown; a null adapter counts as 0. For example,
                    // with 20 items shown a failed page leaves them visible and shows a snackbar
                    // instead.
                    if (v?.swipeRefreshLayout?.isRefreshing != true && (adapter?.itemCount
                            ?: 0) <= 0
                    ) {
                        v?.showState(
                            iconRes = R.drawable.ic_cloud_off_black_24dp,
                            titleText = R.string.server_error_title,
                            message = apiState.message,
                            btnRes = R.string.button_try_again,
                            buttonClickListener = null
                        )
                        v?.swipeRefreshLayout?.isEnabled = true
                    } else {
                        v?.swipeRefreshLayout?.isRefreshing = false
                        v?.swipeRefreshLayout?.isEnabled = true
                        v?.recyclerView?.post(HideLoaderRunnable7(adapter))
                        if (v != null) {
                            // The snackbar needs both the root view and a context; if either is
                            // null, no message appears.
                            v.rootView?.let { root ->
                                v.context?.let { ctx ->
                                    ctx.showErrorSnackbar(
                                        root,
                                        message = apiState.message
                                    )
                                }
                            }
                        }
                    }
                    v?.context
                    LoadingIndicator.hide()
                }
                is ApiResult.Failure -> {
                    // Same rule as the Error branch: an empty, non-refreshing list gets the
                    // full-screen state, otherwise the items stay and a snackbar appears.
                    if (v?.swipeRefreshLayout?.isRefreshing != true && (adapter?.itemCount
                            ?: 0) <= 0
                    ) {
                        v?.showState(
                            iconRes = R.drawable.ic_cloud_off_black_24dp,
                            titleText = R.string.server_error_title,
                            message = apiState.message,
                            btnRes = R.string.button_try_again,
                            buttonClickListener = null
                        )
                        v?.swipeRefreshLayout?.isEnabled = true
                    } else {
                        v?.swipeRefreshLayout?.isRefreshing = false
                        v?.swipeRefreshLayout?.isEnabled = true
                        v?.recyclerView?.post(DelayedActionRunnable(adapter))
                        if (v != null) {
                            v.rootView?.let { root ->
                                v.context?.let { ctx ->
                                    ctx.showErrorSnackbar(
                                        root,
                                        message = apiState.message
                                    )
                                }
                            }
                        }
                    }
                    v?.context
                    LoadingIndicator.hide()
                }
                is ApiResult.NoInternet -> {
                    if (v?.swipeRefreshLayout?.isRefreshing != true && (adapter?.itemCount
                            ?: 0) <= 0
                    ) {
                        // Unlike the server-error states, this one takes its message from a string
                        // resource and sets the isNoInternet flag.
                        v?.showState(
                            iconRes = R.drawable.ic_no_internet_24dp,
                            titleText = R.string.no_internet_title,
                            messageRes = R.string.no_internet_message,
                            btnRes = R.string.button_try_again,
                            buttonClickListener = null,
                            isNoInternet = true
                        )
                        v?.swipeRefreshLayout?.isEnabled = true
                    } else {
                        v?.swipeRefreshLayout?.isRefreshing = false
                        v?.swipeRefreshLayout?.isEnabled = true
                        v?.recyclerView?.post(PendingActionRunnable(adapter))
                        if (v != null) {
                            // The snackbar uses the fixed no-internet string rather than a message
                            // from the result.
                            v.rootView?.let { root ->
                                v.context?.let { ctx ->
                                    ctx.showErrorSnackbar(
                                        root,
                                        messageRes = R.string.no_internet_message
                                    )
                                }
                            }
                        }
                    }
                    v?.context
                    LoadingIndicator.hide()
                }
                else -> {}
            }
        }
    }
}
