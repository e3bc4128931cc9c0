/*
 * Renders the emoji list's network states. For kind 1 it casts the observed value to an ApiResult
 * and updates the fragment's state layout, its RecyclerView adapter, the swipe-refresh layout and
 * the shared LoadingIndicator. Loading shows a spinner, a footer or the blocking indicator.
 * Success posts a runnable that fills or empties the list and re-enables refresh. Error, Failure
 * and NoInternet show a retry empty state or a snackbar, depending on whether items are on screen.
 * Every branch except Loading ends by hiding the LoadingIndicator, and any other kind does
 * nothing.
 */
package app.observer

import androidx.lifecycle.Observer
import network.ApiResult
import binding.EmojiListBinding
import com.app.clivi.R
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.ui.home.emojistore.EmojiListFragment
import app.emoji.EmptyStateRunnable
import app.emoji.EmptyStateUpdateRunnable
import loading.LoadingIndicator
import app.media.BaseListAdapter
import app.belsavo.viewstate.MessageUtils

/**
 * One Observer class serves several targets, chosen by kind; 1 is the emoji list fragment.
 * (The app's part of src/main/java/app/observer/DispatchingObserver.kt: the emoji list's branch,
 * the one the app constructs; the chat library's group-name, input and list-view branches stay in
 * the original.)
 */
