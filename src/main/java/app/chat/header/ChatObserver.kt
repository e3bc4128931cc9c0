/*
 * Passes each observed value to one of seven handlers chosen by kind. The same class serves a
 * header view, two fragments with paged adapters, a live data relay, a channel list view model and
 * a message list view. Each handler casts target and the value to its own types, so kind and
 * target must be paired when the observer is built, or the first update throws ClassCastException.
 * Kind 5 also keeps work across calls by replacing the view model's loadingJob.
 */
package app.chat.header

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import network.ApiResult
import apiresult.handleApiResult
import app.binding.CreateTeamBinding
import app.binding.SubscribeBinding
import channellist.ChannelListViewModel
import com.app.clivi.R
import com.app.clivi.data.models.response.game.GameListData
import com.app.clivi.data.models.response.profile.ProfilePostData
import com.app.clivi.ui.home.support.SubscribeFragment
import com.app.clivi.ui.profile.FolderDetailsEditFragment
import com.app.clivi.ui.teams.createteam.CreateETeamFragment
import com.app.clivi.ui.widget.MessageListHeaderView
import io.getstream.chat.android.client.api.models.FilterObject
import io.getstream.chat.android.client.api.models.QueryChannelsRequest
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.offline.extensions.queryChannelsAsState
import io.getstream.chat.android.ui.message.list.MessageListView
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import messageitems.MessageListItemWrapper
import messagelivedata.MessageListItemLiveData
import support.SubscribeResultCallback
import visibility.DeletedMessageVisibility

/**
 * [Observer] shared by several screens; [kind] selects the handler that runs for [target].
 */
internal class ChatObserver(private val kind: Int, private val target: Any) : Observer<Any?> {

    /**
     * Only kinds 0, 4 and 5 check the value for null and act on it.
     */
    override fun onChanged(t: Any?) {
        when (kind) {
            // A non-null message turns thread mode on, and null turns it off again.
            0 -> {
                val view = target as MessageListHeaderView
                val message = t as Message?
                if (message != null) {
                    view.setThreadMode(true)
                } else {
                    view.setThreadMode(false)
                }
            }
            // Passes the result to handleApiResult with the root layout, the laAnimate id and a
            // callback that wraps the fragment, so binding must already be set.
            1 -> {
                val fragment = target as SubscribeFragment
                val result = t as ApiResult<*>
                val binding = fragment.binding
                handleApiResult(
                    result,
                    (binding!! as SubscribeBinding).rootLayout,
                    listOf(R.id.laAnimate),
                    SubscribeResultCallback(fragment)
                )
            }
            // Removes the loading row before the page of posts is added, then points postList at
            // the adapter's items and redraws the whole list.
            2 -> {
                val fragment = target as FolderDetailsEditFragment
                val list = t as List<*>?
                val adapter = fragment.postAdapter
                adapter?.removeLoading()
                @Suppress("UNCHECKED_CAST")
                adapter?.addItems(list as ArrayList<ProfilePostData>)
                fragment.postList = adapter!!.items
                adapter.notifyDataSetChanged()
            }
            // The game paging step moves focus to the input field between removing the loading row
            // and adding the items, and makes no notify call.
            3 -> {
                val fragment = target as CreateETeamFragment
                val list = t as List<*>?
                fragment.gameAdapter?.removeLoading()
                (fragment.binding!! as CreateTeamBinding).inputField.requestFocus()
                @Suppress("UNCHECKED_CAST")
                fragment.gameAdapter?.addItems(list as ArrayList<GameListData>)
            }
            // Null wrappers are dropped, so the target live data keeps its last value.
            4 -> {
                val liveData = target as MessageListItemLiveData
                val item = t as MessageListItemWrapper?
                if (item != null) {
                    liveData.value = item
                }
            }
            // A non-null filter restarts the channel query, while a null filter leaves the current
            // query and job running.
            5 -> {
                val viewModel = target as ChannelListViewModel
                val filter = t as FilterObject?
                if (filter != null) {
                    // Resets the state to INITIAL_STATE before the query is replaced, so observers
                    // see the initial state while the new filter loads.
                    viewModel.stateLiveData.value = ChannelListViewModel.INITIAL_STATE
                    val request = QueryChannelsRequest(
                        filter = filter,
                        limit = viewModel.limit,
                        querySort = viewModel.sort,
                        messageLimit = viewModel.messageLimit,
                        memberLimit = viewModel.memberLimit,
                    )
                    val scope = viewModel.viewModelScope
                    viewModel.queryChannelsState = viewModel.chatClient.queryChannelsAsState(
                        request,
                        viewModel.chatEventHandlerFactory,
                        scope
                    )
                    // Cancels the previous load before its job is replaced, so collectors for two
                    // filters never run at once.
                    viewModel.loadingJob?.cancel()
                    // New child job of the view model scope so a later filter can cancel this load.
                    val job = SupervisorJob(viewModel.viewModelScope.coroutineContext.job)
                    viewModel.loadingJob = job
                    // The same job is the coroutine's parent and the argument to
                    // collectChannelsState.
                    viewModel.viewModelScope.launch(job) {
                        viewModel.collectChannelsState(job)
                    }
                }
            }
            else -> {
                // Any kind outside 0 to 5 lands here and applies the deleted-message visibility to
                // the list view.
                val view = target as MessageListView
                val visibility = t as DeletedMessageVisibility
                view.setDeletedMessageVisibility(visibility)
            }
        }
    }
}
