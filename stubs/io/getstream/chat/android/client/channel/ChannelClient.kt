// Stand-in for the Stream chat SDK 5.x (not served by any registry): the calls on one channel,
// run against the in-process chat stand-in (ChatStandIn).
package io.getstream.chat.android.client.channel

import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.ChatStandIn
import io.getstream.chat.android.client.call.Call
import io.getstream.chat.android.client.call.ChatCall
import io.getstream.chat.android.client.errors.ChatError
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.utils.Result

class ChannelClient(private val client: ChatClient, val channelType: String, val channelId: String) {

    val cid: String get() = "$channelType:$channelId"

    private fun <T : Any> connected(work: () -> T): Call<T> = ChatCall {
        if (client.getCurrentUser() == null) Result.error(ChatError("no user is connected"))
        else Result.success(work())
    }

    fun watch(): Call<Channel> = connected {
        ChatStandIn.getChannel(cid) ?: throw IllegalStateException("channel $cid does not exist")
    }

    fun create(memberIds: List<String>, extraData: Map<String, Any>): Call<Channel> = connected {
        ChatStandIn.getOrCreateChannel(channelType, channelId, memberIds, extraData, client.getCurrentUser()!!)
    }

    fun sendMessage(message: Message): Call<Message> = connected {
        ChatStandIn.sendMessage(cid, message, client.getCurrentUser()!!)
    }

    fun update(message: Message? = null, extraData: Map<String, Any> = emptyMap()): Call<Channel> = connected {
        ChatStandIn.updateChannel(cid, extraData)
    }

    /**
     * Ignores systemMessage, as removeMembers does too; the SDK posts it to the channel.
     */
    fun addMembers(memberIds: List<String>, systemMessage: Message? = null): Call<Channel> = connected {
        ChatStandIn.addMembers(cid, memberIds)
    }

    fun removeMembers(memberIds: List<String>, systemMessage: Message? = null): Call<Channel> = connected {
        ChatStandIn.removeMembers(cid, memberIds)
    }

    fun delete(): Call<Channel> = connected { ChatStandIn.deleteChannel(cid) }
}
