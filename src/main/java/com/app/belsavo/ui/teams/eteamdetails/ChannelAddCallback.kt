/*
 * Single shared callback object for Channel results, passed to enqueue by PrivilegeActionListener;
 * its onResult takes no action.
 */
package com.app.clivi.ui.teams.eteamdetails

import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.utils.Result
import io.getstream.chat.android.client.call.Call

object ChannelAddCallback : Call.Callback<Channel> {
    override fun onResult(result: Result<Channel>) {
    }
}
