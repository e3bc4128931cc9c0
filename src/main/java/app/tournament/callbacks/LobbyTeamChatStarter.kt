/*
 * Handles the result of a channel query for a lobby player's team, then opens the team's chat or
 * creates it. With no channel found, it creates a "messaging" channel whose id comes from
 * AvatarUrls.combine of NavConstants.pendingMessage and the team owner, with pendingMessage and
 * the owner as members and the team name and image as extra data. LobbyTeamChatOpenCallback then
 * opens that channel. With channels found, it opens the first one and gives ChannelActivity the
 * owner, team name and image.
 */
package app.tournament.callbacks

import com.app.clivi.Application
import com.app.clivi.data.models.response.tournament.Player
import com.app.clivi.ui.chat.ChannelActivity
import com.app.clivi.ui.tournament.ViewLobbyFragment
import io.getstream.chat.android.client.models.Channel
import app.belsavo.session.NavConstants
import util.AvatarUrls

class LobbyTeamChatStarter(
    private val fragment: ViewLobbyFragment,
    private val player: Player
) : io.getstream.chat.android.client.call.Call.Callback<List<Channel>> {
    override fun onResult(resultQueryChannels: io.getstream.chat.android.client.utils.Result<List<Channel>>) {
        if (resultQueryChannels.isSuccess) {
            val channelList = resultQueryChannels.data()
            if (channelList.isEmpty()) {
                val memberId = player.teamOwner
                // teamImage stays "" while the player's teamImage is null or blank; otherwise it
                // becomes AvatarUrls.combine of NavConstants.lastMessage and that value.
                var teamImage = ""
                if (!player.teamImage.isNullOrBlank())
                    teamImage = AvatarUrls.combine(NavConstants.lastMessage, player.teamImage)
                val data = ArrayList<String>().apply {
                    // `!!` throws NullPointerException if pendingMessage or teamOwner is null, so
                    // no request is made in that case.
                    add(NavConstants.pendingMessage!!)
                    add(memberId!!)
                }
                Application.chatClient?.let {
                    val manualChannelId =
                        AvatarUrls.combine(NavConstants.pendingMessage, player.teamOwner)
                    // teamName.toString() turns a null name into the text "null", so the "name"
                    // key is always present.
                    val extraData = mapOf(
                        "name" to player.teamName.toString(),
                        "image" to teamImage
                    )
                    it
                        .createChannel("messaging", manualChannelId, data, extraData)
                        .enqueue(LobbyTeamChatOpenCallback(fragment))
                }
            } else {
                val channelName = player.teamName
                // The image is built the same way as in the create branch, so both paths show the
                // same team picture.
                var teamImage = ""
                if (!player.teamImage.isNullOrBlank())
                    teamImage = AvatarUrls.combine(NavConstants.lastMessage, player.teamImage)
                fragment.startActivity(
                    ChannelActivity.Launcher.createIntent(
                        fragment.requireContext(),
                        channelList[0].id,
                        player.teamOwner,
                        channelName,
                        teamImage
                    )
                )
            }
        }
    }
}
