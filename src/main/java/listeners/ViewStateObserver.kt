/*
 * Receives each emitted value and routes it by type to one of six handlings of target: 0 binds
 * chat message list and input views when the ChannelState is Success, 1 replaces the game list in
 * AddPostFragment, 2 and 3 render an ApiState in a fragment's view, 4 forwards a non-null
 * ChatUpdate to a MergedLiveData, and any other type maps a ChannelsState into ChannelsViewModel
 * state. Type and target must be paired correctly, since each branch casts target unchecked.
 */
package listeners

import androidx.lifecycle.Observer
import apistate.ApiState
import apiviews.ApiStateViewExt
import channellist.ChannelsViewModel
import channelstate.UserListState
import messagelist.ChatViewModel
import chat.MergedLiveData
import com.app.clivi.base.utils.extention.handleListApiView
import com.app.clivi.data.models.response.game.GameListData
import com.app.clivi.ui.chat.add.AddChannelFragment
import com.app.clivi.ui.chat.add.AddChannelView
import com.app.clivi.ui.home.addpost.AddPostFragment
import com.app.clivi.ui.home.ggcoin.TrendingPlanListFragment
import com.app.clivi.ui.profile.FolderDetailsEditFragment
import databinding.FragmentAddPostBinding
import databinding.FragmentFolderDetailsEditBinding
import databinding.FragmentTrendingPlanListBinding
import extensions.MessageListBinder
import factories.ChatViewModelFactory
import folders.FolderStateCallback
import input.InputViewModel
import inputbinding.MessageInputBinder
import models.ChatUpdate
import states.ChannelsState

// One observer class shared by several screens; type selects the target's handling
class ViewStateObserver(val type: Int, val target: Any) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when (type) {
            0 -> {
                (target as AddChannelFragment).apply {
                    (t as UserListState.ChannelState?).let { state ->
                        if (state is UserListState.ChannelState.Success) {
                            // Both view models come from the same factory, so they share
                            // state.channelId.
                            val factory = ChatViewModelFactory(state.channelId, null)
                            val chatViewModel = factory.create(ChatViewModel::class.java)
                            val inputViewModel = factory.create(InputViewModel::class.java)
                            // binding!! throws if the fragment's binding is null when the value
                            // arrives.
                            val addChannelView = binding!!.content as AddChannelView
                            MessageListBinder.bind(chatViewModel, addChannelView.messageListView, Y1())
                            MessageInputBinder.bind(inputViewModel, addChannelView.messageInputView, Y1())
                        }
                    }
                }
            }

            1 -> {
                (target as AddPostFragment).apply {
                    (t as List<*>?).let { list ->
                        gameListAdapter?.clearItems()
                        (binding!! as FragmentAddPostBinding).searchBox.requestFocus()
                        gameListAdapter?.addItems(list as ArrayList<GameListData>)
                    }
                }
            }
            2 -> {
                target as TrendingPlanListFragment
                // A null state is passed on to the view helper as is.
                val state = t as ApiState?
                (target.binding!! as FragmentTrendingPlanListBinding).apiView.handleListApiView<Any>(state)
            }
            3 -> {
                target as FolderDetailsEditFragment
                val state = t as ApiState?
                ApiStateViewExt.handleApiState(
                    state,
                    (target.binding!! as FragmentFolderDetailsEditBinding).contentView,
                    null,
                    FolderStateCallback(target),
                    6
                )
            }
            4 -> {
                val liveData = target as MergedLiveData
                val update = t as ChatUpdate?
                if (update != null) {
                    liveData.j(update)
                }
            }
            else -> {
                (target as ChannelsViewModel).apply {
                    // Unlike the other branches this cast is non-null, so a null value throws
                    // here.
                    val channelsState = t as ChannelsState
                    val liveData = stateLiveData
                    // items is read from the repository flow's current value at each emission, not
                    // observed.
                    val items = repository.getItemsFlow().value as List<*>?
                    val state = when (channelsState) {
                        is ChannelsState.Loading, is ChannelsState.Idle ->
                            ChannelsViewModel.State(emptyList(), true)
                        is ChannelsState.Empty ->
                            ChannelsViewModel.State(emptyList(), false)
                        is ChannelsState.Result ->
                            ChannelsViewModel.State(
                                ChannelsViewModel.buildItems(channelsState.channels, items),
                                false
                            )
                    }
                    liveData.j(state)
                }
            }
        }
    }

}
