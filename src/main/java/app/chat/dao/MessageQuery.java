/*
 * Loads message rows together with their related reactions and attachments as a list of
 * MessageWithRelations, all inside one database transaction. call runs the stored query and walks
 * the cursor once, putting each message id into three maps of empty lists. It then lets the dao's
 * loaders fill those maps, rewinds the cursor, decodes each row into a MessageEntity and pairs it
 * with the lists kept under its id. Decoding mirrors what MessageInsertAdapter writes and uses the
 * same converter fields of MessageDaoImpl. The cursor, the query and the transaction are each
 * closed in finally blocks, on both success and failure.
 */
package app.chat.dao;

import android.database.Cursor;

import channel.ChannelInfo;
import androidx.collection.ArrayMap;
import sync.SyncStatusConverter;
import eh.DateConverter;
import reaction.ReactionEntity;
import io.getstream.chat.android.client.models.MessageSyncType;
import attachment.AttachmentEntity;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import io.getstream.chat.android.client.utils.SyncStatus;
import app.lifecycle.ChatUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Wraps one prepared query. call returns an ArrayList of MessageWithRelations typed as Object,
 * because Callable is used raw here.
 */
public final class MessageQuery implements Callable {
  /**
   * Gives call the database handle __db, the converters used for decoding and the loaders for
   * related rows.
   */
  public final MessageDaoImpl dao;

  /**
   * call releases this query in its inner finally block, after the cursor is closed.
   */
  public final RoomSQLiteQuery sqlQuery;

  public MessageQuery(MessageDaoImpl $receiver, RoomSQLiteQuery args) {
    this.dao = $receiver;
    this.sqlQuery = args;
  }

