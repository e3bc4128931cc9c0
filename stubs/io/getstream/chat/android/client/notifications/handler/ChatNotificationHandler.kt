// Stand-in for the Stream chat SDK 5.x (not served by any registry): the handler that the client
// hands a new message to when its user is a member of the channel and did not write it.
package io.getstream.chat.android.client.notifications.handler

import io.getstream.chat.android.client.events.NewMessageEvent
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.PushMessage

interface ChatNotificationHandler {
    fun notifyNewMessage(channel: Channel, message: Message)
    fun onPrepared()
    fun onEvent(event: NewMessageEvent)
    fun onPushMessage(message: PushMessage)
    fun onChannelEvent(channelType: String, channelId: String)
}
