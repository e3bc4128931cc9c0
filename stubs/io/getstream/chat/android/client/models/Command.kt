// Stand-in for the Stream chat SDK 5.x (not served by any registry): a slash command of a channel.
package io.getstream.chat.android.client.models

data class Command(var name: String = "", var description: String = "", var args: String = "", var set: String = "")
