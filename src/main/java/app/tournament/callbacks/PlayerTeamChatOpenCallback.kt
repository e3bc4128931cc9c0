package app.tournament.callbacks

import com.app.clivi.ui.chat.ChannelActivity
import com.app.clivi.ui.tournament.PlayerTeamListFragment
import io.getstream.chat.android.client.models.Channel

/**
 * Same flow as the player callback, used after a team channel is created; failed results open
 * nothing.
 */
class PlayerTeamChatOpenCallback(
    private val fragment: PlayerTeamListFragment
) : xn.a_2.a_3<Channel> {
    override fun d(result: np.b_2<Channel>) {
        // Only a successful result carries a channel whose id can be passed on.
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
