// Stand-in for the Stream chat SDK 5.x offline plugin (not served by any registry): the states that
// its extensions hand out. Each one reads the in-process chat stand-in (ChatStandIn) again whenever
// the stand-in changes, for as long as the scope it was made in lives.
package io.getstream.chat.android.offline.state

import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.ChatStandIn
import io.getstream.chat.android.client.api.models.QueryChannelsRequest
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Member
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class GlobalState internal constructor(client: ChatClient) {
    val user: StateFlow<User?> = client.clientState.user
}

data class TypingEvent(val channelId: String, val users: List<User>)

class QueryChannelsState internal constructor(private val client: ChatClient, val request: QueryChannelsRequest, scope: CoroutineScope) {
    private val _channels = MutableStateFlow<List<Channel>?>(null)
    private val _loading = MutableStateFlow(true)
    val channels: StateFlow<List<Channel>?> get() = _channels
    val loading: StateFlow<Boolean> get() = _loading

    init {
        scope.launch {
            ChatStandIn.revision.collect {
                if (client.getCurrentUser() != null) {
                    _channels.value = ChatStandIn.queryChannels(request)
                    _loading.value = false
                }
            }
        }
    }
}

class ChannelState internal constructor(private val client: ChatClient, val cid: String, private val messageLimit: Int, scope: CoroutineScope) : xq.a_2 {
    private val _channelData = MutableStateFlow<Channel?>(null)
    private val _messages = MutableStateFlow<List<Message>>(emptyList())
    private val _members = MutableStateFlow<List<Member>>(emptyList())
    /**
     * Never updated, so the typing users stay empty; the SDK's state follows the channel's typing
     * events.
     */
    private val _typing = MutableStateFlow(TypingEvent(cid.substringAfter(':'), emptyList()))
    private val _loading = MutableStateFlow(true)

    val channelData: StateFlow<Channel?> get() = _channelData
    val messages: StateFlow<List<Message>> get() = _messages
    val members: StateFlow<List<Member>> get() = _members
    val typing: StateFlow<TypingEvent> get() = _typing
    val loading: StateFlow<Boolean> get() = _loading

    init {
        scope.launch {
            ChatStandIn.revision.collect {
                val channel = ChatStandIn.getChannel(cid)
                _channelData.value = channel
                _members.value = channel?.members.orEmpty()
                _messages.value = channel?.messages.orEmpty()
                _loading.value = false
            }
        }
    }

    fun toChannel(): Channel = (_channelData.value ?: Channel(cid = cid, id = cid.substringAfter(':'), type = cid.substringBefore(':')))
        .copy(members = _members.value, messages = _messages.value, memberCount = _members.value.size)

    /** The channel's data as it stands now, under the shrunk name that the message list reads. */
    override fun w(): Any = toChannel()
}
