// Stand-in for the Stream chat SDK 5.x (not served by any registry): a chat push message.
package io.getstream.chat.android.client.models

data class PushMessage(val channelId: String, val messageId: String, val channelType: String)
