// Stand-in for the Stream chat SDK 5.x (not served by any registry): the chat client, called members
// only. Its calls run against the in-process chat stand-in (ChatStandIn); it keeps the connected
// user and connection state, and hands new messages for its user to the notification handler.
package io.getstream.chat.android.client

import android.content.Context
import io.getstream.chat.android.client.api.models.QueryChannelsRequest
import io.getstream.chat.android.client.api.models.QueryUsersRequest
import io.getstream.chat.android.client.call.Call
import io.getstream.chat.android.client.call.ChatCall
import io.getstream.chat.android.client.channel.ChannelClient
import io.getstream.chat.android.client.errors.ChatError
import io.getstream.chat.android.client.events.NewMessageEvent
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.ConnectionData
import io.getstream.chat.android.client.models.ConnectionState
import io.getstream.chat.android.client.models.Device
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.PushMessage
import io.getstream.chat.android.client.models.User
import io.getstream.chat.android.client.notifications.handler.ChatNotificationHandler
import io.getstream.chat.android.client.utils.Result
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.UUID

class ChatClient private constructor(
    val apiKey: String,
    val appContext: Context,
    private val notificationHandler: ChatNotificationHandler?,
) {

    class Builder(private val apiKey: String, private val appContext: Context) {
        private var handler: ChatNotificationHandler? = null

        fun notifications(handler: ChatNotificationHandler): Builder = apply { this.handler = handler }

        fun build(): ChatClient {
            require(apiKey.isNotBlank()) { "apiKey is empty" }
            return ChatClient(apiKey, appContext.applicationContext ?: appContext, handler).also {
                instance = it
                ChatStandIn.register(it)
                it.notificationHandler?.onPrepared()
            }
        }
    }

    /** The connected user and the connection, as flows. */
    class ClientState {
        internal val userFlow = MutableStateFlow<User?>(null)
        internal val connection = MutableStateFlow(ConnectionState.OFFLINE)
        val user: StateFlow<User?> get() = userFlow
        val connectionState: StateFlow<ConnectionState> get() = connection
    }

    val clientState = ClientState()

    fun connectUser(user: User, token: String): Call<ConnectionData> = ChatCall {
        when {
            user.id.isBlank() -> Result.error(ChatError("user id is empty"))
            token.isBlank() -> Result.error(ChatError("token is empty"))
            getCurrentUser() != null && getCurrentUser()!!.id != user.id ->
                Result.error(ChatError("another user is connected, disconnect first"))
            else -> {
                val stored = ChatStandIn.upsertUser(user)
                ChatStandIn.setOnline(stored.id, true)
                clientState.userFlow.value = stored
                clientState.connection.value = ConnectionState.CONNECTED
                Result.success(ConnectionData(stored, UUID.randomUUID().toString()))
            }
        }
    }

    /**
     * flushPersistence is ignored here, and disconnecting always goes the same way; the SDK's own
     * client also clears the user's persisted data when it is true.
     */
    fun disconnect(flushPersistence: Boolean): Call<Unit> = ChatCall {
        getCurrentUser()?.let { ChatStandIn.setOnline(it.id, false) }
        clientState.userFlow.value = null
        clientState.connection.value = ConnectionState.OFFLINE
        Result.success(Unit)
    }

    fun isConnected(): Boolean = clientState.connection.value == ConnectionState.CONNECTED

    fun isSocketConnected(): Boolean = isConnected()

    fun getCurrentUser(): User? = clientState.userFlow.value

    private fun requireUser(): User = getCurrentUser() ?: throw IllegalStateException("no user is connected")

    fun channel(cid: String): ChannelClient {
        val type = cid.substringBefore(':', "")
        require(type.isNotEmpty()) { "cid must be type:id, was $cid" }
        return ChannelClient(this, type, cid.substringAfter(':'))
    }

    fun channel(channelType: String, channelId: String): ChannelClient = ChannelClient(this, channelType, channelId)

    fun createChannel(channelType: String, channelId: String, memberIds: List<String>, extraData: Map<String, Any>): Call<Channel> =
        ChatCall { Result.success(ChatStandIn.getOrCreateChannel(channelType, channelId, memberIds, extraData, requireUser())) }

    fun queryChannels(request: QueryChannelsRequest): Call<List<Channel>> = ChatCall {
        requireUser()
        Result.success(ChatStandIn.queryChannels(request))
    }

    fun queryUsers(request: QueryUsersRequest): Call<List<User>> = ChatCall {
        Result.success(ChatStandIn.queryUsers(request, excludedId = requireUser().id))
    }

    fun sendMessage(channelType: String, channelId: String, message: Message): Call<Message> =
        ChatCall { Result.success(ChatStandIn.sendMessage("$channelType:$channelId", message, requireUser())) }

    fun updateMessage(message: Message): Call<Message> =
        ChatCall { Result.success(ChatStandIn.updateMessage(message.cid, message.id, message.text, requireUser())) }

    fun muteUser(userId: String): Call<Unit> = ChatCall {
        ChatStandIn.mute(requireUser().id, userId, true)
        Result.success(Unit)
    }

    fun unmuteUser(userId: String): Call<Unit> = ChatCall {
        ChatStandIn.mute(requireUser().id, userId, false)
        Result.success(Unit)
    }

    fun addDevice(device: Device): Call<Unit> = ChatCall {
        if (device.token.isBlank()) return@ChatCall Result.error(ChatError("device token is empty"))
        ChatStandIn.addDevice(requireUser().id, device)
        Result.success(Unit)
    }

    /** A chat push: the handler gets it, and the message it names is shown if it is for this user. */
    fun handlePushMessage(pushMessage: PushMessage) {
        val handler = notificationHandler ?: return
        handler.onPushMessage(pushMessage)
        handler.onChannelEvent(pushMessage.channelType, pushMessage.channelId)
        val channel = ChatStandIn.getChannel("${pushMessage.channelType}:${pushMessage.channelId}") ?: return
        val message = channel.messages.firstOrNull { it.id == pushMessage.messageId } ?: return
        if (message.user.id != getCurrentUser()?.id) handler.notifyNewMessage(channel, message)
    }

    internal fun onNewMessage(channel: Channel, message: Message) {
        notificationHandler?.let {
            it.onEvent(NewMessageEvent(channel.cid, channel.type, channel.id, message))
            it.notifyNewMessage(channel, message)
        }
    }

    companion object {
        @Volatile
        private var instance: ChatClient? = null

        @JvmStatic
        val isInitialized: Boolean get() = instance != null

        @JvmStatic
        fun instance(): ChatClient = instance ?: throw IllegalStateException("ChatClient.Builder#build() was not called")
    }
}
