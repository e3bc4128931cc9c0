/*
 * Sets the header's online subtitle from a member list and a count, where null becomes an empty
 * list and 0.
 */
package app.chat.header

import com.app.clivi.R
import io.getstream.chat.android.ui.message.list.header.MessageListHeaderView
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.Member
import io.getstream.chat.android.offline.extensions.globalState
import io.getstream.chat.android.ui.common.createDisplayName

/**
 * Updates the subtitle of the [MessageListHeaderView] from the [Member] list.
 */
internal class MemberListSubtitleUpdater(
    private val view: MessageListHeaderView
) : (List<Member>?, Int?) -> Unit {

    override operator fun invoke(members: List<Member>?, count: Int?) {
        val members = members ?: emptyList()
        val count = count ?: 0
        val context = view.context
        var users = members.map { it.user }
        // The current user is only left out when the chat client is set up.
        if (ChatClient.isInitialized) {
            val currentUser = ChatClient.instance().globalState.user.value
            users = users.filter { it.id != currentUser?.id }
        }
        // The subtitle is empty when no other users remain or count is 0. For example, members
        // [me, A] with count 2 leave [A], which shows A's display name.
        val subtitle = if (users.isNotEmpty() && count != 0) {
            if (users.size == 1) {
                val user = createDisplayName(users[0], context)
                user
            } else {
                // Counts online users over all members, not the filtered users, so the current
                // user is included when online. For example, count 5 with 2 online joins the
                // plural text for 5 with 2.
                val online = members.map { it.user }.count { it.online }
                val subtitle = context.resources.getQuantityString(
                    R.plurals.stream_ui_message_list_header_member_count,
                    count,
                    count
                )
                if (online > 0) {
                    context.getString(
                        R.string.stream_ui_message_list_header_member_count_online,
                        subtitle,
                        online
                    )
                } else {
                    subtitle
                }
            }
        } else {
            ""
        }
        view.setOnlineStateSubtitle(subtitle)
    }
}
