/*
 * Connects the current user to the chat if needed, then queries the team channel. The user is
 * built from the fragment's prefs. When the socket is already open, the query runs at once.
 * Otherwise ChatConnectCallback runs it after a successful connect.
 */
package app.injection

import app.belsavo.session.NavConstants
import com.app.clivi.ui.teams.teamdetails.TeamDetailsFragment
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.call.Call
import io.getstream.chat.android.client.models.ConnectionData
import io.getstream.chat.android.client.models.User
import io.getstream.chat.android.client.utils.Result

suspend fun chatDetailsJob(fragment: TeamDetailsFragment, chatClient: ChatClient) {
        // The `!!` calls throw if the stored id or name is missing. The image is the
        // NavConstants.lastMessage prefix joined to the stored suffix.
        val user = User(
            id = fragment.prefs.getUserId()!!,
            name = fragment.prefs.getUserName()!!,
            image = NavConstants.lastMessage + fragment.prefs.getUserSuffix()
        )
        val isConnected = chatClient.isSocketConnected()
        if (!isConnected)
            // A missing token is sent as an empty string rather than skipping the connect.
            chatClient.connectUser(user, fragment.prefs.getToken().orEmpty())
                .enqueue(ChatConnectCallback(fragment))
        else
            TeamDetailsFragment.queryTeamChannel(fragment)
    }

// Queries the team channel once the user has been connected to the chat.
class ChatConnectCallback(private val fragment: TeamDetailsFragment) : Call.Callback<ConnectionData> {
    override fun onResult(resultConnectUser: Result<ConnectionData>) {
        // A failed connect ends the flow without querying the channel.
        if (resultConnectUser.isSuccess) {
            TeamDetailsFragment.queryTeamChannel(fragment)
        }
    }
}
