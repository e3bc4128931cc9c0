// Stand-in for the Stream chat SDK 5.x UI components (not served by any registry): the view model
// of a channel's message list, fed by the offline state of the in-process chat stand-in, and its
// binding to MessageListView. Called members only: mode (the channel or a thread) and state (the
// navigation state).
package io.getstream.chat.android.ui.message.list.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.offline.extensions.watchChannelAsState
import io.getstream.chat.android.ui.message.list.MessageListView
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest

class MessageListViewModel @JvmOverloads constructor(
    val cid: String,
    private val messageId: String? = null,
    private val chatClient: ChatClient = ChatClient.instance(),
) : ViewModel() {

    sealed class Mode {
        object Normal : Mode()
        data class Thread(val parentMessage: Message) : Mode()
    }

    sealed class State {
        object Loading : State()
        object NavigateUp : State()
    }

    sealed class Event {
        object BackButtonPressed : Event()
        data class ThreadModeEntered(val parentMessage: Message) : Event()
    }

    private val _mode = MutableLiveData<Mode>(Mode.Normal)
    private val _state = MutableLiveData<State>(State.Loading)
    private val modeFlow = kotlinx.coroutines.flow.MutableStateFlow<Mode>(Mode.Normal)

    val mode: LiveData<Mode> get() = _mode
    val state: LiveData<State> get() = _state

    /**
     * messageId is never read, so the channel always opens at its latest 30 messages, while the
     * SDK's view model loads around that message.
     */
    private val channelState = chatClient.watchChannelAsState(cid, 30, viewModelScope).filterNotNull()

    /** The channel's messages, or a thread's replies in thread mode. */
    val messages: LiveData<List<Message>> = channelState
        .flatMapLatest { it.messages }
        .combine(modeFlow) { all, mode ->
            when (mode) {
                is Mode.Thread -> all.filter { it.id == mode.parentMessage.id || it.parentId == mode.parentMessage.id }
                Mode.Normal -> all.filter { it.parentId == null }
            }
        }.asLiveData()

    private fun setMode(value: Mode) {
        _mode.value = value
        modeFlow.value = value
    }

    fun onEvent(event: Event) {
        when (event) {
            Event.BackButtonPressed ->
                if (mode.value is Mode.Thread) setMode(Mode.Normal) else _state.value = State.NavigateUp
            is Event.ThreadModeEntered -> setMode(Mode.Thread(event.parentMessage))
        }
    }
}

/**
 * Only messages are bound, so no tap on the list sends ThreadModeEntered, unlike the SDK's
 * binding, which enters thread mode from a message's thread action.
 */
fun MessageListViewModel.bindView(view: MessageListView, lifecycleOwner: LifecycleOwner) {
    messages.observe(lifecycleOwner) { view.showMessages(it) }
}
