// Stand-in for the Stream chat SDK 5.x Firebase push provider (not served by any registry): tells a
// chat push message (one that names a channel and a message) from the app's own, and hands a chat
// push to the chat client.
package io.getstream.chat.android.pushprovider.firebase

import com.google.firebase.messaging.RemoteMessage
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.PushMessage

object FirebaseMessagingDelegate {

    /**
     * Returns false for a message that is not a chat push. A chat push goes to the chat client, so
     * it throws IllegalStateException when no client was built.
     */
    @JvmStatic
    fun handleRemoteMessage(remoteMessage: RemoteMessage): Boolean {
        val data = remoteMessage.data
        val channelType = data["channel_type"] ?: return false
        val channelId = data["channel_id"] ?: return false
        val messageId = data["message_id"] ?: return false
        ChatClient.instance().handlePushMessage(PushMessage(channelId, messageId, channelType))
        return true
    }
}
