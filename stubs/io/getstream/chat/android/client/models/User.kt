// Stand-in for the Stream chat SDK 5.x (not served by any registry): a chat user.
package io.getstream.chat.android.client.models

import java.util.Date

data class User(
    var id: String = "",
    var role: String = "",
    var name: String = "",
    var image: String = "",
    var online: Boolean = false,
    var createdAt: Date? = null,
    var updatedAt: Date? = null,
    var lastActive: Date? = null,
    var extraData: MutableMap<String, Any> = mutableMapOf(),
)
