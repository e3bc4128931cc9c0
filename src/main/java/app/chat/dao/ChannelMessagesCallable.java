/*
 * Reads a list of chat messages from the database and returns each row paired with its reactions,
 * its attachments and its quoted-message attachments. call() opens a transaction, runs the dao's
 * query, and walks the cursor twice. The first pass gathers every row's message id as a key in
 * three maps, and the dao's loaders fill those maps. The cursor is then rewound, and the second
 * pass turns each row into a MessageEntity using the dao's converters and attaches the lists found
 * under the row's id. The transaction is marked successful only after every row is built, and the
 * cursor, the query and the transaction are always closed in finally blocks.
 */
package app.chat.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.lifecycle.ChatUtils;
import attachment.AttachmentEntity;
import channel.ChannelInfo;
import eh.DateConverter;
import io.getstream.chat.android.client.models.MessageSyncType;
import reaction.ReactionEntity;
import sync.SyncStatusConverter;
import io.getstream.chat.android.client.utils.SyncStatus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Holds the dao and a prepared query until call() runs; nothing is read at construction, so the
 * query executes on whichever thread invokes call().
 */
public final class ChannelMessagesCallable implements Callable<List<MessageWithRelations>> {
    /**
     * Provides the database handle, the column converters and the loaders for related rows; every
     * read in call() goes through this object.
     */
    public final MessageDaoImpl dao;
    /**
     * Bound query whose result set must contain every column looked up in call(), including the
     * five channel_info-prefixed ones; it is released at the end of call(), after which this
     * instance cannot run the query again.
     */
    public final RoomSQLiteQuery query;

