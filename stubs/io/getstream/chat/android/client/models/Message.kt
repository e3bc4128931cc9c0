// Stand-in for the Stream chat SDK 5.x (not served by any registry): a chat message.
package io.getstream.chat.android.client.models

import io.getstream.chat.android.client.utils.SyncStatus
import java.util.Date

data class Message(
    var id: String = "",
    var cid: String = "",
    var text: String = "",
    var user: User = User(),
    var attachments: MutableList<Attachment> = mutableListOf(),
    var parentId: String? = null,
    var type: String = "",
    var command: String? = null,
    var syncStatus: SyncStatus = SyncStatus.COMPLETED,
    var createdAt: Date? = null,
    var createdLocallyAt: Date? = null,
    var updatedAt: Date? = null,
    var deletedAt: Date? = null,
    var replyCount: Int = 0,
    var extraData: MutableMap<String, Any> = mutableMapOf(),
)