  @Override
  public final Object call() {
    MessageWithRelations item;
    MessageEntity entity;
    String id;
    String cid;
    String userId;
    String text;
    String html;
    String type;
    SyncStatus syncStatus;
    MessageSyncType syncMessageType;
    Integer _tmp2;
    String _tmp3;
    SyncContent syncContent;
    int replyCount;
    Date createdAt;
    Long l;
    Date createdLocallyAt;
    Long l_1;
    Date updatedAt;
    Long l_2;
    Date updatedLocallyAt;
    Long l_3;
    Date deletedAt;
    String _tmp4;
    List<String> remoteMentionedUserIds;
    String _tmp5;
    List<String> mentionedUsersId;
    String _tmp6;
    Map<String, Integer> reactionCounts;
    String _tmp7;
    Map<String, Integer> reactionScores;
    String parentId;
    String command;
    boolean shadowed;
    boolean showInChannel;
    boolean silent;
    String _tmp8;
    Map<String, Object> extraData;
    String replyToId;
    boolean pinned;
    Long _tmp9;
    Date pinnedAt;
    Long _tmp10;
    Date pinExpires;
    String pinnedByUserId;
    String _tmp11;
    List<String> threadParticipantsIds;
    ChannelInfo channelInfo;
    String channelInfoCid;
    String channelInfoId;
    String channelInfoType;
    Integer _tmp12;
    String channelInfoName;
    // The message rows and the related rows loaded afterwards are read in one transaction, so both
    // come from the same database state.
    this.dao.__db.beginTransaction();
    try {
      Cursor cursor = DBUtil.query(this.dao.__db, this.sqlQuery, true);
      try {
        // Column indexes are looked up by name once, before any row is read. If the result lacks
        // one of these columns, getColumnIndexOrThrow throws and nothing is returned.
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
        // The channel_info prefix marks the five columns of the embedded ChannelInfo. They are
        // read back into one object further down.
        int _cursorIndexOfCid_3 = CursorUtil.getColumnIndexOrThrow(cursor, "channel_infocid");
        int _cursorIndexOfId_3 = CursorUtil.getColumnIndexOrThrow(cursor, "channel_infoid");
        int _cursorIndexOfType_3 = CursorUtil.getColumnIndexOrThrow(cursor, "channel_infotype");
        int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(cursor, "channel_infomemberCount");
        int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "channel_infoname");
        // Each map ties a message id to a list of related rows. An entry is made for every id in
        // the result before the loaders run, so the key set of each map is exactly the ids of this
        // result.
        ArrayMap<String, ArrayList<ReactionEntity>> _collectionReactions = new ArrayMap<>();
        ArrayMap<String, ArrayList<AttachmentEntity>> _collectionAttachments = new ArrayMap<>();
        ArrayMap<String, ArrayList<AttachmentEntity>> _collectionReplies = new ArrayMap<>();
        // First pass: collect message ids so the related rows can be loaded in bulk.
        while (cursor.moveToNext()) {
          String _tmpKey = cursor.getString(_cursorIndexOfId);
          // Only a missing entry gets a new list, so duplicate ids share one list. For example,
          // two rows with id m1 leave a single key m1.
          if (_collectionReactions.getOrDefault(_tmpKey, null) == null) {
            _collectionReactions.put(_tmpKey, new ArrayList<>());
          }
          String _tmpKey_1 = cursor.getString(_cursorIndexOfId);
          if (_collectionAttachments.getOrDefault(_tmpKey_1, null) == null) {
            _collectionAttachments.put(_tmpKey_1, new ArrayList<>());
          }
          String _tmpKey_2 = cursor.getString(_cursorIndexOfId);
          if (_collectionReplies.getOrDefault(_tmpKey_2, null) == null) {
            _collectionReplies.put(_tmpKey_2, new ArrayList<>());
          }
        }
        // Rewinds to before the first row so the second loop sees every row again.
        cursor.moveToPosition(-1);
        // The loaders fill the lists in place, so the lists are complete before any item is built.
        this.dao.loadReactionsInto(_collectionReactions);
        this.dao.loadAttachmentsInto(_collectionAttachments);
        this.dao.loadAttachmentsInto(_collectionReplies);
        // Sized to the row count, since the loop below adds exactly one item per row.
        ArrayList<MessageWithRelations> _result = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
          // A row whose 36 columns are all NULL yields a null entity. An item is still added for
          // it, paired with the lists stored under its id.
          if (cursor.isNull(_cursorIndexOfId) && cursor.isNull(_cursorIndexOfCid) && cursor.isNull(_cursorIndexOfUserId) && cursor.isNull(_cursorIndexOfText) && cursor.isNull(_cursorIndexOfHtml) && cursor.isNull(_cursorIndexOfType) && cursor.isNull(_cursorIndexOfSyncStatus) && cursor.isNull(_cursorIndexOfSyncType) && cursor.isNull(_cursorIndexOfSyncContent) && cursor.isNull(_cursorIndexOfReplyCount) && cursor.isNull(_cursorIndexOfCreatedAt) && cursor.isNull(_cursorIndexOfCreatedLocallyAt) && cursor.isNull(_cursorIndexOfUpdatedAt) && cursor.isNull(_cursorIndexOfUpdatedLocallyAt) && cursor.isNull(_cursorIndexOfDeletedAt) && cursor.isNull(_cursorIndexOfRemoteMentionedUserIds) && cursor.isNull(_cursorIndexOfMentionedUsersId) && cursor.isNull(_cursorIndexOfReactionCounts) && cursor.isNull(_cursorIndexOfReactionScores) && cursor.isNull(_cursorIndexOfParentId) && cursor.isNull(_cursorIndexOfCommand) && cursor.isNull(_cursorIndexOfShadowed) && cursor.isNull(_cursorIndexOfShowInChannel) && cursor.isNull(_cursorIndexOfSilent) && cursor.isNull(_cursorIndexOfExtraData) && cursor.isNull(_cursorIndexOfReplyToId) && cursor.isNull(_cursorIndexOfPinned) && cursor.isNull(_cursorIndexOfPinnedAt) && cursor.isNull(_cursorIndexOfPinExpires) && cursor.isNull(_cursorIndexOfPinnedByUserId) && cursor.isNull(_cursorIndexOfThreadParticipantsIds) && cursor.isNull(_cursorIndexOfCid_3) && cursor.isNull(_cursorIndexOfId_3) && cursor.isNull(_cursorIndexOfType_3) && cursor.isNull(_cursorIndexOfMemberCount) && cursor.isNull(_cursorIndexOfName)) {
            entity = null;
          } else {
            if (cursor.isNull(_cursorIndexOfId)) {
              id = null;
            } else {
              id = cursor.getString(_cursorIndexOfId);
            }
            if (cursor.isNull(_cursorIndexOfCid)) {
              cid = null;
            } else {
              cid = cursor.getString(_cursorIndexOfCid);
            }
            if (cursor.isNull(_cursorIndexOfUserId)) {
              userId = null;
            } else {
              userId = cursor.getString(_cursorIndexOfUserId);
            }
            if (cursor.isNull(_cursorIndexOfText)) {
              text = null;
            } else {
              text = cursor.getString(_cursorIndexOfText);
            }
            if (cursor.isNull(_cursorIndexOfHtml)) {
              html = null;
            } else {
              html = cursor.getString(_cursorIndexOfHtml);
            }
            if (cursor.isNull(_cursorIndexOfType)) {
              type = null;
            } else {
              type = cursor.getString(_cursorIndexOfType);
            }
            // syncStatus is read with getInt, without a null check, and mapped by
            // SyncStatusConverter.toSyncStatus.
            int _tmp = cursor.getInt(_cursorIndexOfSyncStatus);
            // getClass only throws if the converter field is null; it does not change the decoded
            // value.
            this.dao.reactionTypeConverter.getClass();
            syncStatus = SyncStatusConverter.toSyncStatus(_tmp);
            // A NULL syncType stays null; any other integer is mapped through
            // ChatUtils.toMessageSyncType.
            if (cursor.isNull(_cursorIndexOfSyncType)) {
              _tmp2 = null;
            } else {
              _tmp2 = cursor.getInt(_cursorIndexOfSyncType);
            }
            if (_tmp2 == null) {
              syncMessageType = null;
            } else {
              this.dao.attachmentConverter.getClass();
              syncMessageType = ChatUtils.toMessageSyncType(_tmp2.intValue());
            }
            if (cursor.isNull(_cursorIndexOfSyncContent)) {
              _tmp3 = null;
            } else {
              _tmp3 = cursor.getString(_cursorIndexOfSyncContent);
            }
            // toSyncContent receives the raw column string, null included, and its result is used
            // as returned.
            syncContent = this.dao.queryCache.toSyncContent(_tmp3);
            // replyCount is read as a plain int, with no null branch.
            replyCount = cursor.getInt(_cursorIndexOfReplyCount);
            // Each date column is read as a Long, null for NULL, and turned into a Date by
            // DateConverter.toDate. The same steps repeat for the next four date columns.
            if (cursor.isNull(_cursorIndexOfCreatedAt)) {
              l = null;
            } else {
              l = cursor.getLong(_cursorIndexOfCreatedAt);
            }
            this.dao.dateConverter.getClass();
            createdAt = DateConverter.toDate(l);
            if (cursor.isNull(_cursorIndexOfCreatedLocallyAt)) {
              l_1 = null;
            } else {
              l_1 = cursor.getLong(_cursorIndexOfCreatedLocallyAt);
            }
            this.dao.dateConverter.getClass();
            createdLocallyAt = DateConverter.toDate(l_1);
            if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
              l_2 = null;
            } else {
              l_2 = cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            this.dao.dateConverter.getClass();
            updatedAt = DateConverter.toDate(l_2);
            if (cursor.isNull(_cursorIndexOfUpdatedLocallyAt)) {
              l_3 = null;
            } else {
              l_3 = cursor.getLong(_cursorIndexOfUpdatedLocallyAt);
            }
            this.dao.dateConverter.getClass();
            updatedLocallyAt = DateConverter.toDate(l_3);
            // l_3 is reused here for deletedAt. This cannot disturb updatedLocallyAt, which has
            // already been built from its earlier value.
            if (cursor.isNull(_cursorIndexOfDeletedAt)) {
              l_3 = null;
            } else {
              l_3 = cursor.getLong(_cursorIndexOfDeletedAt);
            }
            this.dao.dateConverter.getClass();
            deletedAt = DateConverter.toDate(l_3);
            if (cursor.isNull(_cursorIndexOfRemoteMentionedUserIds)) {
              _tmp4 = null;
            } else {
              _tmp4 = cursor.getString(_cursorIndexOfRemoteMentionedUserIds);
            }
            // List and map columns must decode to non-null values. A null from the converter
            // throws IllegalStateException, which leaves call before setTransactionSuccessful, so
            // the transaction is rolled back and no list is returned.
            remoteMentionedUserIds = this.dao.stringListConverter.toStringList(_tmp4);
            if (remoteMentionedUserIds == null) {
              throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
            }
            if (cursor.isNull(_cursorIndexOfMentionedUsersId)) {
              _tmp5 = null;
            } else {
              _tmp5 = cursor.getString(_cursorIndexOfMentionedUsersId);
            }
            mentionedUsersId = this.dao.stringListConverter.toStringList(_tmp5);
            if (mentionedUsersId == null) {
              throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
            }
            if (cursor.isNull(_cursorIndexOfReactionCounts)) {
              _tmp6 = null;
            } else {
              _tmp6 = cursor.getString(_cursorIndexOfReactionCounts);
            }
            reactionCounts = this.dao.intMapConverter.toIntMap(_tmp6);
            if (reactionCounts == null) {
              throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Integer>, but it was null.");
            }
            if (cursor.isNull(_cursorIndexOfReactionScores)) {
              _tmp7 = null;
            } else {
              _tmp7 = cursor.getString(_cursorIndexOfReactionScores);
            }
            reactionScores = this.dao.intMapConverter.toIntMap(_tmp7);
            if (reactionScores == null) {
              throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Integer>, but it was null.");
            }
            if (cursor.isNull(_cursorIndexOfParentId)) {
              parentId = null;
            } else {
              parentId = cursor.getString(_cursorIndexOfParentId);
            }
            if (cursor.isNull(_cursorIndexOfCommand)) {
              command = null;
            } else {
              command = cursor.getString(_cursorIndexOfCommand);
            }
            // Any non-zero integer counts as true, so a stored 2 reads as true and 0 as false.
            shadowed = cursor.getInt(_cursorIndexOfShadowed) != 0;
            showInChannel = cursor.getInt(_cursorIndexOfShowInChannel) != 0;
            silent = cursor.getInt(_cursorIndexOfSilent) != 0;
            if (cursor.isNull(_cursorIndexOfExtraData)) {
              _tmp8 = null;
            } else {
              _tmp8 = cursor.getString(_cursorIndexOfExtraData);
            }
            // extraData follows the same non-null rule as the list and map columns.
            extraData = this.dao.extraDataConverter.toExtraData(_tmp8);
            if (extraData == null) {
              throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Object>, but it was null.");
            }
            if (cursor.isNull(_cursorIndexOfReplyToId)) {
              replyToId = null;
            } else {
              replyToId = cursor.getString(_cursorIndexOfReplyToId);
            }
            // pinned uses the same non-zero rule as the other flags.
            pinned = cursor.getInt(_cursorIndexOfPinned) != 0;
            if (cursor.isNull(_cursorIndexOfPinnedAt)) {
              _tmp9 = null;
            } else {
              _tmp9 = cursor.getLong(_cursorIndexOfPinnedAt);
            }
            this.dao.dateConverter.getClass();
            pinnedAt = DateConverter.toDate(_tmp9);
            if (cursor.isNull(_cursorIndexOfPinExpires)) {
              _tmp10 = null;
            } else {
              _tmp10 = cursor.getLong(_cursorIndexOfPinExpires);
            }
            this.dao.dateConverter.getClass();
            pinExpires = DateConverter.toDate(_tmp10);
            if (cursor.isNull(_cursorIndexOfPinnedByUserId)) {
              pinnedByUserId = null;
            } else {
              pinnedByUserId = cursor.getString(_cursorIndexOfPinnedByUserId);
            }
            if (cursor.isNull(_cursorIndexOfThreadParticipantsIds)) {
              _tmp11 = null;
            } else {
              _tmp11 = cursor.getString(_cursorIndexOfThreadParticipantsIds);
            }
            // threadParticipantsIds must also decode to a non-null list, or the whole call fails.
            threadParticipantsIds = this.dao.stringListConverter.toStringList(_tmp11);
            if (threadParticipantsIds == null) {
              throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
            }
            // Only when all five embedded columns are NULL is channelInfo null. If any one of them
            // is set, an object is built, with its other fields left null.
            if (cursor.isNull(_cursorIndexOfCid_3) && cursor.isNull(_cursorIndexOfId_3) && cursor.isNull(_cursorIndexOfType_3) && cursor.isNull(_cursorIndexOfMemberCount) && cursor.isNull(_cursorIndexOfName)) {
              channelInfo = null;
            } else {
              if (cursor.isNull(_cursorIndexOfCid_3)) {
                channelInfoCid = null;
              } else {
                channelInfoCid = cursor.getString(_cursorIndexOfCid_3);
              }
              if (cursor.isNull(_cursorIndexOfId_3)) {
                channelInfoId = null;
              } else {
                channelInfoId = cursor.getString(_cursorIndexOfId_3);
              }
              if (cursor.isNull(_cursorIndexOfType_3)) {
                channelInfoType = null;
              } else {
                channelInfoType = cursor.getString(_cursorIndexOfType_3);
              }
              if (cursor.isNull(_cursorIndexOfMemberCount)) {
                _tmp12 = null;
              } else {
                // memberCount stays an Integer, so a NULL column gives a null count rather than 0.
                _tmp12 = cursor.getInt(_cursorIndexOfMemberCount);
              }
              if (cursor.isNull(_cursorIndexOfName)) {
                channelInfoName = null;
              } else {
                channelInfoName = cursor.getString(_cursorIndexOfName);
              }
              // ChannelInfo takes memberCount first, then cid, id, type and name. This is not the
              // column order, so arguments must follow the constructor.
              channelInfo = new ChannelInfo(_tmp12, channelInfoCid, channelInfoId, channelInfoType, channelInfoName);
            }
            // MessageEntity takes channelInfo between showInChannel and silent, not in column
            // order. Any field added to the entity must be placed to match the constructor.
            entity = new MessageEntity(id, cid, userId, text, html, type, syncStatus, syncMessageType, syncContent, replyCount, createdAt, createdLocallyAt, updatedAt, updatedLocallyAt, deletedAt, remoteMentionedUserIds, mentionedUsersId, reactionCounts, reactionScores, parentId, command, shadowed, showInChannel, channelInfo, silent, extraData, replyToId, pinned, pinnedAt, pinExpires, pinnedByUserId, threadParticipantsIds);
          }
          // Lists are looked up by the current row's id. A missing entry becomes a new empty list,
          // so each item gets three non-null lists.
          item = new MessageWithRelations(entity, _collectionReactions.getOrDefault(cursor.getString(_cursorIndexOfId), null) == null ? new ArrayList<>() : _collectionReactions.getOrDefault(cursor.getString(_cursorIndexOfId), null), _collectionAttachments.getOrDefault(cursor.getString(_cursorIndexOfId), null) == null ? new ArrayList<>() : _collectionAttachments.getOrDefault(cursor.getString(_cursorIndexOfId), null), _collectionReplies.getOrDefault(cursor.getString(_cursorIndexOfId), null) == null ? new ArrayList<>() : _collectionReplies.getOrDefault(cursor.getString(_cursorIndexOfId), null));
          _result.add(item);
        }
        // The transaction is marked successful only after every row has been decoded, so
        // endTransaction commits it. An exception before this point makes endTransaction roll back
        // instead.
        this.dao.__db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed before the query is released, and both happen whether decoding
        // succeeded or threw.
        cursor.close();
        this.sqlQuery.release();
      }
    } finally {
      // Runs last, after the cursor and query are closed. It commits the transaction if it was
      // marked successful, and otherwise rolls it back.
      this.dao.__db.endTransaction();
    }
  }
}
