/*
 * Loads one message with its reactions and two attachment lists from a Room query, as a Callable
 * that runs the query inside a database transaction. It first scans every result row to collect
 * message ids as keys in three maps, and hands those maps to the dao's reaction and attachment
 * loaders. It then rewinds and converts only the first row into a MessageEntity using the dao's
 * converters. That entity and the three lists stored under its id are wrapped in a
 * MessageWithRelations, or null is returned when the query has no rows. The transaction is marked
 * successful only after all of this completes, and the cursor is closed and the query released
 * whatever happens.
 */
package app.chat.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import io.getstream.chat.android.client.models.MessageSyncType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import io.getstream.chat.android.client.utils.SyncStatus;

import reaction.ReactionEntity;

import attachment.AttachmentEntity;

import channel.ChannelInfo;

/**
 * Raw Callable, so call() returns Object; callers get a MessageWithRelations or null and must
 * cast.
 */
public final class MessageLoadCallable implements Callable {
    /**
     * Supplies the database, the type converters and the reaction and attachment loaders; call()
     * reads all of these from it.
     */
    public final MessageDaoImpl dao;
    /**
     * Each column name looked up in call() must appear in this query's result, including the five
     * with the channel_info prefix, or call() throws before reading any row.
     */
    public final RoomSQLiteQuery query;

    public MessageLoadCallable(MessageDaoImpl messageDaoImpl, RoomSQLiteQuery sqLiteQuery) {
        dao = messageDaoImpl;
        query = sqLiteQuery;
    }

