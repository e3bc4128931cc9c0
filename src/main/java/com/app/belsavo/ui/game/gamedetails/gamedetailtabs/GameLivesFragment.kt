/*
 * Shows a game's live broadcasts in a two-column grid and keeps the list, its header and its
 * loading and error views in step with the view model's live-list state. initView reads the game
 * id, builds the adapter and starts the first load. Each later load comes from the filter dialog's
 * callbacks or the error-state buttons, and they all go through viewModel.loadLiveList.
 * observeViewModel turns each ApiResult into adapter changes, swipe-refresh flags and the blocking
 * indicator. selectedFilters is shared by the dialog, reloadLives and the filter callbacks, so the
 * current filter survives retries until the dialog is cancelled.
 */
package com.app.clivi.ui.game.gamedetails.gamedetailtabs

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import databinding.GameLivesBinding
import app.belsavo.viewstate.AppNavigator
import app.belsavo.viewstate.MessageUtils
import app.dialog.GameFilterDialog
import app.game.nav.GameLivesFragmentBase
import app.live.DebouncedClickListener
import app.media.BaseListAdapter
import adapters.LiveGameAdapter
import com.app.clivi.R
import network.ApiResult
import loading.LoadingIndicator
import com.app.clivi.data.models.request.game.GameLiveListRequest
import com.app.clivi.data.models.request.game.LiveFilter
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.game.GameLiveListDataItem
import com.app.clivi.ui.home.HomeActivity

/**
 * Acts as the filter dialog's listener and as the home toolbar's listener. Of the toolbar
 * callbacks, only onFilter does anything here.
 */
