// Stand-in for the Stream chat SDK 5.x (not served by any registry): a chat channel, as the chat
// stand-in (ChatStandIn) returns it.
package io.getstream.chat.android.client.models

import java.util.Date

data class Channel(
    var cid: String = "",
    var id: String = "",
    var type: String = "",
    var name: String = "",
    var image: String = "",
    var createdBy: User = User(),
    var members: List<Member> = emptyList(),
    var messages: List<Message> = emptyList(),
    var memberCount: Int = 0,
    var unreadCount: Int? = null,
    var createdAt: Date? = null,
    var updatedAt: Date? = null,
    var lastMessageAt: Date? = null,
    var extraData: MutableMap<String, Any> = mutableMapOf(),
)
