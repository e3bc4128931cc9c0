/*
 * Opens a newly created chat channel: a successful result starts ChannelActivity with that
 * channel's id from the profile fragment, and a failure does nothing.
 */
package app.ui.inject

import com.app.clivi.ui.chat.ChannelActivity
import com.app.clivi.ui.profile.MyProfileFragment
import io.getstream.chat.android.client.call.Call
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.utils.Result

class OpenChannelCallback(val fragment: MyProfileFragment) : Call.Callback<Channel> {
    override fun onResult(result: Result<Channel>) {
        if (result.isSuccess) {
            val channel = result.data()
            fragment.startActivity(ChannelActivity.createIntent(fragment.requireContext(), channel.id, null, null, null))
        }
    }
}
