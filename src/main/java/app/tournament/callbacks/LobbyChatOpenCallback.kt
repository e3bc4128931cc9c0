package app.tournament.callbacks

import com.app.clivi.ui.chat.ChannelActivity
import com.app.clivi.ui.tournament.ViewLobbyFragment
import io.getstream.chat.android.client.models.Channel

/**
 * Opens a newly created lobby player channel after a successful create; failures open nothing.
 */
class LobbyChatOpenCallback(
    private val fragment: ViewLobbyFragment
) : xn.a_2.a_3<Channel> {
    override fun d(result: np.b_2<Channel>) {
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
