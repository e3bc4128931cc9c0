/*
 * Handles the result of a channel query for a listed player's team, then opens the team chat or
 * creates it. With no channel found, it creates a "messaging" channel whose id comes from
 * AvatarUrls.combine of NavConstants.pendingMessage and the team owner, with those two as members
 * and the team name and image as extra data. PlayerTeamChatOpenCallback opens the created channel.
 * With channels found, it opens the first one and passes the owner, name and image.
 */
package app.tournament.callbacks

import com.app.clivi.Application
import com.app.clivi.data.models.response.tournament.PlayersItem
import com.app.clivi.ui.chat.ChannelActivity
import com.app.clivi.ui.tournament.PlayerTeamListFragment
import io.getstream.chat.android.client.models.Channel
import app.belsavo.session.NavConstants
import util.AvatarUrls

class TeamChatStarter(
    private val fragment: PlayerTeamListFragment,
    private val item: PlayersItem?
) : io.getstream.chat.android.client.call.Call.Callback<List<Channel>> {
    override fun onResult(resultQueryChannels: io.getstream.chat.android.client.utils.Result<List<Channel>>) {
        if (resultQueryChannels.isSuccess) {
            val channelList = resultQueryChannels.data()
            if (channelList.isEmpty()) {
                // A null item or a null teamOwner leaves memberId null, and `!!` then throws
                // NullPointerException.
                val memberId = item?.teamOwner
                var teamImage = ""
                // teamImage stays "" unless the item's teamImage is non-blank, in which case it
                // becomes AvatarUrls.combine of NavConstants.lastMessage and that value.
                if (!item?.teamImage.isNullOrBlank())
                    teamImage = AvatarUrls.combine(NavConstants.lastMessage, item?.teamImage)
                val data = ArrayList<String>().apply {
                    add(NavConstants.pendingMessage!!)
                    add(memberId!!)
                }
                Application.chatClient?.let {
                    val manualChannelId =
                        AvatarUrls.combine(NavConstants.pendingMessage, item?.teamOwner)
                    val extraData = mapOf(
                        "name" to item?.teamName.toString(),
                        "image" to teamImage
                    )
                    it
                        .createChannel("messaging", manualChannelId, data, extraData)
                        .enqueue(PlayerTeamChatOpenCallback(fragment))
                }
            } else {
                val channelName = item?.teamName
                var teamImage = ""
                if (!item?.teamImage.isNullOrBlank())
                    teamImage = AvatarUrls.combine(NavConstants.lastMessage, item?.teamImage)
                // Opens channelList[0] only; the owner, name and image may each be null if item is
                // null.
                fragment.startActivity(
                    ChannelActivity.Launcher.createIntent(
                        fragment.requireContext(),
                        channelList[0].id,
                        item?.teamOwner,
                        channelName,
                        teamImage
                    )
                )
            }
        }
    }
}
