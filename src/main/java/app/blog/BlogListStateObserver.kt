/*
 * Maps each emitted ApiResult onto the fragment's state layout, switching between loading
 * indicators, list content, a no-record state and error states. Loading results choose between the
 * load-more footer, the swipe-refresh spinner and the blocking LoadingIndicator, based on the
 * loadingMore and refreshing flags. Success results refill the BaseListAdapter on a later frame,
 * then show either content or the no-record state. Error, Failure and NoInternet share one rule: a
 * full-screen state when nothing is shown, otherwise a snackbar. Success and each error branch end
 * by hiding the LoadingIndicator.
 */
package app.blog

import app.media.hideLoadMore
import app.media.showLoadMore
import androidx.lifecycle.Observer
import app.media.BaseListAdapter
import com.app.clivi.R
import loading.LoadingIndicator
import com.app.clivi.base.utils.extention.getStringFromView
import network.ApiResult
import network.body
import network.refreshing
import network.loadingMore
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.ui.profile.settings.blog.BlogListFragment
import app.belsavo.viewstate.MessageUtils.showErrorSnackbar

class BlogListStateObserver<T>(private val fragment: BlogListFragment) : Observer<ApiResult<BaseResponse<T>?>?> {

    override fun onChanged(apiResult: ApiResult<BaseResponse<T>?>?) {
        // A null emission is ignored, and so is any ApiResult subtype not handled below, through
        // the empty else branch.
        if (apiResult != null) {
            with(fragment.binding) {
                val stateLayout = this.stateLayout
                // Safe cast: if the adapter is missing or is not a BaseListAdapter, this is null,
                // adapter calls are skipped and item counts are treated as 0.
                val recyclerViewAdapter = stateLayout?.recyclerView?.adapter as? BaseListAdapter<*>

                when (apiResult) {
                    is ApiResult.Loading -> {
                        if (apiResult.loadingMore) {
                            // Posted, so the footer is added on a later frame rather than inside
                            // this call; disabling swipe keeps a pull-to-refresh from starting
                            // mid-page.
                            stateLayout?.recyclerView?.post {
                                recyclerViewAdapter?.showLoadMore()
                            }
                            stateLayout?.swipeRefreshLayout?.isEnabled = false
                        } else {
                            // For a refresh the swipe spinner shows; for a first load (refreshing
                            // false) it is turned off, and the blocking LoadingIndicator is shown
                            // instead with swipe disabled.
                            stateLayout?.swipeRefreshLayout?.isRefreshing = apiResult.refreshing
                            if (!apiResult.refreshing) {
                                LoadingIndicator.show(stateLayout?.context)
                                stateLayout?.swipeRefreshLayout?.isEnabled = false
                            }
                        }
                    }

                    is ApiResult.Success -> {
                        // Removes the load-more footer that the Loading branch added once the page
                        // arrives.
                        if (apiResult.loadingMore && recyclerViewAdapter != null) {
                            recyclerViewAdapter.hideLoadMore()
                        }

                        // If this success ends a pull-to-refresh, any footer left over from
                        // earlier paging is also removed, on a later frame.
                        val isRefreshLayoutVisible = stateLayout?.swipeRefreshLayout?.isRefreshing ?: false
                        if (isRefreshLayoutVisible) {
                            stateLayout?.recyclerView?.post {
                                recyclerViewAdapter?.hideLoadMore()
                            }
                        }

                        val data = (apiResult.body as BaseResponse<T>).data
                        // Only a List payload fills the adapter; any other payload, including
                        // null, goes to the second branch below.
                        val list = data as? List<*>
                        if (list != null && stateLayout != null) {
                            stateLayout.recyclerView?.post {
                                recyclerViewAdapter?.apply {
                                    // Clearing before adding means each success replaces the
                                    // adapter content rather than appending to it.
                                    clearItems()
                                    addItems(list)
                                }

                                if (data != null) {
                                    val response = apiResult.body as BaseResponse<*>
                                }

                                // Elvis binds tighter than ==, so a null adapter counts as 0
                                // items; an empty list shows the no-record state.
                                if( recyclerViewAdapter?.itemCount ?: 0 == 0 ) {
                                    stateLayout.showState(R.drawable.ic_no_record,0, null,stateLayout.getStringFromView(R.string.no_record_found)
                                    ,R.string.button_refresh, null, false)
                                } else {

                                    with(stateLayout) {
                                        val emptySet = emptyList<Nothing>()
                                        showContent(emptySet)
                                    }
                                }
                            }
                        }

                        // Non-list payload: the adapter is cleared, and the same count check then
                        // picks the no-record state or content.
                        if (list == null && stateLayout != null) {
                            stateLayout.recyclerView?.post {
                                recyclerViewAdapter?.clearItems()

                                if (data != null) {
                                    val response = apiResult.body as BaseResponse<*>
                                }

                                if( recyclerViewAdapter?.itemCount ?: 0 == 0 ) {
                                    stateLayout.showState(R.drawable.ic_no_record,0, null,stateLayout.getStringFromView(R.string.no_record_found)
                                        ,R.string.button_refresh, null, false)
                                } else {

                                    with(stateLayout) {
                                        val emptySet = emptyList<Nothing>()
                                        showContent(emptySet)
                                    }
                                }
                            }
                        }

                        // This runs at once, before the posted adapter updates above have run.
                        stateLayout?.scrollListener?.onDataLoaded()
                        if (stateLayout?.recyclerView == null) {
                            if (data != null) {
                                val response = apiResult.body as BaseResponse<*>
                            }
                            val emptySet = emptyList<Nothing>()
                            stateLayout?.showContent(emptySet)
                        }
                        // Reached on every success, so swipe-to-refresh is stopped and re-enabled
                        // here even when Loading disabled it for paging or a first load.
                        stateLayout?.swipeRefreshLayout?.isRefreshing = false
                        stateLayout?.swipeRefreshLayout?.isEnabled = true
                        LoadingIndicator.hide(stateLayout?.context)
                    }

                    is ApiResult.Error -> {
                        val isRefreshLayoutVisible = stateLayout?.swipeRefreshLayout?.isRefreshing ?: false
                        // Full-screen error only when the spinner is off and there are 0 items (or
                        // no adapter), as after a failed first load.
                        if (!isRefreshLayoutVisible && (recyclerViewAdapter?.itemCount ?: 0) <= 0) {
                            stateLayout?.showState(R.drawable.ic_cloud_off_black_24dp, R.string.server_error_title, null, apiResult.message, R.string.button_try_again, null, false)
                        } else {
                            // Otherwise the spinner stops, swipe is re-enabled, the adapter is
                            // cleared on a later frame and the message goes to a snackbar.
                            stateLayout?.swipeRefreshLayout?.isRefreshing = false
                            stateLayout?.swipeRefreshLayout?.isEnabled = true
                            stateLayout?.recyclerView?.post {
                                recyclerViewAdapter?.clearItems()
                            }
                            
                            val root = stateLayout?.rootView
                            val context = stateLayout?.context
                            if (root != null && context != null) {
                                showErrorSnackbar(context, root, apiResult.message)
                            }
                        }
                        LoadingIndicator.hide(stateLayout?.context)
                    }

                    is ApiResult.Failure -> {
                        // Same rule as the Error branch, using the Failure result's message.
                        val isRefreshLayoutVisible = stateLayout?.swipeRefreshLayout?.isRefreshing ?: false
                        if (!isRefreshLayoutVisible && (recyclerViewAdapter?.itemCount ?: 0) <= 0) {
                            stateLayout?.showState(R.drawable.ic_cloud_off_black_24dp, R.string.server_error_title, null, apiResult.message, R.string.button_try_again, null, false)
                        } else {
                            stateLayout?.swipeRefreshLayout?.isRefreshing = false
                            stateLayout?.swipeRefreshLayout?.isEnabled = true
                            stateLayout?.recyclerView?.post {
                                recyclerViewAdapter?.clearItems()
                            }
                            
                            val root = stateLayout?.rootView
                            val context = stateLayout?.context
                            if (root != null && context != null) {
                                showErrorSnackbar(context, root, apiResult.message)
                            }
                        }
                        LoadingIndicator.hide(stateLayout?.context)
                    }

                    is ApiResult.NoInternet -> {
                        val isRefreshLayoutVisible = stateLayout?.swipeRefreshLayout?.isRefreshing ?: false
                        if (!isRefreshLayoutVisible && (recyclerViewAdapter?.itemCount ?: 0) <= 0) {
                            // Unlike the other error states, this one uses fixed title and message
                            // resources and passes true as the last argument.
                            stateLayout?.showState(R.drawable.ic_no_internet_24dp, R.string.no_internet_title, R.string.no_internet_message, null, R.string.button_try_again, null, true)
                        } else {
                            stateLayout?.swipeRefreshLayout?.isRefreshing = false
                            stateLayout?.swipeRefreshLayout?.isEnabled = true
                            stateLayout?.recyclerView?.post {
                                recyclerViewAdapter?.clearItems()
                            }
                            
                            val root = stateLayout?.rootView
                            val context = stateLayout?.context
                            if (root != null && context != null) {
                                // The snackbar uses the no-internet string resource instead of a
                                // message from the result.
                                showErrorSnackbar(context, root, null, R.string.no_internet_message)
                            }
                        }
                        LoadingIndicator.hide(stateLayout?.context)
                    }
                    else -> {}
                }
            }
        }
    }
}
