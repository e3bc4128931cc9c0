/*
 * Loads messages together with their related reactions and attachments and returns one
 * MessageWithRelations per row of a prepared query. Everything runs inside one database
 * transaction opened on the shared DAO's database. The cursor is read twice: the first pass
 * collects each message id into three id-keyed maps, which the DAO's relation fetchers then
 * receive; after a rewind, the second pass converts each row's columns into a MessageEntity and an
 * optional ChannelInfo and attaches the lists found under that row's id. The cursor is closed, the
 * statement released and the transaction ended in finally blocks, on success and on failure alike.
 */
package app.chat.dao;

import android.database.Cursor;

import app.lifecycle.ChatUtils;

import attachment.AttachmentEntity;

import channel.ChannelInfo;

import androidx.collection.ArrayMap;

import eh.DateConverter;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import io.getstream.chat.android.client.models.MessageSyncType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import reaction.ReactionEntity;

import io.getstream.chat.android.client.utils.SyncStatus;

/**
 * A single query run, wrapped as a Callable so a caller can choose the thread it runs on; its
 * result is a List of MessageWithRelations returned as a plain Object.
 */
public final class MessageWithRelationsQuery implements Callable<Object> {
    /**
     * Supplies the database, the column converters and the relation fetchers that call uses; none
     * of its state is kept here beyond this reference.
     */
    public final MessageDaoImpl dao;
    /**
     * The prepared query, which must project every column name looked up in call; it is released
     * at the end of call.
     */
    public final RoomSQLiteQuery statement;

    /**
     * Only stores the two references; no database work happens until call runs.
     */
    public MessageWithRelationsQuery(MessageDaoImpl messageDaoImpl, RoomSQLiteQuery roomSqlQuery) {
        this.dao = messageDaoImpl;
        this.statement = roomSqlQuery;
    }

