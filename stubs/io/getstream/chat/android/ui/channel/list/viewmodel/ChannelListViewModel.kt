// Stand-in for the Stream chat SDK 5.x UI components (not served by any registry): the view model of
// the channel list (the channels that match a filter, kept up to date from the in-process chat
// stand-in), and its binding to ChannelListView.
package io.getstream.chat.android.ui.channel.list.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.api.models.FilterObject
import io.getstream.chat.android.client.api.models.QueryChannelsRequest
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.offline.extensions.queryChannelsAsState
import io.getstream.chat.android.ui.channel.list.ChannelListView
import io.getstream.chat.android.offline.state.QueryChannelsState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest

class ChannelListViewModel @JvmOverloads constructor(
    val filter: FilterObject,
    val sort: Any? = DEFAULT_SORT,
    val limit: Int = 30,
    val chatClient: ChatClient = ChatClient.instance(),
) : ViewModel() {

    /** The matching channels, newest activity first. */
    val channels: LiveData<List<Channel>> = chatClient
        .queryChannelsAsState(QueryChannelsRequest(filter = filter, limit = limit, querySort = sort), null, viewModelScope)
        .filterNotNull()
        .flatMapLatest { it.channels }
        .filterNotNull()
        .asLiveData()

    /** What the list shows: the channels, and whether they are still loading. */
    data class State(val channels: List<Channel>, val isLoading: Boolean)

    /** The state of the query of the latest filter (see setFilter's observer in the app's chat routers). */
    val stateLiveData = MutableLiveData(INITIAL_STATE)
    val messageLimit: Int = 1
    val memberLimit: Int = 30
    val chatEventHandlerFactory: Any? = null
    var queryChannelsState: StateFlow<QueryChannelsState?> = MutableStateFlow(null)
    var loadingJob: Job? = null

    /** Follows the channels of queryChannelsState into stateLiveData while job runs. */
    suspend fun collectChannelsState(job: Job) {
        queryChannelsState.filterNotNull()
            .flatMapLatest { query -> combine(query.channels, query.loading) { channels, loading -> State(channels.orEmpty(), loading) } }
            .collect { if (job.isActive) stateLiveData.value = it }
    }

    companion object {
        @JvmField
        val INITIAL_STATE = State(emptyList(), true)

        /** Newest activity first, the order the chat stand-in answers in. */
        @JvmField
        val DEFAULT_SORT: Any = "last_updated"
    }
}

/**
 * Only the channels are bound, so reaching the list's end loads no further page here, while the
 * SDK's binding asks its view model for the next page.
 */
fun ChannelListViewModel.bindView(view: ChannelListView, lifecycleOwner: LifecycleOwner) {
    channels.observe(lifecycleOwner) { view.showChannels(it) }
}
