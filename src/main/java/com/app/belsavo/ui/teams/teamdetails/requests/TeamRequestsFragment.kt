/*
 * Shows a team's requests in a paged, swipe-refreshable list and lets the user accept or reject
 * each one. setupViews reads the team id from the arguments, attaches the adapter and starts the
 * first load. The adapter's decision callback remembers the chosen row and sends an
 * AcceptRejectTeamRequest through the view model. observeViewModel renders the list state and,
 * when a decision succeeds with status 1, removes the remembered row locally rather than
 * reloading. selectedRequest is the state shared between the callback and the result observer.
 */
package com.app.clivi.ui.teams.teamdetails.requests

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.clivi.R
import com.app.clivi.base.utils.extention.handleListApiView
import com.app.clivi.base.widget.ApiViewStateConstraintLayout
import com.app.clivi.data.models.request.team.AcceptRejectTeamRequest
import com.app.clivi.data.models.response.teams.RequestListData
import app.belsavo.viewstate.MessageUtils
import app.belsavo.viewstate.handleViewState
import app.team.adapters.TeamRequestsAdapter
import r9.BaseViewBindingFragment
import app.binding.ApiViewStatePairBinding

class TeamRequestsFragment : BaseViewBindingFragment<ApiViewStatePairBinding>() {

    private var teamId: String? = null

    /**
     * Set by the decision callback and read by the rejectResult observer to find the row to
     * remove; it holds only the most recent choice and is reset after each result.
     */
    private var selectedRequest: RequestListData? = null

    private val adapterListener = object : TeamRequestsAdapter.RequestDecisionListener {
        override fun onRequestDecided(isAccepted: Boolean, data: RequestListData) {
            selectedRequest = data
            // isAccepted maps directly to requestStatus; userId is null when the row has no
            // userID.
            val request = AcceptRejectTeamRequest(
                teamId = teamId,
                userId = data.userID?._id,
                requestStatus = isAccepted
            )
            viewModel.sendRequestDecision(request)
        }

    }

    private val viewModel: TeamRequestsViewModel by viewModels()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ApiViewStatePairBinding {
        val view = inflater.inflate(
            R.layout.fragment_team_requests,
            container,
            false
        ) ?: throw NullPointerException("rootView")
        // The inflated root is cast and passed as both arguments, so both members of the pair are
        // the same view.
        val layout = view as ApiViewStateConstraintLayout
        return ApiViewStatePairBinding(layout, layout)
    }

    override fun setupViews() {
        teamId = arguments?.getString("key_team_id")

        binding.secondLayout.setupRecyclerView {
            adapter = TeamRequestsAdapter(listener = adapterListener)
            layoutManager = LinearLayoutManager(requireContext())
        }

        // Without a team id, nothing loads and no pagination or refresh handlers are attached.
        teamId?.let { teamId ->
            viewModel.loadRequests(teamId)
            binding.secondLayout.apply {
                // Scrolling to the end loads with loadMore = true, while swipe-refresh reloads
                // with showLoading = true.
                setupPagination(false) { viewModel.loadRequests(teamId, loadMore = true) }
                setOnSwipeRefreshLayout { viewModel.loadRequests(teamId, showLoading = true) }
            }
        }
    }

    override fun observeViewModel() {
        viewModel.requestsList.observe(this) {
            it?.handleListApiView(
                binding.secondLayout,
                emptyMessage = getString(R.string.msg_no_requestt)
            )
        }
        viewModel.rejectResult.observe(this) {
            // The snackbar shows the server message for every successful response, but the list
            // changes only when status is 1.
            it?.handleViewState(binding.secondLayout, onSuccess = { result ->
                MessageUtils.showFragmentSnackbar(
                    this@TeamRequestsFragment,
                    binding.secondLayout,
                    result?.message!!
                )
                if (result?.status == 1) {
                    val adapter =
                        binding.secondLayout.recyclerView?.adapter as TeamRequestsAdapter
                    // Drop the handled request and show the empty state once none are left
                    adapter.run {
                        items.remove(selectedRequest)
                        notifyDataSetChanged()

                        if (items.size == 0) {
                            binding.secondLayout.apply {
                                showState(
                                    R.drawable.ic_no_record,
                                    message = getString(R.string.msg_no_requestt)
                                )
                            }
                        }
                    }
                }
                selectedRequest = null
            })
        }
    }

    override fun releaseResources() {
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
