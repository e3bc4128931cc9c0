/*
 * Opens a chat with the viewed profile's user once a channel query finishes. If the query succeeds
 * with no channels, it asks the chat client to create a "messaging" channel with the current user
 * and the profile user as members. It then hands that call to OpenChannelCallback, which opens the
 * new channel. If channels exist, the first one opens in ChannelActivity, and a failed query does
 * nothing.
 */
package app.ui.inject

import com.app.clivi.Application
import com.app.clivi.ui.chat.ChannelActivity
import com.app.clivi.ui.profile.MyProfileFragment
import io.getstream.chat.android.client.call.Call
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.utils.Result

class ChannelQueryCallback(val fragment: MyProfileFragment) : Call.Callback<List<Channel>> {
    override fun onResult(resultQueryChannels: Result<List<Channel>>) {
        if (resultQueryChannels.isSuccess) {
            val channels = resultQueryChannels.data()
            // An empty result means no channel exists yet, so one is created instead of opened.
            if (channels.isEmpty()) {
                // create a new channel
                val isOtherNull = fragment.userResponse?.photo.isNullOrBlank()
                val profileImage = if (isOtherNull) fragment.userResponse?.socialPic else fragment.userResponse?.photo
                val memberIds = ArrayList<String>()
                memberIds.add(fragment.currentUserId)
                memberIds.add(fragment.profileUserId)
                // If Application.client is null, the ?. chain skips both the create call and its
                // callback, so no screen opens.
                Application.client?.createChannel("messaging", "", memberIds, emptyMap())?.enqueue(
                    OpenChannelCallback(fragment))
            } else {
                val isOtherNull = fragment.userResponse?.photo.isNullOrBlank()
                val profileImage = if (isOtherNull) fragment.userResponse?.socialPic else fragment.imageBaseUrl + fragment.userResponse?.photo
                // Only the first channel in the result is opened, and any others are ignored.
                fragment.startActivity(ChannelActivity.createIntent(fragment.requireContext(), channels[0].id, null, null, null))
            }
        }
    }
}
