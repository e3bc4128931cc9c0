package com.app.clivi.ui.teams.eteamdetails

import io.getstream.chat.android.client.models.Channel
import np.b_2
import xn.a_2.a_3

/**
 * Callback for a Channel result; acts only when result.d() is true.
 */
object ChannelResultCallback : a_3<Channel> {
    override fun d(result: b_2<Channel>) {
        if (result.d()) {
            val channel = result.a()
        }
    }
}
