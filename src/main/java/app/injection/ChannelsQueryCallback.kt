/*
 * Handles the outcome of the team channel query and, only on success, writes the team's current
 * details into the chat. It reads teamId and teamDetails from the fragment when the result
 * arrives, not when the query was made. Both branches build the member list the same way: owner
 * first, then the non-null team members. A failed query is silently ignored.
 */
package app.injection

import app.belsavo.session.NavConstants
import callbacks.NoOpCallbacks
import callbacks.ViewBindings
import com.app.clivi.Application
import com.app.clivi.ui.teams.teamdetails.TeamDetailsFragment
import images.AvatarUrls
import io.getstream.chat.android.client.call.Call
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.utils.Result
import updates.ChannelUpdateCallbacks

// Creates the team channel when none exists, otherwise updates its name, image and members.
class ChannelsQueryCallback(private val fragment: TeamDetailsFragment) : Call.Callback<List<Channel>> {
    override fun onResult(resultQueryChannels: Result<List<Channel>>) {
        if (resultQueryChannels.isSuccess) {
            val channelList = resultQueryChannels.data()
            // An empty result means no channel exists yet for this team id.
            if (channelList.isEmpty()) {
                val members = ArrayList<String>()
                // The `!!` throws if teamDetails or its owner is null. An owner who also appears
                // in teamMembers is added twice.
                members.add(fragment.teamDetails?.teamOwner!!)
                fragment.teamDetails?.teamMembers?.let { members.addAll(it.filterNotNull()) }
                // The team id doubles as the channel id, so the update branch can later find the
                // same channel.
                val channelId = fragment.teamId
                val resultCreateChannel =
                    Application.chatClient?.createChannel(
                        "messaging",
                        channelId!!,
                                members,
                                mapOf(
                                    Pair("name", fragment.teamDetails?.teamName.toString()),
                                    Pair(
                                        "image", AvatarUrls.resolve(
                                            NavConstants.lastMessage,
                                            fragment.teamDetails?.teamImage
                                        )
                                    ),
                                )
                        )
                    // The no-op callback means creation success or failure is never observed here.
                    resultCreateChannel?.enqueue(ViewBindings.noOpCallback)
            } else {
                val resultChannel =
                    Application.chatClient?.channel("messaging", fragment.teamId!!)

                // Only name and image are sent as extra data, and no system message accompanies
                // the change.
                resultChannel?.update(
                    message = null,
                    extraData = mapOf(
                        Pair("name", fragment.teamDetails?.teamName.toString()),
                        Pair(
                            "image",
                            AvatarUrls.resolve(
                                NavConstants.lastMessage,
                                fragment.teamDetails?.teamImage
                            )
                        ),
                    )
                )?.enqueue(ChannelUpdateCallbacks.updateCallback)
                // Members are added in a separate call after the update, with the same owner-first
                // list and the same null risk.
                val members = ArrayList<String>()
                members.add(fragment.teamDetails?.teamOwner!!)
                fragment.teamDetails?.teamMembers?.let { members.addAll(it.filterNotNull()) }
                val resultAddMembers =
                    Application.chatClient?.channel("messaging", fragment.teamId!!)
                    resultAddMembers?.addMembers(members)
                        ?.enqueue(NoOpCallbacks.addMembersCallback)

            }

        }
    }
}
