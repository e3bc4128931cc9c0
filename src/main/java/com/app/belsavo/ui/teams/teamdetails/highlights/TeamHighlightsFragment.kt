/*
 * Shows a team's highlights as a paged feed, plugging its view models and views into the base
 * highlights fragment. readArgumentsAndLoad reads the team id, owner id and privilege flag, then
 * requests page one. Scrolling to the end requests the next page, and observeFeed tags and appends
 * each successful page. canLoadMore allows only one scroll-triggered load until a result arrives,
 * and a pull-to-refresh result replaces the list.
 */
package com.app.clivi.ui.teams.teamdetails.highlights

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import databinding.DialogOptionsBinding
import databinding.FragmentTeamHighlightsBinding
import app.feed2.IndexedClickListener
import app.game.TeamClickListener
import dialog.createDialog
import com.app.clivi.R
import com.app.clivi.ui.general.GeneralViewModel
import com.app.clivi.ui.home.HomeActivity
import com.app.clivi.ui.home.HomeViewModel
import com.app.clivi.ui.home.comments.CommentsViewModel
import com.app.clivi.ui.widget.ExoplayerRecyclerView
import util.handleViewState
import highlights.BaseHighlightsFragment
import highlights.HighlightsRefreshListener

class TeamHighlightsFragment : BaseHighlightsFragment(), HomeActivity.ToolbarListener {

    override val binding: FragmentTeamHighlightsBinding
        get() = super.binding as FragmentTeamHighlightsBinding

    var teamId: String? = null
    var teamOwnerId: String? = null
    var hasPrivilege = false
    /**
     * Shared with the host activity, while the other three view models are scoped to this
     * fragment.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()
    private val generalViewModel: GeneralViewModel by viewModels()
    private val commentsViewModel: CommentsViewModel by viewModels()
    val highlightsViewModel: HighLightsViewModel by viewModels()

    /**
     * Cleared when a load-more fires and set again only by a successful result, so an early return
     * in loadHighlights or a failed load leaves scroll paging off until a later success.
     */
    var canLoadMore = true

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val binding = FragmentTeamHighlightsBinding.inflate(inflater, container, false)
        return binding
    }

    /**
     * Besides returning the list, this injects the view models, root view and empty-state view id
     * into the base class.
     */
    override fun getPostRecyclerView(): ExoplayerRecyclerView {
        setViewModel(homeViewModel)
        setGeneralViewModel(generalViewModel)
        highlightsModel = highlightsViewModel
        setCommentsViewModel(commentsViewModel)
        rootView = binding.rootHighlights
        pendingIds = listOf(R.id.tvNoRecordFound)
        return binding.rvHighlights
    }

    override fun setupListeners() {
        binding.swHighlights.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorPink))
        binding.swHighlights.setOnRefreshListener(HighlightsRefreshListener(this))

        binding.rvHighlights.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = binding.rvHighlights.layoutManager as LinearLayoutManager
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val pastVisibleItems = layoutManager.findFirstVisibleItemPosition()
                // Fires once the last item is visible: with 5 children shown from position 15 of
                // 20 items, 5 + 15 >= 20. The pastVisibleItems >= 0 check skips the -1 that is
                // returned when no item is visible.
                if (canLoadMore && visibleItemCount + pastVisibleItems >= totalItemCount && pastVisibleItems >= 0) {
                    HighLightsViewModel.loadHighlights(highlightsViewModel, teamId!!, isLoadMore = true)
                    canLoadMore = false
                }
            }
        })
    }

    override fun observeFeed() {
        highlightsViewModel.feedState.observe(this, Observer {
            if (it != null) {
                handleViewState(
                    it, binding.rootHighlights,
                    listOf(R.id.tvNoRecordFound),
                    {
                        // Items are cleared only here, when the showing swipe indicator marks this
                        // result as a pull-to-refresh, so refreshed data replaces the list rather
                        // than extending it.
                        if (binding.swHighlights.isRefreshing) {
                            binding.swHighlights.setRefreshing(false)
                            clearFeedItems()
                        }
                        if (it != null && it.status == 1) {
                            it.data?.forEach {
                                // Every item carries the viewer's privilege and the team owner id
                                // taken from the fragment arguments.
                                it.hasPrivilege = hasPrivilege
                                it.teamOwnerId = teamOwnerId
                            }
                            appendFeedItems(it.data!!)
                            canLoadMore = true
                            binding.tvNoRecordFound.visibility = if (!isFeedEmpty()) View.GONE else View.VISIBLE
                        }
                    },
                )
            }
        })
    }

    override fun readArgumentsAndLoad() {
        (activity as HomeActivity).toolbarListener = this
        arguments?.let {
            teamId = it.getString("key_team_id")
            teamOwnerId = it.getString("key_team_owner_id")
            hasPrivilege = it.getBoolean("key_has_privilege")
        }
        clearFeedItems()
        // Without a team id in the arguments no request is made and the list stays empty.
        teamId?.let { id -> HighLightsViewModel.loadHighlights(highlightsViewModel, id) }
    }

    override fun onFilter() {
    }

    override fun onDone() {
    }

    override fun onDoneConfirm() {
    }

    override fun onNext() {
    }

    override fun onAddTopic() {
        // Both options in the dialog get listeners built from the same index, this fragment and
        // the dialog.
        val optionsBinding = DialogOptionsBinding.inflate(layoutInflater)
        val dialog = requireActivity().createDialog(optionsBinding.root)
        optionsBinding.optionOne.setOnClickListener(IndexedClickListener(5, this, dialog))
        optionsBinding.optionTwo.setOnClickListener(TeamClickListener(5, this, dialog))
    }

    override fun onClearAll() {
    }

    override fun onTeamProfile() {
    }

    override fun onMessage() {
    }

    override fun onEdit() {
    }

    override fun onSettings() {
    }

    override fun onMoreOptions(view: View) {
    }

    companion object {
        const val defaultIndex = 0
    }
}
