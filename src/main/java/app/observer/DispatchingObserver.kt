/*
 * Routes observed updates to one of four UI targets, chosen by the integer kind fixed at
 * construction. Kind 0 drives a member-selection screen, 1 renders an ApiResult for the emoji
 * list, 2 switches a chat input's mode, and any other value forwards a capability set to a message
 * list. The target and the emitted value are cast unchecked to the types each branch expects, so a
 * mismatched pairing fails with a cast exception on the first change. For kind 1, list and
 * empty-state updates are posted to the RecyclerView's queue, while the loading indicator and
 * swipe-refresh state change at once.
 */
package app.observer

import androidx.lifecycle.Observer
import network.ApiResult
import binding.EmojiListBinding
import com.app.clivi.R
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.ui.chat.add.group.select_name.AddGroupChannelSelectNameFragment
import com.app.clivi.ui.home.emojistore.EmojiListFragment
import common.SyncStatusConverter
import app.emoji.EmptyStateRunnable
import app.emoji.EmptyStateUpdateRunnable
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.ui.message.input.MessageInputView
import io.getstream.chat.android.ui.message.list.MessageListView
import loading.LoadingIndicator
import app.media.BaseListAdapter
import app.belsavo.viewstate.MessageUtils

/**
 * kind and target are both val, so one instance serves a single branch and target for its whole
 * lifetime.
 */
