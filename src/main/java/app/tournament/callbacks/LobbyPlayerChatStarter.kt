/*
 * Handles the result of a channel query made for a lobby player, then reuses an existing channel
 * or creates a new one. When the query succeeds but finds no channel, it creates a "messaging"
 * channel with NavConstants.pendingMessage and the player's id as members. LobbyChatOpenCallback
 * then opens that channel once creation completes. When channels come back, it opens the first one
 * directly, and a failed query does nothing.
 */
package app.tournament.callbacks

import com.app.clivi.Application
import com.app.clivi.data.models.response.tournament.Player
import com.app.clivi.ui.chat.ChannelActivity
import com.app.clivi.ui.tournament.ViewLobbyFragment
import io.getstream.chat.android.client.models.Channel
import app.belsavo.session.NavConstants

class LobbyPlayerChatStarter(
    private val fragment: ViewLobbyFragment,
    private val player: Player
) : io.getstream.chat.android.client.call.Call.Callback<List<Channel>> {
    override fun onResult(resultQueryChannels: io.getstream.chat.android.client.utils.Result<List<Channel>>) {
        if (resultQueryChannels.isSuccess) {
            val channelList = resultQueryChannels.data()
            // An empty list means no existing channel matched the query, so one must be created.
            if (channelList.isEmpty()) {
                val memberId = player._id
                // Picked but not passed on to the new channel
                val image =
                    if (!player.photo.isNullOrBlank())
                        player.photo
                    else
                        player.socialPic
                val data = ArrayList<String>().apply {
                    // Both member ids must be non-null here, or `!!` throws NullPointerException
                    // before any request is sent.
                    add(NavConstants.pendingMessage!!)
                    add(memberId!!)
                }
                // With no chat client set, no channel is created and no screen opens.
                Application.chatClient?.let {
                    val extraData = emptyMap<String, Any>()
                    it
                        .createChannel("messaging", "", data, extraData)
                        .enqueue(LobbyChatOpenCallback(fragment))
                }
            } else {
                val channelName =
                    if (!player.photo.isNullOrBlank())
                        player.photo
                    else
                        player.socialPic
                // Only the first channel returned is opened; any others in the list are ignored.
                fragment.startActivity(
                    ChannelActivity.Launcher.createIntent(
                        fragment.requireContext(),
                        channelList[0].id,
                        null,
                        null,
                        null
                    )
                )
            }
        }
    }
}
