/*
 * Loads a list of games through GameListViewModel, lets the user pick one, follows it and then
 * leaves the screen once the follow call succeeds. initViews sets up the list and starts the first
 * load. observeViewModel turns each ApiResult state of gameListData into loading indicators, added
 * items, an empty state or an error view. Picking a game through the GameSyncListener callback
 * stores its id on the view model and shows the enabled add button. That button's click sends the
 * stored id to followGame, whose result arrives through followGameUpdate.
 */
package com.app.clivi.ui.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.media.BaseListAdapter
import com.app.clivi.R
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.game.GameListData
import com.app.clivi.ui.game.GameListViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentAddGamesBinding
import glide.GlideRequests
import app.ui.inject.AddGamesHiltFragment
import app.ui.inject.AddGamesRecyclerSetup
import app.ui.inject.AddGamesReloadLambda
import loading.LoadingIndicator
import network.ApiResult
import network.response
import network.isRefreshing
import network.clearExisting
import network.isLoadingMore
import app.onboarding.GameSyncAdapter
import extensions.getString
import extensions.glideWith
import app.belsavo.viewstate.MessageUtils
import com.app.clivi.base.utils.extention.handleApiView

@Suppress("IMPLICIT_CAST_TO_ANY")
@AndroidEntryPoint
class AddGamesFragment : AddGamesHiltFragment<FragmentAddGamesBinding>(), GameSyncAdapter.GameSyncListener {
    companion object {
        const val DEFAULT_POSITION = 0
    }
    /**
     * The selected game id lives on this fragment-scoped view model, so the click handler and
     * onGameSelected share it through the view model and not through a field of the fragment.
     */
    val viewModel by viewModels<GameListViewModel>()
    /**
     * Set in initViews, so reading it before initViews runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var requestManager: GlideRequests
    /**
     * Grows on every successful list response with status 1 and is never cleared here, so a reload
     * that returns the same followed games adds their ids a second time.
     */
    val followedGameIds: ArrayList<String> = ArrayList()
    override fun initClickListeners() {
        binding.btnAddGame.setOnClickListener {
            // Sends a one-element list holding the last selected id; the enabled button only
            // becomes visible in onGameSelected, so an id has normally been chosen before this
            // runs.
            viewModel.followGame(arrayListOf(viewModel.followGameId))
        }
    }
    override fun observeViewModel() {
        viewModel.gameListData.observe(this, Observer { result ->
            when (result) {
                is ApiResult.Loading -> {
                    // Three loading cases. Paging shows a footer spinner, a pull-to-refresh keeps
                    // the swipe spinner, and any other load shows the full-screen indicator. For
                    // example, isLoadingMore=false with isRefreshing=false means a first load.
                    val isLoadingMore = result.isLoadingMore
                    val isRefreshing = result.isRefreshing
                    with(binding.rvGames) {
                        val adapter = recyclerView?.adapter as? BaseListAdapter<GameListData>
                        if (isLoadingMore) {
                            // Posted so the footer is added after the current layout pass and not
                            // while the RecyclerView may still be computing its layout.
                            recyclerView?.post {
                                adapter?.showLoading()
                            }
                            // Swipe is turned off while a page loads, so a refresh cannot start
                            // alongside it; the Success and error branches turn it back on.
                            swipeRefreshLayout?.isEnabled = false
                        } else {
                            swipeRefreshLayout?.isRefreshing = isRefreshing
                            if (!isRefreshing) {
                                // Only the first or plain reload shows the blocking indicator;
                                // each result branch calls LoadingIndicator.hide to remove it.
                                LoadingIndicator.show(context)
                                swipeRefreshLayout?.isEnabled = false
                            }
                        }
                    }
                }

                is ApiResult.Success -> {
                    val clearExisting = result.clearExisting
                    val viewState = binding.rvGames
                    val adapter = viewState.recyclerView?.adapter as? BaseListAdapter<GameListData>
                    // clearExisting empties the adapter at once, while a refresh clears it in a
                    // posted task below. Posted tasks run in order, so that clear still runs
                    // before the posted task that adds the new items.
                    if (clearExisting) {
                        adapter?.clearItems()
                    }
                    val isRefreshing = viewState.swipeRefreshLayout?.isRefreshing == true
                    if (isRefreshing) {
                        viewState.recyclerView?.post {
                            adapter?.clearItems()
                        }
                    }
                    val response = result.response as BaseResponse<*>
                    val data = response.data
                    (data as? List<GameListData>)?.let { items ->
                        viewState.recyclerView?.post {
                            adapter?.hideLoading()
                            adapter?.addItems(items)
                            populateClickedGame(result.response as BaseResponse<*>?)
                            // Checked after the add, so an empty first page shows the no-record
                            // state with a refresh action, while an empty later page keeps the
                            // items already shown.
                            if ((adapter?.itemCount ?: 0) == 0) {
                                viewState.showState(R.drawable.ic_no_record,
                                    null,
                                    null,
                                    viewState.getString(R.string.no_record_found),
                                    stateActionText = R.string.button_refresh )
                            } else {
                                viewState.showData(emptyList())
                            }
                        }
                    } ?: run {

                        viewState.recyclerView?.post {
                            // In this branch the data was not a List<GameListData>; the whole
                            // response is handed to populateClickedGame, which reads list data only.
                            adapter?.hideLoading()
                            data?.let { populateClickedGame(response) }
                            if ((adapter?.itemCount ?: 0) == 0) {
                                viewState.showState(R.drawable.ic_no_record,
                                    null,
                                    null,
                                    viewState.getString(R.string.no_record_found),
                                    stateActionText = R.string.button_refresh )
                            } else {
                                viewState.showData(emptyList())
                            }
                        }
                    }
                    // Runs on every success, whether or not any items arrived.
                    viewState.scrollListener?.onLoadComplete()
                    // Without a recycler view nothing was posted, so handle the data right away
                    if (viewState.recyclerView == null) {
                        data?.let { populateClickedGame(response) }
                        viewState.showData(emptyList())
                    }
                    // Undoes what the Loading branch did: it stops the swipe spinner and turns
                    // swipe back on after a paging or plain load.
                    viewState.swipeRefreshLayout?.apply {
                        this.isRefreshing = false
                        isEnabled = true
                    }
                    LoadingIndicator.hide()
                }

                is ApiResult.Error -> {
                    val viewState = binding.rvGames
                    val adapter = viewState.recyclerView?.adapter as? BaseListAdapter<GameListData>
                    val isRefreshing = viewState.swipeRefreshLayout?.isRefreshing == true
                    // Keeps the list and shows a snackbar when items are already shown or a
                    // refresh was running; otherwise it replaces the list with a full error view.
                    // For example, a failed page load with 20 items shown gives a snackbar, and a
                    // failed first load with 0 items gives the cloud-off error view.
                    if (isRefreshing || (adapter?.itemCount ?: 0) > 0) {
                        viewState.swipeRefreshLayout?.apply {
                            this.isRefreshing = false
                            isEnabled = true
                        }
                        // Removes any footer spinner added by a load-more, posted like the
                        // showLoading call so it runs after that.
                        viewState.recyclerView?.post { adapter?.hideLoading() }
                        viewState.rootView?.let { rootView ->
                            viewState.context?.let {
                                MessageUtils.showErrorSnackbar(
                                    context = it,
                                    rootView = rootView,
                                    message = result.message
                                )
                            }
                        }
                    } else {
                        viewState.showState(
                            R.drawable.ic_cloud_off_black_24dp,
                            R.string.server_error_title,
                            message = result.message,
                            stateActionText = R.string.button_try_again,
                        )
                    }
                    LoadingIndicator.hide()
                }

                is ApiResult.Failure -> {
                    val viewState = binding.rvGames
                    val adapter = viewState.recyclerView?.adapter as? BaseListAdapter<GameListData>
                    val isRefreshing = viewState.swipeRefreshLayout?.isRefreshing == true
                    if (isRefreshing || (adapter?.itemCount ?: 0) > 0) {
                        viewState.swipeRefreshLayout?.apply {
                            this.isRefreshing = false
                            isEnabled = true
                        }
                        viewState.recyclerView?.post { adapter?.hideLoading() }
                        viewState.rootView?.let { rootView ->
                            viewState.context?.let {
                                MessageUtils.showErrorSnackbar(
                                    context = it,
                                    rootView = rootView,
                                    message = result.message
                                )
                            }
                        }
                    } else {
                        viewState.showState(
                            R.drawable.ic_cloud_off_black_24dp,
                            R.string.server_error_title,
                            message = result.message,
                            stateActionText = R.string.button_try_again,
                        )
                    }
                    LoadingIndicator.hide()
                }

                is ApiResult.NoInternet -> {
                    val viewState = binding.rvGames
                    val adapter = viewState.recyclerView?.adapter as? BaseListAdapter<GameListData>
                    val isRefreshing = viewState.swipeRefreshLayout?.isRefreshing == true
                    if (isRefreshing || (adapter?.itemCount ?: 0) > 0) {
                        viewState.swipeRefreshLayout?.apply {
                            this.isRefreshing = false
                            isEnabled = true
                        }
                        viewState.recyclerView?.post { adapter?.hideLoading() }
                        viewState.rootView?.let { rootView ->
                            viewState.context?.let {
                                MessageUtils.showErrorSnackbar(
                                    context = it,
                                    rootView = rootView,
                                    messageResId = R.string.no_internet_message
                                )
                            }
                        }
                    } else {
                        viewState.showState(
                            R.drawable.ic_no_internet_24dp,
                            R.string.no_internet_title,
                            R.string.no_internet_message,
                            stateActionText = R.string.button_try_again,
                            isNoInternet = true
                        )
                    }
                    LoadingIndicator.hide()
                }
                else -> {}
            }
        })
        // Returns to the previous screen only when the follow call reports status 1; the message
        // snackbar is shown either way when a message is present.
        viewModel.followGameUpdate.observe(this, Observer { result ->
            result?.handleApiView(binding.rvGames, onSuccess = { response ->
                response?.message?.let { MessageUtils.showFragmentSnackbar(this, binding.rootSyncGame, it) }
                if (response?.status == 1) {
                    // Sends a back press to the host activity, which closes this screen after a
                    // confirmed follow.
                    requireActivity().onBackPressed()
                }
            })
        })

    }

