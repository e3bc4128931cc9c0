/*
 * Handles the result of a channel query for a listed player, then reuses an existing channel or
 * creates one. When the query succeeds with no channels, it creates a "messaging" channel with
 * NavConstants.pendingMessage and the player's id as members. PlayerChatOpenCallback then opens
 * that channel. When channels are found, it opens the first one directly, and a failed query does
 * nothing.
 */
package app.tournament.callbacks

import com.app.clivi.Application
import com.app.clivi.data.models.response.tournament.PlayersItem
import com.app.clivi.ui.chat.ChannelActivity
import com.app.clivi.ui.tournament.PlayerTeamListFragment
import io.getstream.chat.android.client.models.Channel
import app.belsavo.session.NavConstants

class PlayerChatStarter(
    private val fragment: PlayerTeamListFragment,
    private val item: PlayersItem?
) : io.getstream.chat.android.client.call.Call.Callback<List<Channel>> {
    override fun onResult(resultQueryChannels: io.getstream.chat.android.client.utils.Result<List<Channel>>) {
        if (resultQueryChannels.isSuccess) {
            val channelList = resultQueryChannels.data()
            if (channelList.isEmpty()) {
                // A null item yields a null memberId, which makes the `!!` below throw
                // NullPointerException.
                val memberId = item?._id
                // Picked but not passed on to the new channel
                val image =
                    if (!item?.photo.isNullOrBlank())
                        item?.photo
                    else
                        item?.socialPic
                val data = ArrayList<String>().apply {
                    add(NavConstants.pendingMessage!!)
                    add(memberId!!)
                }
                // If Application.chatClient is null, the create request is skipped and nothing
                // opens.
                Application.chatClient?.let {
                    val extraData = emptyMap<String, Any>()
                    it
                        .createChannel("messaging", "", data, extraData)
                        .enqueue(PlayerChatOpenCallback(fragment))
                }
            } else {
                val channelName =
                    if (!item?.photo.isNullOrBlank())
                        item?.photo
                    else
                        item?.socialPic
                // Only channelList[0] is used, with null passed for the owner, name and image
                // arguments.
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
