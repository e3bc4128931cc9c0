/*
 * Runs a Room query and turns every result row into a MessageWithRelations that holds one message
 * entity with its reactions, attachments and quoted attachments. call() reads the cursor twice
 * inside one database transaction. The first pass seeds three maps keyed by message id, which the
 * DAO's bulk relationship fetchers then fill. The second pass builds each MessageEntity through
 * the DAO's converter fields and pairs it with its lists from those maps. The cursor and query are
 * released in an inner finally, and the transaction is ended in an outer finally, so it is marked
 * successful only when every row has been built.
 */
package app.chat.dao;

import android.database.Cursor;

import app.lifecycle.ChatUtils;
import sync.SyncStatusConverter;
import eh.DateConverter;
import io.getstream.chat.android.client.models.MessageSyncType;
import reaction.ReactionEntity;
import channel.ChannelInfo;
import androidx.room.RoomSQLiteQuery;
import io.getstream.chat.android.client.utils.SyncStatus;
import attachment.AttachmentEntity;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Callable wrapper around one prepared query, so the read can be run by whatever executes it.
 * call() releases the query in its finally block, so an instance is meant to be called once and
 * the query must not be reused afterwards.
 */
public final class MessageWithRelationsQuery2 implements Callable<List<MessageWithRelations>> {
    /**
     * Bound statement to execute; this object takes over closing it, since call() releases it
     * after reading.
     */
    public final RoomSQLiteQuery query;
    /**
     * Supplies the database handle, the column converters and the relationship fetchers used while
     * reading rows.
     */
    public final MessageDaoImpl dao;

    /**
     * Only stores the two references; no database work happens until call().
     */
    public MessageWithRelationsQuery2(MessageDaoImpl messageDaoImpl, RoomSQLiteQuery roomSqlQuery) {
        this.dao = messageDaoImpl;
        this.query = roomSqlQuery;
    }

