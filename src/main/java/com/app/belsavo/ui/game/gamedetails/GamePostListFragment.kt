/*
 * Loads the posts of one game and shows them in a two-column grid, opening a detail screen when a
 * post's promote action fires. initViews reads the game id, post type and title from the fragment
 * arguments, asks the view model for posts, builds the adapter, attaches the grid and turns on
 * pull-to-refresh. observeViewModel then turns each ApiResult from gamePostLiveData into changes
 * on secondLayout: swipe state, loading indicator, adapter contents and empty or error states.
 * Adapter updates are queued with recyclerView.post, so they run in the order they were posted,
 * after the current frame's work.
 */
package com.app.clivi.ui.game.gamedetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import app.binding.ApiViewStateTwinBinding
import app.game.GamePostAdapter
import app.game.detail.GamePostListFragmentBase
import app.game.detail.GamePostNavArgs
import app.media.BaseListAdapter
import app.belsavo.viewstate.AppNavigator
import network.ApiResult
import app.belsavo.viewstate.MessageUtils
import com.app.clivi.R
import loader.LoadingIndicator
import com.app.clivi.base.utils.extention.string as getStringRes
import com.app.clivi.base.widget.ApiViewStateConstraintLayout
import com.app.clivi.data.models.request.game.GamePostListRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.game.GamePostItem
import com.app.clivi.ui.general.GeneralViewModel
import com.app.clivi.ui.home.HomeActivity

