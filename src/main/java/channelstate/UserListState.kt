package channelstate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.api.models.QueryUsersRequest
import io.getstream.chat.android.client.call.Call
import io.getstream.chat.android.client.models.Filters
import io.getstream.chat.android.client.models.User

/**
 * The add-channel screen's state: the users found for the search text, page by page, and the
 * one-to-one or group channel of the selected users, which the screen's message list and input
 * then show.
 */
class UserListState @JvmOverloads constructor(private val chatClient: ChatClient = ChatClient.instance()) : ViewModel() {

    sealed class State {
        object Loading : State()
        data class Result(val users: List<User>) : State()
        data class MoreResults(val users: List<User>) : State()
        object Empty : State()
        object Finished : State()
    }

    data class PaginationState(val loading: Boolean = false, val endReached: Boolean = false)

    sealed class ChannelState {
        object Idle : ChannelState()
        data class Success(val channelId: String) : ChannelState()
        data class Failed(val message: String?) : ChannelState()
    }

    sealed class Event {
        data class SearchInputChanged(val query: String) : Event()
        object ReachedEndOfList : Event()
        data class Selected(val users: ArrayList<*>) : Event()
        object Clear : Event()
    }

    sealed class UserListStateEvent {
        object Unused : UserListStateEvent()
    }

    private val _state = MutableLiveData<State>()
    private val _paginationState = MutableLiveData(PaginationState())
    private val _channelState = MutableLiveData<ChannelState>(ChannelState.Idle)
    val state: LiveData<State> get() = _state
    val paginationState: LiveData<PaginationState> get() = _paginationState
    val channelState: LiveData<ChannelState> get() = _channelState

    private var query = ""
    private var offset = 0
    // The page asked for last; a new search cancels it, so no page of the old query lands in the new list.
    private var call: Call<List<User>>? = null

    init {
        search("")
    }

    fun onEvent(event: Event) {
        when (event) {
            is Event.SearchInputChanged -> search(event.query)
            Event.ReachedEndOfList -> loadMore()
            is Event.Selected -> openChannel(event.users.filterIsInstance<User>())
            Event.Clear -> _channelState.value = ChannelState.Idle
        }
    }

    // An empty search text matches every user.
    private fun request() = QueryUsersRequest(Filters.autocomplete("name", query), offset, PAGE_SIZE)

    private fun search(text: String) {
        query = text.trim()
        offset = 0
        _state.value = State.Loading
        call?.cancel()
        chatClient.queryUsers(request()).also { call = it }.enqueue { result ->
            if (result.isSuccess) {
                val users = result.data()
                offset = users.size
                _state.value = if (users.isEmpty()) State.Empty else State.Result(users)
                _paginationState.value = PaginationState(endReached = users.size < PAGE_SIZE)
            } else {
                _state.value = State.Empty
            }
        }
    }

    private fun loadMore() {
        val pagination = _paginationState.value ?: PaginationState()
        // While a search loads, its first page is not in yet: the next page would repeat it.
        if (pagination.loading || pagination.endReached || _state.value == State.Loading) return
        _paginationState.value = pagination.copy(loading = true)
        chatClient.queryUsers(request()).also { call = it }.enqueue { result ->
            val users = if (result.isSuccess) result.data() else emptyList()
            offset += users.size
            _state.value = if (users.isEmpty()) State.Finished else State.MoreResults(users)
            _paginationState.value = PaginationState(endReached = users.size < PAGE_SIZE)
        }
    }

    /** The selected users' channel with the current user: found, or made when there is none. */
    private fun openChannel(users: List<User>) {
        if (users.isEmpty()) {
            _channelState.value = ChannelState.Idle
            return
        }
        val memberIds = users.map { it.id } + listOfNotNull(chatClient.getCurrentUser()?.id)
        chatClient.createChannel("messaging", "", memberIds, emptyMap()).enqueue { result ->
            _channelState.value = if (result.isSuccess) ChannelState.Success(result.data().cid)
            else ChannelState.Failed(result.error().message)
        }
    }

    companion object {
        const val PAGE_SIZE = 30
    }
}