class DispatchingObserver(val kind: Int, val target: Any?) :
    Observer<Any?> {

    override fun onChanged(t: Any?) {

        when (kind) {
            1 -> {
                val this_ = target as EmojiListFragment
                // t must be an ApiResult or null, and the binding read next must be a non-null
                // EmojiListBinding, because a plain as cast throws on null or on another type.
                val apiResult = t as ApiResult<*>?
                val viewBinding = this_.binding as EmojiListBinding

                val viewStateWrapper = viewBinding.stateLayout
                // This is always empty. It is what the list receives when there is no RecyclerView.
                val dataList = emptyList<Nothing>()
                val recyclerView = viewStateWrapper?.recyclerView
                // The adapter stays null when the wrapper or its RecyclerView is missing. Every
                // later adapter call is null-safe, so those cases do nothing.
                val adapter = if (viewStateWrapper != null && recyclerView != null) {
                    recyclerView.adapter
                } else null
                // as? gives null for an adapter that is not a BaseListAdapter, so the footer calls
                // do nothing and itemCount below counts as 0, as if the list were empty.
                val listWrapper = adapter as? BaseListAdapter<*>

                // A null result matches no branch, so it changes nothing.
                when (apiResult) {
                    is ApiResult.Loading -> {
                        // Load-more shows a footer progress item and turns off swipe-to-refresh,
                        // so a refresh cannot start while a page is loading.
                        if (apiResult.isLoadMore) {
                            // post defers showLoading to the RecyclerView's message queue, so the
                            // adapter is not changed while this observer call is still running.
                            viewStateWrapper?.recyclerView?.post {
                                listWrapper?.showLoading()
                            }
                            viewStateWrapper?.swipeRefreshLayout?.isEnabled = false
                        } else {
                            // isRefreshing takes isRefresh directly: the spinner shows on a
                            // pull-to-refresh and is cleared on any other first load.
                            viewStateWrapper?.swipeRefreshLayout?.isRefreshing =
                                apiResult.isRefresh
                            // A non-refresh first load uses the blocking LoadingIndicator instead
                            // of the swipe spinner.
                            if (!apiResult.isRefresh) {
                                LoadingIndicator.show(viewStateWrapper?.context)
                                // Swipe is disabled while the blocking indicator is up, so a pull
                                // gesture cannot begin; Success or an error branch turns it back
                                // on.
                                viewStateWrapper?.swipeRefreshLayout?.isEnabled = false
                            }
                        }
                    }

                    is ApiResult.Success -> {
                        // The footer progress is removed only while a refresh is showing; the
                        // update below replaces the list's items with the page.
                        val isRefreshing =
                            viewStateWrapper?.swipeRefreshLayout?.isRefreshing == true
                        if (isRefreshing) {
                            viewStateWrapper?.recyclerView?.post {
                                listWrapper?.hideLoading()
                            }
                        }
                        // apiResult.data is cast without a check, so a success whose payload is
                        // not a BaseResponse throws ClassCastException here.
                        val baseResponse = apiResult.data as BaseResponse<*>
                        val responseData = baseResponse.data
                        val list = responseData as? List<*>
                        val size = list?.size
                        // A list payload goes to EmptyStateUpdateRunnable, a null payload to
                        // EmptyStateRunnable.
                        if (list != null && viewStateWrapper != null) {
                            // The runnable carries the adapter, the list, the raw payload, the
                            // wrapper and the whole result, and it runs later from the
                            // RecyclerView's queue.
                            viewStateWrapper.recyclerView?.post(
                                EmptyStateUpdateRunnable(
                                    listWrapper,
                                    list,
                                    responseData,
                                    viewStateWrapper,
                                    apiResult
                                )
                            )
                        }
                        // size is null exactly when list is null, so with a wrapper present
                        // exactly one of the two runnables is posted, and any payload that is not
                        // a list takes this path, not only null.
                        if (size == null && viewStateWrapper != null) {
                            viewStateWrapper.recyclerView?.post(
                                EmptyStateRunnable(
                                    listWrapper,
                                    responseData,
                                    viewStateWrapper
                                )
                            )
                        }
                        // Marks the page as loaded, so the scroll listener can ask for the next
                        // page.
                        viewStateWrapper?.scrollListener?.onLoadComplete()
                        // With no RecyclerView the runnables above were never posted, so this is
                        // the only update the items get.
                        if (viewStateWrapper?.recyclerView == null) {
                            viewStateWrapper?.setItems(dataList)
                        }
                        // Refresh is stopped and re-enabled on every success, which undoes the
                        // disabling done for a load-more or a blocking first load.
                        viewStateWrapper?.swipeRefreshLayout?.setRefreshing(false)
                        viewStateWrapper?.swipeRefreshLayout?.setEnabled(true)
                        // This runs on every success, including results that began as a refresh or
                        // a load-more.
                        LoadingIndicator.hide()
                    }

                    is ApiResult.Error, is ApiResult.Failure -> {
                        val isRefreshing =
                            viewStateWrapper?.swipeRefreshLayout?.isRefreshing == true
                        // With nothing on screen and no refresh running, the whole area is
                        // replaced by an error state with a retry action. Otherwise the existing
                        // items stay, and the error is shown as a snackbar.
                        if (!isRefreshing && (listWrapper?.itemCount ?: 0) <= 0) {
                            // Example: a first load that fails with 0 items and no refresh shows
                            // the cloud-off state, while the same failure during a pull-to-refresh
                            // of 20 items keeps them and shows the message as a snackbar.
                            viewStateWrapper?.showEmptyState(
                                image = R.drawable.ic_cloud_off_black_24dp,
                                title = viewStateWrapper.getString(R.string.server_error_title),
                                message = apiResult.message,
                                buttonText = R.string.button_try_again,
                                isRetry = true
                            )
                        } else {
                            viewStateWrapper?.swipeRefreshLayout?.setRefreshing(false)
                            viewStateWrapper?.swipeRefreshLayout?.setEnabled(true)
                            // A failed load-more still has the footer that the Loading branch
                            // added; this posted hideLoading removes it.
                            viewStateWrapper?.recyclerView?.post { listWrapper?.hideLoading() }
                            val context = viewStateWrapper?.context
                            // The snackbar needs the wrapper's context and root view; without a
                            // context no message appears, but refresh has already been reset.
                            if (viewStateWrapper != null && context != null) {
                                MessageUtils.showErrorSnackbar(
                                    context,
                                    viewStateWrapper.rootView,
                                    apiResult.message
                                )
                            }
                        }
                        // The indicator is hidden on both paths, so one shown for a failed first
                        // load does not stay up.
                        LoadingIndicator.hide()
                    }

                    is ApiResult.NoInternet -> {
                        val isRefreshing =
                            viewStateWrapper?.swipeRefreshLayout?.isRefreshing == true
                        // The choice is the same as for errors, but this path uses the no-internet
                        // image and a subtitle from resources instead of the server message.
                        if (!isRefreshing && (listWrapper?.itemCount ?: 0) <= 0) {
                            viewStateWrapper?.showEmptyState(
                                image = R.drawable.ic_no_internet_24dp,
                                title = viewStateWrapper.getString(R.string.no_internet_title),
                                subtitle = viewStateWrapper.getString(R.string.no_internet_message),
                                buttonText = R.string.button_try_again,
                                isRetry = true
                            )
                        } else {
                            viewStateWrapper?.swipeRefreshLayout?.setRefreshing(false)
                            viewStateWrapper?.swipeRefreshLayout?.setEnabled(true)
                            viewStateWrapper?.recyclerView?.post { listWrapper?.hideLoading() }
                            val context = viewStateWrapper?.context
                            if (viewStateWrapper != null && context != null) {
                                // Passing null as the text makes the snackbar use the string
                                // resource instead.
                                MessageUtils.showErrorSnackbar(
                                    context,
                                    viewStateWrapper.rootView,
                                    null,
                                    R.string.no_internet_message
                                )
                            }
                        }
                        LoadingIndicator.hide()
                    }

                    else -> {}
                }
            }
        }
    }
}
