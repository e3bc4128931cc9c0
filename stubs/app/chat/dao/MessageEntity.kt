// Stand-in for the Stream chat SDK 5.x (not served by any registry): a stored message, one row of
// stream_chat_message with its embedded channel info, as app/chat/dao's callables read it and
// MessageInsertAdapter writes it.
package app.chat.dao

import channel.ChannelInfo
import io.getstream.chat.android.client.models.MessageSyncType
import io.getstream.chat.android.client.utils.SyncStatus
import attachment.AttachmentEntity
import java.util.Date
import reaction.ReactionEntity

class MessageEntity(
    @JvmField val id: String?, @JvmField val cid: String?, @JvmField val userId: String?,
    @JvmField val text: String?, @JvmField val html: String?, @JvmField val type: String?,
    @JvmField val syncStatus: SyncStatus, @JvmField val syncType: MessageSyncType?,
    @JvmField val syncContent: SyncContent?, @JvmField val replyCount: Int,
    @JvmField val createdAt: Date?, @JvmField val createdLocallyAt: Date?, @JvmField val updatedAt: Date?,
    @JvmField val updatedLocallyAt: Date?, @JvmField val deletedAt: Date?,
    @JvmField val remoteMentionedUserIds: List<String>, @JvmField val mentionedUsersId: List<String>,
    @JvmField val reactionCounts: Map<String, Int>, @JvmField val reactionScores: Map<String, Int>,
    @JvmField val parentId: String?, @JvmField val command: String?, @JvmField val shadowed: Boolean,
    @JvmField val showInChannel: Boolean, @JvmField val channelInfo: ChannelInfo?, @JvmField val silent: Boolean,
    @JvmField val extraData: Map<String, Any>, @JvmField val replyToId: String?, @JvmField val pinned: Boolean,
    @JvmField val pinnedAt: Date?, @JvmField val pinExpires: Date?, @JvmField val pinnedByUserId: String?,
    @JvmField val threadParticipantsIds: List<String>,
)

/** A stored message with its reactions, its attachments and the attachments of the message it quotes. */
class MessageWithRelations(
    val entity: MessageEntity?,
    val reactions: List<ReactionEntity>,
    val attachments: List<AttachmentEntity>,
    val quotedAttachments: List<AttachmentEntity>,
)

/** What a message waits to sync, kept as a JSON object (QueryCache reads and writes it). */
class SyncContent(val values: Map<String, Any?>)
