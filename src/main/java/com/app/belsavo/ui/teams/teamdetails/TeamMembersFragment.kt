/*
 * Shows a team's members in a paged, swipe-refreshable list and lets the user grant or revoke a
 * member's news publishing privilege, open a member's profile or remove a member. Adapter
 * callbacks start each action through the view model, and three observers react to the loading,
 * privilege and removal results. `selectedMember` carries the member being changed from the
 * callback to the observer that handles the reply. Each observer updates or removes that member
 * locally and then clears it.
 */
package com.app.clivi.ui.teams.teamdetails

import app.team.adapters.TeamMembersAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.injection.TeamMembersFragmentBase
import com.app.clivi.Application
import com.app.clivi.R
import com.app.clivi.base.utils.extention.handleListApiView
import com.app.clivi.data.models.request.team.AssignRevokePrivilegeRequest
import com.app.clivi.data.models.response.profile.PeopleListData
import databinding.FragmentTeamMembersBinding
import app.dialog.BelsavoAlertDialog as ConfirmationDialog
import app.belsavo.viewstate.AppNavigator
import app.belsavo.viewstate.MessageUtils
import app.belsavo.viewstate.MiscUtils

class TeamMembersFragment : TeamMembersFragmentBase(), TeamMembersAdapter.MemberActionListener {

    private val viewModel: MyTeamDetailsViewModel by viewModels()
    /**
     * Read from the fragment arguments in `setupViews`; while it is null, none of the loads or
     * requests that check for null are made.
     */
    var teamId: String? = null
    /**
     * The member whose privilege change or removal is waiting for a server reply; set before each
     * request and reset to null once the reply is handled.
     */
    private var selectedMember: PeopleListData? = null
    companion object {
        const val DEFAULT_CODE = 0
    }

    override val binding: FragmentTeamMembersBinding
        get() = viewBinding!! as FragmentTeamMembersBinding

    override fun setupViews() {
        teamId = arguments?.getString("key_team_id")
        // The fallback of 0 covers arguments being null; both sizes then read as 0 and the invite
        // button stays hidden.
        val teamSize = arguments?.getInt("team_size") ?: 0
        val memberSize = arguments?.getInt("team_member_size") ?: 0
        with(binding) {
            // For example, 4 members in a team of size 5 shows the button, while 5 of 5 hides it.
            btnInviteMembers.isVisible = memberSize < teamSize
            rvTeamMembers.setupRecyclerView {
                adapter = TeamMembersAdapter(listener = this@TeamMembersFragment)
                layoutManager = LinearLayoutManager(requireContext())
            }
            rvTeamMembers.setupLoadMore(false) {
                teamId?.let { viewModel.loadPeople(it, true) }
            }
            rvTeamMembers.setOnSwipeRefreshLayout {
                teamId?.let { viewModel.loadPeople(it, isSearch = true) }
            }
        }
        // The first page is requested only after the list and its load-more and refresh handlers
        // are set up.
        teamId?.let { viewModel.loadPeople(it) }
    }

    override fun setupClickListeners() {
        binding.btnInviteMembers.setOnClickListener {
            findNavController().navigate(R.id.action_teamMembers_to_add_members, Bundle().apply {
                putString("key_team_id", teamId)
                // `team_size` is forwarded only when this fragment has arguments.
                arguments?.getInt("team_size")
                    ?.let { putInt("team_size", it) }
            })
        }
    }

    /**
     * Stores the member first so the `joinState` observer knows which row to flip when the reply
     * arrives.
     */
    override fun onPrivilegeChanged(member: PeopleListData, isPrivileged: Boolean) {
        selectedMember = member
        viewModel.assignRevokePrivilege(
            AssignRevokePrivilegeRequest(isPrivileged, teamId, member._id)
        )
    }

    override fun onProfileOpened(userId: String) {
        AppNavigator.navigate(this, R.id.action_teamMembers_to_otherUserProfileFragment) {
            putString("user_id", userId)
        }
    }

    override fun onMemberRemoved(member: PeopleListData) {
        // The removal runs from `onCancel`, the button labelled with `lbl_remove`; `onConfirm`
        // does nothing.
        val dialog = ConfirmationDialog()
        dialog.configure(
            title = getString(R.string.lbl_remove),
            message = getString(R.string.error_confirm_remove_member),
            cancelText = getString(R.string.lbl_remove)
        )
        dialog.show(parentFragmentManager, getString(R.string.action_remove))
        dialog.listener = object : ConfirmationDialog.BelsavoAlertListener {
            override fun onConfirm() {}

            override fun onCancel() {
                selectedMember = member
                // The member is first removed from the "messaging" chat channel whose id is the
                // team id. The server removal is requested only inside the enqueue callback, which
                // does not check the call's result. If `chatClient` is null, neither removal
                // happens.
                Application.chatClient?.channel(
                    "messaging",
                    teamId!!
                )?.removeMembers(listOf(member._id!!))
                    ?.enqueue{
                        viewModel.removeMember(AssignRevokePrivilegeRequest(teamId = teamId, userId = member._id))
                    }
            }

            override fun onInput(text: String) {}
        }
    }

    override fun observeViewModel() {
        // Null states are skipped; other states drive the list's loading, empty and content views,
        // with the no-members text as the empty message.
        viewModel.peopleState.observe(this) { state ->
            if (state == null) return@observe
            val peopleRecyclerView = binding.rvTeamMembers
            val noMembersMessage = getString(R.string.error_no_members_found)
            state.handleListApiView(
                viewStateLayout = peopleRecyclerView,
                emptyMessage = noMembersMessage
            )
        }

        viewModel.joinState.observe(this) {
            MiscUtils.handleViewState(
                result = it ?: return@observe,
                layout = binding.rvTeamMembers,
                onSuccess = { response ->
                    val view = binding.rvTeamMembers
                    if(response?.status == 1) {
                        // Flips the local flag instead of reading it from the response, so a null
                        // or false flag becomes true and true becomes false.
                        selectedMember?.newsPublishprivilege =
                            (selectedMember?.newsPublishprivilege == true).not()
                        // A full refresh is used because the changed row's position is not
                        // tracked.
                        val adapter = view.recyclerView?.adapter as TeamMembersAdapter
                        adapter.notifyDataSetChanged()
                    }
                    MessageUtils.showFragmentSnackbar(this, view, response?.message!!)
                    selectedMember = null
                }
            )
        }

        viewModel.addMemberState.observe(this) {
            MiscUtils.handleViewState(
                result = it ?: return@observe,
                layout = binding.rvTeamMembers,
                onSuccess = { response ->
                    val view = binding.rvTeamMembers
                    if(response?.status == 1) {
                        val adapter = view.recyclerView?.adapter as TeamMembersAdapter
                        // Removes the remembered member object from the adapter's list; if that
                        // empties the list, the empty-state image and message are shown.
                        adapter.items.remove(selectedMember)
                        adapter.notifyDataSetChanged()

                        if(adapter.items.size == 0){
                            view.showState(
                                image = R.drawable.ic_no_record,
                                message = getString(R.string.error_no_members_found)
                            )
                        }
                    }
                    MessageUtils.showFragmentSnackbar(this, view, response?.message!!)
                    selectedMember = null
                }
            )
        }
    }

    /**
     * The view is not attached to the container here; the fragment host attaches it.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentTeamMembersBinding.inflate(inflater, container, false)
    }
}