    public ChannelMessagesCallable(MessageDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public List<MessageWithRelations> call() {
        // Keeps the main query and the three load calls on the dao inside one transaction. A throw
        // anywhere before setTransactionSuccessful still reaches endTransaction in the outer
        // finally.
        this.dao.__db.beginTransaction();
        try {
            // The cursor is opened inside the transaction and closed in the inner finally,
            // together with the release of the query.
            Cursor cursor = DBUtil.query(this.dao.__db, this.query, true);
            try {
                // Resolving every index up front means a query that lacks any expected column
                // fails here with CursorUtil's exception, before any row is read or any related
                // rows are loaded.
                int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(cursor, "cid");
                int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                int _cursorIndexOfHtml = CursorUtil.getColumnIndexOrThrow(cursor, "html");
                int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(cursor, "syncStatus");
                int _cursorIndexOfSyncType = CursorUtil.getColumnIndexOrThrow(cursor, "syncType");
                int _cursorIndexOfSyncContent = CursorUtil.getColumnIndexOrThrow(cursor, "syncContent");
                int _cursorIndexOfReplyCount = CursorUtil.getColumnIndexOrThrow(cursor, "replyCount");
                int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                int _cursorIndexOfCreatedLocallyAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdLocallyAt");
                int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                int _cursorIndexOfUpdatedLocallyAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedLocallyAt");
                int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(cursor, "deletedAt");
                int _cursorIndexOfRemoteMentionedUserIds = CursorUtil.getColumnIndexOrThrow(cursor, "remoteMentionedUserIds");
                int _cursorIndexOfMentionedUsersId = CursorUtil.getColumnIndexOrThrow(cursor, "mentionedUsersId");
                int _cursorIndexOfReactionCounts = CursorUtil.getColumnIndexOrThrow(cursor, "reactionCounts");
                int _cursorIndexOfReactionScores = CursorUtil.getColumnIndexOrThrow(cursor, "reactionScores");
                int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(cursor, "parentId");
                int _cursorIndexOfCommand = CursorUtil.getColumnIndexOrThrow(cursor, "command");
                int _cursorIndexOfShadowed = CursorUtil.getColumnIndexOrThrow(cursor, "shadowed");
                int _cursorIndexOfShowInChannel = CursorUtil.getColumnIndexOrThrow(cursor, "showInChannel");
                int _cursorIndexOfSilent = CursorUtil.getColumnIndexOrThrow(cursor, "silent");
                int _cursorIndexOfExtraData = CursorUtil.getColumnIndexOrThrow(cursor, "extraData");
                int _cursorIndexOfReplyToId = CursorUtil.getColumnIndexOrThrow(cursor, "replyToId");
                int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(cursor, "pinned");
                int _cursorIndexOfPinnedAt = CursorUtil.getColumnIndexOrThrow(cursor, "pinnedAt");
                int _cursorIndexOfPinExpires = CursorUtil.getColumnIndexOrThrow(cursor, "pinExpires");
                int _cursorIndexOfPinnedByUserId = CursorUtil.getColumnIndexOrThrow(cursor, "pinnedByUserId");
                int _cursorIndexOfThreadParticipantsIds = CursorUtil.getColumnIndexOrThrow(cursor, "threadParticipantsIds");
                // These five prefixed columns hold the message's channel info and are read
                // separately from the message columns; a row with all five null gets no
                // ChannelInfo.
                int _cursorIndexOfCid2 = CursorUtil.getColumnIndexOrThrow(cursor, "channel_infocid");
                int _cursorIndexOfId2 = CursorUtil.getColumnIndexOrThrow(cursor, "channel_infoid");
                int _cursorIndexOfType2 = CursorUtil.getColumnIndexOrThrow(cursor, "channel_infotype");
                int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(cursor, "channel_infomemberCount");
                int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "channel_infoname");
                // One map per relation, each keyed by message id; after the first pass, each map
                // holds one list for each distinct id in the result.
                ArrayMap<String, ArrayList<ReactionEntity>> _collectionReactions = new ArrayMap<>();
                ArrayMap<String, ArrayList<AttachmentEntity>> _collectionAttachments = new ArrayMap<>();
                ArrayMap<String, ArrayList<AttachmentEntity>> _collectionQuotedMessageAttachment = new ArrayMap<>();
                // First pass: only the id column is read here, to register keys; the rows
                // themselves are built in the second pass.
                while (true) {
                    if (!cursor.moveToNext()) {
                        break;
                    }
                    String _tmpKey = cursor.getString(_cursorIndexOfId);
                    // An existing list is never replaced. For example, if rows "m1", "m2", "m1"
                    // come back, the third row finds the list that the first row created, so the
                    // map ends with two keys and both "m1" rows later receive the same list
                    // instance.
                    ArrayList arrayList = _collectionReactions.getOrDefault(_tmpKey, null);
                    if (arrayList == null) {
                        _collectionReactions.put(_tmpKey, new ArrayList<>());
                    }
                    String _tmpKey_1 = cursor.getString(_cursorIndexOfId);
                    ArrayList arrayList_1 = _collectionAttachments.getOrDefault(_tmpKey_1, null);
                    if (arrayList_1 == null) {
                        _collectionAttachments.put(_tmpKey_1, new ArrayList<>());
                    }
                    // The quoted-attachment map uses the same message id as its key as the other
                    // two maps, not a separate quoted-message id column.
                    String _tmpKey_2 = cursor.getString(_cursorIndexOfId);
                    ArrayList arrayList_2 = _collectionQuotedMessageAttachment.getOrDefault(_tmpKey_2, null);
                    if (arrayList_2 == null) {
                        _collectionQuotedMessageAttachment.put(_tmpKey_2, new ArrayList<>());
                    }
                }
                // Rewinds to before the first row so that the second loop's moveToNext starts at
                // row 0 again; without this the second pass would see no rows and the result would
                // be empty.
                cursor.moveToPosition(-1);
                // The loaders receive the prefilled maps, and the second pass reads lists back
                // from these same map instances, so whatever the dao puts under a key is what the
                // message with that id receives.
                this.dao.loadReactionsInto(_collectionReactions);
                this.dao.loadAttachmentsInto(_collectionAttachments);
                // Quoted-message attachments go through the same attachment loader as ordinary
                // attachments, with their own map instance.
                this.dao.loadAttachmentsInto(_collectionQuotedMessageAttachment);
                // Presized to the row count because the second pass appends exactly one item per
                // row, including rows whose entity ends up null.
                ArrayList<MessageWithRelations> _result2 = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    MessageEntity tmp;
                    // A row counts as empty only when all 36 columns are null; then the entity is
                    // null, but the row still produces a MessageWithRelations with the lists found
                    // for a null id.
                    if (cursor.isNull(_cursorIndexOfId) && cursor.isNull(_cursorIndexOfCid) && cursor.isNull(_cursorIndexOfUserId) && cursor.isNull(_cursorIndexOfText) && cursor.isNull(_cursorIndexOfHtml) && cursor.isNull(_cursorIndexOfType) && cursor.isNull(_cursorIndexOfSyncStatus) && cursor.isNull(_cursorIndexOfSyncType) && cursor.isNull(_cursorIndexOfSyncContent) && cursor.isNull(_cursorIndexOfReplyCount) && cursor.isNull(_cursorIndexOfCreatedAt) && cursor.isNull(_cursorIndexOfCreatedLocallyAt) && cursor.isNull(_cursorIndexOfUpdatedAt) && cursor.isNull(_cursorIndexOfUpdatedLocallyAt) && cursor.isNull(_cursorIndexOfDeletedAt) && cursor.isNull(_cursorIndexOfRemoteMentionedUserIds) && cursor.isNull(_cursorIndexOfMentionedUsersId) && cursor.isNull(_cursorIndexOfReactionCounts) && cursor.isNull(_cursorIndexOfReactionScores) && cursor.isNull(_cursorIndexOfParentId) && cursor.isNull(_cursorIndexOfCommand) && cursor.isNull(_cursorIndexOfShadowed) && cursor.isNull(_cursorIndexOfShowInChannel) && cursor.isNull(_cursorIndexOfSilent) && cursor.isNull(_cursorIndexOfExtraData) && cursor.isNull(_cursorIndexOfReplyToId) && cursor.isNull(_cursorIndexOfPinned) && cursor.isNull(_cursorIndexOfPinnedAt) && cursor.isNull(_cursorIndexOfPinExpires) && cursor.isNull(_cursorIndexOfPinnedByUserId) && cursor.isNull(_cursorIndexOfThreadParticipantsIds) && cursor.isNull(_cursorIndexOfCid2) && cursor.isNull(_cursorIndexOfId2) && cursor.isNull(_cursorIndexOfType2) && cursor.isNull(_cursorIndexOfMemberCount) && cursor.isNull(_cursorIndexOfName)) {
                        tmp = null;
                    } else {
                        String _tmpId = cursor.isNull(_cursorIndexOfId) ? null : cursor.getString(_cursorIndexOfId);
                        String _tmpCid = cursor.isNull(_cursorIndexOfCid) ? null : cursor.getString(_cursorIndexOfCid);
                        String _tmpUserId = cursor.isNull(_cursorIndexOfUserId) ? null : cursor.getString(_cursorIndexOfUserId);
                        String _tmpText = cursor.isNull(_cursorIndexOfText) ? null : cursor.getString(_cursorIndexOfText);
                        String _tmpHtml = cursor.isNull(_cursorIndexOfHtml) ? null : cursor.getString(_cursorIndexOfHtml);
                        String _tmpType = cursor.isNull(_cursorIndexOfType) ? null : cursor.getString(_cursorIndexOfType);
                        // Sync status, reply count and the boolean columns are read without a null
                        // check, so the query must supply a value for each of them.
                        int _tmpSyncStatusValue = cursor.getInt(_cursorIndexOfSyncStatus);
                        // Calling getClass() dereferences the converter field, so a null converter
                        // fails here with NullPointerException even though the conversion itself
                        // is a static call.
                        this.dao.__syncStatusConverter.getClass();
                        SyncStatus _tmpSyncStatus = SyncStatusConverter.toSyncStatus(_tmpSyncStatusValue);
                        // A null sync type stays null and skips the converter entirely, whereas a
                        // stored 0 is passed through toMessageSyncType.
                        Integer _tmpSyncTypeValue;
                        if (cursor.isNull(_cursorIndexOfSyncType)) {
                            _tmpSyncTypeValue = null;
                        } else {
                            _tmpSyncTypeValue = Integer.valueOf(cursor.getInt(_cursorIndexOfSyncType));
                        }
                        MessageSyncType _tmpSyncType;
                        if (_tmpSyncTypeValue == null) {
                            _tmpSyncType = null;
                        } else {
                            this.dao.__messageSyncTypeConverter.getClass();
                            _tmpSyncType = ChatUtils.toMessageSyncType(_tmpSyncTypeValue.intValue());
                        }
                        String _tmpSyncContentValue;
                        if (cursor.isNull(_cursorIndexOfSyncContent)) {
                            _tmpSyncContentValue = null;
                        } else {
                            _tmpSyncContentValue = cursor.getString(_cursorIndexOfSyncContent);
                        }
                        // The raw string, which is null when the column is null, is passed
                        // directly to the cache, and its result is stored with no null check,
                        // unlike the list and map columns below.
                        SyncContent _tmpSyncContent = this.dao.__stringToSyncContentMapCache.getSyncContent(_tmpSyncContentValue);
                        int _tmpReplyCount = cursor.getInt(_cursorIndexOfReplyCount);
                        Long _tmpCreatedAtValue;
                        if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmpCreatedAtValue = null;
                        } else {
                            _tmpCreatedAtValue = Long.valueOf(cursor.getLong(_cursorIndexOfCreatedAt));
                        }
                        this.dao.__dateConverter.getClass();
                        // Each date column is read as epoch-style long values boxed into a Long,
                        // so a null column reaches toDate as null rather than as 0.
                        Date _tmpCreatedAt = DateConverter.toDate(_tmpCreatedAtValue);
                        Long _tmpCreatedLocallyAtValue;
                        if (cursor.isNull(_cursorIndexOfCreatedLocallyAt)) {
                            _tmpCreatedLocallyAtValue = null;
                        } else {
                            _tmpCreatedLocallyAtValue = Long.valueOf(cursor.getLong(_cursorIndexOfCreatedLocallyAt));
                        }
                        this.dao.__dateConverter.getClass();
                        Date _tmpCreatedLocallyAt = DateConverter.toDate(_tmpCreatedLocallyAtValue);
                        Long _tmpUpdatedAtValue;
                        if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                            _tmpUpdatedAtValue = null;
                        } else {
                            _tmpUpdatedAtValue = Long.valueOf(cursor.getLong(_cursorIndexOfUpdatedAt));
                        }
                        this.dao.__dateConverter.getClass();
                        Date _tmpUpdatedAt = DateConverter.toDate(_tmpUpdatedAtValue);
                        Long _tmpUpdatedLocallyAtValue;
                        if (cursor.isNull(_cursorIndexOfUpdatedLocallyAt)) {
                            _tmpUpdatedLocallyAtValue = null;
                        } else {
                            _tmpUpdatedLocallyAtValue = Long.valueOf(cursor.getLong(_cursorIndexOfUpdatedLocallyAt));
                        }
                        this.dao.__dateConverter.getClass();
                        Date _tmpUpdatedLocallyAt = DateConverter.toDate(_tmpUpdatedLocallyAtValue);
                        Long _tmpDeletedAtValue;
                        if (cursor.isNull(_cursorIndexOfDeletedAt)) {
                            _tmpDeletedAtValue = null;
                        } else {
                            _tmpDeletedAtValue = Long.valueOf(cursor.getLong(_cursorIndexOfDeletedAt));
                        }
                        this.dao.__dateConverter.getClass();
                        Date _tmpDeletedAt = DateConverter.toDate(_tmpDeletedAtValue);
                        String _tmpRemoteMentionedUserIdsValue;
                        if (cursor.isNull(_cursorIndexOfRemoteMentionedUserIds)) {
                            _tmpRemoteMentionedUserIdsValue = null;
                        } else {
                            _tmpRemoteMentionedUserIdsValue = cursor.getString(_cursorIndexOfRemoteMentionedUserIds);
                        }
                        // Mention ids, reaction counts and scores, extra data and thread
                        // participants must parse to non-null values. A null parse throws
                        // IllegalStateException, which aborts the whole call, closes the cursor
                        // and ends the transaction without marking it successful, so no partial
                        // list is returned.
                        List _tmpRemoteMentionedUserIds = this.dao.__stringListExtraDataConverterCache.parseList(_tmpRemoteMentionedUserIdsValue);
                        if (_tmpRemoteMentionedUserIds == null) {
                            throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                        }
                        String _tmpMentionedUsers;
                        if (cursor.isNull(_cursorIndexOfMentionedUsersId)) {
                            _tmpMentionedUsers = null;
                        } else {
                            _tmpMentionedUsers = cursor.getString(_cursorIndexOfMentionedUsersId);
                        }
                        List _tmpMentionedUsersId2 = this.dao.__stringListExtraDataConverterCache.parseList(_tmpMentionedUsers);
                        if (_tmpMentionedUsersId2 == null) {
                            throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                        }
                        String _tmpReactionCountsTmp;
                        if (cursor.isNull(_cursorIndexOfReactionCounts)) {
                            _tmpReactionCountsTmp = null;
                        } else {
                            _tmpReactionCountsTmp = cursor.getString(_cursorIndexOfReactionCounts);
                        }
                        // Reaction counts and reaction scores share the same int-map converter and
                        // the same non-null rule.
                        Map _tmpReactionCounts = this.dao.__intMapConverter.parseIntMap(_tmpReactionCountsTmp);
                        if (_tmpReactionCounts == null) {
                            throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Integer>, but it was null.");
                        }
                        String _tmpReactionScoresTmp;
                        if (cursor.isNull(_cursorIndexOfReactionScores)) {
                            _tmpReactionScoresTmp = null;
                        } else {
                            _tmpReactionScoresTmp = cursor.getString(_cursorIndexOfReactionScores);
                        }
                        Map _tmpReactionScores2 = this.dao.__intMapConverter.parseIntMap(_tmpReactionScoresTmp);
                        if (_tmpReactionScores2 == null) {
                            throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Integer>, but it was null.");
                        }
                        String _tmpParentId;
                        if (cursor.isNull(_cursorIndexOfParentId)) {
                            _tmpParentId = null;
                        } else {
                            _tmpParentId = cursor.getString(_cursorIndexOfParentId);
                        }
                        String _tmpCommand;
                        if (cursor.isNull(_cursorIndexOfCommand)) {
                            _tmpCommand = null;
                        } else {
                            _tmpCommand = cursor.getString(_cursorIndexOfCommand);
                        }
                        // Flags are stored as integers, and any non-zero value is true: 1 gives
                        // true, 0 gives false, and 2 would also give true.
                        boolean _tmpShadowed = cursor.getInt(_cursorIndexOfShadowed) != 0;
                        boolean _tmpShowInChannel = cursor.getInt(_cursorIndexOfShowInChannel) != 0;
                        boolean _tmpSilent = cursor.getInt(_cursorIndexOfSilent) != 0;
                        String _tmpExtraDataTmp;
                        if (cursor.isNull(_cursorIndexOfExtraData)) {
                            _tmpExtraDataTmp = null;
                        } else {
                            _tmpExtraDataTmp = cursor.getString(_cursorIndexOfExtraData);
                        }
                        // Extra data uses its own map converter, separate from the int-map
                        // converter, but the same non-null rule applies.
                        Map _tmpExtraData = this.dao.__extraDataMapConverter.parseMap(_tmpExtraDataTmp);
                        if (_tmpExtraData == null) {
                            throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Object>, but it was null.");
                        }
                        String _tmpReplyToId;
                        if (cursor.isNull(_cursorIndexOfReplyToId)) {
                            _tmpReplyToId = null;
                        } else {
                            _tmpReplyToId = cursor.getString(_cursorIndexOfReplyToId);
                        }
                        // The pinned flag and the pin dates are independent columns; a row can be
                        // pinned with null pinnedAt or pinExpires, and each is converted on its
                        // own.
                        boolean _tmpPinned = cursor.getInt(_cursorIndexOfPinned) != 0;
                        Long _tmpPinnedAtValue;
                        if (cursor.isNull(_cursorIndexOfPinnedAt)) {
                            _tmpPinnedAtValue = null;
                        } else {
                            _tmpPinnedAtValue = Long.valueOf(cursor.getLong(_cursorIndexOfPinnedAt));
                        }
                        this.dao.__dateConverter.getClass();
                        Date _tmpPinnedAt = DateConverter.toDate(_tmpPinnedAtValue);
                        Long _tmpPinExpiresValue;
                        if (cursor.isNull(_cursorIndexOfPinExpires)) {
                            _tmpPinExpiresValue = null;
                        } else {
                            _tmpPinExpiresValue = Long.valueOf(cursor.getLong(_cursorIndexOfPinExpires));
                        }
                        this.dao.__dateConverter.getClass();
                        Date _tmpPinExpires = DateConverter.toDate(_tmpPinExpiresValue);
                        String _tmpPinnedByUserId;
                        if (cursor.isNull(_cursorIndexOfPinnedByUserId)) {
                            _tmpPinnedByUserId = null;
                        } else {
                            _tmpPinnedByUserId = cursor.getString(_cursorIndexOfPinnedByUserId);
                        }
                        String _tmpThreadParticipantsIdsValue;
                        if (cursor.isNull(_cursorIndexOfThreadParticipantsIds)) {
                            _tmpThreadParticipantsIdsValue = null;
                        } else {
                            _tmpThreadParticipantsIdsValue = cursor.getString(_cursorIndexOfThreadParticipantsIds);
                        }
                        List _tmpThreadParticipantsIds = this.dao.__stringListExtraDataConverterCache.parseList(_tmpThreadParticipantsIdsValue);
                        if (_tmpThreadParticipantsIds == null) {
                            throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                        }
                        ChannelInfo _tmpChannelInfo;
                        // ChannelInfo is built when at least one of the five prefixed columns is
                        // non-null. For example, if only channel_infoname is set, the result is
                        // ChannelInfo(null, null, null, null, name).
                        if (cursor.isNull(_cursorIndexOfCid2) && cursor.isNull(_cursorIndexOfId2) && cursor.isNull(_cursorIndexOfType2) && cursor.isNull(_cursorIndexOfMemberCount) && cursor.isNull(_cursorIndexOfName)) {
                            _tmpChannelInfo = null;
                        } else {
                            String _tmpCid2 = cursor.isNull(_cursorIndexOfCid2) ? null : cursor.getString(_cursorIndexOfCid2);
                            String _tmpId2 = cursor.isNull(_cursorIndexOfId2) ? null : cursor.getString(_cursorIndexOfId2);
                            String _tmpType2 = cursor.isNull(_cursorIndexOfType2) ? null : cursor.getString(_cursorIndexOfType2);
                            // Member count stays a boxed Integer so that a null column remains
                            // null instead of becoming 0.
                            Integer _tmpMemberCount = cursor.isNull(_cursorIndexOfMemberCount) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfMemberCount));
                            String _tmpName = cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName);
                            // The constructor takes the member count first, ahead of cid, id, type
                            // and name, which is a different order from how the columns are read.
                            _tmpChannelInfo = new ChannelInfo(_tmpMemberCount, _tmpCid2, _tmpId2, _tmpType2, _tmpName);
                        }
                        // Arguments are passed positionally in the constructor's order: channel
                        // info comes after showInChannel and before silent, not next to the other
                        // channel fields.
                        tmp = new MessageEntity(_tmpId, _tmpCid, _tmpUserId, _tmpText, _tmpHtml, _tmpType, _tmpSyncStatus, _tmpSyncType, _tmpSyncContent, _tmpReplyCount, _tmpCreatedAt, _tmpCreatedLocallyAt, _tmpUpdatedAt, _tmpUpdatedLocallyAt, _tmpDeletedAt, _tmpRemoteMentionedUserIds, _tmpMentionedUsersId2, _tmpReactionCounts, _tmpReactionScores2, _tmpParentId, _tmpCommand, _tmpShadowed, _tmpShowInChannel, _tmpChannelInfo, _tmpSilent, _tmpExtraData, _tmpReplyToId, _tmpPinned, _tmpPinnedAt, _tmpPinExpires, _tmpPinnedByUserId, _tmpThreadParticipantsIds);
                    }
                    // The key is read again from the row; a null id column yields a null key here,
                    // matching what the first pass used for that row.
                    String _tmpKey_3 = cursor.getString(_cursorIndexOfId);
                    ArrayList<ReactionEntity> _tmpReactionsCollection = _collectionReactions.getOrDefault(_tmpKey_3, null);
                    // A fresh empty list is used if the map no longer holds this key after the
                    // load calls, so every item carries non-null lists.
                    if (_tmpReactionsCollection == null) {
                        _tmpReactionsCollection = new ArrayList<>();
                    }
                    String _tmpKey_4 = cursor.getString(_cursorIndexOfId);
                    ArrayList<AttachmentEntity> _tmpAttachmentsCollection = _collectionAttachments.getOrDefault(_tmpKey_4, null);
                    if (_tmpAttachmentsCollection == null) {
                        _tmpAttachmentsCollection = new ArrayList<>();
                    }
                    String _tmpKey_5 = cursor.getString(_cursorIndexOfId);
                    ArrayList<AttachmentEntity> _tmpQuotedMessageAttachmentCollection = _collectionQuotedMessageAttachment.getOrDefault(_tmpKey_5, null);
                    if (_tmpQuotedMessageAttachmentCollection == null) {
                        _tmpQuotedMessageAttachmentCollection = new ArrayList<>();
                    }
                    // Each item is appended in cursor order, so the result keeps the ordering of
                    // the query.
                    MessageWithRelations _item = new MessageWithRelations(tmp, _tmpReactionsCollection, _tmpAttachmentsCollection, _tmpQuotedMessageAttachmentCollection);
                    _result2.add(_item);
                }
                ArrayList<MessageWithRelations> _result3 = _result2;
                // Reached only after every row is converted; any earlier exception leaves the
                // transaction unmarked when endTransaction runs.
                this.dao.__db.setTransactionSuccessful();
                return _result3;
            } finally {
                // Runs on both the return path and the throw path, closing the cursor and
                // returning the query to Room before the transaction ends.
                cursor.close();
                this.query.release();
            }
        } finally {
            // The outermost finally ends the transaction last, after the cursor is closed, whether
            // call() returns or throws.
            this.dao.__db.endTransaction();
        }
    }
}
