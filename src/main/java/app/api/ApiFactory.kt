package app.api

import io.getstream.chat.android.client.call.Call
import io.getstream.chat.android.client.channel.ChannelClient
import io.getstream.chat.android.client.models.Channel

/** The chat calls the team screens make on a team's channel. */
object ApiFactory {
    /** Adds the given members to the channel (a user whose team invite was accepted joins its chat). */
    fun createCall(channel: ChannelClient, memberIds: List<String>): Call<Channel>? = channel.addMembers(memberIds)
}
