// Stand-in for the Stream chat SDK 5.x (not served by any registry): a stored chat user (a row of
// stream_chat_user).
package chat.user.dao

import java.util.Date

class UserEntity(
    @JvmField val id: String,
    @JvmField val originalId: String = "",
    @JvmField val name: String = "",
    @JvmField val image: String = "",
    @JvmField val role: String = "",
    @JvmField val createdAt: Date? = null,
    @JvmField val updatedAt: Date? = null,
    @JvmField val lastActive: Date? = null,
    @JvmField val invisible: Boolean = false,
    @JvmField val banned: Boolean = false,
    @JvmField val mutes: List<String> = emptyList(),
    @JvmField val extraData: Map<String, Any> = emptyMap(),
)
