package app.tournament.callbacks

import com.app.clivi.ui.chat.ChannelActivity
import com.app.clivi.ui.tournament.PlayerTeamListFragment
import io.getstream.chat.android.client.models.Channel

/**
 * Opens the chat screen for a newly created player channel, only when the result reports success;
 * failures are dropped silently.
 */
class PlayerChatOpenCallback(
    private val fragment: PlayerTeamListFragment
) : xn.a_2.a_3<Channel> {
    override fun d(result: np.b_2<Channel>) {
        // Reading the channel before this check would fail on an error result.
        if (result.d()) {
            fragment.startActivity(
                ChannelActivity.Launcher.createIntent(
                    fragment.requireContext(),
                    result.a().id,
                    null,
                    null,
                    null
                )
            )
        }
    }
}
