/*
 * Writes one message entity as a row of stream_chat_message. Room takes the SQL text from
 * createQuery and calls bind for each entity. bind fills the 36 placeholders in column order: text
 * columns as strings, flags as 0 or 1, dates as numbers through DateConverter, and lists, maps and
 * sync content as strings through the converter fields of MessageDaoImpl. MessageQuery decodes
 * these columns through the same MessageDaoImpl converter fields.
 */
package app.chat.dao;

import com.squareup.moshi.JsonAdapter;

import channel.ChannelInfo;
import eh.DateConverter;
import io.getstream.chat.android.client.models.MessageSyncType;
import io.getstream.chat.android.offline.repository.database.internal.ChatDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * The adapter is raw, so bind receives an Object and casts it. Passing anything other than a
 * MessageEntity throws ClassCastException.
 */
public final class MessageInsertAdapter extends EntityInsertionAdapter {
  /**
   * bind reads the date, list, map, extra-data and sync-content converters from this dao on every
   * call.
   */
  public final MessageDaoImpl dao;

  /**
   * $receiver becomes dao, and database goes to Room's base adapter, which runs the statement
   * built from createQuery.
   */
  public MessageInsertAdapter(MessageDaoImpl $receiver, ChatDatabase database) {
    super(database);
    this.dao = $receiver;
  }

