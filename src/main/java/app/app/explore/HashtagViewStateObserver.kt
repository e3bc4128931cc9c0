/*
 * Turns ApiResult emissions into UI state for the rootHashtagList view-state layout of an
 * AllHashtagFragment. Each call reads the current adapter once, then per subtype either starts
 * loading feedback, fills or empties the list, or reports an error. Page numbering comes from the
 * fragment's gameDetailViewModel, and page 1 clears existing items. Adapter changes are queued
 * with RecyclerView.post, while swipe-refresh and LoadingIndicator updates happen at once, so the
 * indicator is hidden before the posted list updates run.
 */
package app.explore

import androidx.lifecycle.Observer
import network.ApiResult
import app.media.BaseListAdapter
import com.app.clivi.R
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.ui.explore.AllHashtagFragment
import app.binding.EmptyStateBinding
import loading.LoadingIndicator
import app.belsavo.viewstate.MessageUtils

internal class HashtagViewStateObserver<T>(
    private val fragment: AllHashtagFragment
) : Observer<Any?> {
    override fun onChanged(apiResult: Any?) {
        // Returns early on a null emission; a value of any type other than ApiResult fails the
        // cast with ClassCastException.
        val observedResult: ApiResult<*> = (apiResult ?: return) as ApiResult<*>
        val viewStateLayout =
            (fragment.binding as EmptyStateBinding).rootHashtagList
        // Never filled; passed to setupList only when the layout holds no RecyclerView.
        val emptyList: List<T> = kotlin.collections.emptyList()
        // Null when the RecyclerView or its adapter is missing or the adapter is not a
        // BaseListAdapter; every adapter call below is then skipped and itemCount counts as 0.
        val adapter = viewStateLayout.recyclerView?.adapter as? BaseListAdapter<*>
        when (observedResult) {
            is ApiResult.Loading -> {
                // Load-more requests keep the full-screen indicator hidden and lock swipe-refresh
                // until Success or a failure re-enables it.
                if (observedResult.isLoadMore) {
                    viewStateLayout.recyclerView?.post(ClearAdapterRunnable(adapter))
                    viewStateLayout.swipeRefreshLayout?.isEnabled = false
                } else {
                    // isRefresh true means a pull-to-refresh started the load, so the swipe
                    // spinner shows; otherwise the spinner is cleared and the blocking indicator
                    // is shown.
                    viewStateLayout.swipeRefreshLayout?.isRefreshing = observedResult.isRefresh
                    if (!observedResult.isRefresh) {
                        LoadingIndicator.show(viewStateLayout.context)
                        viewStateLayout.swipeRefreshLayout?.isEnabled = false
                    }
                }
            }

            is ApiResult.Success<*> -> {
                // Page 1 replaces content: a refresh reloading page 1 clears the old items before
                // the posted runnable handles the new ones, while page 2 keeps them.
                if (fragment.gameDetailViewModel.page == 1) {
                    adapter?.clearItems()
                }
                // Captured before the swipe-refresh block further down sets isRefreshing to false;
                // reading it afterwards would always give false.
                val isRefreshing = viewStateLayout.swipeRefreshLayout?.isRefreshing == true
                if (isRefreshing) {
                    viewStateLayout.recyclerView?.post(RefreshAdapterRunnable(adapter))
                }
                // A null data field throws NullPointerException; any type other than BaseResponse
                // throws ClassCastException.
                val baseData = (observedResult.data
                    ?: throw NullPointerException("null cannot be cast to non-null type com.app.clivi.data.models.response.BaseResponse<T of com.app.clivi.base.utils.extention.CustomeViewExtKt.handleListApiView>")) as BaseResponse<*>
                // The List<T> check is unchecked because of erasure: any List succeeds, and an
                // element type mismatch only surfaces when the items are used.
                val nullableList = baseData.data as? List<T>
                // A list payload fills the adapter; anything else goes to the empty-state handling
                if (nullableList != null) {
                    viewStateLayout.recyclerView?.post(
                        ShowListResultRunnable(
                            adapter,
                            nullableList,
                            baseData.data,
                            viewStateLayout,
                            observedResult
                        )
                    )
                } else {
                    viewStateLayout.recyclerView?.post(
                        EmptyStateRefreshRunnable(
                            adapter,
                            baseData.data,
                            viewStateLayout
                        )
                    )
                }
                // Runs for both the list and the non-list payload, so the scroll listener is told
                // the load finished either way.
                viewStateLayout.scrollListener?.onLoadComplete()
                if (viewStateLayout.recyclerView == null) {
                    viewStateLayout.setupList(emptyList)
                }
                // Stops the spinner and re-enables the pull-to-refresh that Loading may have
                // turned off.
                viewStateLayout.swipeRefreshLayout?.let {
                    it.isRefreshing = false
                    it.isEnabled = true
                }
                // Hidden synchronously here, before the posted runnables get to run.
                LoadingIndicator.hide()
            }

            is ApiResult.Error -> {
                val isRefreshing = viewStateLayout.swipeRefreshLayout?.isRefreshing == true
                // Visible content or an active refresh means a snackbar is enough; for example, an
                // adapter with 0 items and no refresh falls through to the full error view with a
                // retry button.
                if (isRefreshing || (adapter?.itemCount ?: 0) > 0) {
                    viewStateLayout.swipeRefreshLayout?.isRefreshing = false
                    viewStateLayout.swipeRefreshLayout?.isEnabled = true
                    viewStateLayout.recyclerView?.post(HideLoaderRunnable(adapter))
                    // Nothing is shown unless both rootView and context are non-null.
                    viewStateLayout.rootView?.let {
                        rootView ->
                            viewStateLayout.context?.let { ctx ->
                                MessageUtils.showErrorSnackbar(
                                    ctx,
                                    rootView,
                                    observedResult.message
                                )
                            }
                    }
                } else {
                    viewStateLayout.showErrorView(
                        R.drawable.ic_cloud_off_black_24dp,
                        R.string.server_error_title,
                        message = observedResult.message,
                        buttonString = R.string.button_try_again,
                    )
                }
                LoadingIndicator.hide()
            }

            is ApiResult.Failure -> {
                val isRefreshing = viewStateLayout.swipeRefreshLayout?.isRefreshing == true
                // Failure takes the same path as Error; only the posted runnable differs.
                if (isRefreshing || (adapter?.itemCount ?: 0) > 0) {
                    viewStateLayout.swipeRefreshLayout?.isRefreshing = false
                    viewStateLayout.swipeRefreshLayout?.isEnabled = true
                    viewStateLayout.recyclerView?.post(HideLoaderRunnable2(adapter))
                    viewStateLayout.rootView?.let { 
                        rootView ->
                            viewStateLayout.context?.let { ctx ->
                                MessageUtils.showErrorSnackbar(
                                    ctx,
                                    rootView,
                                    observedResult.message
                                )
                            }
                    }
                } else {
                    viewStateLayout.showErrorView(
                        R.drawable.ic_cloud_off_black_24dp,
                        R.string.server_error_title,
                        message = observedResult.message,
                        buttonString = R.string.button_try_again,
                    )
                }
                LoadingIndicator.hide()
            }

            is ApiResult.NoInternet -> {
                val isRefreshing = viewStateLayout.swipeRefreshLayout?.isRefreshing == true
                // No-internet follows the same split but uses a fixed string resource instead of a
                // server message and flags the error view with hasNoInternet.
                if (isRefreshing || (adapter?.itemCount ?: 0) > 0) {
                    viewStateLayout.swipeRefreshLayout?.isRefreshing = false
                    viewStateLayout.swipeRefreshLayout?.isEnabled = true
                    viewStateLayout.recyclerView?.post(HideLoaderRunnable3(adapter))
                    viewStateLayout.rootView?.let { rootView ->
                        viewStateLayout.context?.let { ctx ->
                            MessageUtils.showErrorSnackbar(
                                ctx, rootView, resourceId = R.string.no_internet_message
                            )
                        }
                    }
                } else {
                    viewStateLayout.showErrorView(
                        R.drawable.ic_no_internet_24dp,
                        R.string.no_internet_title,
                        R.string.no_internet_message,
                        buttonString = R.string.button_try_again,
                        hasNoInternet = true
                    )
                }
                LoadingIndicator.hide()
            }
            else -> {}
        }
    }
}