class GameLivesFragment : GameLivesFragmentBase<GameLivesBinding>(),
    GameFilterDialog.GameFilterListener,
    HomeActivity.ToolbarListener {


    /**
     * Read from the "key_game_id" argument in initView. A null or blank value hides the post
     * label, the live count and the filter icon after each successful load.
     */
    private var gameId: String? = null
    private val viewModel: GameLiveListViewModel by viewModels()
    private lateinit var whatsNewAdapter: LiveGameAdapter
    /**
     * An empty list means no filter: reloadLives then sends a request without a LiveFilter.
     * onPlatformsSelected replaces the list, and onCancelled empties it.
     */
    private var selectedFilters: ArrayList<String> = arrayListOf()

    override fun setupListeners() {
        binding.ivFilterPost.setOnClickListener(filterClickListener)
    }

    /**
     * Reacts only to the filter icon's id. It opens the same dialog, with the same tag, as the
     * toolbar's onFilter, and passes it the current selection.
     */
    private val filterClickListener = object : DebouncedClickListener() {
        override fun onDebouncedClick(view: View) {
            when (view.id) {
                R.id.ivFilterPost -> {
                    val newInstance = GameFilterDialog().apply {
                        listener = this@GameLivesFragment
                        selectedPlatforms = selectedFilters
                    }
                    newInstance.show(
                        activity?.supportFragmentManager!!, "FilterLives"
                    )
                }
            }
        }
    }

    override fun observeViewModel() {
        // Observed with the fragment itself as lifecycle owner. A null state is skipped by the
        // let.
        viewModel.liveListState.observe(this) { state ->
            state?.let {
                // Adapter is captured once and reused by the posted actions below
                val listAdapter = binding.rvBroadcast.recyclerView?.adapter as? BaseListAdapter<*>
                when (it) {
                    is ApiResult.Loading -> {
                        // On a load-more page the spinner goes in as an adapter row, posted so it
                        // runs after any pending layout, and pull-to-refresh is turned off until a
                        // result arrives.
                        if (it.isLoadMore) {
                            binding.rvBroadcast.recyclerView?.apply {
                                post {
                                    listAdapter?.showLoading()
                                }
                            }
                            binding.rvBroadcast.swipeRefreshLayout?.isEnabled = false
                        } else {
                            // Otherwise the refresh spinner follows isRefresh; when that is
                            // false, the blocking indicator shows instead and pull-to-refresh
                            // stays off until success or an error turns it back on.
                            binding.rvBroadcast.swipeRefreshLayout?.isRefreshing = it.isRefresh
                            if (!it.isRefresh) {
                                LoadingIndicator.show(binding.rvBroadcast.context)
                                binding.rvBroadcast.swipeRefreshLayout?.isEnabled = false
                            }
                        }
                    }

                    is ApiResult.Success -> {
                        // On the first page the adapter is emptied at once, so the new page
                        // replaces the old rows instead of being appended to them.
                        if (viewModel.page == 1) {
                            listAdapter?.clear()
                        }

                        // During a pull-to-refresh the clear is also posted. Posted actions run in
                        // the order they were queued, so this clear runs before the posted
                        // addItems below, and the refreshed page is not added on top of stale
                        // rows.
                        if (binding.rvBroadcast.swipeRefreshLayout?.isRefreshing == true) {
                            binding.rvBroadcast.recyclerView?.post {
                                listAdapter?.clear()
                            }
                        }

                        // The payload is read as a BaseResponse, whose data field should hold the
                        // page of items.
                        val response = it.data as BaseResponse<*>
                        val data = response.data
                        // This safe cast checks only that data is a List. The element type is
                        // erased at runtime, so it is not verified here.
                        val gameLiveList =
                            data as? List<GameLiveListDataItem>

                        // Handle data update
                        if (gameLiveList != null) {
                            // Removing the load-more row before appending keeps the spinner from
                            // staying among the new items.
                            binding.rvBroadcast.recyclerView?.post {
                                listAdapter?.hideLoading()
                                listAdapter?.addItems(gameLiveList)

                                // The header views follow gameId, not the result. With a game id
                                // all three are shown, and without one all are gone.
                                if (data != null) {
                                    binding.tvPost.visibility =
                                        if (!gameId.isNullOrBlank()) View.VISIBLE else View.GONE
                                    binding.tvSharePublished.visibility =
                                        if (!gameId.isNullOrBlank()) View.VISIBLE else View.GONE
                                    binding.ivFilterPost.visibility =
                                        if (!gameId.isNullOrBlank()) View.VISIBLE else View.GONE

                                    // Only a status of 1 updates the count, for example totalLive
                                    // 12 becomes "12 " followed by the lbl_lives string. Any other
                                    // status leaves the previous text.
                                    if (response.status == 1) {
                                        binding.tvSharePublished.text =
                                            response.totalLive.toString() + " " + getString(
                                                R.string.lbl_lives
                                            )
                                    }
                                }
                                // The check runs after addItems, so it sees the full list. If the
                                // list is still empty, a no-record state is shown without a
                                // button. Otherwise the content view is shown again.
                                if ((listAdapter?.itemCount ?: 0) == 0) {
                                    binding.rvBroadcast.showState(
                                        drawableRes = R.drawable.ic_no_record,
                                        title = null,
                                        message = null,
                                        error = binding.rvBroadcast.context.getString(R.string.no_record_found),
                                        buttonText = R.string.button_refresh,
                                        onButtonClick = null,
                                        showButton = false
                                    )
                                } else {
                                    binding.rvBroadcast.showContent(emptyList<GameLiveListDataItem>())
                                }
                            }
                        } else {
                            // Here data is null or not a list. Nothing is added, but the loading
                            // row is still removed and the empty check still decides between the
                            // no-record state and the content.
                            binding.rvBroadcast.recyclerView?.post {
                                listAdapter?.hideLoading()
                                if (data != null) {
                                    // This branch is reached when the payload is not a list; the
                                    // count changes only when that payload is a BaseResponse.
                                    val dataResponse = data as? BaseResponse<*>
                                    binding.tvPost.visibility =
                                        if (!gameId.isNullOrBlank()) View.VISIBLE else View.GONE
                                    binding.tvSharePublished.visibility =
                                        if (!gameId.isNullOrBlank()) View.VISIBLE else View.GONE
                                    binding.ivFilterPost.visibility =
                                        if (!gameId.isNullOrBlank()) View.VISIBLE else View.GONE

                                    if (dataResponse?.status == 1) {
                                        binding.tvSharePublished.text =
                                            dataResponse?.totalLive.toString() + " " + getString(R.string.lbl_lives)
                                    }
                                }

                                if ((listAdapter?.itemCount ?: 0) == 0) {
                                    binding.rvBroadcast.showState(
                                        drawableRes = R.drawable.ic_no_record,
                                        title = null,
                                        message = null,
                                        error = binding.rvBroadcast.context.getString(R.string.no_record_found),
                                        buttonText = R.string.button_refresh,
                                        onButtonClick = null,
                                        showButton = false
                                    )
                                } else {
                                    binding.rvBroadcast.showContent(emptyList<GameLiveListDataItem>())
                                }
                            }
                        }

                        // Runs for every success, whatever the payload, so the scroll listener is
                        // always told the load has finished.
                        binding.rvBroadcast.scrollListener?.onLoadComplete()
                        // Without a RecyclerView none of the posted blocks above can run. The
                        // header and count are then set directly, and the content view is shown.
                        if (binding.rvBroadcast.recyclerView == null) {
                            if (data != null) {
                                val dataResponse = data as BaseResponse<*>
                                binding.tvPost.visibility =
                                    if (!gameId.isNullOrBlank()) View.VISIBLE else View.GONE
                                binding.tvSharePublished.visibility =
                                    if (!gameId.isNullOrBlank()) View.VISIBLE else View.GONE
                                binding.ivFilterPost.visibility =
                                    if (!gameId.isNullOrBlank()) View.VISIBLE else View.GONE

                                if (dataResponse.status == 1) {
                                    binding.tvSharePublished.text =
                                        dataResponse.totalLive.toString() + " " + getString(
                                            R.string.lbl_lives
                                        )
                                }


                            }
                            binding.rvBroadcast.showContent(emptyList<GameLiveListDataItem>())
                        }
                        // Ends the refresh spinner and turns pull-to-refresh back on. This undoes
                        // what the Loading branch disabled.
                        binding.rvBroadcast.swipeRefreshLayout?.apply {
                            isRefreshing = false
                            isEnabled = true
                        }
                        LoadingIndicator.hide()
                    }

                    is ApiResult.Failure -> {
                        // With a refresh in progress or rows already shown, the list stays and the
                        // error appears as a snackbar with the server message. Only an empty,
                        // non-refreshing list is replaced by the full error state.
                        if (binding.rvBroadcast.swipeRefreshLayout?.isRefreshing == true || listAdapter?.itemCount ?: 0 > 0) {
                            binding.rvBroadcast.swipeRefreshLayout?.isRefreshing = false
                            binding.rvBroadcast.swipeRefreshLayout?.isEnabled = true
                            binding.rvBroadcast.recyclerView?.post {
                                listAdapter?.hideLoading()
                            }
                            // The snackbar is shown only when both the root view and the context
                            // are available.
                            binding.rvBroadcast.rootView?.let { it1 ->
                                binding.rvBroadcast.context?.let { it2 ->
                                    MessageUtils.showErrorSnackbar(
                                        it2,
                                        it1,
                                        it.message,
                                        null
                                    )
                                }
                            }
                        } else {
                            // Pull-to-refresh is turned back on in both branches, because Loading
                            // may have disabled it.
                            binding.rvBroadcast.swipeRefreshLayout?.isEnabled = true
                            // The state hides the list and its pull-to-refresh, so its button
                            // reloads the list with the current filter.
                            binding.rvBroadcast.showState(
                                drawableRes = R.drawable.ic_cloud_off_black_24dp,
                                title = R.string.server_error_title,
                                message = null,
                                error = it.message,
                                buttonText = R.string.button_try_again,
                                onButtonClick = { reloadLives() },
                                showButton = true
                            )
                        }
                        LoadingIndicator.hide()
                    }

                    is ApiResult.NoInternet -> {
                        // Same split as Failure. The only difference is that the snackbar uses the
                        // no-internet string resource instead of a server message.
                        if (binding.rvBroadcast.swipeRefreshLayout?.isRefreshing == true || listAdapter?.itemCount ?: 0 > 0) {
                            binding.rvBroadcast.swipeRefreshLayout?.isRefreshing = false
                            binding.rvBroadcast.swipeRefreshLayout?.isEnabled = true
                            binding.rvBroadcast.recyclerView?.post {
                                listAdapter?.hideLoading()
                            }
                            binding.rvBroadcast.rootView?.let { it1 ->
                                binding.rvBroadcast.context?.let { it2 ->
                                    MessageUtils.showErrorSnackbar(
                                        it2,
                                        it1,
                                        null,
                                        R.string.no_internet_message
                                    )
                                }
                            }
                        } else {
                            binding.rvBroadcast.swipeRefreshLayout?.isEnabled = true
                            // The button reloads the list with the current filter.
                            binding.rvBroadcast.showState(
                                drawableRes = R.drawable.ic_no_internet_24dp,
                                title = R.string.no_internet_title,
                                message = R.string.no_internet_message,
                                error = null,
                                buttonText = R.string.button_try_again,
                                onButtonClick = { reloadLives() },
                                showButton = true
                            )
                        }
                        LoadingIndicator.hide()
                    }

                    is ApiResult.Error -> {
                        // Handled exactly like Failure: a snackbar over existing rows, otherwise
                        // the server-error state with a retry button.
                        if (binding.rvBroadcast.swipeRefreshLayout?.isRefreshing == true || listAdapter?.itemCount ?: 0 > 0) {
                            binding.rvBroadcast.swipeRefreshLayout?.isRefreshing = false
                            binding.rvBroadcast.swipeRefreshLayout?.isEnabled = true
                            binding.rvBroadcast.recyclerView?.post {
                                listAdapter?.hideLoading()
                            }
                            binding.rvBroadcast.rootView?.let { it1 ->
                                binding.rvBroadcast.context?.let { it2 ->
                                    MessageUtils.showErrorSnackbar(
                                        it2,
                                        it1,
                                        it.message,
                                        null
                                    )
                                }
                            }
                        } else {
                            binding.rvBroadcast.swipeRefreshLayout?.isEnabled = true
                            binding.rvBroadcast.showState(
                                drawableRes = R.drawable.ic_cloud_off_black_24dp,
                                title = R.string.server_error_title,
                                message = null,
                                error = it.message,
                                buttonText = R.string.button_try_again,
                                onButtonClick = { reloadLives() },
                                showButton = true
                            )
                        }
                        LoadingIndicator.hide()
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Runs its steps in order. The activity is told to send toolbar events here, and gameId is
     * read before it goes into the first request. The adapter is attached before loading starts,
     * so the observer finds it on the RecyclerView.
     */
    override fun initView() {
        (activity as HomeActivity).toolbarListener = this
        gameId = arguments?.getString("key_game_id")
        whatsNewAdapter = LiveGameAdapter(object : LiveGameAdapter.OnLiveGameListener {
            override fun onUserProfileClick(url: String?) {
                // Picks the navigation action by where the fragment currently sits. Outside
                // gameLiveListFragment it uses the game-details action, otherwise the live action.
                // Both pass the clicked URL as a web page to show.
                if (findNavController().currentDestination?.id != R.id.gameLiveListFragment) {
                    AppNavigator.navigate(
                        this@GameLivesFragment,
                        R.id.action_gameDetails_to_staticInfoFragment
                    ) {
                        putBoolean("is_web_url", true)
                        putString("web_url", url)
                    }
                } else {
                    AppNavigator.navigate(
                        this@GameLivesFragment,
                        R.id.action_live_to_staticInfoFragment
                    ) {
                        putBoolean("is_web_url", true)
                        putString("web_url", url)
                    }
                }

            }

            // Tapping a live item has no effect here.
            override fun onLiveItemClick(game: GameLiveListDataItem?) {
            }

        }, 1)

        // Two columns per row, so each grid row holds a pair of items.
        binding.rvBroadcast.setupRecyclerView {
            adapter = whatsNewAdapter
            layoutManager = GridLayoutManager(requireContext(), 2)

        }



// Initial load
        viewModel.loadLiveList(
            GameLiveListRequest(
                gameId = gameId
            )
        )
    }

    /**
     * Rebuilds the request from the current selection. For example, an empty list gives
     * GameLiveListRequest(gameId) alone, and ["a", "b"] adds LiveFilter(["a", "b"]). The
     * error-state buttons call this.
     */
    private fun reloadLives() = viewModel.loadLiveList(
        if (selectedFilters.isEmpty()) GameLiveListRequest(gameId = gameId)
        else GameLiveListRequest(gameId = gameId, filter = LiveFilter(selectedFilters))
    )

    override fun inflateBinding(inflater: LayoutInflater,container: ViewGroup?): GameLivesBinding = GameLivesBinding.inflate(inflater, container, false)

    /**
     * Cancelling resets the filter: the icon tint goes back to white, the selection is emptied,
     * and the list is cleared and reloaded for the game with no filter.
     */
    override fun onCancelled() {
        binding.ivFilterPost.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorWhite
            ), PorterDuff.Mode.SRC_IN
        )
        selectedFilters.clear()
        whatsNewAdapter.clear()
        viewModel.loadLiveList(
            GameLiveListRequest(
                gameId = gameId
            )
        )
    }

    /**
     * Asks the root view to lay out again each time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        binding.root.requestLayout()

    }

    /**
     * The toolbar's filter action opens the same dialog as the filter icon and passes it the
     * current selection.
     */
    override fun onFilter() {
        val newInstance = GameFilterDialog().apply {
            listener = this@GameLivesFragment
            selectedPlatforms = selectedFilters
        }
        newInstance.show(
            activity?.supportFragmentManager!!, "FilterLives"
        )
    }

    /**
     * A pink icon marks an active filter. The new list becomes the shared selection before the
     * request is built, so later retries through reloadLives keep it.
     */
    override fun onPlatformsSelected(list: ArrayList<String>) {
        binding.ivFilterPost.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorPink
            ), PorterDuff.Mode.SRC_IN
        )
        selectedFilters = list
        // Clearing first means the filtered results start on an empty list instead of following
        // the unfiltered rows.
        whatsNewAdapter.clear()
        // This request always carries a LiveFilter, even when the chosen list is empty.
        // reloadLives, by contrast, drops the filter for an empty selection.
        viewModel.loadLiveList(
            GameLiveListRequest(
                gameId = gameId,
                filter = LiveFilter(selectedFilters)
            )
        )
    }

    /**
     * The toolbar callbacks from here down have no behaviour on this screen.
     */
    override fun onAddTopic() {

    }

    override fun onNext() {

    }

    override fun onDoneConfirm() {

    }

    override fun onDone() {

    }

    override fun onClearAll() {

    }

    override fun onEdit() {

    }

    override fun onSettings() {

    }


    override fun onTeamProfile() {

    }

    override fun onMessage() {

    }

    /**
     * Like the callbacks above, this ignores the view it receives.
     */
    override fun onMoreOptions(view: View) {

    }
}
