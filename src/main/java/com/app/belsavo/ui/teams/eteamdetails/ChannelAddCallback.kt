package com.app.clivi.ui.teams.eteamdetails

import io.getstream.chat.android.client.models.Channel
import np.b_2
import xn.a_2.a_3

/**
 * Callback passed to enqueue; ignores the result.
 */
object ChannelAddCallback : a_3<Channel> {
    override fun d(result: b_2<Channel>) {
    }
}
