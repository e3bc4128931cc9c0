/*
 * Shows a game's teams in a two-column grid, loaded through GameTeamListViewModel with the game id
 * from the fragment arguments and the current team filter. setupViews builds the list and starts
 * the first load. observeViewModel turns each ApiResult into spinners, list changes, statistics
 * text or full-screen states. The filter dialog reports back through onApply and onCancel.
 * filterId and filterType are shared state read by every reload, including swipe refresh, and list
 * changes are posted to the RecyclerView as small Runnables that run in the order they are posted.
 */
package app.game.nav

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import app.dialog.TeamFilterDialog
import com.app.clivi.base.utils.extention.string as getStringRes
import app.game.GameTeamAdapter as GameTeamsAdapter
import app.live.DebouncedClickListener
import app.loading.LoadingIndicator
import app.media.BaseListAdapter
import network.ApiResult
import app.belsavo.viewstate.MessageUtils
import com.app.clivi.R
import com.app.clivi.base.widget.ApiViewStateConstraintLayout
import com.app.clivi.data.models.request.game.GameTeamListRequest
import com.app.clivi.data.models.request.game.TeamFilter
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.databinding.FragmentGameTeamsBinding
import com.app.clivi.ui.game.gamedetails.gamedetailtabs.GameTeamListViewModel