class DispatchingObserver(val kind: Int, val target: Any?) :
    Observer<Any?> {

    /**
     * What t must be depends on kind: a List for 0, a nullable ApiResult for 1, a nullable Message
     * for 2 and a Set of String otherwise.
     */
    override fun onChanged(t: Any?) {

        when (kind) {
            0 -> {
                val this_ = target as AddGroupChannelSelectNameFragment
                val contacts = t as List<Nothing>
                // An empty list pops the screen off the back stack instead of rendering a
                // zero-count title and an empty list.
                if (contacts.isEmpty()) {
                    SyncStatusConverter.findNavController(this_).navigateUp()
                } else {
                    // The size is passed twice, once to choose the plural form and once as the
                    // format argument, so 3 contacts picks the plural form and fills it with 3.
                    this_.binding.title.text = this_.requireContext().resources.getQuantityString(
                        R.plurals.members_count_title,
                        contacts.size,
                        contacts.size
                    )
                    this_.adapter.submitList(contacts)
                }
            }

            1 -> {
                val this_ = target as EmojiListFragment
                val apiResult = t as ApiResult<*>?
                val viewBinding = this_.binding as EmojiListBinding

                val viewStateWrapper = viewBinding.stateLayout
                val dataList = emptyList<Nothing>()
                val recyclerView = viewStateWrapper?.recyclerView
                // The adapter is looked up only when both the state layout and its RecyclerView
                // exist. If either is missing, or the adapter is not a BaseListAdapter,
                // listWrapper stays null and every later call on it does nothing.
                val adapter = if (viewStateWrapper != null && recyclerView != null) {
                    recyclerView.adapter
                } else null
                val listWrapper = adapter as? BaseListAdapter<*>

                // A null apiResult matches no branch, so nothing on screen changes.
                when (apiResult) {
                    is ApiResult.Loading -> {
                        // Load-more shows a progress row inside the list and turns off
                        // pull-to-refresh while the next page loads.
                        if (apiResult.loadMore) {
                            viewStateWrapper?.recyclerView?.post {
                                listWrapper?.showProgress()
                            }
                            viewStateWrapper?.swipeRefreshLayout?.isEnabled = false
                        } else {
                            // For a first load or a refresh, the swipe spinner mirrors refreshing.
                            // A non-refresh load shows the full-screen LoadingIndicator and
                            // disables swiping instead.
                            viewStateWrapper?.swipeRefreshLayout?.isRefreshing =
                                apiResult.refreshing
                            if (!apiResult.refreshing) {
                                LoadingIndicator.show(viewStateWrapper?.context)
                                viewStateWrapper?.swipeRefreshLayout?.isEnabled = false
                            }
                        }
                    }

                    is ApiResult.Success -> {
                        // A refresh result clears the current items before the update runnable is
                        // posted.
                        if (apiResult.refresh) {
                            listWrapper?.clear()
                        }
                        val isRefreshing =
                            viewStateWrapper?.swipeRefreshLayout?.isRefreshing == true
                        // A still-spinning pull-to-refresh means a progress row may be showing, so
                        // its removal is queued like the other adapter changes.
                        if (isRefreshing) {
                            viewStateWrapper?.recyclerView?.post {
                                listWrapper?.removeProgress()
                            }
                        }
                        val baseResponse = apiResult.response as BaseResponse<*>
                        val responseData = baseResponse.data
                        // Data that is a List goes to EmptyStateUpdateRunnable. Any other data,
                        // null included, gives a null size and goes to EmptyStateRunnable, so at
                        // most one of the two is posted.
                        val list = responseData as? List<*>
                        val size = list?.size
                        if (list != null && viewStateWrapper != null) {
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
                        if (size == null && viewStateWrapper != null) {
                            viewStateWrapper.recyclerView?.post(
                                EmptyStateRunnable(
                                    listWrapper,
                                    responseData,
                                    viewStateWrapper
                                )
                            )
                        }
                        viewStateWrapper?.scrollListener?.setLoaded()
                        if (viewStateWrapper?.recyclerView == null) {
                            // Fails on non-null data that is not a BaseResponse.
                            responseData as BaseResponse<*>?
                            viewStateWrapper?.setData(dataList)
                        }
                        // Every success ends with refresh stopped, swiping re-enabled and the
                        // loading indicator hidden, undoing whatever the Loading branch turned on.
                        viewStateWrapper?.swipeRefreshLayout?.setRefreshing(false)
                        viewStateWrapper?.swipeRefreshLayout?.setEnabled(true)
                        viewStateWrapper?.context
                        LoadingIndicator.hide()
                    }

                    is ApiResult.Error -> {
                        val isRefreshing =
                            viewStateWrapper?.swipeRefreshLayout?.isRefreshing == true
                        // The full-screen error state replaces the list only when no items are
                        // shown and no pull-to-refresh is running. An error with 0 items and no
                        // spinner shows the cloud-off screen, while an error with 20 items shown
                        // keeps them and shows a snackbar.
                        if (!isRefreshing && (listWrapper?.itemCount ?: 0) <= 0) {
                            viewStateWrapper?.showCustomState(
                                icon = R.drawable.ic_cloud_off_black_24dp,
                                title = R.string.server_error_title,
                                description = null,
                                details = apiResult.message,
                                actionTxt = R.string.button_try_again,
                                actionClick = null,
                                hideRefresh = false
                            )
                        } else {
                            viewStateWrapper?.swipeRefreshLayout?.setRefreshing(false)
                            viewStateWrapper?.swipeRefreshLayout?.setEnabled(true)
                            // Posted to the same queue as the earlier adapter changes, so it runs
                            // after any of them still pending.
                            viewStateWrapper?.recyclerView?.post { listWrapper?.showLoadingError() }
                            // The snackbar needs both a root view and a context; if either is
                            // missing it is skipped.
                            if (viewStateWrapper != null) {
                                val rootView = viewStateWrapper.rootView
                                if (rootView != null) {
                                    val context = viewStateWrapper.context
                                    if (context != null) {
                                        MessageUtils.showErrorSnackbar(
                                            context,
                                            rootView,
                                            apiResult.message
                                        )
                                    }
                                }
                            }
                        }
                        viewStateWrapper?.context
                        // The loading indicator is hidden on both paths, whichever state was
                        // shown.
                        LoadingIndicator.hide()
                    }

                    is ApiResult.Failure -> {
                        val isRefreshing =
                            viewStateWrapper?.swipeRefreshLayout?.isRefreshing == true
                        // This makes the same choice as the Error branch, but with items present
                        // it only hides the progress row instead of calling showLoadingError.
                        if (!isRefreshing && (listWrapper?.itemCount ?: 0) <= 0) {
                            viewStateWrapper?.showCustomState(
                                icon = R.drawable.ic_cloud_off_black_24dp,
                                title = R.string.server_error_title,
                                description = null,
                                details = apiResult.message,
                                actionTxt = R.string.button_try_again,
                                actionClick = null,
                                hideRefresh = false
                            )
                        } else {
                            viewStateWrapper?.swipeRefreshLayout?.setRefreshing(false)
                            viewStateWrapper?.swipeRefreshLayout?.setEnabled(true)
                            viewStateWrapper?.recyclerView?.post { listWrapper?.hideProgress() }
                            if (viewStateWrapper != null) {
                                val rootView = viewStateWrapper.rootView
                                if (rootView != null) {
                                    val context = viewStateWrapper.context
                                    if (context != null) {
                                        MessageUtils.showErrorSnackbar(
                                            context,
                                            rootView,
                                            apiResult.message
                                        )
                                    }
                                }
                            }
                        }
                        viewStateWrapper?.context
                        LoadingIndicator.hide()
                    }

                    is ApiResult.NoInternet -> {
                        val isRefreshing =
                            viewStateWrapper?.swipeRefreshLayout?.isRefreshing == true
                        val adapterItemCount = listWrapper?.itemCount ?: 0
                        // Unlike the error states, this uses the no-internet icon and texts and
                        // passes hideRefresh as true. With items present, the snackbar shows the
                        // no-internet string resource in place of a message from the result.
                        if (!isRefreshing && adapterItemCount <= 0) {
                            viewStateWrapper?.showCustomState(
                                icon = R.drawable.ic_no_internet_24dp,
                                title = R.string.no_internet_title,
                                description = R.string.no_internet_message,
                                details = null,
                                actionTxt = R.string.button_try_again,
                                actionClick = null,
                                hideRefresh = true
                            )
                        } else {
                            viewStateWrapper?.swipeRefreshLayout?.setRefreshing(false)
                            viewStateWrapper?.swipeRefreshLayout?.setEnabled(true)
                            viewStateWrapper?.recyclerView?.post { listWrapper?.hideProgress() }
                            if (viewStateWrapper != null) {
                                val rootView = viewStateWrapper.rootView
                                if (rootView != null) {
                                    val context = viewStateWrapper.context
                                    if (context != null) {
                                        MessageUtils.showErrorSnackbar(
                                            context,
                                            rootView,
                                            null,
                                            R.string.no_internet_message
                                        )
                                    }
                                }
                            }
                        }
                        viewStateWrapper?.context
                        LoadingIndicator.hide()
                    }
                }
            }

            2 -> {
                val view = target as MessageInputView
                // A non-null message switches the input to the mode built from that message; null
                // returns it to Normal.
                val newMode = t as Message?
                view.setInputMode(
                    if (newMode != null) MessageInputView.InputMode.d_2(newMode)
                    else MessageInputView.InputMode.Normal
                )
            }

            else -> {
                // Every kind other than 0, 1 and 2 lands here and sets the list's own capabilities
                // to the emitted set.
                val view = target as MessageListView
                view.setOwnCapabilities(t as Set<String>)
            }
        }
    }
}
