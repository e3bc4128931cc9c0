/*
 * Turns each ApiResult emitted for the FAQ screen into UI state on the fragment's content layout:
 * the swipe-refresh spinner, the full-screen loading indicator, empty and error screens, and
 * snackbars. Every adapter change (refresh, reset, applying data, clearing progress) is posted to
 * the RecyclerView rather than run directly. Failures keep the current list and show a snackbar
 * when there are items or a refresh is running. Otherwise they replace the content with a full
 * error state. Each terminal branch (Success, Error, Failure, NoInternet) ends by dismissing
 * LoadingIndicator and, where the list stays, re-enabling swipe-to-refresh.
 */
package app.faq

import androidx.lifecycle.Observer
import app.binding.ErrorStateBinding
import app.belsavo.viewstate.MessageUtils
import loading.LoadingIndicator
import app.media.BaseListAdapter
import network.ApiResult
import network.reset
import network.loading
import network.refresh
import com.app.clivi.R
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.ui.profile.settings.helpcenter.FAQsFragment

class FaqStateObserver<T>(private val fragment: FAQsFragment) : Observer<T> {
    override fun onChanged(t: T) {
        // A null emission is ignored.
        t ?: return
        // Unchecked cast: any non-null value that is not an ApiResult throws ClassCastException
        // here.
        val result = t as ApiResult<*>
        val binding = fragment.binding
        // The fragment's binding must implement ErrorStateBinding, or this cast throws.
        val stateLayout = ((binding as ErrorStateBinding).contentLayout)
        // A safe cast, so a missing adapter or one of another type leaves adapter null, and the
        // posted runnables then do nothing.
        val adapter = (stateLayout?.recyclerView?.adapter as? BaseListAdapter<*>)

        when (result) {
            is ApiResult.Loading -> {
                // A refresh load refreshes the adapter through a posted runnable and locks
                // swipe-to-refresh so a second pull cannot start during the request.
                if (result.refresh) {
                    stateLayout?.recyclerView?.post(AdapterRefreshRunnable(adapter))
                    stateLayout?.swipeRefreshLayout?.isEnabled = false
                } else {
                    // The swipe spinner mirrors the loading flag. When the flag is false, the
                    // full-screen LoadingIndicator is shown instead and swipe is disabled.
                    stateLayout?.swipeRefreshLayout?.isRefreshing = result.loading
                    if (!result.loading) {
                        LoadingIndicator.show(stateLayout?.context)
                        stateLayout?.swipeRefreshLayout?.isEnabled = false
                    }
                }
            }

            is ApiResult.Success -> {
                // reset is applied at once here, while a refresh in progress also posts a reset to
                // run after pending layout work.
                if (result.reset) adapter?.reset()
                if (stateLayout?.swipeRefreshLayout?.isRefreshing == true) {
                    stateLayout.recyclerView?.post(AdapterResetRunnable(adapter))
                }

                val body = result.data as BaseResponse<*>

                // The payload decides the path. A List goes to ResultApplyTask, and anything else,
                // including null data, goes to EmptyStateUpdateTask.
                val success = body.data as? List<*>

                if (success != null && stateLayout != null) {
                    stateLayout.recyclerView?.post(
                        ResultApplyTask(
                            adapter,
                            success,
                            body.data,
                            stateLayout,
                            result
                        )
                    )
                }

                if (success == null && stateLayout != null) {
                    stateLayout.recyclerView?.post(EmptyStateUpdateTask(adapter, body.data, stateLayout))
                }

                // Tells the scroll listener that this load finished, whatever the payload.
                stateLayout?.also { it.scrollListener?.onDataLoaded() }

                // With no RecyclerView to post to, neither task above ran, so the empty state is
                // shown directly.
                if (stateLayout?.recyclerView == null) {
                    stateLayout?.showEmpty(emptyList<Any>())
                }

                // Re-enabled after Success because both Loading paths may have disabled it.
                stateLayout?.swipeRefreshLayout?.isRefreshing = false
                stateLayout?.swipeRefreshLayout?.isEnabled = true
                LoadingIndicator.dismiss()
            }

            is ApiResult.Error -> {
                // Example: with 3 items on screen, or a pull-to-refresh running, the list stays
                // and the message appears as a snackbar. With 0 items and no refresh, the whole
                // content becomes the error screen with a retry button.
                val hasItems = (adapter?.itemCount ?: 0) > 0
                if (stateLayout?.swipeRefreshLayout?.isRefreshing == true || hasItems) {
                    stateLayout?.swipeRefreshLayout?.isRefreshing = false
                    stateLayout?.swipeRefreshLayout?.isEnabled = true
                    stateLayout?.recyclerView?.post(DismissProgressTask(adapter))
                    stateLayout?.rootView?.also {
                        stateLayout.context?.let { ctx ->
                            MessageUtils.showErrorSnackbar(
                                ctx,
                                it,
                                result.message
                            )
                        }
                    }
                } else {
                    stateLayout?.showErrorState(
                        R.drawable.ic_cloud_off_black_24dp,
                        R.string.server_error_title,
                        null,
                        result.message,
                        R.string.button_try_again
                    )
                }
                // Dismissed in both branches so the indicator shown during a non-refresh load
                // never stays up after an error.
                LoadingIndicator.dismiss()
            }

            is ApiResult.Failure -> {
                val hasItems = (adapter?.itemCount ?: 0) > 0
                if (stateLayout?.swipeRefreshLayout?.isRefreshing == true || hasItems) {
                    stateLayout?.swipeRefreshLayout?.isRefreshing = false
                    stateLayout?.swipeRefreshLayout?.isEnabled = true
                    // Same rule as Error, but the posted cleanup is DismissDialogTask.
                    stateLayout?.recyclerView?.post(DismissDialogTask(adapter))
                    stateLayout?.rootView?.also {
                        stateLayout.context?.let { ctx ->
                            MessageUtils.showErrorSnackbar(
                                ctx,
                                it,
                                result.message
                            )
                        }
                    }
                } else {
                    stateLayout?.showErrorState(
                        R.drawable.ic_cloud_off_black_24dp,
                        R.string.server_error_title,
                        null,
                        result.message,
                        R.string.button_try_again
                    )
                }
                LoadingIndicator.dismiss()
            }

            is ApiResult.NoInternet -> {
                val hasItems = (adapter?.itemCount ?: 0) > 0
                if (stateLayout?.swipeRefreshLayout?.isRefreshing == true || hasItems) {
                    stateLayout?.swipeRefreshLayout?.isRefreshing = false
                    stateLayout?.swipeRefreshLayout?.isEnabled = true
                    // Same rule again, but the snackbar uses the fixed no-internet string resource
                    // instead of a server message.
                    stateLayout?.recyclerView?.post(ClearLoadingTask(adapter))
                    stateLayout?.rootView?.also {
                        stateLayout.context?.let { ctx ->
                            MessageUtils.showErrorSnackbar(
                                ctx,
                                it,
                                message = null,
                                messageResId = R.string.no_internet_message
                            )
                        }
                    }
                } else {
                    // shouldTint is set only for this offline icon.
                    stateLayout?.showErrorState(
                        R.drawable.ic_no_internet_24dp,
                        R.string.no_internet_title,
                        R.string.no_internet_message,
                        buttonTextRes = R.string.button_try_again,
                        shouldTint = true
                    )
                }
                LoadingIndicator.dismiss()
            }
            else -> {}
        }
    }
}
