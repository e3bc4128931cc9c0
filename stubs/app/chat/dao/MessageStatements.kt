// Stand-in for the Stream chat SDK 5.x (not served by any registry): the insertion adapters and shared
// statements of its message storage that app/chat/dao's MessageDaoImpl builds (attachments, reactions, the
// message deletes), on room-runtime's EntityInsertionAdapter and SharedSQLiteStatement, and the two callables
// it runs that no file holds (the ids of messages by sync status, the attachment insert).
package app.chat.dao

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement
import attachment.AttachmentEntity
import eh.DateConverter
import java.util.concurrent.Callable
import reaction.ReactionEntity

private fun SupportSQLiteStatement.bindText(index: Int, value: String?) =
    if (value == null) bindNull(index) else bindString(index, value)

private fun SupportSQLiteStatement.bindNumber(index: Int, value: Long?) =
    if (value == null) bindNull(index) else bindLong(index, value)

class AttachmentAdapter(private val dao: MessageDaoImpl, db: RoomDatabase) : EntityInsertionAdapter<AttachmentEntity>(db) {
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `attachment_inner_entity` (`id`,`messageId`,`authorName`,`titleLink`,`authorLink`,`thumbUrl`,`imageUrl`,`assetUrl`,`ogUrl`,`mimeType`,`fileSize`,`title`,`text`,`type`,`image`,`url`,`name`,`fallback`,`uploadFilePath`,`originalHeight`,`originalWidth`,`extraData`,`statusCode`,`errorMessage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    override fun bind(stmt: SupportSQLiteStatement, value: AttachmentEntity) {
        listOf(value.id, value.messageId, value.authorName, value.titleLink, value.authorLink, value.thumbUrl,
            value.imageUrl, value.assetUrl, value.ogUrl, value.mimeType)
            .forEachIndexed { i, text -> stmt.bindText(i + 1, text) }
        stmt.bindLong(11, value.fileSize.toLong())
        listOf(value.title, value.text, value.type, value.image, value.url, value.name, value.fallback,
            value.uploadFilePath)
            .forEachIndexed { i, text -> stmt.bindText(i + 12, text) }
        stmt.bindNumber(20, value.originalHeight?.toLong())
        stmt.bindNumber(21, value.originalWidth?.toLong())
        stmt.bindText(22, dao.mapCache.toJson(value.extraData))
        stmt.bindNumber(23, value.uploadState?.statusCode?.toLong())
        stmt.bindText(24, value.uploadState?.errorMessage)
    }
}

class ReactionAdapter(private val dao: MessageDaoImpl, db: RoomDatabase) : EntityInsertionAdapter<ReactionEntity>(db) {
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `stream_chat_reaction` (`messageId`,`userId`,`type`,`score`,`createdAt`,`updatedAt`,`deletedAt`,`enforceUnique`,`extraData`,`syncStatus`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

    override fun bind(stmt: SupportSQLiteStatement, value: ReactionEntity) {
        stmt.bindText(1, value.messageId)
        stmt.bindText(2, value.userId)
        stmt.bindText(3, value.type)
        stmt.bindLong(4, value.score.toLong())
        stmt.bindNumber(5, DateConverter.toTimestamp(value.createdAt))
        stmt.bindNumber(6, DateConverter.toTimestamp(value.updatedAt))
        stmt.bindNumber(7, DateConverter.toTimestamp(value.deletedAt))
        stmt.bindLong(8, if (value.enforceUnique) 1L else 0L)
        stmt.bindText(9, dao.mapCache.toJson(value.extraData))
        stmt.bindLong(10, value.syncStatus.status.toLong())
        // 0 is a reaction not stored yet: SQLite gives it the next row id.
        stmt.bindNumber(11, value.id.takeIf { it != 0 }?.toLong())
    }
}

/** Deletes the messages of a channel created before a date. */
class DeleteBeforeStatement(db: RoomDatabase) : SharedSQLiteStatement(db) {
    override fun createQuery(): String = "DELETE FROM stream_chat_message WHERE cid = ? AND createdAt < ?"
}

/** Deletes one message of a channel. */
class DeletePairStatement(db: RoomDatabase) : SharedSQLiteStatement(db) {
    override fun createQuery(): String = "DELETE FROM stream_chat_message WHERE cid = ? AND id = ?"
}

/** Deletes every stored message. */
class ClearStatement(db: RoomDatabase) : SharedSQLiteStatement(db) {
    override fun createQuery(): String = "DELETE FROM stream_chat_message"
}

/** Reads the first column of every row, the message ids; releases its query after one call. */
class MessageIdsQuery(private val dao: MessageDaoImpl, private val query: RoomSQLiteQuery) : Callable<List<String>> {
    override fun call(): List<String> {
        val cursor: Cursor = DBUtil.query(dao.database, query, false)
        try {
            val ids = ArrayList<String>(cursor.count)
            while (cursor.moveToNext()) ids.add(cursor.getString(0))
            return ids
        } finally {
            cursor.close()
            query.release()
        }
    }
}

/** Inserts attachments in one transaction. */
class AttachmentsInsertCallable2(private val dao: MessageDaoImpl, private val list: List<AttachmentEntity>) : Callable<Unit> {
    override fun call() {
        dao.database.beginTransaction()
        try {
            dao.attachmentDao.insert(list)
            dao.database.setTransactionSuccessful()
        } finally {
            dao.database.endTransaction()
        }
    }
}
