/*
 * Wires an AddChannelView to a UserListState view model. Search text and the load-more button
 * become view-model events. The user state fills, extends or empties the list, and the pagination
 * state shows or hides the load-more button. The channel state binds the message list and input to
 * the created channel, then leaves the screen when it returns to Idle after a channel was shown.
 * Group navigation, channel selection and sending go through listener classes that receive this
 * fragment.
 */
package com.app.clivi.ui.chat.add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import channelstate.UserListState
import io.getstream.chat.android.ui.message.input.viewmodel.MessageInputViewModel
import io.getstream.chat.android.ui.message.input.viewmodel.bindView
import io.getstream.chat.android.ui.message.list.viewmodel.MessageListViewModel
import io.getstream.chat.android.ui.message.list.viewmodel.bindView
import io.getstream.chat.android.ui.message.list.viewmodel.factory.MessageListViewModelFactory
import listeners.AddChannelNavigator
import listeners.ChannelInputClickListener
import listeners.ChannelSelectListener

/**
 * Starts a conversation: the users picked here get a channel with the current user, shown in place
 * with its messages and input; after the first message the screen goes back to the channel list.
 */
class AddChannelFragment : Fragment() {

    val viewModel: UserListState by viewModels()

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null while the fragment has no
     * view.
     */
    var addChannelView: AddChannelView? = null

    /**
     * Becomes true once a channel was bound. It tells the first Idle apart from the Idle that
     * follows a sent message.
     */
    private var channelShown = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return AddChannelView(requireContext()).also { addChannelView = it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val addChannelView = view as AddChannelView
        addChannelView.setNavigatorListener(AddChannelNavigator(this))
        addChannelView.setChannelSelectListener(ChannelSelectListener(this))
        addChannelView.messageInputView.setSendMessageButtonClickListener(ChannelInputClickListener(this))
        addChannelView.setSearchInputListener { viewModel.onEvent(UserListState.Event.SearchInputChanged(it)) }
        addChannelView.setEndReachedListener { viewModel.onEvent(UserListState.Event.ReachedEndOfList) }

        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                UserListState.State.Loading -> addChannelView.showLoading()
                is UserListState.State.Result -> addChannelView.setUsers(state.users)
                is UserListState.State.MoreResults -> addChannelView.addUsers(state.users)
                UserListState.State.Empty -> addChannelView.showEmpty()
                UserListState.State.Finished -> Unit
            }
        }
        viewModel.paginationState.observe(viewLifecycleOwner) {
            // The load-more button shows only when no page is loading and more remain. For
            // example, loading=false with endReached=true hides it.
            addChannelView.setPaginationEnabled(!(it.loading || it.endReached))
        }
        viewModel.channelState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UserListState.ChannelState.Success -> {
                    val factory = MessageListViewModelFactory(state.channelId, null)
                    // The view models live in this fragment's own store under keys made from the
                    // channel id. A second Success for the same channel therefore reuses them, and
                    // the list and input models have different keys, so neither replaces the
                    // other.
                    val provider = ViewModelProvider(viewModelStore, factory)
                    provider.get(state.channelId, MessageListViewModel::class.java)
                        .bindView(addChannelView.messageListView, viewLifecycleOwner)
                    provider.get(state.channelId + ":input", MessageInputViewModel::class.java)
                        .bindView(addChannelView.messageInputView, viewLifecycleOwner)
                    addChannelView.showChannel(true)
                    channelShown = true
                }
                is UserListState.ChannelState.Failed ->
                    Toast.makeText(requireContext(), state.message, Toast.LENGTH_SHORT).show()
                UserListState.ChannelState.Idle -> {
                    addChannelView.showChannel(false)
                    // Cleared after a message went out: the conversation is in the channel list now.
                    if (channelShown) NavHostFragment.findNavController(this).navigateUp()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        addChannelView = null
    }
}