  @Override
  public final String createQuery() {
    // OR REPLACE overwrites an existing row when the insert clashes with a constraint, so the
    // stored message is updated. Placeholder order here must match the bind indexes 1 to
    // 36 below.
    return "INSERT OR REPLACE INTO `stream_chat_message` (`id`,`cid`,`userId`,`text`,`html`,`type`,`syncStatus`,`syncType`,`syncContent`,`replyCount`,`createdAt`,`createdLocallyAt`,`updatedAt`,`updatedLocallyAt`,`deletedAt`,`remoteMentionedUserIds`,`mentionedUsersId`,`reactionCounts`,`reactionScores`,`parentId`,`command`,`shadowed`,`showInChannel`,`silent`,`extraData`,`replyToId`,`pinned`,`pinnedAt`,`pinExpires`,`pinnedByUserId`,`threadParticipantsIds`,`channel_infocid`,`channel_infoid`,`channel_infotype`,`channel_infomemberCount`,`channel_infoname`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object value) {
    Integer _tmp;
    Long _tmp_1;
    Long _tmp_2;
    Long _tmp_3;
    Long _tmp_4;
    Long _tmp_5;
    String _tmp_6;
    String _tmp_7;
    String _tmp_8;
    String _tmp_9;
    String _tmp_10;
    String _tmp_11;
    Long _tmp_12;
    Long _tmp_13;
    String _tmp_14;
    ChannelInfo _tmp_16;
    // For each nullable string column, a null field binds NULL and any other value binds as text.
    MessageEntity entity = (MessageEntity) value;
    if (entity.id == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.id);
    }
    if (entity.cid == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.cid);
    }
    if (entity.userId == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.userId);
    }
    if (entity.text == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.text);
    }
    if (entity.html == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.html);
    }
    if (entity.type == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.type);
    }
    // The getClass calls on converter fields only throw NullPointerException if that field is
    // null. They do not change what is bound.
    this.dao.reactionTypeConverter.getClass();
    // syncStatus has no null branch, so it must be set. Its status integer is stored directly.
    statement.bindLong(7, entity.syncStatus.status);
    // A null syncType binds NULL; otherwise the integer from getType is stored.
    MessageSyncType messageSyncType = entity.syncType;
    if (messageSyncType == null) {
      _tmp = null;
    } else {
      this.dao.attachmentConverter.getClass();
      _tmp = messageSyncType.getType();
    }
    if (_tmp == null) {
      statement.bindNull(8);
    } else {
      statement.bindLong(8, _tmp.intValue());
    }
    // syncContent is stored as JSON through the Moshi adapter of queryCache, or as NULL when
    // absent. MessageQuery reads it back with queryCache.toSyncContent.
    SyncContent syncContent = entity.syncContent;
    if (syncContent == null) {
      this.dao.queryCache.getClass();
      _tmp_6 = null;
    } else {
      _tmp_6 = ((JsonAdapter) this.dao.queryCache.syncContentAdapter).toJson(syncContent);
    }
    if (_tmp_6 == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, _tmp_6);
    }
    statement.bindLong(10, entity.replyCount);
    // Each date goes through DateConverter.toTimestamp and binds NULL when that returns null. The
    // same steps repeat for the four dates that follow.
    this.dao.dateConverter.getClass();
    _tmp_1 = DateConverter.toTimestamp(entity.createdAt);
    if (_tmp_1 == null) {
      statement.bindNull(11);
    } else {
      statement.bindLong(11, _tmp_1.longValue());
    }
    this.dao.dateConverter.getClass();
    _tmp_2 = DateConverter.toTimestamp(entity.createdLocallyAt);
    if (_tmp_2 == null) {
      statement.bindNull(12);
    } else {
      statement.bindLong(12, _tmp_2.longValue());
    }
    this.dao.dateConverter.getClass();
    _tmp_3 = DateConverter.toTimestamp(entity.updatedAt);
    if (_tmp_3 == null) {
      statement.bindNull(13);
    } else {
      statement.bindLong(13, _tmp_3.longValue());
    }
    this.dao.dateConverter.getClass();
    _tmp_4 = DateConverter.toTimestamp(entity.updatedLocallyAt);
    if (_tmp_4 == null) {
      statement.bindNull(14);
    } else {
      statement.bindLong(14, _tmp_4.longValue());
    }
    this.dao.dateConverter.getClass();
    _tmp_5 = DateConverter.toTimestamp(entity.deletedAt);
    if (_tmp_5 == null) {
      statement.bindNull(15);
    } else {
      statement.bindLong(15, _tmp_5.longValue());
    }
    // Each list of user ids is packed into one string by stringListConverter. On read,
    // MessageQuery throws if unpacking yields null.
    _tmp_7 = this.dao.stringListConverter.fromStringList(entity.remoteMentionedUserIds);
    if (_tmp_7 == null) {
      statement.bindNull(16);
    } else {
      statement.bindString(16, _tmp_7);
    }
    _tmp_8 = this.dao.stringListConverter.fromStringList(entity.mentionedUsersId);
    if (_tmp_8 == null) {
      statement.bindNull(17);
    } else {
      statement.bindString(17, _tmp_8);
    }
    // Both reaction maps are stored as JSON text through the shared intMapAdapter.
    _tmp_9 = ((JsonAdapter) this.dao.intMapConverter.intMapAdapter).toJson(entity.reactionCounts);
    if (_tmp_9 == null) {
      statement.bindNull(18);
    } else {
      statement.bindString(18, _tmp_9);
    }
    _tmp_10 = ((JsonAdapter) this.dao.intMapConverter.intMapAdapter).toJson(entity.reactionScores);
    if (_tmp_10 == null) {
      statement.bindNull(19);
    } else {
      statement.bindString(19, _tmp_10);
    }
    if (entity.parentId == null) {
      statement.bindNull(20);
    } else {
      statement.bindString(20, entity.parentId);
    }
    if (entity.command == null) {
      statement.bindNull(21);
    } else {
      statement.bindString(21, entity.command);
    }
    // Flags are stored as 1 or 0, so shadowed true binds 1. The reader treats any non-zero value
    // as true.
    statement.bindLong(22, entity.shadowed ? 1L : 0L);
    statement.bindLong(23, entity.showInChannel ? 1L : 0L);
    statement.bindLong(24, entity.silent ? 1L : 0L);
    // extraData is turned into a string by extraDataConverter. A null result binds NULL.
    _tmp_11 = this.dao.extraDataConverter.fromExtraData(entity.extraData);
    if (_tmp_11 == null) {
      statement.bindNull(25);
    } else {
      statement.bindString(25, _tmp_11);
    }
    if (entity.replyToId == null) {
      statement.bindNull(26);
    } else {
      statement.bindString(26, entity.replyToId);
    }
    // pinned follows the same 1 or 0 rule as the other flags.
    statement.bindLong(27, entity.pinned ? 1L : 0L);
    this.dao.dateConverter.getClass();
    _tmp_12 = DateConverter.toTimestamp(entity.pinnedAt);
    if (_tmp_12 == null) {
      statement.bindNull(28);
    } else {
      statement.bindLong(28, _tmp_12.longValue());
    }
    this.dao.dateConverter.getClass();
    _tmp_13 = DateConverter.toTimestamp(entity.pinExpires);
    if (_tmp_13 == null) {
      statement.bindNull(29);
    } else {
      statement.bindLong(29, _tmp_13.longValue());
    }
    if (entity.pinnedByUserId == null) {
      statement.bindNull(30);
    } else {
      statement.bindString(30, entity.pinnedByUserId);
    }
    // threadParticipantsIds uses the same list packing as the mention columns.
    _tmp_14 = this.dao.stringListConverter.fromStringList(entity.threadParticipantsIds);
    if (_tmp_14 == null) {
      statement.bindNull(31);
    } else {
      statement.bindString(31, _tmp_14);
    }
    // The embedded channel info fills columns 32 to 36. A null channelInfo binds all five as NULL.
    // MessageQuery reads five NULLs back as a null channelInfo, so a ChannelInfo whose five fields
    // are all null also reads back as null.
    if (entity.channelInfo != null) {
      _tmp_16 = entity.channelInfo;
      if (_tmp_16.cid == null) {
        statement.bindNull(32);
      } else {
        statement.bindString(32, _tmp_16.cid);
      }
      if (_tmp_16.id == null) {
        statement.bindNull(33);
      } else {
        statement.bindString(33, _tmp_16.id);
      }
      if (_tmp_16.type == null) {
        statement.bindNull(34);
      } else {
        statement.bindString(34, _tmp_16.type);
      }
      if (_tmp_16.memberCount == null) {
        statement.bindNull(35);
      } else {
        // memberCount is an Integer, widened to long for bindLong.
        statement.bindLong(35, _tmp_16.memberCount.longValue());
      }
      if (_tmp_16.name == null) {
        statement.bindNull(36);
      } else {
        statement.bindString(36, _tmp_16.name);
      }
    } else {
      statement.bindNull(32);
      statement.bindNull(33);
      statement.bindNull(34);
      statement.bindNull(35);
      statement.bindNull(36);
    }
  }
}