    override fun initViews() {
        requestManager = glideWith(this)

        // The setup object gets this fragment, so the game list can report picks back through
        // onGameSelected.
        binding.rvGames.setupRecyclerView(
            AddGamesRecyclerSetup(this@AddGamesFragment)
        )
        // Pull-to-refresh is turned off here; reloads come from the reload handler, for example
        // the refresh or try-again actions in the empty and error states.
        binding.rvGames.setupRefresh(
            useRefreshLayout = false,
            onReload = AddGamesReloadLambda(this)
        )

        // Runs after the list and refresh setup, so the first Loading and Success results find an
        // adapter ready to update.
        viewModel.loadGames()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAddGamesBinding =
        FragmentAddGamesBinding.inflate(inflater, container, false)

    private fun populateClickedGame(response: BaseResponse<*>?) {
        // Ignores null responses and any status other than 1, so a failed body never adds ids.
        if (response != null && response.status == 1) {
                (response.data as? List<GameListData>)?.let { it ->
                    val genreListDataArray: ArrayList<GameListData> = it.filter { it.isFollowed!! } as ArrayList<GameListData>
                    genreListDataArray.forEach { value ->
                        followedGameIds.add(value._id!!)
                    }
                }
        }
    }
    override fun onGameSelected(data: GameListData) {
        // Each pick replaces the previous id, so only the last selected game is followed; a game
        // with a null id leaves the earlier id in place but still enables the button.
        data._id?.let { viewModel.followGameId = it }
        // Swaps the disabled placeholder for the real add button, so following is only possible
        // after at least one pick.
        binding.btnAddGame.visibility = View.VISIBLE
        binding.btnAddGameDisable.visibility = View.GONE
    }
}
