/*
 * Finishes player-chat creation started from the player/team list. On success it opens
 * ChannelActivity for the created channel's id with null for the other three arguments, and a
 * failed result opens nothing.
 */
package app.tournament.callbacks

import com.app.clivi.ui.chat.ChannelActivity
import com.app.clivi.ui.tournament.PlayerTeamListFragment
import io.getstream.chat.android.client.models.Channel

class PlayerChatOpenCallback(
    private val fragment: PlayerTeamListFragment
) : io.getstream.chat.android.client.call.Call.Callback<Channel> {
    override fun onResult(result: io.getstream.chat.android.client.utils.Result<Channel>) {
        if (result.isSuccess) {
            fragment.startActivity(
                ChannelActivity.Launcher.createIntent(
                    fragment.requireContext(),
                    result.data().id,
                    null,
                    null,
                    null
                )
            )
        }
    }
}
