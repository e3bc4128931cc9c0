// Stand-in for the Stream chat SDK 5.x (not served by any registry): a stored reaction to a message (a row of
// stream_chat_reaction, read by app/chat/dao's MessageDaoImpl); its id is set after construction.
package reaction

import io.getstream.chat.android.client.utils.SyncStatus
import java.util.Date

class ReactionEntity(
    val messageId: String?, val userId: String?, val type: String?, val score: Int,
    val createdAt: Date?, val updatedAt: Date?, val deletedAt: Date?, val enforceUnique: Boolean,
    val extraData: Map<String, Any>, val syncStatus: SyncStatus,
) {
    @JvmField var id: Int = 0
}
