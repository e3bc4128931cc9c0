package app.chat.header

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.User
import io.getstream.chat.android.offline.extensions.globalState
import io.getstream.chat.android.offline.extensions.watchChannelAsState
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Holds one channel's header state; every public stream starts from the same channel state flow.
 */
public class MessageListHeaderViewModel(cid: String) : ViewModel() {

    private val client = ChatClient.instance()

    init {
        // Runs on the client before the controller below is created, because Kotlin runs
        // initializers in declaration order.
        client.globalState
    }

    // Watches the channel with a limit of 30 messages
    private val controller = client.watchChannelAsState(cid, 30, viewModelScope)
    /**
     * The controller may emit null before the channel state exists; those values are dropped so
     * the streams below only see a real state.
     */
    private val stateFlow = controller.filterNotNull()

    /**
     * flatMapLatest drops the previous state's inner flow whenever a new channel state arrives, so
     * only the newest state is followed.
     */
    public val loadingState = stateFlow.flatMapLatest { it.loading }.asLiveData()

    /**
     * The users currently typing in the channel.
     *
     * @see LiveData
     */
    public val typingState: LiveData<List<User>> = stateFlow.flatMapLatest { it.typing }.map { it.users }.asLiveData()

    /**
     * The members of the channel.
     *
     * @see LiveData
     */
    public val members = stateFlow.flatMapLatest { it.members }.asLiveData()

    /**
     * Follows the channel exposed by the current state's T flow.
     */
    public val channel = stateFlow.flatMapLatest { state -> flow { FlatMapLatestChannelLambda(this, state) } }.asLiveData()

    /**
     * Observe the current connection state.
     */
    public val connectionState = client.clientState.connectionState.asLiveData()

    /**
     * Only this class can write here; callers see it through the read-only messageToEdit.
     */
    private val messageToEditLive = MutableLiveData<Message>()

    /**
     * The message to be presented for editing.
     *
     * @see LiveData
     */
    public val messageToEdit: LiveData<Message> = messageToEditLive

    /**
     * The parent message of the thread being shown, or null outside a thread.
     */
    public val activeThread: MutableLiveData<Message?> = MutableLiveData(null)

    public fun setActiveThread(message: Message) {
        activeThread.value = message
    }

    public fun resetThread() {
        activeThread.value = null
    }
}
