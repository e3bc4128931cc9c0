/*
 * Shows a three-column grid of people who can be added to a team, lets the user filter it by
 * typing, and sends the selected people's ids as a team invitation. The team id is read from the
 * fragment arguments in setupViews and is reused by every list request, the copy-link action and
 * the invite. Searches run one at a time through isSearching and pendingSearch: afterTextChanged
 * either starts a request or stores the latest text. The list observer in observeData then clears
 * the flag and passes any stored text to sendPendingSearch. The invite result closes the screen
 * when its status is 1 and otherwise shows the response message.
 */
package com.app.clivi.ui.teams.createteam

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import binding.FragmentAddTeamMembersBinding
import com.app.clivi.R
import com.app.clivi.base.utils.extention.handleListApiView
import com.app.clivi.data.models.request.PaginationRequest
import com.app.clivi.data.models.request.team.InviteTeamMembersRequest
import com.app.clivi.data.models.response.profile.PeopleListData
import com.app.clivi.ui.teams.createteam.viewmodels.AddTeamMemberListViewModel
import createteam.AddTeamMemberListAdapter
import app.teams.createteam.HiltAddTeamMembersFragment
import app.live.DebouncedClickListener
import app.belsavo.viewstate.AppNavigator
import app.belsavo.viewstate.MessageUtils
import app.belsavo.viewstate.MiscUtils

class AddTeamMembersFragment :
    HiltAddTeamMembersFragment<FragmentAddTeamMembersBinding>() {
    /**
     * Read once from the "key_team_id" argument in setupViews and stays null if that argument is
     * absent; it is passed unchanged into every request.
     */
    private var teamId: String? = null
    /**
     * True from the moment a search request is sent until the member list observer reports a
     * result through one of its last two callbacks.
     */
    private var isSearching = false
    /**
     * Holds only the most recent text typed during a running search, because each new keystroke
     * overwrites it. For example, typing "a", "ab" and then "abc" while busy sends only "abc"
     * afterwards.
     */
    private var pendingSearch: String? = null
    private val viewModel: AddTeamMemberListViewModel by viewModels()

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAddTeamMembersBinding {
        return FragmentAddTeamMembersBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        teamId = arguments?.getString("key_team_id")
        binding.rvMembers.setupRecyclerView {
            adapter = AddTeamMemberListAdapter(null)
            layoutManager = GridLayoutManager(requireContext(), 3)
        }
        // Reload and swipe-refresh both request the unfiltered list with an empty search, whatever
        // text is in the search box; they differ only in the flags passed to loadMembers.
        binding.rvMembers.setOnReload(true) {
            viewModel.loadMembers(
                PaginationRequest(
                    teamId = teamId,
                    search = ""
                ),
                true
            )
        }
        binding.rvMembers.setOnSwipeRefreshLayout {
            viewModel.loadMembers(
                PaginationRequest(
                    teamId = teamId,
                    search = ""
                ),
                false,
                true
            )
        }
        // Initial load uses loadMembers' default flags and is also unfiltered.
        viewModel.loadMembers(
            PaginationRequest(
                teamId = teamId,
                search = ""
            )
        )

    }

    override fun setupListeners() {
        binding.btnCopyLink.setOnClickListener(clickListener)
        binding.btnSave.setOnClickListener(clickListener)
        binding.edtSearchMember.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Runs after every edit, deletions included, so clearing the box down to empty text
            // requests the full list again.
            override fun afterTextChanged(s: Editable?) {
                // Only one search runs at a time; the flag is cleared when the list result arrives
                if (!isSearching) {
                    // Text typed while one is in flight is kept and sent once it ends, and the list is emptied
                    // before the new request so the result replaces the shown members instead of
                    // joining them.
                    isSearching = true
                    (binding.rvMembers.recyclerView?.adapter as AddTeamMemberListAdapter).clearItems()
                    viewModel.loadMembers(
                        PaginationRequest(
                            teamId = teamId,
                            search = s.toString()
                        ),
                        false
                    )
                } else pendingSearch = s.toString()
            }
        })

    }

    override fun observeData() {
        viewModel.teamMembers.observe(this, Observer {
            it?.let { result ->
                binding.rvMembers.handleListApiView(result, {
                }, {
                    // Both of the last two callbacks of handleListApiView clear the flag and send
                    // any stored text, so a stored search goes out whichever of those paths the
                    // result takes; the first callback does nothing.
                    isSearching = false
                    sendPendingSearch()
                }, {
                    isSearching = false
                    sendPendingSearch()
                })
            }
        })
        // A status of 1 counts as success and navigates back; any other status shows the response
        // message in a snackbar over the list.
        viewModel.addMemberResult.observe(this, Observer {
            it?.let { result ->
                MiscUtils.handleViewState(result, binding.rvMembers) { response ->
                    if (response?.status == 1) {
                        findNavController().navigateUp()
                    } else MessageUtils.showFragmentSnackbar(
                        this,
                        binding.rvMembers,
                        response?.message!!
                    )
                }
            }
        })
    }


    /**
     * Returns early when no text is stored. Otherwise it clears the stored text before sending, so
     * the same query is not sent twice, sets the flag again and empties the list. The cycle
     * repeats until a result arrives with nothing stored.
     */
    private fun sendPendingSearch() {
        val query = pendingSearch ?: return
        pendingSearch = null
        isSearching = true
        (binding.rvMembers.recyclerView?.adapter as AddTeamMemberListAdapter).clearItems()
        viewModel.loadMembers(PaginationRequest(teamId = teamId, search = query), false)
    }

    /**
     * Shared by both buttons, which are told apart by view id.
     */
    private val clickListener = object : DebouncedClickListener() {
        override fun onDebouncedClick(view: View) {
            when (view.id) {
                R.id.btnCopyLink -> {
                    AppNavigator.openTeamLink(requireActivity(), teamId!!, "teamid")
                }
                R.id.btnSave -> {
                    // Selection is read from the adapter's current items, so people removed by
                    // clearItems before a search are no longer counted here.
                    val adapter = binding.rvMembers.recyclerView?.adapter as AddTeamMemberListAdapter
                    val userIds = arrayListOf<String>()
                    adapter.items.filter {
                        (it as PeopleListData?)?.isSelected == true
                    }.forEach {
                        userIds.add((it as PeopleListData?)?._id!!)
                    }
                    // When nothing is selected, no request is sent and the select-one-member error
                    // is shown instead.
                    if (userIds.isNotEmpty()) viewModel.inviteMember(
                        InviteTeamMembersRequest(
                            teamId = teamId,
                            inviteMembers = userIds
                        )
                    ) else MessageUtils.showFragmentSnackbar(
                        this@AddTeamMembersFragment,
                        binding.rvMembers,
                        getString(R.string.error_select_one_member)
                    )
                }
            }
        }
    }
}