    /**
     * Returns one element per cursor row, in cursor order, including rows whose entity is null; an
     * empty cursor gives an empty list after the fetchers have received empty maps.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() {
        // The transaction is opened before the query so both cursor passes and the three relation
        // fetches read within one transaction.
        this.dao.__db.beginTransaction();
        // Declared outside both try blocks so it is still in scope for the return after the
        // finally clauses have run.
        ArrayList<MessageWithRelations> _result;
        try {
            Cursor _cursor = DBUtil.query(this.dao.__db, this.statement, true);
            try {
                // Each lookup throws if the column is missing from the result, so the query must
                // select every one of these names, and a renamed column fails here before any row
                // is read.
                int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
                int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
                int _cursorIndexOfHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "html");
                int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
                int _cursorIndexOfSyncType = CursorUtil.getColumnIndexOrThrow(_cursor, "syncType");
                int _cursorIndexOfSyncContent = CursorUtil.getColumnIndexOrThrow(_cursor, "syncContent");
                int _cursorIndexOfReplyCount = CursorUtil.getColumnIndexOrThrow(_cursor, "replyCount");
                int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                int _cursorIndexOfCreatedLocallyAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdLocallyAt");
                int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
                int _cursorIndexOfUpdatedLocallyAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedLocallyAt");
                int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
                int _cursorIndexOfRemoteMentionedUserIds = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteMentionedUserIds");
                int _cursorIndexOfMentionedUsersId = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionedUsersId");
                int _cursorIndexOfReactionCounts = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionCounts");
                int _cursorIndexOfReactionScores = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionScores");
                int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
                int _cursorIndexOfCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "command");
                int _cursorIndexOfShadowed = CursorUtil.getColumnIndexOrThrow(_cursor, "shadowed");
                int _cursorIndexOfShowInChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "showInChannel");
                int _cursorIndexOfSilent = CursorUtil.getColumnIndexOrThrow(_cursor, "silent");
                int _cursorIndexOfExtraData = CursorUtil.getColumnIndexOrThrow(_cursor, "extraData");
                int _cursorIndexOfReplyToId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyToId");
                int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned");
                int _cursorIndexOfPinnedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "pinnedAt");
                int _cursorIndexOfPinExpires = CursorUtil.getColumnIndexOrThrow(_cursor, "pinExpires");
                int _cursorIndexOfPinnedByUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "pinnedByUserId");
                int _cursorIndexOfThreadParticipantsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "threadParticipantsIds");
                // The columns with the channel_info prefix hold the channel fields of the row; for
                // example channel_infocid becomes the cid argument of ChannelInfo below.
                int _cursorIndexOfCid2 = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_infocid");
                int _cursorIndexOfId2 = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_infoid");
                int _cursorIndexOfType2 = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_infotype");
                int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_infomemberCount");
                int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_infoname");
                // Three maps keyed by message id: the first is given to the reaction fetcher, and
                // the other two are each given to the attachment fetcher.
                ArrayMap<String, ArrayList<ReactionEntity>> _collectionReactions = new ArrayMap<>();
                ArrayMap<String, ArrayList<AttachmentEntity>> _collectionAttachments = new ArrayMap<>();
                ArrayMap<String, ArrayList<AttachmentEntity>> _collectionReactions2 = new ArrayMap<>();
                // First pass: register every message id so the relations can be loaded in bulk
                while (_cursor.moveToNext()) {
                    String _tmpKey = _cursor.getString(_cursorIndexOfId);
                    // The existing list is kept when an id repeats, so rows with ids a, b, a give
                    // two keys, and both a rows later share the same list objects.
                    if (_collectionReactions.getOrDefault(_tmpKey, null) == null) {
                        _collectionReactions.put(_tmpKey, new ArrayList<>());
                    }
                    String _tmpKey2 = _cursor.getString(_cursorIndexOfId);
                    if (_collectionAttachments.getOrDefault(_tmpKey2, null) == null) {
                        _collectionAttachments.put(_tmpKey2, new ArrayList<>());
                    }
                    String _tmpKey3 = _cursor.getString(_cursorIndexOfId);
                    if (_collectionReactions2.getOrDefault(_tmpKey3, null) == null) {
                        _collectionReactions2.put(_tmpKey3, new ArrayList<>());
                    }
                }
                // Rewinds to before the first row; without it the cursor would stay after the last
                // row and the second loop would add nothing.
                _cursor.moveToPosition(-1);
                // The fetches run after the first pass so each can query for every collected id at
                // once; the second pass reads back whatever lists these maps then hold.
                this.dao.__fetchRelationshipReactions(_collectionReactions);
                this.dao.__fetchRelationshipAttachments(_collectionAttachments);
                // The third map goes through the same attachment fetcher as the second, so its
                // lists end up with attachment entities as its type says.
                this.dao.__fetchRelationshipAttachments(_collectionReactions2);
                // Sized to the row count, since the second pass adds exactly one element per row.
                _result = new ArrayList<>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    MessageEntity _tmpMessageEntity;
                    // The entity is null only when all 37 projected columns are NULL; the row
                    // still yields a MessageWithRelations, with that null entity and the lists
                    // looked up by its id.
                    if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCid)
                            && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfText)
                            && _cursor.isNull(_cursorIndexOfHtml) && _cursor.isNull(_cursorIndexOfType)
                            && _cursor.isNull(_cursorIndexOfSyncStatus) && _cursor.isNull(_cursorIndexOfSyncType)
                            && _cursor.isNull(_cursorIndexOfSyncContent) && _cursor.isNull(_cursorIndexOfReplyCount)
                            && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfCreatedLocallyAt)
                            && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfUpdatedLocallyAt)
                            && _cursor.isNull(_cursorIndexOfDeletedAt) && _cursor.isNull(_cursorIndexOfRemoteMentionedUserIds)
                            && _cursor.isNull(_cursorIndexOfMentionedUsersId) && _cursor.isNull(_cursorIndexOfReactionCounts)
                            && _cursor.isNull(_cursorIndexOfReactionScores) && _cursor.isNull(_cursorIndexOfParentId)
                            && _cursor.isNull(_cursorIndexOfCommand) && _cursor.isNull(_cursorIndexOfShadowed)
                            && _cursor.isNull(_cursorIndexOfShowInChannel) && _cursor.isNull(_cursorIndexOfSilent)
                            && _cursor.isNull(_cursorIndexOfExtraData) && _cursor.isNull(_cursorIndexOfReplyToId)
                            && _cursor.isNull(_cursorIndexOfPinned) && _cursor.isNull(_cursorIndexOfPinnedAt)
                            && _cursor.isNull(_cursorIndexOfPinExpires) && _cursor.isNull(_cursorIndexOfPinnedByUserId)
                            && _cursor.isNull(_cursorIndexOfThreadParticipantsIds) && _cursor.isNull(_cursorIndexOfCid2)
                            && _cursor.isNull(_cursorIndexOfId2) && _cursor.isNull(_cursorIndexOfType2)
                            && _cursor.isNull(_cursorIndexOfMemberCount) && _cursor.isNull(_cursorIndexOfName)) {
                        _tmpMessageEntity = null;
                    } else {
                        String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                        String _tmpCid = _cursor.isNull(_cursorIndexOfCid) ? null : _cursor.getString(_cursorIndexOfCid);
                        String _tmpUserId = _cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId);
                        String _tmpText = _cursor.isNull(_cursorIndexOfText) ? null : _cursor.getString(_cursorIndexOfText);
                        String _tmpHtml = _cursor.isNull(_cursorIndexOfHtml) ? null : _cursor.getString(_cursorIndexOfHtml);
                        String _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
                        // Read with getInt and no null check, unlike the nullable string columns
                        // around it.
                        SyncStatus _tmpSyncStatus = this.dao.__syncStatusConverter.toSyncStatus(_cursor.getInt(_cursorIndexOfSyncStatus));
                        Integer _tmpSyncTypeValue;
                        // The sync type keeps NULL apart from any number: a NULL column leads to a
                        // null MessageSyncType, and any other value is converted below.
                        if (_cursor.isNull(_cursorIndexOfSyncType)) {
                            _tmpSyncTypeValue = null;
                        } else {
                            _tmpSyncTypeValue = _cursor.getInt(_cursorIndexOfSyncType);
                        }
                        MessageSyncType _tmp;
                        if (_tmpSyncTypeValue == null) {
                            _tmp = null;
                        } else {
                            ChatUtils chatUtils = this.dao.__attachmentConverter;
                            // getClass throws a NullPointerException when the converter field is
                            // null, so a missing converter fails here even though the conversion
                            // itself is a static call.
                            chatUtils.getClass();
                            _tmp = ChatUtils.toMessageSyncType(_tmpSyncTypeValue.intValue());
                        }
                        String _tmpSyncContentJson = _cursor.isNull(_cursorIndexOfSyncContent) ? null : _cursor.getString(_cursorIndexOfSyncContent);
                        // The possibly null JSON text is handed to the converter and its result
                        // goes into the entity unchecked, unlike the list and map results below.
                        SyncContent _tmpSyncContent = this.dao.__queryCache.toSyncContent(_tmpSyncContentJson);
                        int _tmpReplyCount = _cursor.getInt(_cursorIndexOfReplyCount);
                        // Dates are stored as long values; a NULL column becomes a null Long
                        // rather than 0 before it reaches DateConverter.toDate.
                        Long _tmp_1 = _cursor.isNull(_cursorIndexOfCreatedAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCreatedAt));
                        // As above, getClass fails with a NullPointerException if the date
                        // converter field is null, before the static toDate call.
                        this.dao.__dateConverter.getClass();
                        Date _tmpCreatedAt = DateConverter.toDate(_tmp_1);
                        Long _tmp_2 = _cursor.isNull(_cursorIndexOfCreatedLocallyAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCreatedLocallyAt));
                        this.dao.__dateConverter.getClass();
                        Date _tmpCreatedLocallyAt = DateConverter.toDate(_tmp_2);
                        Long _tmp_3 = _cursor.isNull(_cursorIndexOfUpdatedAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfUpdatedAt));
                        this.dao.__dateConverter.getClass();
                        Date _tmpUpdatedAt = DateConverter.toDate(_tmp_3);
                        Long _tmp_4 = _cursor.isNull(_cursorIndexOfUpdatedLocallyAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfUpdatedLocallyAt));
                        this.dao.__dateConverter.getClass();
                        Date _tmpUpdatedLocallyAt = DateConverter.toDate(_tmp_4);
                        Long _tmp_5 = _cursor.isNull(_cursorIndexOfDeletedAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfDeletedAt));
                        this.dao.__dateConverter.getClass();
                        Date _tmpDeletedAt = DateConverter.toDate(_tmp_5);
                        String _tmpRemoteMentionedUserIdsJson = _cursor.isNull(_cursorIndexOfRemoteMentionedUserIds) ? null : _cursor.getString(_cursorIndexOfRemoteMentionedUserIds);
                        List<String> _tmpRemoteMentionedUserIds = this.dao.__reactionQueryCache.toStringList(_tmpRemoteMentionedUserIdsJson);
                        // A null converted list aborts the whole call; the finally blocks still
                        // close the cursor, release the statement and end the transaction without
                        // marking it successful.
                        if (_tmpRemoteMentionedUserIds == null) {
                            throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                        }
                        String _tmpMentionedUsersIdJson = _cursor.isNull(_cursorIndexOfMentionedUsersId) ? null : _cursor.getString(_cursorIndexOfMentionedUsersId);
                        List<String> _tmpMentionedUsersId = this.dao.__reactionQueryCache.toStringList(_tmpMentionedUsersIdJson);
                        if (_tmpMentionedUsersId == null) {
                            throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                        }
                        String _tmpReactionCountsJson = _cursor.isNull(_cursorIndexOfReactionCounts) ? null : _cursor.getString(_cursorIndexOfReactionCounts);
                        // Reaction counts and scores are both parsed as string-to-integer maps,
                        // and a null result throws just as the list columns do.
                        Map<String, Integer> _tmpReactionCounts = this.dao.__extraDataConverter.toIntegerMap(_tmpReactionCountsJson);
                        if (_tmpReactionCounts == null) {
                            throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Integer>, but it was null.");
                        }
                        String _tmpReactionScoresJson = _cursor.isNull(_cursorIndexOfReactionScores) ? null : _cursor.getString(_cursorIndexOfReactionScores);
                        Map<String, Integer> _tmpReactionScores = this.dao.__extraDataConverter.toIntegerMap(_tmpReactionScoresJson);
                        if (_tmpReactionScores == null) {
                            throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Integer>, but it was null.");
                        }
                        String _tmpParentId = _cursor.isNull(_cursorIndexOfParentId) ? null : _cursor.getString(_cursorIndexOfParentId);
                        String _tmpCommand = _cursor.isNull(_cursorIndexOfCommand) ? null : _cursor.getString(_cursorIndexOfCommand);
                        // Flags are stored as integers and any nonzero value reads as true, so 2
                        // gives true and 0 gives false.
                        boolean _tmpShadowed = _cursor.getInt(_cursorIndexOfShadowed) != 0;
                        boolean _tmpShowInChannel = _cursor.getInt(_cursorIndexOfShowInChannel) != 0;
                        boolean _tmpSilent = _cursor.getInt(_cursorIndexOfSilent) != 0;
                        String _tmpExtraData = _cursor.isNull(_cursorIndexOfExtraData) ? null : _cursor.getString(_cursorIndexOfExtraData);
                        // The extra data column is parsed into a string-to-object map, and a null
                        // result throws like the other maps.
                        Map<String, Object> _tmpExtraData2 = this.dao.__mapCache.toObjectMap(_tmpExtraData);
                        if (_tmpExtraData2 == null) {
                            throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Object>, but it was null.");
                        }
                        String _tmpReplyToId = _cursor.isNull(_cursorIndexOfReplyToId) ? null : _cursor.getString(_cursorIndexOfReplyToId);
                        boolean _tmpPinned = _cursor.getInt(_cursorIndexOfPinned) != 0;
                        Long _tmp_6 = _cursor.isNull(_cursorIndexOfPinnedAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfPinnedAt));
                        this.dao.__dateConverter.getClass();
                        Date _tmpPinnedAt = DateConverter.toDate(_tmp_6);
                        Long _tmp_7 = _cursor.isNull(_cursorIndexOfPinExpires) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfPinExpires));
                        this.dao.__dateConverter.getClass();
                        Date _tmpPinExpires = DateConverter.toDate(_tmp_7);
                        String _tmpPinnedByUserId = _cursor.isNull(_cursorIndexOfPinnedByUserId) ? null : _cursor.getString(_cursorIndexOfPinnedByUserId);
                        String _tmpThreadParticipantsIdsJson = _cursor.isNull(_cursorIndexOfThreadParticipantsIds) ? null : _cursor.getString(_cursorIndexOfThreadParticipantsIds);
                        List<String> _tmpThreadParticipantsIds = this.dao.__reactionQueryCache.toStringList(_tmpThreadParticipantsIdsJson);
                        if (_tmpThreadParticipantsIds == null) {
                            throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                        }
                        ChannelInfo _tmpChannelInfo;
                        // ChannelInfo is null only when all five channel columns are NULL; if,
                        // say, only the name is set, a ChannelInfo is built with the other four
                        // fields null.
                        if (_cursor.isNull(_cursorIndexOfCid2) && _cursor.isNull(_cursorIndexOfId2)
                                && _cursor.isNull(_cursorIndexOfType2) && _cursor.isNull(_cursorIndexOfMemberCount)
                                && _cursor.isNull(_cursorIndexOfName)) {
                            _tmpChannelInfo = null;
                        } else {
                            String _tmpCid2 = _cursor.isNull(_cursorIndexOfCid2) ? null : _cursor.getString(_cursorIndexOfCid2);
                            String _tmpId2 = _cursor.isNull(_cursorIndexOfId2) ? null : _cursor.getString(_cursorIndexOfId2);
                            String _tmpType2 = _cursor.isNull(_cursorIndexOfType2) ? null : _cursor.getString(_cursorIndexOfType2);
                            Integer _tmpMemberCount = _cursor.isNull(_cursorIndexOfMemberCount) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfMemberCount));
                            String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                            // The constructor takes memberCount first, ahead of cid, id, type and
                            // name, which differs from the order the columns are read.
                            _tmpChannelInfo = new ChannelInfo(_tmpMemberCount, _tmpCid2, _tmpId2, _tmpType2, _tmpName);
                        }
                        // Arguments follow the MessageEntity constructor rather than the column
                        // order; channel info sits between showInChannel and silent, so a column
                        // added or moved must be placed by the constructor signature.
                        _tmpMessageEntity = new MessageEntity(_tmpId, _tmpCid, _tmpUserId, _tmpText, _tmpHtml, _tmpType, _tmpSyncStatus, _tmp, _tmpSyncContent, _tmpReplyCount, _tmpCreatedAt, _tmpCreatedLocallyAt, _tmpUpdatedAt, _tmpUpdatedLocallyAt, _tmpDeletedAt, _tmpRemoteMentionedUserIds, _tmpMentionedUsersId, _tmpReactionCounts, _tmpReactionScores, _tmpParentId, _tmpCommand, _tmpShadowed, _tmpShowInChannel, _tmpChannelInfo, _tmpSilent, _tmpExtraData2, _tmpReplyToId, _tmpPinned, _tmpPinnedAt, _tmpPinExpires, _tmpPinnedByUserId, _tmpThreadParticipantsIds);
                    }
                    // Looked up by the raw id column again; a fresh empty list is used whenever
                    // the map holds no list for that id.
                    ArrayList<ReactionEntity> _tmpReactionsCollection = _collectionReactions.getOrDefault(_cursor.getString(_cursorIndexOfId), null);
                    if (_tmpReactionsCollection == null) {
                        _tmpReactionsCollection = new ArrayList<>();
                    }
                    // The list from the second map becomes the third constructor argument, and
                    // since the attachment fetcher fills that map, it holds attachment entities
                    // despite the local name.
                    ArrayList<AttachmentEntity> _tmpUsersCollection = _collectionAttachments.getOrDefault(_cursor.getString(_cursorIndexOfId), null);
                    if (_tmpUsersCollection == null) {
                        _tmpUsersCollection = new ArrayList<>();
                    }
                    // The list from the third map becomes the fourth constructor argument; its
                    // lists were also filled by the attachment fetcher.
                    ArrayList<AttachmentEntity> _tmpAttachmentsCollection = _collectionReactions2.getOrDefault(_cursor.getString(_cursorIndexOfId), null);
                    if (_tmpAttachmentsCollection == null) {
                        _tmpAttachmentsCollection = new ArrayList<>();
                    }
                    // Rows sharing an id receive the same list instances here, so a change to one
                    // element's lists shows in the other.
                    _result.add(new MessageWithRelations(_tmpMessageEntity, _tmpReactionsCollection, _tmpUsersCollection, _tmpAttachmentsCollection));
                }
                // Reached only after every row has been built; any exception above skips it, and
                // the transaction then ends without being marked successful.
                this.dao.__db.setTransactionSuccessful();
            } finally {
                // Runs even when row conversion throws, closing the cursor before the statement is
                // released.
                _cursor.close();
                // Releases the query once its cursor is closed.
                this.statement.release();
            }
        } finally {
            // Always runs, ending the transaction opened at the start; it commits only if the
            // transaction was marked successful above.
            this.dao.__db.endTransaction();
        }
        // Returned as Object to fit Callable<Object>, so callers cast it back to a list of
        // MessageWithRelations.
        return _result;
    }
}
