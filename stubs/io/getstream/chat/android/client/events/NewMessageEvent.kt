// Stand-in for the Stream chat SDK 5.x (not served by any registry): the event of a new message.
package io.getstream.chat.android.client.events

import io.getstream.chat.android.client.models.Message

data class NewMessageEvent(val cid: String, val channelType: String, val channelId: String, val message: Message)
