/*
 * Observes list API results for the all-hashtags screen and drives the rootHashtagList layout of
 * the fragment's binding through loading, success and error states. Each onChanged call casts the
 * value to ApiResult, reads the layout's RecyclerView adapter once and branches on the result
 * subtype. Loading shows either the swipe-refresh spinner or the global LoadingIndicator and can
 * disable swipe while a request runs. Success clears the adapter on page 1, posts runnables that
 * take the payload and re-enables swipe, while the three failure kinds show a snackbar when
 * content is already visible and a full error view otherwise. Adapter work goes through
 * RecyclerView.post, so it runs after the current onChanged returns.
 */
package app.explore

import androidx.lifecycle.Observer
import network.ApiResult
import app.media.BaseListAdapter
import com.app.clivi.R
import com.app.clivi.data.models.response.HashtagData
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.ui.explore.AllHashtagFragment
import app.binding.EmptyStateBinding
import loading.LoadingIndicator
import app.belsavo.viewstate.MessageUtils

internal class HashtagListStateObserver<T>(
    private val fragment: AllHashtagFragment
) : Observer<Any?> {
    override fun onChanged(response: Any?) {
        // A null emission is ignored; any non-null value that is not an ApiResult throws
        // ClassCastException here.
        val apiResult: ApiResult<*> = (response ?: return) as ApiResult<*>
        val stateLayout =
            (fragment.binding as EmptyStateBinding).rootHashtagList
        // Always empty; it is only handed to setupList when the layout has no RecyclerView.
        val list: List<T> = kotlin.collections.emptyList()
        // The safe cast leaves adapter null when there is no RecyclerView, no adapter, or an
        // adapter that is not a BaseListAdapter; the itemCount checks below then count zero items.
        val adapter = stateLayout.recyclerView?.adapter as? BaseListAdapter<*>
        when (apiResult) {
            is ApiResult.Loading -> {
                // Paging loads skip the full-screen indicator and disable swipe, so a
                // pull-to-refresh cannot start while the next page loads.
                if (apiResult.isLoadMore) {
                    stateLayout.recyclerView?.post(ShowLoaderRunnable(adapter))
                    stateLayout.swipeRefreshLayout?.isEnabled = false
                } else {
                    // The spinner mirrors isRefresh: a pull-triggered load keeps it spinning,
                    // while any other load turns it off and shows LoadingIndicator instead.
                    stateLayout.swipeRefreshLayout?.isRefreshing = apiResult.isRefresh
                    if (!apiResult.isRefresh) {
                        LoadingIndicator.show(stateLayout.context)
                        stateLayout.swipeRefreshLayout?.isEnabled = false
                    }
                }
            }

            is ApiResult.Success<*> -> {
                // Page 1 means a fresh list, so old items are cleared; for later pages the
                // existing items stay.
                if (fragment.gameListViewModel.page == 1) {
                    adapter?.clearItems()
                }
                // This read must come before the block below resets isRefreshing to false, or the
                // refresh case could never be detected.
                if (stateLayout.swipeRefreshLayout?.isRefreshing == true) {
                    stateLayout.recyclerView?.post(ShowEmptyRunnable(adapter))
                }
                // A null data field throws the NullPointerException with the cast message; a value
                // that is not a BaseResponse throws ClassCastException.
                val baseResponse = (apiResult.data
                    ?: throw NullPointerException("null cannot be cast to non-null type com.app.clivi.data.models.response.BaseResponse<T of com.app.clivi.base.utils.extention.CustomeViewExtKt.handleListApiView>")) as BaseResponse<*>
                // The element type is erased at runtime, so any List passes this cast whatever its
                // items are; only a null or non-list payload yields null.
                val dataList = baseResponse.data as? List<HashtagData>
                // A list payload fills the adapter; anything else goes to the empty-state handling
                if (dataList != null) {
                    stateLayout.recyclerView?.post(
                        HashtagListStateRunnable(
                            adapter,
                            dataList,
                            baseResponse.data,
                            stateLayout,
                            apiResult
                        )
                    )
                } else {
                    stateLayout.recyclerView?.post(
                        EmptyStateRefreshRunnable2(
                            adapter,
                            baseResponse.data,
                            stateLayout
                        )
                    )
                }
                // Called on every success, whichever of the two branches above ran.
                stateLayout.scrollListener?.onLoadComplete()
                if (stateLayout.recyclerView == null) {
                    stateLayout.setupList(list)
                }
                // Undoes the disabled state set during Loading so the user can pull again.
                stateLayout.swipeRefreshLayout?.let {
                    it.isRefreshing = false
                    it.isEnabled = true
                }
                LoadingIndicator.hide()
            }

            is ApiResult.Error -> {
                // Example: a refresh, or a later page failing with 20 items shown, keeps the list
                // and shows a snackbar; a first load failing with an empty or null adapter
                // replaces the list with the error view.
                if (stateLayout.swipeRefreshLayout?.isRefreshing == true || (adapter?.itemCount ?: 0) > 0) {
                    stateLayout.swipeRefreshLayout?.isRefreshing = false
                    stateLayout.swipeRefreshLayout?.isEnabled = true
                    stateLayout.recyclerView?.post(HideLoaderRunnable4(adapter))
                    stateLayout.rootView?.let {
                        // The snackbar needs both a root view and a context; if either is null
                        // nothing is shown, though the spinner is still reset.
                        rootView ->
                            stateLayout.context?.let { ctx ->
                                MessageUtils.showErrorSnackbar(
                                    ctx,
                                    rootView,
                                    apiResult.message
                                )
                            }
                    }
                } else {
                    stateLayout.showErrorView(
                        R.drawable.ic_cloud_off_black_24dp,
                        R.string.server_error_title,
                        message = apiResult.message,
                        buttonString = R.string.button_try_again,
                    )
                }
                LoadingIndicator.hide()
            }

            is ApiResult.Failure -> {
                // Handled like Error, except that HideLoaderRunnable5 is the runnable posted.
                if (stateLayout.swipeRefreshLayout?.isRefreshing == true || (adapter?.itemCount ?: 0) > 0) {
                    stateLayout.swipeRefreshLayout?.isRefreshing = false
                    stateLayout.swipeRefreshLayout?.isEnabled = true
                    stateLayout.recyclerView?.post(HideLoaderRunnable5(adapter))
                    stateLayout.rootView?.let {
                        rootView ->
                            stateLayout.context?.let { ctx ->
                                MessageUtils.showErrorSnackbar(
                                    ctx,
                                    rootView,
                                    apiResult.message
                                )
                            }
                    }
                } else {
                    stateLayout.showErrorView(
                        R.drawable.ic_cloud_off_black_24dp,
                        R.string.server_error_title,
                        message = apiResult.message,
                        buttonString = R.string.button_try_again,
                    )
                }
                LoadingIndicator.hide()
            }

            is ApiResult.NoInternet -> {
                // Same split as the other failures, but the snackbar uses the no_internet_message
                // resource and the error view gets the no-internet icon and hasNoInternet = true.
                if (stateLayout.swipeRefreshLayout?.isRefreshing == true || (adapter?.itemCount ?: 0) > 0) {
                    stateLayout.swipeRefreshLayout?.isRefreshing = false
                    stateLayout.swipeRefreshLayout?.isEnabled = true
                    stateLayout.recyclerView?.post(HideLoaderRunnable6(adapter))
                    stateLayout.rootView?.let {
                        rootView ->
                            stateLayout.context?.let { ctx ->
                                MessageUtils.showErrorSnackbar(
                                    ctx, rootView,
                                    resourceId = R.string.no_internet_message
                                )
                            }
                    }
                } else {
                    stateLayout.showErrorView(
                        R.drawable.ic_no_internet_24dp,
                        R.string.no_internet_title,
                        R.string.no_internet_message,
                        buttonString = R.string.button_try_again,
                        hasNoInternet = true
                    )
                }
                // LoadingIndicator is hidden on every handled outcome except Loading.
                LoadingIndicator.hide()
            }
            else -> {}
        }
    }
}
