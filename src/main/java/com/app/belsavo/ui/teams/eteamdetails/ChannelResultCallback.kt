package com.app.clivi.ui.teams.eteamdetails

import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.utils.Result
import io.getstream.chat.android.client.call.Call

/**
 * Callback for a Channel result; acts only when the call succeeded.
 */
object ChannelResultCallback : Call.Callback<Channel> {
    override fun onResult(result: Result<Channel>) {
        if (result.isSuccess) {
            val channel = result.data()
        }
    }
}