    @Override
    public final List<MessageWithRelations> call() {
        MessageSyncType messageSyncType;
        // The main query and the three relationship fetches run in one transaction, so all of them
        // read the same database state.
        this.dao.__db.beginTransaction();
        try {
            // Opens the cursor for the prepared query; it is closed in the inner finally whatever
            // happens below.
            Cursor cursor = DBUtil.query(this.dao.__db, this.query, true);
            try {
                // Column indexes are looked up by name once, before any row is read.
                // getColumnIndexOrThrow throws if the query's projection lacks a column, so
                // renaming a column in the query requires the matching name here.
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
                // The five channel_info columns feed the nested ChannelInfo object that is built
                // later for each row.
                int channelInfoCidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_infocid");
                int channelInfoIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_infoid");
                int channelInfoTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_infotype");
                int channelInfoMemberCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_infomemberCount");
                int channelInfoNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_infoname");
                // Each map goes from message id to a list that starts empty and is filled in place
                // by the DAO fetchers below.
                ArrayMap<String, ArrayList<ReactionEntity>> reactionsMap = new ArrayMap<>();
                ArrayMap<String, ArrayList<AttachmentEntity>> attachmentsMap = new ArrayMap<>();
                ArrayMap<String, ArrayList<AttachmentEntity>> quotedAttachmentsMap = new ArrayMap<>();
                // Collect the message ids so the related rows can be fetched in bulk
                while (cursor.moveToNext()) {
                    String reactionsKey = cursor.getString(idIndex);
                    // A list is added only when the id has none yet, so duplicate ids in the
                    // result share a single list rather than replacing it.
                    if (reactionsMap.getOrDefault(reactionsKey, null) == null) {
                        reactionsMap.put(reactionsKey, new ArrayList());
                    }
                    String attachmentsKey = cursor.getString(idIndex);
                    if (attachmentsMap.getOrDefault(attachmentsKey, null) == null) {
                        attachmentsMap.put(attachmentsKey, new ArrayList());
                    }
                    String quotedAttachmentsKey = cursor.getString(idIndex);
                    if (quotedAttachmentsMap.getOrDefault(quotedAttachmentsKey, null) == null) {
                        quotedAttachmentsMap.put(quotedAttachmentsKey, new ArrayList());
                    }
                }
                // Rewinds to before the first row so that the second loop's first moveToNext lands
                // on row 0; without this the build loop would see no rows and return an empty
                // list.
                cursor.moveToPosition(-1);
                // The fetchers receive the maps already keyed by every id from the first pass and
                // add related rows into the existing lists.
                this.dao.__fetchRelationshipReactions(reactionsMap);
                this.dao.__fetchRelationshipAttachments(attachmentsMap);
                this.dao.__fetchRelationshipAttachments(quotedAttachmentsMap);
                // Presized to the row count because exactly one element is added per row.
                ArrayList result = new ArrayList(cursor.getCount());
                while (true) {
                    // Reset to null for every row, so a row with all message columns null yields a
                    // null entity instead of the previous row's entity.
                    MessageEntity messageEntity = null;
                    if (!cursor.moveToNext()) {
                        break;
                    }
                    // A row with every message column null has no message entity
                    if (!cursor.isNull(idIndex) || !cursor.isNull(cidIndex) || !cursor.isNull(userIdIndex) || !cursor.isNull(textIndex) || !cursor.isNull(htmlIndex) || !cursor.isNull(typeIndex) || !cursor.isNull(syncStatusIndex) || !cursor.isNull(syncTypeIndex) || !cursor.isNull(syncContentIndex) || !cursor.isNull(replyCountIndex) || !cursor.isNull(createdAtIndex) || !cursor.isNull(createdLocallyAtIndex) || !cursor.isNull(updatedAtIndex) || !cursor.isNull(updatedLocallyAtIndex) || !cursor.isNull(deletedAtIndex) || !cursor.isNull(remoteMentionedUserIdsIndex) || !cursor.isNull(mentionedUsersIdIndex) || !cursor.isNull(reactionCountsIndex) || !cursor.isNull(reactionScoresIndex) || !cursor.isNull(parentIdIndex) || !cursor.isNull(commandIndex) || !cursor.isNull(shadowedIndex) || !cursor.isNull(showInChannelIndex) || !cursor.isNull(silentIndex) || !cursor.isNull(extraDataIndex) || !cursor.isNull(replyToIdIndex) || !cursor.isNull(pinnedIndex) || !cursor.isNull(pinnedAtIndex) || !cursor.isNull(pinExpiresIndex) || !cursor.isNull(pinnedByUserIdIndex) || !cursor.isNull(threadParticipantsIdsIndex) || !cursor.isNull(channelInfoCidIndex) || !cursor.isNull(channelInfoIdIndex) || !cursor.isNull(channelInfoTypeIndex) || !cursor.isNull(channelInfoMemberCountIndex) || !cursor.isNull(channelInfoNameIndex)) {
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        String cid = cursor.isNull(cidIndex) ? null : cursor.getString(cidIndex);
                        String userId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
                        String text = cursor.isNull(textIndex) ? null : cursor.getString(textIndex);
                        String html = cursor.isNull(htmlIndex) ? null : cursor.getString(htmlIndex);
                        String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                        // Unlike its neighbours, this column is read with getInt without a null
                        // check and passed straight to the SyncStatus converter.
                        SyncStatus syncStatus = SyncStatusConverter.toSyncStatus(cursor.getInt(syncStatusIndex));
                        Integer syncTypeValue = cursor.isNull(syncTypeIndex) ? null : Integer.valueOf(cursor.getInt(syncTypeIndex));
                        // A null syncType column leaves the sync type null rather than converting
                        // a default number.
                        if (syncTypeValue == null) {
                            messageSyncType = null;
                        } else {
                            ChatUtils converter = this.dao.attachmentConverter;
                            int intValue = syncTypeValue.intValue();
                            // The getClass call makes a null converter field fail with a
                            // NullPointerException here, even though the conversion itself is a
                            // static call.
                            converter.getClass();
                            messageSyncType = ChatUtils.toMessageSyncType(intValue);
                        }
                        // A null column is passed on to the converter as null; what it returns for
                        // null decides the syncContent value.
                        SyncContent syncContent = this.dao.queryCache.toSyncContent(cursor.isNull(syncContentIndex) ? null : cursor.getString(syncContentIndex));
                        // replyCount is a primitive int, read directly with getInt.
                        int replyCount = cursor.getInt(replyCountIndex);
                        // Dates are stored as Long epoch milliseconds. A null column is handed to
                        // DateConverter.toDate as null instead of as zero, so a missing date is
                        // never read as the epoch start.
                        Long createdAtMillis = cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex));
                        this.dao.dateConverter.getClass();
                        Date createdAt = DateConverter.toDate(createdAtMillis);
                        Long createdLocallyAtMillis = cursor.isNull(createdLocallyAtIndex) ? null : Long.valueOf(cursor.getLong(createdLocallyAtIndex));
                        this.dao.dateConverter.getClass();
                        Date createdLocallyAt = DateConverter.toDate(createdLocallyAtMillis);
                        Long updatedAtMillis = cursor.isNull(updatedAtIndex) ? null : Long.valueOf(cursor.getLong(updatedAtIndex));
                        this.dao.dateConverter.getClass();
                        Date updatedAt = DateConverter.toDate(updatedAtMillis);
                        Long updatedLocallyAtMillis = cursor.isNull(updatedLocallyAtIndex) ? null : Long.valueOf(cursor.getLong(updatedLocallyAtIndex));
                        this.dao.dateConverter.getClass();
                        Date updatedLocallyAt = DateConverter.toDate(updatedLocallyAtMillis);
                        Long deletedAtMillis = cursor.isNull(deletedAtIndex) ? null : Long.valueOf(cursor.getLong(deletedAtIndex));
                        this.dao.dateConverter.getClass();
                        Date deletedAt = DateConverter.toDate(deletedAtMillis);
                        // This and the other list or map columns below are required. Each
                        // converter result is checked against null, and a null result goes to the
                        // matching else branch further down, which throws and aborts the whole
                        // call.
                        List<String> remoteMentionedUserIds = this.dao.reactionQueryCache.toStringList(cursor.isNull(remoteMentionedUserIdsIndex) ? null : cursor.getString(remoteMentionedUserIdsIndex));
                        if (remoteMentionedUserIds != null) {
                            List<String> mentionedUsersId = this.dao.reactionQueryCache.toStringList(cursor.isNull(mentionedUsersIdIndex) ? null : cursor.getString(mentionedUsersIdIndex));
                            if (mentionedUsersId != null) {
                                // reactionCounts and reactionScores use the same
                                // string-to-integer-map converter, and each must come back
                                // non-null.
                                Map<String, Integer> reactionCounts = this.dao.extraDataConverter.toIntMap(cursor.isNull(reactionCountsIndex) ? null : cursor.getString(reactionCountsIndex));
                                if (reactionCounts != null) {
                                    Map<String, Integer> reactionScores = this.dao.extraDataConverter.toIntMap(cursor.isNull(reactionScoresIndex) ? null : cursor.getString(reactionScoresIndex));
                                    if (reactionScores != null) {
                                        String parentId = cursor.isNull(parentIdIndex) ? null : cursor.getString(parentIdIndex);
                                        String command = cursor.isNull(commandIndex) ? null : cursor.getString(commandIndex);
                                        // Booleans are stored as integers; any nonzero value reads
                                        // as true, so 1 and 2 both become true and only 0 becomes
                                        // false.
                                        boolean shadowed = cursor.getInt(shadowedIndex) != 0;
                                        boolean showInChannel = cursor.getInt(showInChannelIndex) != 0;
                                        boolean silent = cursor.getInt(silentIndex) != 0;
                                        // extraData is decoded into a map of arbitrary values and
                                        // must be non-null, like the list columns.
                                        Map<String, Object> extraData = this.dao.mapCache.toObjectMap(cursor.isNull(extraDataIndex) ? null : cursor.getString(extraDataIndex));
                                        if (extraData != null) {
                                            String replyToId = cursor.isNull(replyToIdIndex) ? null : cursor.getString(replyToIdIndex);
                                            boolean pinned = cursor.getInt(pinnedIndex) != 0;
                                            // Pin dates follow the same Long-millis to Date
                                            // conversion as the other timestamps, and null stays
                                            // null.
                                            Long pinnedAtMillis = cursor.isNull(pinnedAtIndex) ? null : Long.valueOf(cursor.getLong(pinnedAtIndex));
                                            this.dao.dateConverter.getClass();
                                            Date pinnedAt = DateConverter.toDate(pinnedAtMillis);
                                            Long pinExpiresMillis = cursor.isNull(pinExpiresIndex) ? null : Long.valueOf(cursor.getLong(pinExpiresIndex));
                                            this.dao.dateConverter.getClass();
                                            Date pinExpires = DateConverter.toDate(pinExpiresMillis);
                                            String pinnedByUserId = cursor.isNull(pinnedByUserIdIndex) ? null : cursor.getString(pinnedByUserIdIndex);
                                            // threadParticipantsIds is the last required column,
                                            // and its check is the innermost one before the entity
                                            // is built.
                                            List<String> threadParticipantsIds = this.dao.reactionQueryCache.toStringList(cursor.isNull(threadParticipantsIdsIndex) ? null : cursor.getString(threadParticipantsIdsIndex));
                                            if (threadParticipantsIds != null) {
                                                // The channel info is left null only when all five
                                                // channel_info columns are null. If, for example,
                                                // only channel_infocid is set, a ChannelInfo is
                                                // still built, with that cid and nulls for the other
                                                // four fields.
                                                if (cursor.isNull(channelInfoCidIndex) && cursor.isNull(channelInfoIdIndex) && cursor.isNull(channelInfoTypeIndex) && cursor.isNull(channelInfoMemberCountIndex) && cursor.isNull(channelInfoNameIndex)) {
                                                    messageEntity = new MessageEntity(id, cid, userId, text, html, type, syncStatus, messageSyncType, syncContent, replyCount, createdAt, createdLocallyAt, updatedAt, updatedLocallyAt, deletedAt, remoteMentionedUserIds, mentionedUsersId, reactionCounts, reactionScores, parentId, command, shadowed, showInChannel, null, silent, extraData, replyToId, pinned, pinnedAt, pinExpires, pinnedByUserId, threadParticipantsIds);
                                                } else {
                                                    // ChannelInfo takes memberCount first, then cid, id,
                                                    // type and name, which differs from the order of the
                                                    // index lookups above. memberCount stays a nullable
                                                    // Integer.
                                                    messageEntity = new MessageEntity(id, cid, userId, text, html, type, syncStatus, messageSyncType, syncContent, replyCount, createdAt, createdLocallyAt, updatedAt, updatedLocallyAt, deletedAt, remoteMentionedUserIds, mentionedUsersId, reactionCounts, reactionScores, parentId, command, shadowed, showInChannel, new ChannelInfo(cursor.isNull(channelInfoMemberCountIndex) ? null : Integer.valueOf(cursor.getInt(channelInfoMemberCountIndex)), cursor.isNull(channelInfoCidIndex) ? null : cursor.getString(channelInfoCidIndex), cursor.isNull(channelInfoIdIndex) ? null : cursor.getString(channelInfoIdIndex), cursor.isNull(channelInfoTypeIndex) ? null : cursor.getString(channelInfoTypeIndex), cursor.isNull(channelInfoNameIndex) ? null : cursor.getString(channelInfoNameIndex)), silent, extraData, replyToId, pinned, pinnedAt, pinExpires, pinnedByUserId, threadParticipantsIds);
                                                }
                                            } else {
                                                // Each throw belongs to one of the nested null
                                                // checks above, from the innermost outward. The
                                                // messages name only the expected type, not the
                                                // column, so the nesting order is what identifies
                                                // the failing column.
                                                throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                                            }
                                        } else {
                                            // Belongs to the extraData check.
                                            throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Object>, but it was null.");
                                        }
                                    } else {
                                        // Belongs to the reactionScores check.
                                        throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Integer>, but it was null.");
                                    }
                                } else {
                                    // Belongs to the reactionCounts check.
                                    throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Integer>, but it was null.");
                                }
                            } else {
                                // Belongs to the mentionedUsersId check.
                                throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                            }
                        } else {
                            // Belongs to the remoteMentionedUserIds check, the first of the
                            // required columns.
                            throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                        }
                    }
                    // Related lists are looked up by the current row's id. When a key has no list,
                    // a fresh empty list is used, so every MessageWithRelations gets non-null
                    // lists.
                    ArrayList<ReactionEntity> reactions = reactionsMap.getOrDefault(cursor.getString(idIndex), null);
                    if (reactions == null) {
                        reactions = new ArrayList();
                    }
                    // Same lookup and empty-list fallback for the attachments.
                    ArrayList<AttachmentEntity> attachments = attachmentsMap.getOrDefault(cursor.getString(idIndex), null);
                    if (attachments == null) {
                        attachments = new ArrayList();
                    }
                    // Same lookup and empty-list fallback for the quoted attachments.
                    ArrayList<AttachmentEntity> quotedAttachments = quotedAttachmentsMap.getOrDefault(cursor.getString(idIndex), null);
                    if (quotedAttachments == null) {
                        quotedAttachments = new ArrayList();
                    }
                    // The row is added even when messageEntity stayed null, so the result size
                    // always matches the cursor's row count.
                    result.add(new MessageWithRelations(messageEntity, reactions, attachments, quotedAttachments));
                }
                // Reached only after every row has been built; any earlier throw skips this line,
                // so the transaction is rolled back instead of committed.
                this.dao.__db.setTransactionSuccessful();
                return result;
            } finally {
                // Runs on success and on failure. The cursor is closed before the query is
                // released.
                cursor.close();
                this.query.release();
            }
        } finally {
            // endTransaction commits if setTransactionSuccessful was called and rolls back
            // otherwise. It runs after the cursor is closed because the inner finally completes
            // first.
            this.dao.__db.endTransaction();
        }
    }
}