    @Override
    public final Object call() {
        // Opening the transaction before the query keeps the message rows and the related rows
        // loaded through the dao in one transaction; if anything below throws,
        // setTransactionSuccessful is skipped and endTransaction ends it without success.
        dao.database.beginTransaction();
        MessageWithRelations messageWithRelations;
        try {
            // The cursor is walked twice, once to collect ids and once to read the first row, so
            // it has to allow moving back to before the first row.
            Cursor cursor = DBUtil.query(
                    dao.database,
                    query,
                    true);
            try {
                // Every index is resolved up front; a missing column makes getColumnIndexOrThrow
                // throw here, before any row is read or any loader runs.
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int cidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cid");
                int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                int textIndex = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                int htmlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "html");
                int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                int syncStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "syncStatus");
                int syncTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "syncType");
                int syncContentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "syncContent");
                int replyCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "replyCount");
                int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                int createdLocallyAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdLocallyAt");
                int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                int updatedLocallyAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedLocallyAt");
                int deletedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deletedAt");
                int remoteMentionedUserIdsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "remoteMentionedUserIds");
                int mentionedUsersIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mentionedUsersId");
                int reactionCountsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reactionCounts");
                int reactionScoresIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reactionScores");
                int parentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parentId");
                int commandIndex = CursorUtil.getColumnIndexOrThrow(cursor, "command");
                int shadowedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shadowed");
                int showInChannelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "showInChannel");
                int silentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "silent");
                int extraDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "extraData");
                int replyToIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "replyToId");
                int pinnedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pinned");
                int pinnedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pinnedAt");
                int pinExpiresIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pinExpires");
                int pinnedByUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pinnedByUserId");
                int threadParticipantsIdsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "threadParticipantsIds");
                // These five columns hold the embedded channel info, their names formed by the
                // channel_info prefix joined directly to the field name.
                int channelInfocidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_infocid");
                int channelInfoidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_infoid");
                int channelInfotypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_infotype");
                int channelInfomemberCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_infomemberCount");
                int channelInfonameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_infoname");
                // Three maps keyed by message id, one for reactions and two for attachments; each
                // starts with an empty list per id and is then handed to a dao loader.
                ArrayMap<String, ArrayList<ReactionEntity>> arrayMap = new ArrayMap<>();
                ArrayMap<String, ArrayList<AttachmentEntity>> attachmentsMap = new ArrayMap<>();
                ArrayMap<String, ArrayList<AttachmentEntity>> secondaryAttachmentsMap = new ArrayMap<>();
                // Collect the message ids first so the related rows can be loaded in bulk.
                while (cursor.moveToNext()) {
                    String id = cursor.getString(idIndex);
                    // getOrDefault keeps duplicates out: if rows have ids a, b, a, the map ends
                    // with keys a and b and one list each. ArrayMap also accepts a null key, so a
                    // row without an id still gets an entry.
                    if (arrayMap.getOrDefault(id, null) == null) {
                        arrayMap.put(id, new ArrayList<>());
                    }
                    // The id is re-read for each map; it is the same value as above because the
                    // cursor has not moved.
                    id = cursor.getString(idIndex);
                    if (attachmentsMap.getOrDefault(id, null) == null) {
                        attachmentsMap.put(id, new ArrayList<>());
                    }
                    id = cursor.getString(idIndex);
                    if (secondaryAttachmentsMap.getOrDefault(id, null) == null) {
                        secondaryAttachmentsMap.put(id, new ArrayList<>());
                    }
                }
                // Rewinds to before the first row so moveToFirst starts the second pass from the
                // top; the loaders run between the passes so the lists are ready before any row is
                // converted.
                cursor.moveToPosition(-1);
                dao.loadReactionsInto(arrayMap);
                // Both attachment maps go through the same loader with the same set of keys.
                dao.loadAttachmentsInto(attachmentsMap);
                dao.loadAttachmentsInto(secondaryAttachmentsMap);
                // Only the first row is converted; later rows added ids to the maps but are not
                // returned. With no rows at all, the result is null.
                if (cursor.moveToFirst()) {
                    MessageEntity messageEntity;
                    // A row whose columns are all null carries no message entity.
                    if (cursor.isNull(idIndex) && cursor.isNull(cidIndex) && cursor.isNull(userIdIndex) && cursor.isNull(textIndex) && cursor.isNull(htmlIndex) && cursor.isNull(typeIndex) && cursor.isNull(syncStatusIndex) && cursor.isNull(syncTypeIndex) && cursor.isNull(syncContentIndex) && cursor.isNull(replyCountIndex) && cursor.isNull(createdAtIndex) && cursor.isNull(createdLocallyAtIndex) && cursor.isNull(updatedAtIndex) && cursor.isNull(updatedLocallyAtIndex) && cursor.isNull(deletedAtIndex) && cursor.isNull(remoteMentionedUserIdsIndex) && cursor.isNull(mentionedUsersIdIndex) && cursor.isNull(reactionCountsIndex) && cursor.isNull(reactionScoresIndex) && cursor.isNull(parentIdIndex) && cursor.isNull(commandIndex) && cursor.isNull(shadowedIndex) && cursor.isNull(showInChannelIndex) && cursor.isNull(silentIndex) && cursor.isNull(extraDataIndex) && cursor.isNull(replyToIdIndex) && cursor.isNull(pinnedIndex) && cursor.isNull(pinnedAtIndex) && cursor.isNull(pinExpiresIndex) && cursor.isNull(pinnedByUserIdIndex) && cursor.isNull(threadParticipantsIdsIndex) && cursor.isNull(channelInfocidIndex) && cursor.isNull(channelInfoidIndex) && cursor.isNull(channelInfotypeIndex) && cursor.isNull(channelInfomemberCountIndex) && cursor.isNull(channelInfonameIndex)) {
                        // A MessageWithRelations is still built below in this case, holding a null
                        // entity and the lists stored under the null id key by the first pass.
                        messageEntity = null;
                    } else {
                        // Nullable text columns start as null and are read only when the column is
                        // non-null, so a SQL NULL stays a Java null.
                        String id = null;
                        String cid = null;
                        String userId = null;
                        String text = null;
                        String html = null;
                        String type = null;
                        Integer syncTypeTemp = null;
                        String syncContentTemp = null;
                        Long timestamp;
                        String remoteMentionedUserIdsTemp = null;
                        String mentionedUserIdsTemp = null;
                        String parentId = null;
                        String command = null;
                        String extraDataTemp = null;
                        String replyToId = null;
                        ChannelInfo info = null;
                        if (!cursor.isNull(idIndex)) {
                            id = cursor.getString(idIndex);
                        }
                        if (!cursor.isNull(cidIndex)) {
                            cid = cursor.getString(cidIndex);
                        }
                        if (!cursor.isNull(userIdIndex)) {
                            userId = cursor.getString(userIdIndex);
                        }
                        if (!cursor.isNull(textIndex)) {
                            text = cursor.getString(textIndex);
                        }
                        if (!cursor.isNull(htmlIndex)) {
                            html = cursor.getString(htmlIndex);
                        }
                        if (!cursor.isNull(typeIndex)) {
                            type = cursor.getString(typeIndex);
                        }
                        // The sync status, reply count and boolean flags are read without a null
                        // check, unlike the nullable columns around them.
                        SyncStatus syncStatus = dao.reactionTypeConverter.toSyncStatus(cursor.getInt(syncStatusIndex));
                        if (!cursor.isNull(syncTypeIndex)) {
                            syncTypeTemp = cursor.getInt(syncTypeIndex);
                        }
                        // syncType is converted only when present; a null column gives a null
                        // MessageSyncType without calling the converter.
                        MessageSyncType syncType = syncTypeTemp == null ? null : dao.attachmentConverter.toMessageSyncType(syncTypeTemp);
                        if (!cursor.isNull(syncContentIndex)) {
                            syncContentTemp = cursor.getString(syncContentIndex);
                        }
                        // syncContent is passed to the converter even when null, so what a null
                        // column becomes is decided by queryCache.toSyncContent.
                        SyncContent syncContent = dao.queryCache.toSyncContent(syncContentTemp);
                        int replyCount = cursor.getInt(replyCountIndex);
                        // Each timestamp is read as a boxed Long so a NULL column reaches
                        // dateConverter as null rather than zero; the same temporary is reused for
                        // all seven date columns.
                        timestamp = cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex));
                        Date createdAt = dao.dateConverter.toDate(timestamp);
                        timestamp = cursor.isNull(createdLocallyAtIndex) ? null : Long.valueOf(cursor.getLong(createdLocallyAtIndex));
                        Date createdLocallyAt = dao.dateConverter.toDate(timestamp);
                        timestamp = cursor.isNull(updatedAtIndex) ? null : Long.valueOf(cursor.getLong(updatedAtIndex));
                        Date updatedAt = dao.dateConverter.toDate(timestamp);
                        timestamp = cursor.isNull(updatedLocallyAtIndex) ? null : Long.valueOf(cursor.getLong(updatedLocallyAtIndex));
                        Date updatedLocallyAt = dao.dateConverter.toDate(timestamp);
                        timestamp = cursor.isNull(deletedAtIndex) ? null : Long.valueOf(cursor.getLong(deletedAtIndex));
                        Date deletedAt = dao.dateConverter.toDate(timestamp);
                        if (!cursor.isNull(remoteMentionedUserIdsIndex)) {
                            remoteMentionedUserIdsTemp = cursor.getString(remoteMentionedUserIdsIndex);
                        }
                        // The two mention lists, the two reaction maps, extra data and thread
                        // participants must convert to non-null values; a null from any converter
                        // throws IllegalStateException, which skips setTransactionSuccessful and
                        // propagates out of call().
                        List remoteMentionedUserIds = dao.reactionQueryCache.toList(remoteMentionedUserIdsTemp);
                        if (remoteMentionedUserIds == null) {
                            throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                        }
                        if (!cursor.isNull(mentionedUsersIdIndex)) {
                            mentionedUserIdsTemp = cursor.getString(mentionedUsersIdIndex);
                        }
                        List mentionedUserIds = dao.reactionQueryCache.toList(mentionedUserIdsTemp);
                        if (mentionedUserIds == null) {
                            throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                        }
                        // reactionCounts and reactionScores share the same string-to-map
                        // converter; only a null result from it triggers the exception.
                        Map reactionCounts = dao.extraDataConverter.toMap(cursor.isNull(reactionCountsIndex) ? null : cursor.getString(reactionCountsIndex));
                        if (reactionCounts == null) {
                            throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Integer>, but it was null.");
                        }
                        Map reactionScores = dao.extraDataConverter.toMap(cursor.isNull(reactionScoresIndex) ? null : cursor.getString(reactionScoresIndex));
                        if (reactionScores == null) {
                            throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Integer>, but it was null.");
                        }
                        if (!cursor.isNull(parentIdIndex)) {
                            parentId = cursor.getString(parentIdIndex);
                        }
                        if (!cursor.isNull(commandIndex)) {
                            command = cursor.getString(commandIndex);
                        }
                        // Flags are stored as integers: any non-zero value, such as 1 or 2, maps
                        // to true and 0 maps to false.
                        boolean shadowed = cursor.getInt(shadowedIndex) != 0;
                        boolean showInChannel = cursor.getInt(showInChannelIndex) != 0;
                        boolean silent = cursor.getInt(silentIndex) != 0;
                        if (!cursor.isNull(extraDataIndex)) {
                            extraDataTemp = cursor.getString(extraDataIndex);
                        }
                        Map extraData = dao.mapCache.toExtraData(extraDataTemp);
                        if (extraData == null) {
                            throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Object>, but it was null.");
                        }
                        if (!cursor.isNull(replyToIdIndex)) {
                            replyToId = cursor.getString(replyToIdIndex);
                        }
                        boolean pinned = cursor.getInt(pinnedIndex) != 0;
                        timestamp = cursor.isNull(pinnedAtIndex) ? null : Long.valueOf(cursor.getLong(pinnedAtIndex));
                        Date pinnedAt = dao.dateConverter.toDate(timestamp);
                        timestamp = cursor.isNull(pinExpiresIndex) ? null : Long.valueOf(cursor.getLong(pinExpiresIndex));
                        Date pinExpires = dao.dateConverter.toDate(timestamp);
                        String pinnedByUserId = cursor.isNull(pinnedByUserIdIndex) ? null : cursor.getString(pinnedByUserIdIndex);
                        String threadParticipantsIdsTemp = cursor.isNull(threadParticipantsIdsIndex) ? null : cursor.getString(threadParticipantsIdsIndex);
                        List threadParticipantIds = dao.reactionQueryCache.toList(threadParticipantsIdsTemp);
                        if (threadParticipantIds == null) {
                            throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                        }
                        // ChannelInfo is built when at least one of its five columns is non-null;
                        // if only channel_infoname is set, it gets that name with the other four
                        // fields null. When all five are null, info stays null.
                        if (!cursor.isNull(channelInfocidIndex) || !cursor.isNull(channelInfoidIndex) || !cursor.isNull(channelInfotypeIndex) || !cursor.isNull(channelInfomemberCountIndex) || !cursor.isNull(channelInfonameIndex)) {
                            String channelInfoCid = cursor.isNull(channelInfocidIndex) ? null : cursor.getString(channelInfocidIndex);
                            String channelInfoId = cursor.isNull(channelInfoidIndex) ? null : cursor.getString(channelInfoidIndex);
                            String channelInfoType = cursor.isNull(channelInfotypeIndex) ? null : cursor.getString(channelInfotypeIndex);
                            Integer channelInfoMemberCount = cursor.isNull(channelInfomemberCountIndex) ? null : Integer.valueOf(cursor.getInt(channelInfomemberCountIndex));
                            // The constructor takes the member count first, then cid, id, type and
                            // name, an order that differs from the column lookups above.
                            info = new ChannelInfo(channelInfoMemberCount, channelInfoCid, channelInfoId, channelInfoType, cursor.isNull(channelInfonameIndex) ? null : cursor.getString(channelInfonameIndex));
                        }
                        // The argument order follows the MessageEntity constructor, with channel
                        // info placed between showInChannel and silent rather than in column
                        // order.
                        messageEntity = new MessageEntity(id, cid, userId, text, html, type, syncStatus, syncType, syncContent, replyCount, createdAt, createdLocallyAt, updatedAt, updatedLocallyAt, deletedAt, remoteMentionedUserIds, mentionedUserIds, reactionCounts, reactionScores, parentId, command, shadowed, showInChannel, info, silent, extraData, replyToId, pinned, pinnedAt, pinExpires, pinnedByUserId, threadParticipantIds);
                    }
                    // Lists are looked up by the current row's id in the maps handed to the
                    // loaders; the empty-list fallback means the wrapper never receives a null
                    // list.
                    ArrayList<ReactionEntity> reactionsCollection = arrayMap.getOrDefault(cursor.getString(idIndex), null);
                    if (reactionsCollection == null) {
                        reactionsCollection = new ArrayList<>();
                    }
                    ArrayList<AttachmentEntity> attachmentsCollection = attachmentsMap.getOrDefault(cursor.getString(idIndex), null);
                    if (attachmentsCollection == null) {
                        attachmentsCollection = new ArrayList<>();
                    }
                    ArrayList<AttachmentEntity> secondaryAttachmentsCollection = secondaryAttachmentsMap.getOrDefault(cursor.getString(idIndex), null);
                    if (secondaryAttachmentsCollection == null) {
                        secondaryAttachmentsCollection = new ArrayList<>();
                    }
                    messageWithRelations = new MessageWithRelations(messageEntity, reactionsCollection, attachmentsCollection, secondaryAttachmentsCollection);
                } else {
                    messageWithRelations = null;
                }
                // Reached only when every read and conversion above succeeded; it lets
                // endTransaction finish the transaction as successful.
                dao.database.setTransactionSuccessful();
            } finally {
                // Closing the cursor and releasing the query happen even when a conversion throws;
                // release hands the query back to Room's pool, so it must not be run again after
                // call() returns.
                cursor.close();
                query.release();
            }
        } finally {
            // Runs after the inner finally, so the cursor is already closed when the transaction
            // ends.
            dao.database.endTransaction();
        }
        // Returned only after both finally blocks have run; if anything above throws, no value is
        // returned at all.
        return messageWithRelations;
    }
}
