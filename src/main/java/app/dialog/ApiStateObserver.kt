/*
 * Turns each ApiResult emitted for an EmojiBottomSheetDialog into changes to that dialog's list
 * screen: swipe-to-refresh, the global LoadingIndicator, the adapter, snackbars and full-screen
 * state views. The adapter is taken from the RecyclerView inside the binding's view-state layout,
 * and most adapter work is not done inline. It is queued with recyclerView.post as small Runnable
 * tasks, so the tasks run after onChanged returns, in the order they were posted. Loading disables
 * or mirrors refresh. Success hands the data to ListUpdateTask or EmptyStateUpdate. Error, Failure
 * and NoInternet show either a snackbar over the existing rows or a state view with a retry
 * button.
 */
package app.dialog

import androidx.lifecycle.Observer
import network.ApiResult
import network.forceClearData
import network.forceHandleByViewState
import network.isRefreshing
import network.response
import app.belsavo.viewstate.MessageUtils
import loading.LoadingIndicator
import app.media.BaseListAdapter
import app.binding.ListScreenBinding
import com.app.clivi.R
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.ui.dialog.EmojiBottomSheetDialog

class ApiStateObserver<T>(private val dialog: EmojiBottomSheetDialog) : Observer<ApiResult<T>> {
    override fun onChanged(state: ApiResult<T>) {
        state?.let {
            // The dialog's viewBinding must be non-null and a ListScreenBinding when a state
            // arrives, or this line throws. The adapter below is null when the RecyclerView has no
            // adapter or it is not a BaseListAdapter, and every adapter call is then skipped.
            val binding = dialog.viewBinding!! as ListScreenBinding
            val layout = binding.viewStateLayout

            // Fetch adapter of RecyclerViews
            val adapter = (layout?.recyclerView?.adapter as? BaseListAdapter<T>)

            // Every branch except Loading ends by hiding the LoadingIndicator; ApiResult subtypes
            // not listed here fall into the empty else branch and change nothing.
            when (state) {
                is ApiResult.Loading -> {
                    // Let the list show its own loading state
                    if (state.forceHandleByViewState) {
                        // AdapterReloadTask runs showLoading on the adapter after this callback
                        // returns; disabling swipe-to-refresh blocks a pull gesture until Success
                        // or an error branch re-enables it.
                        layout?.recyclerView?.post(AdapterReloadTask(adapter))
                        layout?.swipeRefreshLayout?.isEnabled = false
                    }
                    // Otherwise mirror the refresh flag and show the loader for non-refresh loads
                    else {
                        // On a refresh, the swipe spinner is the only indicator and its enabled
                        // state is left alone; any other load shows the full LoadingIndicator and
                        // disables swipe.
                        layout?.swipeRefreshLayout?.isRefreshing = state.isRefreshing
                        if (!state.isRefreshing) {
                            LoadingIndicator.show(layout?.context)
                            layout?.swipeRefreshLayout?.isEnabled = false
                        }
                    }
                }
                is ApiResult.Success -> {
                    // Handle success state
                    if (state.forceClearData) {
                        // This clear runs immediately, unlike the clear queued for a running
                        // refresh just below.
                        adapter?.clear()
                    }

                    // A running refresh clears the adapter first
                    if (layout?.swipeRefreshLayout?.isRefreshing == true) {
                        // The refresh flag is read before it is reset further down.
                        // AdapterUpdateTask is posted before ListUpdateTask on the same view, so
                        // the old rows are cleared first and the refreshed page replaces them
                        // instead of being appended.
                        layout?.recyclerView?.post(AdapterUpdateTask(adapter))
                    }

                    // Update the adapter with the new data
                    val data = (state.response as BaseResponse<*>).data
                    // The as? cast only checks for a List, so null or non-list data (for example,
                    // a single object) yields null and goes to EmptyStateUpdate.
                    val list = data as? List<T>
                    if (layout != null) {
                        if (list != null) {
                            layout.recyclerView?.post(ListUpdateTask(adapter, list, data, layout, state, dialog))
                        } else {
                            layout.recyclerView?.post(EmptyStateUpdate(adapter, data, layout, dialog))
                        }
                    }
                    // Runs for every Success with a non-null layout, whether or not anything was
                    // posted.
                    layout?.scrollListener?.onLoadCompleted()
                    // With no RecyclerView nothing was posted, so the empty-list check runs inline
                    // here. For example, an empty list with categoryName "Belsavo's" lowercases to
                    // "belsavo's" and skips handleEmptyList.
                    if (layout?.recyclerView == null) {
                        if (data != null) {
                            val items = data as? List<*>
                            if (items != null && items.isEmpty()) {
                                // The empty-list handler is skipped for the category named
                                // "belsavo's", compared case-insensitively.
                                if (dialog.categoryName?.lowercase() != "belsavo's") dialog.handleEmptyList()
                            }
                        }
                        layout?.showContent(emptyList())
                    }
                    // Success always ends the refresh and re-enables swipe, undoing the disabling
                    // done in Loading.
                    layout?.swipeRefreshLayout?.apply {
                        isRefreshing = false
                        isEnabled = true
                    }
                    LoadingIndicator.hide()
                }
                is ApiResult.Error -> {
                    // Handle error state
                    if (layout?.swipeRefreshLayout?.isRefreshing == true || adapter?.itemCount ?: 0 > 0) {
                        // This branch runs when a refresh is in progress or the adapter already
                        // holds items; a null adapter counts as 0. For example, 3 existing rows
                        // keep the list visible and report the error as a snackbar, while an
                        // empty, non-refreshing list is replaced by the state view in the else
                        // branch.
                        layout?.swipeRefreshLayout?.apply {
                            isRefreshing = false
                            isEnabled = true
                        }

                        layout?.recyclerView?.post(DialogDismissTaskSecond(adapter))

                        // The snackbar appears only when both the root view and the context are
                        // non-null.
                        layout?.rootView?.let { rootView ->
                            layout?.context?.let { context ->
                                MessageUtils.showErrorSnackbar(
                                    context,
                                    rootView, state.message
                                )
                            }
                        }
                    } else {
                        // The server message from the state is passed as text, with no message
                        // resource id.
                        layout?.showStateView(
                            R.drawable.ic_cloud_off_black_24dp,
                            R.string.server_error_title,
                            null,
                            state.message,
                            R.string.button_try_again,
                            null,
                            false
                        )
                    }
                    LoadingIndicator.hide()
                }
                is ApiResult.Failure -> {
                    // Handle error state
                    if (layout?.swipeRefreshLayout?.isRefreshing == true || adapter?.itemCount ?: 0 > 0) {
                        // Follows the Error branch step for step; the only difference is the
                        // adapter task that is posted.
                        layout?.swipeRefreshLayout?.apply {
                            isRefreshing = false
                            isEnabled = true
                        }

                        layout?.recyclerView?.post(DialogDismissTaskAlt(adapter))

                        layout?.rootView?.let { rootView ->
                            layout?.context?.let { context ->
                                MessageUtils.showErrorSnackbar(
                                    context,
                                    rootView, state.message
                                )
                            }
                        }
                    } else {
                        layout?.showStateView(
                            R.drawable.ic_cloud_off_black_24dp,
                            R.string.server_error_title,
                            null,
                            state.message,
                            R.string.button_try_again,
                            null,
                            false
                        )
                    }
                    LoadingIndicator.hide()
                }
                is ApiResult.NoInternet -> {
                    // Handle no internet state
                    if (layout?.swipeRefreshLayout?.isRefreshing == true || adapter?.itemCount ?: 0 > 0) {
                        // The snackbar is passed no text, only the no-internet string resource.
                        // The state view below uses the no-internet resources and passes true as
                        // its last argument, where the error branches pass false.
                        layout?.swipeRefreshLayout?.apply {
                            isRefreshing = false
                            isEnabled = true
                        }

                        layout?.recyclerView?.post(NoInternetAdapterTask(adapter))

                        layout?.rootView?.let { rootView ->
                            layout?.context?.let { context ->
                                MessageUtils.showErrorSnackbar(
                                    context,
                                    rootView,
                                    null,
                                    R.string.no_internet_message
                                )
                            }
                        }
                    } else {
                        layout?.showStateView(
                            R.drawable.ic_no_internet_24dp,
                            R.string.no_internet_title,
                            R.string.no_internet_message,
                            null,
                            R.string.button_try_again,
                            null,
                            true
                        )
                    }
                    LoadingIndicator.hide()
                }
                else -> {}
            }
        }
    }
}
