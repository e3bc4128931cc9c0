/*
 * Reads and writes chat message rows, and the attachment and reaction rows tied to them, through
 * one Room database. Each suspending method hands a callable or Kotlin function to
 * CoroutinesRoom.execute or withTransaction, and the caller suspends until that helper has run.
 * The query methods first build their SQL and bind parameters by 1-based index. Writes reuse
 * insertion adapters and pooled statements that the constructor creates once. loadAttachmentsInto
 * and loadReactionsInto fill caller-supplied maps from message id to list, splitting more than 999
 * keys into recursive batches.
 */
package app.chat.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.util.StringUtil;

import attachment.AttachmentEntity;
import attachment.UploadState;

import cache.ReactionQueryCache;

import convert.MapConverter;

import extra.ExtraDataConverter;

import io.getstream.chat.android.offline.repository.database.internal.ChatDatabase;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import query.QueryCache;

import reaction.ReactionEntity;

import io.getstream.chat.android.client.utils.SyncStatus;

import sync.SyncStatusConverter;

import eh.DateConverter;

import app.lifecycle.ChatUtils;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDaoImpl implements MessageDao {
    // Every transaction begun in this class, and in the callables given this DAO, runs on this
    // database. __db refers to the same object.
    public final androidx.room.RoomDatabase database;
    
    public final AttachmentAdapter attachmentDao;
    
    // Insertion adapter whose insert(list) AttachmentsInsertCallable runs for
    // updateMessagesWithDate.
    public final ReactionAdapter reactionDao;
    
    // insertMessageRow acquires, binds and releases its single-row statement through this adapter.
    // It is a separate instance from messageDao, although both are built the same way.
    public final MessageInsertAdapter messageRowDao;
    
    // Pooled statement with two parameters: a channel id at 1 and a timestamp at 2.
    // MessageDateUpdateCallable binds and runs it for deleteMessagesBefore.
    public final DeleteBeforeStatement dateDao;
    
    // Parameterless pooled statement that ClearMessagesCallable runs for clearAll.
    public final ClearStatement clearDao;
    
    // MessagesInsertCallable inserts whole lists through this adapter for insertMessagesBatch.
    public final MessageInsertAdapter messageDao;
    
    // Shared with the alias fields below. getMessageIdsBySyncStatus reads syncStatus.status
    // directly instead of going through this converter. loadReactionsInto decodes the stored int
    // with the static toSyncStatus.
    public final SyncStatusConverter syncStatusConverter = new SyncStatusConverter();
    
    public final ChatUtils chatUtils = ChatUtils.INSTANCE;
    
    public final QueryCache queryCache = new QueryCache(9);
    
    // Its conversions are called as static methods. Each call site first calls getClass() on this
    // field and discards the result.
    public final DateConverter dateConverter = new DateConverter();
    
    public final ReactionQueryCache reactionQueryCache = new ReactionQueryCache(2);
    
    public final ExtraDataConverter extraDataConverter = new ExtraDataConverter();
    
    // Both relation loaders use it to turn each stored extraData string into a Map. A null result
    // makes them throw IllegalStateException.
    public final MapConverter mapCache = new MapConverter(4);

    // The names under which the query callables and the insertion adapter read the database and
    // the converters above.
    public final androidx.room.RoomDatabase __db;
    // Instance initializers run in textual order, so each alias must stay below the field it
    // copies; placed above it, the alias would capture null. Every alias therefore holds the very
    // same instance as its source, for example reactionTypeConverter and __syncStatusConverter.
    public final DateConverter __dateConverter = dateConverter;
    public final SyncStatusConverter __syncStatusConverter = syncStatusConverter;
    public final SyncStatusConverter reactionTypeConverter = syncStatusConverter;
    public final ChatUtils attachmentConverter = chatUtils;
    public final ChatUtils __attachmentConverter = chatUtils;
    public final ChatUtils __messageSyncTypeConverter = chatUtils;
    public final QueryCache __queryCache = queryCache;
    public final QueryCache __stringToSyncContentMapCache = queryCache;
    public final ReactionQueryCache stringListConverter = reactionQueryCache;
    public final ReactionQueryCache __reactionQueryCache = reactionQueryCache;
    public final ReactionQueryCache __stringListExtraDataConverterCache = reactionQueryCache;
    public final ExtraDataConverter intMapConverter = extraDataConverter;
    public final ExtraDataConverter __intMapConverter = extraDataConverter;
    public final ExtraDataConverter __extraDataConverter = extraDataConverter;
    public final MapConverter __mapCache = mapCache;
    public final MapConverter __extraDataMapConverter = mapCache;
    
    // Field initializers have already run when this body starts, so the converters and aliases are
    // set before the adapters receive this. The three insertion adapters get both this DAO and the
    // database; the three statements get only the database. All are built once here and reused by
    // every later call.
    public MessageDaoImpl(ChatDatabase __db) {
        super();
        this.database = __db;
        this.__db = __db;
        this.attachmentDao = new AttachmentAdapter(this, __db);
        this.reactionDao = new ReactionAdapter(this, __db);
        this.messageDao = new MessageInsertAdapter(this, __db);
        this.messageRowDao = new MessageInsertAdapter(this, __db);
        this.dateDao = new DeleteBeforeStatement(__db);
        // pairDao is declared further down, but as a blank final it must still be assigned here.
        this.pairDao = new DeletePairStatement(__db);
        this.clearDao = new ClearStatement(__db);
    }
    
    // Suspends until ClearMessagesCallable has run clearDao's statement. The flag true is Room's
    // inTransaction argument.
    @java.lang.Override()
    public java.lang.Object clearAll(kotlin.coroutines.Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new ClearMessagesCallable(this), continuation);
    }
    
    @java.lang.Override()
    public java.lang.Object getMessageById(java.lang.String id, kotlin.coroutines.Continuation $completion) {
        // IN (?) with a single placeholder behaves like id = ?. A null id binds NULL, and since
        // NULL IN (NULL) is not true, the query then finds no row.
        final String _sql = "SELECT * FROM stream_chat_message WHERE id IN (?)";
        // acquire returns a pooled RoomSQLiteQuery sized for 1 argument. The count must match the
        // placeholders bound below.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        // Room cancels the running query through this signal if the calling coroutine is
        // cancelled. MessageQuery receives the bound statement.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return androidx.room.CoroutinesRoom.execute(database, true, _cancellationSignal, new MessageQuery(this, _statement), $completion);
    }
    
    // Runs ReactionsQueryFunction inside withTransaction, so the interface's default
    // getMessagesByIds, which that function calls with this DAO, executes within one transaction.
    @java.lang.Override()
    public java.lang.Object getMessagesByIds(java.util.ArrayList ids, kotlin.coroutines.Continuation continuation) {
        return androidx.room.RoomDatabaseKt.withTransaction(database, new ReactionsQueryFunction(this, ids), continuation);
    }
    
    public final DeletePairStatement pairDao;
    
    // id and parentId are passed positionally into MessageIdPairDeleteCallable. There they land in
    // fields named cid and id, and are bound to parameters 1 and 2 of pairDao's statement.
    @java.lang.Override()
    public java.lang.Object deleteMessagePair(java.lang.String id, java.lang.String parentId,
    kotlin.coroutines.Continuation $completion) {
        return androidx.room.CoroutinesRoom.execute(database, true, new MessageIdPairDeleteCallable(this, id, parentId), $completion);
    }
    
    // Returns up to limit rows of the channel passed as id, newest first, whose createdAt or
    // createdLocallyAt is at or before the given date. The sort key falls back to createdLocallyAt
    // when createdAt is NULL. Example: a row with createdAt NULL and createdLocallyAt 100 passes a
    // cutoff of 150 and sorts at 100.
    @java.lang.Override()
    public java.lang.Object getMessagesBefore(java.lang.String id, int limit, java.util.Date createdAt,
    kotlin.coroutines.Continuation continuation) {
        final String _sql = "SELECT * from stream_chat_message WHERE cid = ? AND (createdAt <= ? OR createdLocallyAt <= ?) ORDER BY CASE WHEN createdAt IS NULL THEN createdLocallyAt ELSE createdAt END DESC LIMIT ?";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        // Parameters 2 and 3 receive the same timestamp, one for each side of the OR. If
        // toTimestamp yields null, both bind NULL, every comparison becomes NULL, and the query
        // returns no rows.
        _argIndex = 2;
        this.dateConverter.getClass();
        final Long _tmp = DateConverter.toTimestamp(createdAt);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp);
        }
        _argIndex = 3;
        this.dateConverter.getClass();
        final Long _tmp_1 = DateConverter.toTimestamp(createdAt);
        if (_tmp_1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp_1);
        }
        _argIndex = 4;
        // limit is bound as a long. SQLite treats a negative LIMIT as no upper bound.
        _statement.bindLong(_argIndex, limit);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // ChannelMessagesCallable receives the bound statement.
        return androidx.room.CoroutinesRoom.execute(database, true, _cancellationSignal, new ChannelMessagesCallable(this, _statement), continuation);
    }
    
    // Selects only the ids of rows with the given status, oldest first by the
    // createdAt-else-createdLocallyAt key, at most limit of them. Reading syncStatus.status means
    // a null syncStatus throws NullPointerException before any query is built.
    @java.lang.Override()
    public java.lang.Object getMessageIdsBySyncStatus(SyncStatus syncStatus, int limit, kotlin.coroutines.Continuation $completion) {
        final String _sql = "SELECT id FROM stream_chat_message WHERE syncStatus = ? ORDER BY CASE WHEN createdAt IS NULL THEN createdLocallyAt ELSE createdAt END ASC LIMIT ?";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        this.syncStatusConverter.getClass();
        _statement.bindLong(_argIndex, syncStatus.status);
        _argIndex = 2;
        _statement.bindLong(_argIndex, limit);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // This is the only read in this class that passes false for inTransaction. MessageIdsQuery
        // receives the statement.
        return androidx.room.CoroutinesRoom.execute(database, false, _cancellationSignal, new MessageIdsQuery(this, _statement), $completion);
    }
    
    // Same pattern as getMessagesByIds, but through MessagesQueryFunction and the interface's
    // default getMessagesFromIds, and it accepts any List.
    @java.lang.Override()
    public java.lang.Object getMessagesFromIds(java.util.List ids, kotlin.coroutines.Continuation continuation) {
        return androidx.room.RoomDatabaseKt.withTransaction(database, new MessagesQueryFunction(this, ids), continuation);
    }
    
    // Rows strictly after createdAt, oldest first, so the first row returned is the one nearest
    // the cutoff. Example: with limit 2, effective times 90, 110, 130 and 150, and a cutoff of
    // 100, it returns 110 and 130. The filter tests each column separately while the sort prefers
    // createdAt, so a row with createdAt 90 and createdLocallyAt 120 passes the test yet sorts at
    // 90.
    @java.lang.Override()
    public java.lang.Object getMessagesAfter(java.lang.String id, int limit, java.util.Date createdAt,
    kotlin.coroutines.Continuation continuation) {
        final String _sql = "SELECT * from stream_chat_message WHERE cid = ? AND (createdAt > ? OR createdLocallyAt > ?) ORDER BY CASE WHEN createdAt IS NULL THEN createdLocallyAt ELSE createdAt END ASC LIMIT ?";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        _argIndex = 2;
        this.dateConverter.getClass();
        final Long _tmp = DateConverter.toTimestamp(createdAt);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp);
        }
        _argIndex = 3;
        this.dateConverter.getClass();
        final Long _tmp_1 = DateConverter.toTimestamp(createdAt);
        if (_tmp_1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp_1);
        }
        _argIndex = 4;
        _statement.bindLong(_argIndex, limit);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // MessageWithRelationsQuery2 receives the bound statement.
        return androidx.room.CoroutinesRoom.execute(database, true, _cancellationSignal, new MessageWithRelationsQuery2(this, _statement), continuation);
    }
    
    // Returns the newest rows of the channel with no date bound. limit comes first in the
    // signature but binds to the second placeholder; channelId binds to the first.
    @java.lang.Override()
    public java.lang.Object getLatestMessages(int limit, java.lang.String channelId,
    kotlin.coroutines.Continuation continuation) {
        final String _sql = "SELECT * from stream_chat_message WHERE cid = ? ORDER BY CASE WHEN createdAt IS NULL THEN createdLocallyAt ELSE createdAt END DESC LIMIT ?";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (channelId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, channelId);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, limit);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // MessageLoadCallable receives the bound statement.
        return androidx.room.CoroutinesRoom.execute(database, true, _cancellationSignal, new MessageLoadCallable(this, _statement), continuation);
    }
    
    // Treats entities as message ids and deletes their attachment rows through
    // deleteAttachmentsForMessages, 999 ids per call. For example, 2500 ids run as chunks of 999,
    // 999 and 502. Each chunk's own transaction nests inside the one begun here, so if any chunk
    // fails, all chunks are rolled back together.
    @java.lang.Override()
    public void insertAttachmentsBatch(java.util.ArrayList entities) {
        this.database.beginTransaction();
        try {
            // Deletes the attachments chunk by chunk inside one transaction.
            final Iterator iterator = kotlin.collections.CollectionsKt.chunked(entities, 999).iterator();
            while (iterator.hasNext()) {
                this.deleteAttachmentsForMessages((java.util.List) iterator.next());
            }
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
    
    // MessagesInsertCallable runs messageDao.insert over the whole list in one transaction.
    @java.lang.Override()
    public java.lang.Object insertMessagesBatch(java.util.ArrayList entities, kotlin.coroutines.Continuation $completion) {
        return androidx.room.CoroutinesRoom.execute(database, true, new MessagesInsertCallable(this, entities), $completion);
    }
    
    // Same as getMessagesBefore except both comparisons are strict, so a row stamped exactly at
    // createdAt is left out. MessageWithRelationsQuery receives the statement.
    @java.lang.Override()
    public java.lang.Object getMessagesBeforeStrict(java.lang.String id, int limit, java.util.Date createdAt,
    kotlin.coroutines.Continuation continuation) {
        final String _sql = "SELECT * from stream_chat_message WHERE cid = ? AND (createdAt < ? OR createdLocallyAt < ?) ORDER BY CASE WHEN createdAt IS NULL THEN createdLocallyAt ELSE createdAt END DESC LIMIT ?";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        _argIndex = 2;
        this.dateConverter.getClass();
        final Long _tmp = DateConverter.toTimestamp(createdAt);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp);
        }
        _argIndex = 3;
        this.dateConverter.getClass();
        final Long _tmp_1 = DateConverter.toTimestamp(createdAt);
        if (_tmp_1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp_1);
        }
        _argIndex = 4;
        _statement.bindLong(_argIndex, limit);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return androidx.room.CoroutinesRoom.execute(database, true, _cancellationSignal, new MessageWithRelationsQuery(this, _statement), continuation);
    }
    
    // MessageDateUpdateCallable binds cid and the date's timestamp to dateDao's statement and runs
    // it in a transaction.
    @java.lang.Override()
    public java.lang.Object deleteMessagesBefore(java.lang.String cid, java.util.Date date,
    kotlin.coroutines.Continuation $completion) {
        return androidx.room.CoroutinesRoom.execute(database, true, new MessageDateUpdateCallable(this, cid, date), $completion);
    }
    
    // Blocking write: it asserts it is off the main thread, then binds messageRow into a statement
    // from messageRowDao and executes it within a transaction.
    @java.lang.Override()
    public void insertMessageRow(MessageEntity messageRow) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            final MessageInsertAdapter __insertionAdapterOfMessageRowInner =
            this.messageRowDao;
            final androidx.sqlite.db.SupportSQLiteStatement _stmt = __insertionAdapterOfMessageRowInner.acquire();
            try {
                __insertionAdapterOfMessageRowInner.bind(_stmt, messageRow);
                _stmt.executeUpdateDelete();
            } finally {
                __insertionAdapterOfMessageRowInner.release(_stmt);
            }
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
    
    // Hands messages to AttachmentsInsertCallable, which inserts them through reactionDao inside a
    // transaction.
    @java.lang.Override()
    public java.lang.Object updateMessagesWithDate(java.util.ArrayList messages, kotlin.coroutines.Continuation $completion) {
        return androidx.room.CoroutinesRoom.execute(database, true, new AttachmentsInsertCallable(this, messages), $completion);
    }
    
    // parentId is bound twice, to parentId = ? and to id = ?. The result therefore holds the
    // replies and the row whose id is parentId, newest first. Under the limit, that row appears
    // only if it ranks among the newest limit rows. A null parentId matches nothing, since
    // comparisons with NULL are never true.
    @java.lang.Override()
    public java.lang.Object getThreadMessages(int limit, java.lang.String parentId,
    kotlin.coroutines.Continuation continuation) {
        final String _sql = "SELECT * from stream_chat_message WHERE parentId = ? OR id = ? ORDER BY CASE WHEN createdAt IS NULL THEN createdLocallyAt ELSE createdAt END DESC LIMIT ?";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (parentId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, parentId);
        }
        _argIndex = 2;
        if (parentId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, parentId);
        }
        _argIndex = 3;
        _statement.bindLong(_argIndex, limit);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return androidx.room.CoroutinesRoom.execute(database, true, _cancellationSignal, new MessageQuery(this, _statement), continuation);
    }
    
    // Inclusive counterpart of getMessagesAfter: >= keeps a row stamped exactly at createdAt,
    // still oldest first. MessageQuery receives the statement.
    @java.lang.Override()
    public java.lang.Object getMessagesFrom(java.lang.String id, int limit, java.util.Date createdAt,
    kotlin.coroutines.Continuation continuation) {
        final String _sql = "SELECT * from stream_chat_message WHERE cid = ? AND (createdAt >= ? OR createdLocallyAt >= ?) ORDER BY CASE WHEN createdAt IS NULL THEN createdLocallyAt ELSE createdAt END ASC LIMIT ?";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        _argIndex = 2;
        this.dateConverter.getClass();
        final Long _tmp = DateConverter.toTimestamp(createdAt);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp);
        }
        _argIndex = 3;
        this.dateConverter.getClass();
        final Long _tmp_1 = DateConverter.toTimestamp(createdAt);
        if (_tmp_1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp_1);
        }
        _argIndex = 4;
        _statement.bindLong(_argIndex, limit);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return androidx.room.CoroutinesRoom.execute(database, true, _cancellationSignal, new MessageQuery(this, _statement), continuation);
    }
    
    // Builds one placeholder per id, so three ids give IN (?,?,?), bound at indices 1 to 3 in list
    // order. Null entries bind NULL and match no row. A repeated id only repeats a placeholder; it
    // does not repeat a row.
    @java.lang.Override()
    public java.lang.Object getMessagesForIdList(java.util.List ids, kotlin.coroutines.Continuation continuation) {
        final StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM stream_chat_message WHERE id IN (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (java.lang.String _item : (java.util.List<java.lang.String>) ids) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex = _argIndex + 1;
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return androidx.room.CoroutinesRoom.execute(database, true, _cancellationSignal, new MessageQuery(this, _statement), continuation);
    }
    
    // Appends to each list in attachmentsMap, keyed by message id, that message's attachment rows;
    // existing entries in the lists are kept.
    public final void loadAttachmentsInto(final androidx.collection.ArrayMap<java.lang.String, java.util.ArrayList<AttachmentEntity>> attachmentsMap) {
        final java.util.Set<java.lang.String> __mapKeySet = attachmentsMap.keySet();
        // An empty map returns at once, before any SQL is built.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Load in chunks of 999 keys to stay below SQLite's bound-argument limit.
        if (attachmentsMap.size() > 999) {
            // Oversized maps are copied in index order into batches of at most 999 entries. These
            // batches share the original list objects, so rows added by each recursive call land
            // in the caller's lists. For example, 2100 keys run as batches of 999, 999 and 102.
            androidx.collection.ArrayMap<java.lang.String, java.util.ArrayList<AttachmentEntity>> _tmpInnerMap =
            new androidx.collection.ArrayMap<java.lang.String, java.util.ArrayList<AttachmentEntity>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = attachmentsMap.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(attachmentsMap.keyAt(_mapIndex), attachmentsMap.valueAt(_mapIndex));
                _mapIndex = _mapIndex + 1;
                _tmpIndex = _tmpIndex + 1;
                if (_tmpIndex == 999) {
                    this.loadAttachmentsInto(_tmpInnerMap);
                    _tmpInnerMap = new androidx.collection.ArrayMap<java.lang.String, java.util.ArrayList<AttachmentEntity>>(999);
                    _tmpIndex = 0;
                }
            }
            // Flushes the last partial batch. When the key count is an exact multiple of 999, the
            // loop has already flushed everything and _tmpIndex is 0.
            if (_tmpIndex > 0) {
                this.loadAttachmentsInto(_tmpInnerMap);
            }
            // Returning here means the oversized map itself is never queried.
            return;
        }
        // The column order in this SELECT fixes the hard-coded cursor indices 0 to 23 below;
        // adding or reordering a column means renumbering them.
        final StringBuilder _stringBuilder = new StringBuilder(
                "SELECT `id`,`messageId`,`authorName`,`titleLink`,`authorLink`,`thumbUrl`,`imageUrl`,`assetUrl`,`ogUrl`,`mimeType`,`fileSize`,`title`,`text`,`type`,`image`,`url`,`name`,`fallback`,`uploadFilePath`,`originalHeight`,`originalWidth`,`extraData`,`statusCode`,`errorMessage` FROM `attachment_inner_entity` WHERE `messageId` IN (");
        final int _inputSize = attachmentsMap.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Keys are bound in key-set iteration order. Position does not matter, because rows are
        // matched back by their messageId value.
        for (final String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex = _argIndex + 1;
        }
        final Cursor _cursor =
        androidx.room.util.DBUtil.query(this.database, _stmt, false);
        try {
            final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "messageId");
            // Without a messageId column no row can be matched, so the map is left untouched.
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfMessageId = 1;
            final int _cursorIndexOfAuthorName = 2;
            final int _cursorIndexOfTitleLink = 3;
            final int _cursorIndexOfAuthorLink = 4;
            final int _cursorIndexOfThumbUrl = 5;
            final int _cursorIndexOfImageUrl = 6;
            final int _cursorIndexOfAssetUrl = 7;
            final int _cursorIndexOfOgUrl = 8;
            final int _cursorIndexOfMimeType = 9;
            final int _cursorIndexOfFileSize = 10;
            final int _cursorIndexOfTitle = 11;
            final int _cursorIndexOfText = 12;
            final int _cursorIndexOfType = 13;
            final int _cursorIndexOfImage = 14;
            final int _cursorIndexOfUrl = 15;
            final int _cursorIndexOfName = 16;
            final int _cursorIndexOfFallback = 17;
            final int _cursorIndexOfUploadFilePath = 18;
            final int _cursorIndexOfOriginalHeight = 19;
            final int _cursorIndexOfOriginalWidth = 20;
            final int _cursorIndexOfExtraData = 21;
            final int _cursorIndexOfStatusCode = 22;
            final int _cursorIndexOfErrorMessage = 23;
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_itemKeyIndex);
                final java.util.ArrayList<AttachmentEntity> _tmpRelation =
                attachmentsMap.getOrDefault(_tmpKey, null);
                // A row whose messageId is not a key in the map is skipped.
                if (_tmpRelation != null) {
                    final java.lang.String _tmpId;
                    if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                    }
                    final java.lang.String _tmpMessageId;
                    if (_cursor.isNull(_cursorIndexOfMessageId)) {
                        _tmpMessageId = null;
                    } else {
                        _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
                    }
                    final java.lang.String _tmpAuthorName;
                    if (_cursor.isNull(_cursorIndexOfAuthorName)) {
                        _tmpAuthorName = null;
                    } else {
                        _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
                    }
                    final java.lang.String _tmpTitleLink;
                    if (_cursor.isNull(_cursorIndexOfTitleLink)) {
                        _tmpTitleLink = null;
                    } else {
                        _tmpTitleLink = _cursor.getString(_cursorIndexOfTitleLink);
                    }
                    final java.lang.String _tmpAuthorLink;
                    if (_cursor.isNull(_cursorIndexOfAuthorLink)) {
                        _tmpAuthorLink = null;
                    } else {
                        _tmpAuthorLink = _cursor.getString(_cursorIndexOfAuthorLink);
                    }
                    final java.lang.String _tmpThumbUrl;
                    if (_cursor.isNull(_cursorIndexOfThumbUrl)) {
                        _tmpThumbUrl = null;
                    } else {
                        _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
                    }
                    final java.lang.String _tmpImageUrl;
                    if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                        _tmpImageUrl = null;
                    } else {
                        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                    }
                    final java.lang.String _tmpAssetUrl;
                    if (_cursor.isNull(_cursorIndexOfAssetUrl)) {
                        _tmpAssetUrl = null;
                    } else {
                        _tmpAssetUrl = _cursor.getString(_cursorIndexOfAssetUrl);
                    }
                    final java.lang.String _tmpOgUrl;
                    if (_cursor.isNull(_cursorIndexOfOgUrl)) {
                        _tmpOgUrl = null;
                    } else {
                        _tmpOgUrl = _cursor.getString(_cursorIndexOfOgUrl);
                    }
                    final java.lang.String _tmpMimeType;
                    if (_cursor.isNull(_cursorIndexOfMimeType)) {
                        _tmpMimeType = null;
                    } else {
                        _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
                    }
                    final int _tmpFileSize;
                    _tmpFileSize = _cursor.getInt(_cursorIndexOfFileSize);
                    final java.lang.String _tmpTitle;
                    if (_cursor.isNull(_cursorIndexOfTitle)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                    }
                    final java.lang.String _tmpText;
                    if (_cursor.isNull(_cursorIndexOfText)) {
                        _tmpText = null;
                    } else {
                        _tmpText = _cursor.getString(_cursorIndexOfText);
                    }
                    final java.lang.String _tmpType;
                    if (_cursor.isNull(_cursorIndexOfType)) {
                        _tmpType = null;
                    } else {
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                    }
                    final java.lang.String _tmpImage;
                    if (_cursor.isNull(_cursorIndexOfImage)) {
                        _tmpImage = null;
                    } else {
                        _tmpImage = _cursor.getString(_cursorIndexOfImage);
                    }
                    final java.lang.String _tmpUrl;
                    if (_cursor.isNull(_cursorIndexOfUrl)) {
                        _tmpUrl = null;
                    } else {
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                    }
                    final java.lang.String _tmpName;
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                    }
                    final java.lang.String _tmpFallback;
                    if (_cursor.isNull(_cursorIndexOfFallback)) {
                        _tmpFallback = null;
                    } else {
                        _tmpFallback = _cursor.getString(_cursorIndexOfFallback);
                    }
                    final java.lang.String _tmpUploadFilePath;
                    if (_cursor.isNull(_cursorIndexOfUploadFilePath)) {
                        _tmpUploadFilePath = null;
                    } else {
                        _tmpUploadFilePath = _cursor.getString(_cursorIndexOfUploadFilePath);
                    }
                    final java.lang.Integer _tmpOriginalHeight;
                    if (_cursor.isNull(_cursorIndexOfOriginalHeight)) {
                        _tmpOriginalHeight = null;
                    } else {
                        _tmpOriginalHeight = _cursor.getInt(_cursorIndexOfOriginalHeight);
                    }
                    final java.lang.Integer _tmpOriginalWidth;
                    if (_cursor.isNull(_cursorIndexOfOriginalWidth)) {
                        _tmpOriginalWidth = null;
                    } else {
                        _tmpOriginalWidth = _cursor.getInt(_cursorIndexOfOriginalWidth);
                    }
                    final java.lang.String _tmpRaw;
                    if (_cursor.isNull(_cursorIndexOfExtraData)) {
                        _tmpRaw = null;
                    } else {
                        _tmpRaw = _cursor.getString(_cursorIndexOfExtraData);
                    }
                    // extraData goes through toMap even when the column is NULL. A null result
                    // aborts the whole load with IllegalStateException, and the finally still
                    // closes the cursor.
                    final java.util.Map _tmpExtraData = this.mapCache.toMap(_tmpRaw);
                    if (_tmpExtraData == null) {
                        throw new java.lang.IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Object>, but it was null.");
                    }
                    final UploadState _tmpUploadState;
                    // UploadState is null only when both statusCode and errorMessage are NULL. A
                    // row with only one of them set still gets an UploadState, with statusCode
                    // read by getInt.
                    if (_cursor.isNull(_cursorIndexOfStatusCode) && _cursor.isNull(_cursorIndexOfErrorMessage)) {
                        _tmpUploadState = null;
                    } else {
                        final int _tmpStatusCode;
                        _tmpStatusCode = _cursor.getInt(_cursorIndexOfStatusCode);
                        final java.lang.String _tmpErrorMessage;
                        if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
                            _tmpErrorMessage = null;
                        } else {
                            _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
                        }
                        _tmpUploadState = new UploadState(_tmpStatusCode, _tmpErrorMessage);
                    }
                    // Arguments follow the AttachmentEntity constructor, where the upload state
                    // comes before extraData; this is not the column order.
                    final AttachmentEntity _item_1 = new AttachmentEntity(_tmpId, _tmpMessageId, _tmpAuthorName,
                    _tmpTitleLink, _tmpAuthorLink, _tmpThumbUrl, _tmpImageUrl, _tmpAssetUrl,
                    _tmpOgUrl, _tmpMimeType, _tmpFileSize, _tmpTitle, _tmpText, _tmpType, _tmpImage,
                    _tmpUrl, _tmpName, _tmpFallback, _tmpUploadFilePath, _tmpOriginalHeight,
                    _tmpOriginalWidth, _tmpUploadState, _tmpExtraData);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            // Closing in finally also covers the early return and any exception thrown while
            // mapping rows.
            _cursor.close();
        }
    }
    
    // Uses the same batching and matching as loadAttachmentsInto, for stream_chat_reaction rows.
    // Each matched row is appended to the list under its messageId, and more than 999 keys are
    // split into recursive batches.
    public final void loadReactionsInto(final androidx.collection.ArrayMap<java.lang.String, java.util.ArrayList<ReactionEntity>> reactionsMap) {
        final java.util.Set<java.lang.String> __mapKeySet = reactionsMap.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Load in chunks of 999 keys to stay below SQLite's bound-argument limit.
        if (reactionsMap.size() > 999) {
            androidx.collection.ArrayMap<java.lang.String, java.util.ArrayList<ReactionEntity>> _tmpInnerMap =
            new androidx.collection.ArrayMap<java.lang.String, java.util.ArrayList<ReactionEntity>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = reactionsMap.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(reactionsMap.keyAt(_mapIndex), reactionsMap.valueAt(_mapIndex));
                _mapIndex = _mapIndex + 1;
                _tmpIndex = _tmpIndex + 1;
                if (_tmpIndex == 999) {
                    this.loadReactionsInto(_tmpInnerMap);
                    _tmpInnerMap = new androidx.collection.ArrayMap<java.lang.String, java.util.ArrayList<ReactionEntity>>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                this.loadReactionsInto(_tmpInnerMap);
            }
            return;
        }
        // The selected column order fixes the cursor indices 0 to 10 below. id comes last because
        // it is set after construction.
        final StringBuilder _stringBuilder = new StringBuilder(
                "SELECT `messageId`,`userId`,`type`,`score`,`createdAt`,`updatedAt`,`deletedAt`,`enforceUnique`,`extraData`,`syncStatus`,`id` FROM `stream_chat_reaction` WHERE `messageId` IN (");
        final int _inputSize = reactionsMap.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (final String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex = _argIndex + 1;
        }
        final Cursor _cursor =
        androidx.room.util.DBUtil.query(this.database, _stmt, false);
        try {
            final int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "messageId");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfMessageId = 0;
            final int _cursorIndexOfUserId = 1;
            final int _cursorIndexOfType = 2;
            final int _cursorIndexOfScore = 3;
            final int _cursorIndexOfCreatedAt = 4;
            final int _cursorIndexOfUpdatedAt = 5;
            final int _cursorIndexOfDeletedAt = 6;
            final int _cursorIndexOfEnforceUnique = 7;
            final int _cursorIndexOfExtraData = 8;
            final int _cursorIndexOfSyncStatus = 9;
            final int _cursorIndexOfId = 10;
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_itemKeyIndex);
                final java.util.ArrayList<ReactionEntity> _tmpRelation =
                reactionsMap.getOrDefault(_tmpKey, null);
                if (_tmpRelation != null) {
                    final java.lang.String _tmpMessageId;
                    if (_cursor.isNull(_cursorIndexOfMessageId)) {
                        _tmpMessageId = null;
                    } else {
                        _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
                    }
                    final java.lang.String _tmpUserId;
                    if (_cursor.isNull(_cursorIndexOfUserId)) {
                        _tmpUserId = null;
                    } else {
                        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                    }
                    final java.lang.String _tmpType;
                    if (_cursor.isNull(_cursorIndexOfType)) {
                        _tmpType = null;
                    } else {
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                    }
                    final int _tmpScore;
                    _tmpScore = _cursor.getInt(_cursorIndexOfScore);
                    // Each of the three timestamps is read as a nullable long, so a NULL column
                    // reaches the static DateConverter.toDate as null.
                    final java.lang.Long _tmp;
                    if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
                    }
                    this.dateConverter.getClass();
                    final java.util.Date _tmpCreatedAt = DateConverter.toDate(_tmp);
                    final java.lang.Long _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
                    }
                    this.dateConverter.getClass();
                    final java.util.Date _tmpUpdatedAt = DateConverter.toDate(_tmp_1);
                    final java.lang.Long _tmp_2;
                    if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getLong(_cursorIndexOfDeletedAt);
                    }
                    this.dateConverter.getClass();
                    final java.util.Date _tmpDeletedAt = DateConverter.toDate(_tmp_2);
                    final boolean _tmpEnforceUnique;
                    final int _tmp_3;
                    _tmp_3 = _cursor.getInt(_cursorIndexOfEnforceUnique);
                    // The column is stored as an integer: any nonzero value becomes true and 0
                    // becomes false.
                    _tmpEnforceUnique = _tmp_3 != 0;
                    final java.lang.String _tmpRaw;
                    if (_cursor.isNull(_cursorIndexOfExtraData)) {
                        _tmpRaw = null;
                    } else {
                        _tmpRaw = _cursor.getString(_cursorIndexOfExtraData);
                    }
                    // As in the attachment loader, a null map from toMap aborts the load with
                    // IllegalStateException.
                    final java.util.Map _tmpExtraData = this.mapCache.toMap(_tmpRaw);
                    if (_tmpExtraData == null) {
                        throw new java.lang.IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Object>, but it was null.");
                    }
                    final SyncStatus _tmpSyncStatus;
                    final int _tmp_4;
                    _tmp_4 = _cursor.getInt(_cursorIndexOfSyncStatus);
                    this.syncStatusConverter.getClass();
                    // The stored int is decoded by the static toSyncStatus.
                    _tmpSyncStatus = SyncStatusConverter.toSyncStatus(_tmp_4);
                    final ReactionEntity _item_1 = new ReactionEntity(_tmpMessageId, _tmpUserId, _tmpType, _tmpScore,
                    _tmpCreatedAt, _tmpUpdatedAt, _tmpDeletedAt, _tmpEnforceUnique, _tmpExtraData,
                    _tmpSyncStatus);
                    // id is not a constructor argument, so it is assigned from the last column
                    // after the entity is built.
                    _item_1.id = _cursor.getInt(_cursorIndexOfId);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }
    
    // Delegates unchanged to loadAttachmentsInto.
    public final void __fetchRelationshipAttachments(final androidx.collection.ArrayMap<java.lang.String, java.util.ArrayList<AttachmentEntity>> attachmentsMap) {
        this.loadAttachmentsInto(attachmentsMap);
    }

    // Delegates unchanged to loadReactionsInto.
    public final void __fetchRelationshipReactions(final androidx.collection.ArrayMap<java.lang.String, java.util.ArrayList<ReactionEntity>> reactionsMap) {
        this.loadReactionsInto(reactionsMap);
    }

    // Deletes the attachment rows of the given message ids using one placeholder per id.
    // insertAttachmentsBatch calls it with chunks of at most 999. The statement is compiled fresh
    // on each call rather than taken from a pool. The method asserts it is off the main thread.
    public final void deleteAttachmentsForMessages(final java.util.List<java.lang.String> messageIds) {
        this.database.assertNotMainThread();
        final StringBuilder _stringBuilder = new java.lang.StringBuilder();
        _stringBuilder
                .append("DELETE FROM attachment_inner_entity WHERE messageId in (");
        final int _inputSize = messageIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final androidx.sqlite.db.SupportSQLiteStatement _stmt =
        this.database.compileStatement(_sql);
        int _argIndex = 1;
        for (final String _item : messageIds) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex = _argIndex + 1;
        }
        // Ids are bound before the transaction begins; only the execution runs inside it. The
        // transaction nests inside the caller's when one is already open.
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
    
    // AttachmentsInsertCallable2 receives entityList and runs under CoroutinesRoom.execute with
    // inTransaction true.
    public java.lang.Object insertAttachmentsList(java.util.List entityList,
    kotlin.coroutines.Continuation $completion) {
        return androidx.room.CoroutinesRoom.execute(database, true, new AttachmentsInsertCallable2(this, entityList), $completion);
    }
    
    // Runs the interface's default insertReactionsList, through AttachmentsQueryFunction, inside
    // withTransaction, so all of its writes commit together or are rolled back together.
    public java.lang.Object insertReactionsList(java.util.ArrayList entityList,
    kotlin.coroutines.Continuation $completion) {
        return androidx.room.RoomDatabaseKt.withTransaction(database, new AttachmentsQueryFunction(this, entityList), $completion);
    }
}
