/*
 * Builds a group channel screen in code: a name field, a create button, and a user picker that
 * fills the remaining height. Search text and end-of-list events go to UserListState. Its result
 * and pagination LiveData then fill the picker and turn paging on or off. The picked users land in
 * viewModel.users, which enables the button. createGroup checks the name, adds the current user to
 * the members, creates the channel, then opens it or shows the error on the name field.
 */
package com.app.clivi.ui.chat.add.group

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import app.chat.addgroup.AddGroupChannelListener
import app.chat.addgroup.AddGroupChannelViewModel
import channelstate.UserListState
import com.app.clivi.R
import com.app.clivi.ui.chat.ChannelActivity
import com.app.clivi.ui.chat.add.AddChannelView
import io.getstream.chat.android.client.ChatClient
import java.util.UUID

/**
 * Makes a group channel: a name and the members picked from the users found; the new channel
 * opens at once.
 */
class AddGroupChannelFragment : Fragment() {

    val viewModel: AddGroupChannelViewModel by viewModels()
    /**
     * UserListState searches with empty text as soon as it is created, so the picker starts out
     * listing users.
     */
    private val searchViewModel: UserListState by viewModels()

    lateinit var nameField: EditText
    lateinit var createButton: Button
    lateinit var addChannelView: AddChannelView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        nameField = EditText(context).apply { hint = getString(R.string.hint_group_name) }
        createButton = Button(context).apply { text = getString(R.string.lbl_create_group) }
        addChannelView = AddChannelView(context).apply { setGroupButtonVisible(false) }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(nameField)
            addView(createButton)
            // A height of 0 with weight 1 gives the picker all the height left after the field and
            // the button.
            addView(addChannelView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        addChannelView.setOnUsersSelectedListener(AddGroupChannelListener(this))
        addChannelView.setSearchInputListener { searchViewModel.onEvent(UserListState.Event.SearchInputChanged(it)) }
        addChannelView.setEndReachedListener { searchViewModel.onEvent(UserListState.Event.ReachedEndOfList) }
        // Loading, a first page and an empty result replace what the picker shows. A later page is
        // appended, and Finished leaves the rows as they are.
        searchViewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                UserListState.State.Loading -> addChannelView.showLoading()
                is UserListState.State.Result -> addChannelView.setUsers(state.users)
                is UserListState.State.MoreResults -> addChannelView.addUsers(state.users)
                UserListState.State.Empty -> addChannelView.showEmpty()
                UserListState.State.Finished -> Unit
            }
        }
        searchViewModel.paginationState.observe(viewLifecycleOwner) {
            // Paging is on only when no page is loading and the end has not been reached. For
            // example, a full first page of 30 users keeps it on, while a page of 12 sets
            // endReached and turns it off.
            addChannelView.setPaginationEnabled(!(it.loading || it.endReached))
        }
        // The group can be made once it has a member.
        viewModel.users.observe(viewLifecycleOwner) { createButton.isEnabled = it.isNotEmpty() }
        createButton.setOnClickListener { createGroup() }
    }

    private fun createGroup() {
        // The name is trimmed, so a name of only spaces counts as empty and gets the error.
        val name = nameField.text.toString().trim()
        if (name.isEmpty()) {
            nameField.error = getString(R.string.error_group_name)
            return
        }
        // The current user is a member of the group they make.
        val members = viewModel.users.value.orEmpty().map { it.id } + listOfNotNull(ChatClient.instance().getCurrentUser()?.id)
        // The id is "group-" plus a random UUID, so each press makes a new channel; the name
        // travels as extra data. The result is dropped when the fragment is no longer added or has
        // no view, because the steps below need a context and a nav controller.
        ChatClient.instance()
            .createChannel("messaging", "group-" + UUID.randomUUID(), members, mapOf("name" to name))
            .enqueue { result ->
                if (!isAdded || view == null) return@enqueue
                if (result.isSuccess) {
                    val channel = result.data()
                    // The new channel's id opens ChannelActivity.
                    startActivity(ChannelActivity.createIntent(requireContext(), channel.id, null, null, null))
                    // This screen is then left through navigateUp.
                    NavHostFragment.findNavController(this).navigateUp()
                } else {
                    // A failure puts the chat client's error message on the name field.
                    nameField.error = result.error().message
                }
            }
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
