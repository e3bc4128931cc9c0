/*
 * Shows a paged list of tournaments for one game type and opens a tournament's details when one is
 * tapped. setupViews reads the title and game type from the fragment arguments, wires the list's
 * load-more and swipe-refresh helpers, then asks the view model for items. observeViewModel
 * receives each result, adds any rows on the list's message queue and, by the adapter's count,
 * shows either the no-record state or the normal state.
 */
package com.app.clivi.ui.tournament.list

import u7.TournamentAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.app.clivi.R
import com.app.clivi.base.utils.extention.handleListApiView
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.tournament.TournamentItem
import com.app.clivi.ui.home.HomeActivity
import databinding.FragmentAllTournamentListBinding
import extensions.getString
import tournamentlist.BaseTournamentListFragment
import tournament.list.internal.LoadMoreTournamentParticipants
import tournament.list.internal.RecyclerViewSetup
import tournament.list.internal.ReloadTournamentParticipants
import tournament.list.internal.TournamentIdNavigation
import app.belsavo.viewstate.AppNavigator

class AllTournamentListFragment : BaseTournamentListFragment<FragmentAllTournamentListBinding>(),
    TournamentAdapter.TournamentClickListener {
    /**
     * Created lazily through viewModels, so it is scoped to this fragment and survives
     * configuration changes.
     */
    val viewModel by viewModels<TournamentListViewModel>()
    /**
     * Holds "all" only until setupViews replaces it with the argument value, which happens before
     * the first load.
     */
    var gameType: String = "all"

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAllTournamentListBinding =
        FragmentAllTournamentListBinding.inflate(inflater, container, false)

    override fun onViewCreatedEmpty() {}

    override fun observeViewModel() {

        viewModel.tournamentItemsState.observe(this) {
            it?.handleListApiView<BaseResponse<List<TournamentItem>>>(DEFAULT_PAGE_INDEX, binding.rvTournamentListList) { data, adapter ->
                data?.let {
                    // Defined and called at once; post defers the adapter update and state switch
                    // to the RecyclerView's message queue, and a null recyclerView skips them
                    // entirely.
                    fun displyData() {
                        binding.rvTournamentListList.recyclerView?.post {
                            adapter?.notifyDataChanged()
                            // A first page found the rows cleared; a later one goes after them.
                            adapter?.addItems(it)
                            // A null adapter counts as zero rows, so the no-record view with its
                            // refresh button is shown, with no click handler attached.
                            if (adapter?.itemCount ?: 0 == 0) {
                                binding.rvTournamentListList.setErrorState(
                                    imageDrawableRes = R.drawable.ic_no_record,
                                    message = binding.rvTournamentListList.getString(R.string.no_record_found),
                                    buttonTitleRes = R.string.button_refresh,
                                    onClick = null,
                                    showOnlyButton = false
                                )
                            } else {
                                binding.rvTournamentListList.setViewState(emptyList())
                            }
                        }
                    }; displyData()
                }
                // With no data nothing is added, but the list still chooses between the empty
                // state and the normal state from the rows it already holds.
                if (data == null) {
                    binding.rvTournamentListList.recyclerView?.post {
                        adapter?.notifyDataChanged()
                        if (adapter?.itemCount ?: 0 == 0) {
                            binding.rvTournamentListList.setErrorState(
                                imageDrawableRes = R.drawable.ic_no_record,
                                message = binding.rvTournamentListList.getString(R.string.no_record_found),
                                buttonTitleRes = R.string.button_refresh,
                                onClick = null,
                                showOnlyButton = false
                            )
                        } else {
                            binding.rvTournamentListList.setViewState(emptyList())
                        }
                    }
                }
            }
        }
    }


    override fun setupViews() {
        // The cast throws if the fragment is hosted by any other activity.
        val tabLayout = activity as HomeActivity
        tabLayout.setToolbarTitle(arguments?.getString("key_game_type_title", "").toString())
        binding.rvTournamentListList.run {
            setupRecyclerView(
                RecyclerViewSetup(this@AllTournamentListFragment)
            )
            setupReload(true, LoadMoreTournamentParticipants(this@AllTournamentListFragment))
            setOnSwipeRefreshLayout(ReloadTournamentParticipants(this@AllTournamentListFragment))
        }
        // Assigned before loadTournamentItems so the first request uses the argument's game type
        // rather than the "all" default.
        gameType =
            arguments?.getString("key_game_type_value", "").toString()

        viewModel.loadTournamentItems(gameType)


    }

    /**
     * A null item is passed on unchanged to the navigation arguments.
     */
    override fun onTournamentClick(item: TournamentItem?) {
        AppNavigator.navigate(
            this,
            R.id.tournament_fragment_to_tournamentDetailsFragment,
            TournamentIdNavigation(item)
        )
    }

    companion object {
        /**
         * Page index handed to handleListApiView with each result.
         */
        private const val DEFAULT_PAGE_INDEX = 0

    }
}