class GamePostListFragment :
    GamePostListFragmentBase<ApiViewStateTwinBinding>(),
    GamePostAdapter.GamePostListener {
    /**
     * Built in initViews and attached by setupRecyclerView; the observer does not use this field
     * but reads the adapter back from the RecyclerView.
     */
    var postAdapter: GamePostAdapter? = null

    var postType = ""
    /**
     * Both values are read from the arguments in initViews and sent to the view model as a
     * GamePostListRequest.
     */
    var gameId = ""

    /**
     * Scoped to this fragment; the observer reads its page counter to decide whether to jump back
     * to the top.
     */
    val viewModel by viewModels<GameDetailViewModel>()
    private val generalViewModel by viewModels<GeneralViewModel>()

    companion object {
        const val DEFAULT_PAGE = 0
    }

    override fun observeViewModel() {
        // Each emission looks up the list layout and its adapter again, so it acts on whatever
        // adapter is attached at that moment; if none is a BaseListAdapter, adapter is null and
        // every adapter call below does nothing.
        viewModel.gamePostLiveData.observe(this) { result ->
            val listLayout =
                (binding as ApiViewStateTwinBinding).secondLayout
            val adapter =
                listLayout.recyclerView?.adapter as? BaseListAdapter<*>

            // A null emission is ignored.
            result?.let {
                when (it) {
                    is ApiResult.Loading -> {
                        // On a refresh load, the adapter is cleared after the pending layout work,
                        // and swiping is disabled so a second pull cannot start while this load
                        // runs.
                        if (it.isRefresh) {
                            listLayout.recyclerView?.post { adapter?.resetAdapter() }
                            listLayout.swipeRefreshLayout?.isEnabled = false
                        } else {
                            // In this branch isRefresh is false, so the spinner is stopped and the
                            // inner check always passes, which hides the indicator and disables
                            // swiping.
                            listLayout.swipeRefreshLayout?.isRefreshing = it.isRefresh
                            if (!it.isRefresh) {
                                LoadingIndicator.hide(listLayout.context)
                                listLayout.swipeRefreshLayout?.isEnabled = false
                            }
                        }
                    }
                    is ApiResult.Success<*> -> {
                        // Page 1 is the first page, so the list scrolls to the top when new
                        // first-page data arrives.
                        if (viewModel.page == 1 && adapter != null) {
                            listLayout.recyclerView?.scrollToPosition(0)
                        }

                        // During a pull-to-refresh, a second scroll is queued behind the reset
                        // posted in the Loading branch, so it runs after the old items are gone.
                        if (listLayout.swipeRefreshLayout?.isRefreshing == true) {
                            listLayout.recyclerView?.post { listLayout.recyclerView?.scrollToPosition(0) }
                        }

                        // This is a hard cast: a payload that is not a BaseResponse throws
                        // ClassCastException here.
                        val categoryResponse = it.data as BaseResponse<*>
                        // Any inner data that is not a List, including null, leaves list null and
                        // is handled by the next block instead.
                        val list = categoryResponse.data as? List<Any>
                        if (list != null) {
                            // finishLoading and addItems are queued, so they run after any reset
                            // queued earlier. For example, a refresh queues the reset first and
                            // then these new items.
                            listLayout.recyclerView?.post {
                                adapter?.finishLoading()
                                list.let { list ->
                                    adapter?.addItems(list)
                                }
                                // Type check only; the cast result is not used
                                if (categoryResponse.data != null) {
                                    it.data as BaseResponse<*>
                                }
                                // The empty state depends on the total count after appending. A
                                // first page of [] leaves 0 items and shows "no record" with a
                                // refresh button. An empty later page on top of 20 items leaves
                                // 20, so no state is shown.
                                if ((adapter?.itemCount ?: 0) == 0) listLayout.showState(
                                    drawable = R.drawable.ic_no_record,
                                    text = listLayout.getStringRes(R.string.no_record_found),
                                    buttonMessage = R.string.button_refresh,
                                )
                                else listLayout.setItems(emptyList())
                            }
                        }

                        // No items are appended here, and the same empty-state check runs on what
                        // the adapter already holds.
                        if (list == null) {
                            listLayout.recyclerView?.post {
                                adapter?.finishLoading()
                                if (categoryResponse.data != null) {
                                    categoryResponse.data as BaseResponse<*>
                                }
                                if ((adapter?.itemCount ?: 0) == 0) listLayout.showState(
                                    drawable = R.drawable.ic_no_record,
                                    text = listLayout.getStringRes(R.string.no_record_found),
                                    buttonMessage = R.string.button_refresh,
                                )
                                else listLayout.setItems(emptyList())
                            }
                        }

                        // This runs at once, before the posted adapter blocks above have executed.
                        listLayout.scrollListener?.reset()

                        // When there is no RecyclerView, nothing above was posted, so setItems is
                        // called directly.
                        if (listLayout.recyclerView == null) {
                            if (categoryResponse.data != null) {
                                categoryResponse.data as BaseResponse<*>
                            }
                            listLayout.setItems(emptyList())
                        }

                        // This undoes the Loading branch: the spinner stops, swiping is enabled
                        // again and the loading indicator is cleared.
                        listLayout.swipeRefreshLayout?.isRefreshing = false
                        listLayout.swipeRefreshLayout?.isEnabled = true
                        LoadingIndicator.clear()
                    }
                    is ApiResult.Error -> {
                        // If the list has content or a pull is in progress, only a snackbar is
                        // shown and the current items stay. For example, with 15 items shown the
                        // list remains. With 0 items and no pull, a full-screen server-error state
                        // with "try again" replaces the list.
                        if (listLayout.swipeRefreshLayout?.isRefreshing == true || (adapter?.itemCount ?: 0) > 0) {
                            listLayout.swipeRefreshLayout?.isRefreshing = false
                            listLayout.swipeRefreshLayout?.isEnabled = true
                            listLayout.recyclerView?.post { adapter?.finishLoading() }
                            listLayout.rootView?.let { view ->
                                listLayout.context?.let { context ->
                                    MessageUtils.showErrorSnackbar(
                                        context = context,
                                        view = view,
                                        messages = it.message
                                    )
                                }
                            }
                        } else {
                            listLayout.showState(
                                drawable = R.drawable.ic_cloud_off_black_24dp,
                                headingMessage = R.string.server_error_title,
                                text = it.message,
                                buttonMessage = R.string.button_try_again,
                            )
                        }
                        // The indicator is cleared in both branches.
                        LoadingIndicator.clear()
                    }
                    is ApiResult.Failure -> {
                        // A Failure follows the same snackbar-or-full-state rule as Error, using
                        // the failure's own message.
                        if (listLayout.swipeRefreshLayout?.isRefreshing == true || (adapter?.itemCount ?: 0) > 0) {
                            listLayout.swipeRefreshLayout?.isRefreshing = false
                            listLayout.swipeRefreshLayout?.isEnabled = true
                            listLayout.recyclerView?.post { adapter?.finishLoading() }
                            listLayout.rootView?.let { view ->
                                listLayout.context?.let { context ->
                                    MessageUtils.showErrorSnackbar(
                                        context = context,
                                        view = view,
                                        messages = it.message
                                    )
                                }
                            }
                        } else {
                            listLayout.showState(
                                drawable = R.drawable.ic_cloud_off_black_24dp,
                                headingMessage = R.string.server_error_title,
                                text = it.message,
                                buttonMessage = R.string.button_try_again,
                            )
                        }
                        LoadingIndicator.clear()
                    }
                    is ApiResult.NoInternet -> {
                        // The same rule applies without a connection, but the text is the fixed
                        // no-internet string and the full-screen state also shows a close button.
                        if (listLayout.swipeRefreshLayout?.isRefreshing == true || (adapter?.itemCount ?: 0) > 0) {
                            listLayout.swipeRefreshLayout?.isRefreshing = false
                            listLayout.swipeRefreshLayout?.isEnabled = true
                            listLayout.recyclerView?.post { adapter?.finishLoading() }
                            listLayout.rootView?.let { view ->
                                listLayout.context?.let { context ->
                                    MessageUtils.showErrorSnackbar(
                                        context = context,
                                        view = view,
                                        resourceId = R.string.no_internet_message
                                    )
                                }
                            }
                        } else {
                            listLayout.showState(
                                drawable = R.drawable.ic_no_internet_24dp,
                                headingMessage = R.string.no_internet_title,
                                textRes = R.string.no_internet_message,
                                buttonMessage = R.string.button_try_again,
                                closeButton = true,
                            )
                        }
                        LoadingIndicator.clear()
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * The host must be a HomeActivity; any other activity makes this cast throw.
     */
    override fun initViews() {
        (activity as HomeActivity).setToolbarTitle("${arguments?.getString("key_game_type_title", "")}")
        gameId = "${arguments?.getString("key_game_id", "")}"
        postType = "${arguments?.getString("key_game_post_type", "")}"
        // The load is requested before the adapter is attached. The observer fetches the adapter
        // when a result is delivered, not when the load is requested.
        viewModel.loadGamePosts(GamePostListRequest(gameId, postType))
        // The adapter is created here and attached to the list by setupRecyclerView, in a
        // two-column grid.
        postAdapter = GamePostAdapter(arrayListOf<GamePostItem?>(), this)
        setupRecyclerView()
        enableRefresh()
    }

    fun onLayoutDestroyed() = Unit

    private fun setupRecyclerView() {
        (binding as ApiViewStateTwinBinding).secondLayout.setupRecyclerView {
            adapter = postAdapter
            // Two columns, so each row holds two posts.
            layoutManager = GridLayoutManager(requireContext(), 2)
        }
    }


    private fun enableRefresh() {
        (binding as ApiViewStateTwinBinding).secondLayout.enableRefresh(true) {

        }
    }

    /**
     * The same inflated root is passed as both halves of the twin binding, and it must be an
     * ApiViewStateConstraintLayout or the cast throws.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ApiViewStateTwinBinding {
        val binding = inflater.inflate(R.layout.fragment_game_post_list, container, false)
        return ApiViewStateTwinBinding(
            binding as ApiViewStateConstraintLayout,
            binding
        )
    }

    /**
     * Opens the feed detail screen, passing the tapped post wrapped in GamePostNavArgs.
     */
    override fun onPromoteClick(item: GamePostItem) {
        AppNavigator.navigate(
            fragment = this@GamePostListFragment,
            action = R.id.action_gamepostList_to_feedDetailsFragment,
            bundle = GamePostNavArgs(item)
        )
    }
}
