// Stand-in for the Stream chat SDK 5.x (not served by any registry): the Room DAO of its stored messages, which
// app/chat/dao's MessageDaoImpl implements. DefaultImpls holds the DAO's own transactions, which
// MessageDaoImpl runs inside withTransaction (its AttachmentsQueryFunction, MessagesQueryFunction and
// ReactionsQueryFunction).
package app.chat.dao

import attachment.AttachmentEntity
import io.getstream.chat.android.client.utils.SyncStatus
import reaction.ReactionEntity
import java.util.Date

interface MessageDao {
    suspend fun clearAll()

    suspend fun getMessageById(id: String?): List<MessageWithRelations>

    suspend fun getMessagesByIds(ids: ArrayList<String>): List<MessageWithRelations>

    suspend fun deleteMessagePair(id: String?, parentId: String?)

    suspend fun getMessagesBefore(id: String?, limit: Int, createdAt: Date?): List<MessageWithRelations>

    suspend fun getMessageIdsBySyncStatus(syncStatus: SyncStatus, limit: Int): List<String>

    suspend fun getMessagesFromIds(ids: List<String>): List<MessageWithRelations>

    suspend fun getMessagesAfter(id: String?, limit: Int, createdAt: Date?): List<MessageWithRelations>

    suspend fun getLatestMessages(limit: Int, channelId: String?): MessageWithRelations?

    fun insertAttachmentsBatch(entities: ArrayList<String>)

    suspend fun insertMessagesBatch(entities: ArrayList<MessageEntity>)

    suspend fun getMessagesBeforeStrict(id: String?, limit: Int, createdAt: Date?): List<MessageWithRelations>

    suspend fun deleteMessagesBefore(cid: String?, date: Date?)

    fun insertMessageRow(messageRow: MessageEntity)

    suspend fun updateMessagesWithDate(messages: ArrayList<ReactionEntity>)

    suspend fun getThreadMessages(limit: Int, parentId: String?): List<MessageWithRelations>

    suspend fun getMessagesFrom(id: String?, limit: Int, createdAt: Date?): List<MessageWithRelations>

    suspend fun getMessagesForIdList(ids: List<String>): List<MessageWithRelations>

    suspend fun insertAttachmentsList(entityList: List<AttachmentEntity>)

    suspend fun insertReactionsList(entityList: ArrayList<MessageWithRelations>)

    object DefaultImpls {
        /** SQLite's limit of bound arguments in one statement. */
        private const val SQLITE_MAX_VARIABLES = 999

        /** The messages of the given ids with their relations, read in chunks that SQLite can bind. */
        @JvmStatic
        suspend fun getMessagesByIds(dao: MessageDao, ids: List<String>): List<MessageWithRelations> =
            ids.chunked(SQLITE_MAX_VARIABLES).flatMap { dao.getMessagesForIdList(it) }

        @JvmStatic
        suspend fun getMessagesFromIds(dao: MessageDao, ids: List<String>): List<MessageWithRelations> =
            getMessagesByIds(dao, ids)

        /**
         * Stores messages with their relations: the message rows, then their attachments (the old ones of
         * these messages are deleted first) and their reactions.
         */
        @JvmStatic
        suspend fun insertReactionsList(dao: MessageDao, entityList: List<MessageWithRelations>) {
            val messages = entityList.mapNotNull { it.entity }
            dao.insertMessagesBatch(ArrayList(messages))
            dao.insertAttachmentsBatch(ArrayList(messages.mapNotNull { it.id }))
            dao.insertAttachmentsList(entityList.flatMap { it.attachments })
            dao.updateMessagesWithDate(ArrayList(entityList.flatMap { it.reactions }))
        }
    }
}