class GameTeamsFragment : ListenerFragmentBase<FragmentGameTeamsBinding>(),
    GameTeamsAdapter.OnTeamClickListener,
    TeamFilterDialog.FilterListener {

    private val viewModel: GameTeamListViewModel by viewModels()

    /**
     * Read from the "key_game_id" argument in setupViews; if the argument is missing it stays null
     * and is sent as null in every request.
     */
    private var gameId: String? = null
    /**
     * Users filter sent as TeamFilter(users = filterId); 0 is the unfiltered default that onCancel
     * restores.
     */
    private var filterId: Int = 0
    /**
     * Type sent with each request; "all" is the default that onCancel restores.
     */
    private var filterType = "all"

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentGameTeamsBinding {
        return FragmentGameTeamsBinding.inflate(inflater, parent, false)
    }

    override fun setupViews() {
        // Must run before the loads below, since both the refresh lambda and the first request
        // read gameId.
        gameId = arguments?.getString("key_game_id")
        binding.rvTeams.setupRecyclerView {
            // The fragment itself receives team clicks through OnTeamClickListener.
            adapter = GameTeamsAdapter(this@GameTeamsFragment, 1)
            layoutManager = GridLayoutManager(requireContext(), 2)
        }

        // The lambda reads filterId and filterType when it runs, so a pull after onApply reloads
        // with the newly chosen filter; only this path passes true as the second argument.
        binding.rvTeams.setupSwipeRefresh(true) {
            viewModel.loadTeamList(
                GameTeamListRequest(
                    gameId = gameId, filter = TeamFilter(users = filterId), type = filterType
                ),
                true
            )
        }

        // First load on view setup, built from the default or retained filter values.
        viewModel.loadTeamList(
            GameTeamListRequest(
                gameId = gameId, filter = TeamFilter(users = filterId), type = filterType
            )
        )
    }

    override fun observeViewModel() {
        // The observer is tied to the fragment's lifecycle; null states are skipped by the let.
        viewModel.teamListState.observe(this) {
            it?.let { state ->
                val layout = binding.rvTeams
                // The adapter may be null or of another type; every Runnable below accepts a null
                // adapter and then does nothing with it.
                val adapter = layout.recyclerView?.adapter as? BaseListAdapter<*>
                when (state) {
                    is ApiResult.Loading -> {
                        // Paging load: the adapter's showLoading is posted into the list, and the
                        // swipe layout is disabled so a pull can't start a second request
                        // meanwhile.
                        if (state.isLoadMore) {
                            layout.recyclerView?.post(ShowLoadingRunnable(adapter))
                            layout.swipeRefreshLayout?.isEnabled = false
                        } else {
                            // For a pull refresh the swipe spinner shows; for any other first-page
                            // load the full LoadingIndicator shows instead and swiping stays
                            // disabled until a result arrives.
                            layout.swipeRefreshLayout?.isRefreshing = state.isRefresh
                            if (!state.isRefresh) {
                                LoadingIndicator.show(layout.context)
                                layout.swipeRefreshLayout?.isEnabled = false
                            }
                        }
                    }
                    is ApiResult.Success -> {
                        // On the first page the old items are dropped at once, so the new page
                        // replaces rather than extends them.
                        if (viewModel.page == 1 && adapter != null) {
                            adapter.clear()
                        }
                        // During a pull refresh a clear is also posted; being posted before
                        // TeamsLoadedRunnable, it runs first, so new items land in an empty list.
                        if (layout.swipeRefreshLayout?.isRefreshing == true) {
                            layout.recyclerView?.post(ClearListRunnable(adapter))
                        }
                        // The body's inner data is either a list of teams, which is appended, or
                        // anything else, which only updates statistics and the empty or content
                        // state.
                        val data = (state.data as BaseResponse<*>).data
                        val list = data as? List<*>
                        if (list != null) {
                            layout.recyclerView?.post(TeamsLoadedRunnable(adapter, list, data, layout, state))
                        } else {
                            layout.recyclerView?.post(EmptyStateRunnable(adapter, data, layout))
                        }
                        layout.scrollListener?.onLoadComplete()
                        // With no RecyclerView none of the posts above run, so statistics and the
                        // content state are set here directly.
                        if (layout.recyclerView == null) {
                            if (data != null) {
                                val response = data as BaseResponse<*>
                                binding.tvTeamStatistics.text =
                                    "${response.totalTeamMembers} ${requireContext().getString(R.string.lbl_members)} | ${response.total} ${
                                        requireContext().getString(R.string.lbl_team_registered)
                                    }"
                            }
                            layout.showContent(emptyList())
                        }
                        // Re-enables swiping, whichever loading path disabled it.
                        layout.swipeRefreshLayout?.let { swipeRefreshLayout ->
                            swipeRefreshLayout.isRefreshing = false
                            swipeRefreshLayout.isEnabled = true
                        }
                        LoadingIndicator.hide()
                    }
                    is ApiResult.Error -> {
                        // A full-screen error with a retry button appears only when no refresh is
                        // running and the list is empty (a null adapter counts as zero items);
                        // otherwise loaded items stay visible and the error shows as a snackbar.
                        if (layout.swipeRefreshLayout?.isRefreshing != true && (adapter?.itemCount ?: 0) <= 0) {
                            layout.showState(
                                R.drawable.ic_cloud_off_black_24dp, R.string.server_error_title, null,
                                state.message, R.string.button_try_again, null, false
                            )
                        } else {
                            layout.swipeRefreshLayout?.isRefreshing = false
                            layout.swipeRefreshLayout?.isEnabled = true
                            // Calls hideLoading to undo the loading item a paging load posted.
                            layout.recyclerView?.post(DataErrorRunnable(adapter))
                            layout.rootView?.let { rootView ->
                                layout.context?.let { context ->
                                    MessageUtils.showErrorSnackbar(context, rootView, state.message, null)
                                }
                            }
                        }
                        LoadingIndicator.hide()
                    }
                    is ApiResult.Failure -> {
                        if (layout.swipeRefreshLayout?.isRefreshing != true && (adapter?.itemCount ?: 0) <= 0) {
                            layout.showState(
                                R.drawable.ic_cloud_off_black_24dp, R.string.server_error_title, null,
                                state.message, R.string.button_try_again, null, false
                            )
                        } else {
                            layout.swipeRefreshLayout?.isRefreshing = false
                            layout.swipeRefreshLayout?.isEnabled = true
                            layout.recyclerView?.post(LoadErrorRunnable(adapter))
                            layout.rootView?.let { rootView ->
                                layout.context?.let { context ->
                                    MessageUtils.showErrorSnackbar(context, rootView, state.message, null)
                                }
                            }
                        }
                        LoadingIndicator.hide()
                    }
                    is ApiResult.NoInternet -> {
                        // Same split as the error branches, but with the no-internet icon and
                        // texts; the snackbar gets a string resource instead of a server message.
                        if (layout.swipeRefreshLayout?.isRefreshing != true && (adapter?.itemCount ?: 0) <= 0) {
                            layout.showState(
                                R.drawable.ic_no_internet_24dp, R.string.no_internet_title,
                                R.string.no_internet_message, null, R.string.button_try_again, null, true
                            )
                        } else {
                            layout.swipeRefreshLayout?.isRefreshing = false
                            layout.swipeRefreshLayout?.isEnabled = true
                            layout.recyclerView?.post(NoInternetRunnable(adapter))
                            layout.rootView?.let { rootView ->
                                layout.context?.let { context ->
                                    MessageUtils.showErrorSnackbar(context, rootView, null, R.string.no_internet_message)
                                }
                            }
                        }
                        LoadingIndicator.hide()
                    }
                    else -> {}
                }
            }
        }
    }

    override fun setupListeners() {
        // The listener's when also checks the view id, so attaching it to another view does
        // nothing unless a branch is added.
        binding.ivFilterPost.setOnClickListener(filterClickListener)
    }

    /**
     * Created with the fragment instance, so it exists before setupListeners attaches it.
     */
    private val filterClickListener = object : DebouncedClickListener() {
        override fun onDebouncedClick(v: View) {
            when (v.id) {
                R.id.ivFilterPost -> {
                    // The dialog opens with the current filterId and filterType preselected and
                    // reports back to this fragment through onApply or onCancel.
                    TeamFilterDialog().apply {
                        listener = this@GameTeamsFragment
                        teamSize = this@GameTeamsFragment.filterId
                        teamFilter = this@GameTeamsFragment.filterType
                    }.show(activity?.supportFragmentManager!!, "FilterTeams")
                }
            }
        }
    }

    /**
     * Resets the filter and reloads all teams
     */
    override fun onCancel() {
        // Matches the initial field values, so later swipe refreshes send the unfiltered users
        // value again.
        filterId = 0
        filterType = "all"
        (binding.rvTeams.recyclerView?.adapter as GameTeamsAdapter).clear()
        // The request omits teamFilter, unlike setupViews and the refresh handler, which always
        // send TeamFilter(users = filterId).
        viewModel.loadTeamList(
            GameTeamListRequest(gameId = gameId, type = filterType)
        )
    }

    /**
     * Apply selected filter
     */
    override fun onApply(id: Int, type: String) {
        // Stored before the request so later swipe refreshes repeat it; for example, after
        // onApply(3, type) a pull sends TeamFilter(users = 3) with the same type. The adapter is
        // cleared first so results from the earlier filter are not mixed in.
        filterId = id
        filterType = type
        (binding.rvTeams.recyclerView?.adapter as GameTeamsAdapter).clear()
        viewModel.loadTeamList(
            GameTeamListRequest(
                gameId = gameId, filter = TeamFilter(users = id), type = type
            )
        )
    }

    override fun onTeamClick(teamId: String) {
        // Navigates by deep link with the team id as the last path segment; team "42" opens
        // .../e-team-details/42.
        findNavController().navigate(Uri.parse("android-app://com.app.clivi/e-team-details/$teamId"))
    }

    override fun onResume() {
        super.onResume()
        // Re-measure the root layout whenever the fragment comes back
        binding.root.requestLayout()
    }

    /**
     * Posted for paging loads so showLoading runs on the list's queue after earlier posted
     * changes.
     */
    class ShowLoadingRunnable(private val adapter: BaseListAdapter<*>?) : Runnable {
        override fun run() {
            adapter?.showLoading()
        }
    }

    /**
     * Posted during a pull refresh, ahead of the items Runnable, so the refreshed page replaces
     * the old list.
     */
    class ClearListRunnable(private val adapter: BaseListAdapter<*>?) : Runnable {
        override fun run() {
            adapter?.clear()
        }
    }

    /**
     * DataErrorRunnable, LoadErrorRunnable and NoInternetRunnable all do the same thing: they only
     * call hideLoading.
     */
    class DataErrorRunnable(private val adapter: BaseListAdapter<*>?) : Runnable {
        override fun run() {
            adapter?.hideLoading()
        }
    }

    class LoadErrorRunnable(private val adapter: BaseListAdapter<*>?) : Runnable {
        override fun run() {
            adapter?.hideLoading()
        }
    }

    class NoInternetRunnable(private val adapter: BaseListAdapter<*>?) : Runnable {
        override fun run() {
            adapter?.hideLoading()
        }
    }

    /**
     * Inner so it can reach binding and requireContext; it appends a page, updates statistics,
     * then chooses the empty or content state from the adapter's count after adding.
     */
    inner class TeamsLoadedRunnable(
        private val adapter: BaseListAdapter<*>?,
        private val list: List<*>,
        private val response: Any?,
        private val layout: ApiViewStateConstraintLayout,
        private val state: ApiResult<*>,
    ) : Runnable {
        override fun run() {
            adapter?.hideLoading()
            adapter?.addItems(list)
            if (response != null) {
                // Statistics come from the whole response held in state, not from the list; with
                // totalTeamMembers 12 and total 3 the text is 12, the members label, a bar, 3 and
                // the registered-teams label.
                val result = (state as ApiResult.Success<*>).data as BaseResponse<*>?
                binding.tvTeamStatistics.text =
                    "${result?.totalTeamMembers} ${requireContext().getString(R.string.lbl_members)} | ${result?.total} ${
                        requireContext().getString(R.string.lbl_team_registered)
                    }"
            }
            // Counted after addItems, so an empty page with earlier pages kept still shows
            // content; only a fully empty list shows the no-record state with a refresh button.
            if ((adapter?.itemCount ?: 0) == 0) {
                layout.showState(
                    R.drawable.ic_no_record, null, null,
                    layout.getStringRes(R.string.no_record_found), R.string.button_refresh, null, false
                )
            } else {
                layout.showContent(emptyList())
            }
        }
    }

    /**
     * Used when the inner data is not a list: no items are added, so the state choice rests on
     * items already in the adapter.
     */
    inner class EmptyStateRunnable(
        private val adapter: BaseListAdapter<*>?,
        private val response: Any?,
        private val layout: ApiViewStateConstraintLayout,
    ) : Runnable {
        override fun run() {
            adapter?.hideLoading()
            if (response != null) {
                val result = response as BaseResponse<*>
                binding.tvTeamStatistics.text =
                    "${result.totalTeamMembers} ${requireContext().getString(R.string.lbl_members)} | ${result.total} ${
                        requireContext().getString(R.string.lbl_team_registered)
                    }"
            }
            if ((adapter?.itemCount ?: 0) == 0) {
                layout.showState(
                    R.drawable.ic_no_record, null, null,
                    layout.getStringRes(R.string.no_record_found), R.string.button_refresh, null, false
                )
            } else {
                layout.showContent(emptyList())
            }
        }
    }
}
