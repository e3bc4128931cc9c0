/*
 * Shows tournaments in five sections (live, my, participated, upcoming, past), all filled from one
 * response of TournamentListViewModel. loadTournaments asks the view model for data, and
 * observeViewModel turns each emitted state into a fresh TournamentAdapter per section, or hides
 * the section's group when its list is missing or empty. The fragment is passed to every adapter
 * as its click listener, so a tapped item comes back through onTournamentClick and opens the
 * details screen. The "view all" labels and the search label share one click listener, which maps
 * the view id to a type string and heading for the full list screen, or opens search.
 */
package com.app.clivi.ui.tournament.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.app.clivi.R
import com.app.clivi.data.models.response.tournament.TournamentItem
import u7.TournamentAdapter
import databinding.FragmentTournamentListBinding
import app.belsavo.viewstate.AppNavigator
import extensions.handleViewState
import app.live.DebouncedClickListener
import tournament.BaseTournamentListFragment
import tournament.list.internal.GameTypeNavigation
import tournament.list.internal.TournamentItemIdNavigation

class TournamentListFragment : BaseTournamentListFragment(),
    TournamentAdapter.TournamentClickListener {
    private val tournamentList = ArrayList<TournamentItem>()

    /**
     * Obtained with viewModels(), so it is scoped to this fragment and its state outlives
     * configuration changes.
     */
    private val viewModel: TournamentListViewModel by viewModels()

    override fun bindClickListeners() {
        // All six views share the single clickListener object, which tells them apart by view id,
        // so a new button needs a line here and a branch in onDebouncedClick.
        binding.tvViewAllLiveTournaments.setOnClickListener(clickListener)
        binding.tvViewAllUpcomingTournaments.setOnClickListener(clickListener)
        binding.tvViewAllPastTournaments.setOnClickListener(clickListener)
        binding.tvViewAllParticipatedTournaments.setOnClickListener(clickListener)
        binding.tvViewAllMyTournaments.setOnClickListener(clickListener)
        binding.tvSearchTournament.setOnClickListener(clickListener)
    }

    override fun observeViewModel() {
        // The fragment is the lifecycle owner here; a null state is skipped by the safe call, and
        // only the success lambda of handleViewState is supplied.
        viewModel.tournamentListState.observe(this, Observer { state ->
            state?.handleViewState(binding.root) { response ->
                if (response?.status == 1) {
                    // Only a status of 1 changes the screen, and in that case data is required to
                    // be non-null; any other status leaves every section as it was.
                    val tournaments = response.data!!

                    // find returns the first entry whose type matches, so a missing type, a null
                    // list or an empty list all hide the group. Example: if no entry has type
                    // "live", find gives null, isNullOrEmpty is true and grpLive becomes GONE.
                    if (tournaments.find { it.type == "live" }?.list.isNullOrEmpty()) {
                        binding.grpLive.visibility = View.GONE
                    } else {
                        // Each emission builds a new adapter from a fresh ArrayList copy of the
                        // list, replacing any adapter set earlier.
                        binding.rvLivTournaments.adapter = TournamentAdapter(
                            tournaments.find { it.type == "live" }?.list.orEmpty()
                                .toCollection(ArrayList<TournamentItem>()),
                            this,
                            requireActivity()
                        )
                    }

                    // Same rule as the live section, keyed by "my".
                    if (tournaments.find { it.type == "my" }?.list.isNullOrEmpty()) {
                        binding.grpMy.visibility = View.GONE
                    } else {
                        binding.rvMyTournaments.adapter = TournamentAdapter(
                            tournaments.find { it.type == "my" }?.list.orEmpty()
                                .toCollection(ArrayList<TournamentItem>()),
                            this,
                            requireActivity()
                        )
                    }

                    // "participate" must match the type string sent by the participated "view all"
                    // branch of clickListener.
                    if (tournaments.find { it.type == "participate" }?.list.isNullOrEmpty()) {
                        binding.grpParticipated.visibility = View.GONE
                    } else {
                        binding.rvParticipatedTournaments.adapter = TournamentAdapter(
                            tournaments.find { it.type == "participate" }?.list.orEmpty()
                                .toCollection(ArrayList<TournamentItem>()),
                            this,
                            requireActivity()
                        )
                    }

                    if (tournaments.find { it.type == "upcoming" }?.list.isNullOrEmpty()) {
                        binding.grpUpcoming.visibility = View.GONE
                    } else {
                        binding.rvUpcomingTournaments.adapter = TournamentAdapter(
                            tournaments.find { it.type == "upcoming" }?.list.orEmpty()
                                .toCollection(ArrayList<TournamentItem>()),
                            this,
                            requireActivity()
                        )
                    }

                    if (tournaments.find { it.type == "past" }?.list.isNullOrEmpty()) {
                        binding.grpPast.visibility = View.GONE
                    } else {
                        binding.rvPastTournaments.adapter = TournamentAdapter(
                            tournaments.find { it.type == "past" }?.list.orEmpty()
                                .toCollection(ArrayList<TournamentItem>()),
                            this,
                            requireActivity()
                        )
                    }
                }
            }
        })
    }

    override fun loadTournaments() {
        // Only starts the fetch; results reach the screen through tournamentListState in
        // observeViewModel.
        viewModel.getTournaments()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentTournamentListBinding.inflate(inflater, container, false)

    /** Opens the full tournament list of the given type under the given heading. */
    private fun getAllTournaments(tournamentType: String, heading: String) {
        // GameTypeNavigation takes the heading first and the type second, so swapping the
        // arguments would send the label as the type.
        val bundle = GameTypeNavigation(heading, tournamentType)
        AppNavigator.navigate(this, R.id.tournament_fragment_to_allTournamentListFragment, bundle)
    }

    /**
     * The item is passed as received, even when null, into TournamentItemIdNavigation.
     */
    override fun onTournamentClick(tournament: TournamentItem?) {
        AppNavigator.navigate(
            this,
            R.id.tournament_fragment_to_tournamentDetailsFragment,
            TournamentItemIdNavigation(tournament)
        )
    }

    /**
     * The type strings in these branches must match those read in observeViewModel, so the full
     * list shows the same category.
     */
    private val clickListener = object : DebouncedClickListener() {
        override fun onDebouncedClick(view: View) {
            when (view.id) {
                R.id.tvViewAllLiveTournaments -> {
                    getAllTournaments(
                        "live",
                        resources.getString(R.string.lbl_live_tournaments)
                    )
                }
                R.id.tvViewAllUpcomingTournaments -> {
                    getAllTournaments(
                        "upcoming",
                        resources.getString(R.string.lbl_upcoming_tournaments)
                    )
                }
                R.id.tvViewAllPastTournaments -> {
                    getAllTournaments(
                        "past",
                        resources.getString(R.string.lbl_past_tournaments)
                    )
                }
                R.id.tvViewAllParticipatedTournaments -> {
                    getAllTournaments(
                        "participate",
                        resources.getString(R.string.lbl_participated_tournaments)
                    )
                }
                R.id.tvViewAllMyTournaments -> {
                    getAllTournaments(
                        "my",
                        resources.getString(R.string.lbl_my_tournaments)
                    )
                }
                R.id.tvSearchTournament -> {
                    // this@TournamentListFragment is required because inside the object expression
                    // this refers to the listener, not the fragment.
                    AppNavigator.navigate(
                        this@TournamentListFragment,
                        R.id.action_tournament_list_to_searchTournamentFragment
                    )
                }
            }
        }
    }
}
