/*
 * Binds a SyncState's four fields to an INSERT OR REPLACE on stream_sync_state, so a row that
 * conflicts on a table constraint is overwritten. Any null value, direct or converted, is bound as
 * SQL NULL.
 */
package syncstate;

import eh.DateConverter;

import io.getstream.chat.android.offline.repository.database.internal.ChatDatabase;

import java.util.Date;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SyncStateInsertAdapter extends EntityInsertionAdapter {
    public final SyncStateDaoImpl dao;

    public SyncStateInsertAdapter(SyncStateDaoImpl dao, ChatDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // The cast assumes only SyncState objects are passed to this adapter.
        SyncState syncState = (SyncState)entity;
        String userId = syncState.userId;
        if (userId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, userId);
        }
        // The channel id list is stored as one string through the DAO's encoder; a null encoding
        // binds NULL.
        String activeChannelIds = this.dao.converters.encode(syncState.activeChannelIds);
        if (activeChannelIds == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, activeChannelIds);
        }
        DateConverter _converter2 = this.dao.dateConverter;
        Date date = syncState.lastSyncedAt;
        _converter2.getClass();
        // Each Date becomes a nullable Long through DateConverter.g, and a null result binds NULL.
        Long lastSyncedAtMillis = DateConverter.g(date);
        if (lastSyncedAtMillis == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, lastSyncedAtMillis);
        }
        DateConverter _converter3 = this.dao.dateConverter;
        Date date2 = syncState.markedAllReadAt;
        _converter3.getClass();
        Long markedAllReadAtMillis = DateConverter.g(date2);
        if (markedAllReadAtMillis == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, markedAllReadAtMillis);
        }
    }

    @Override
    public final String createQuery() {
        // Placeholders 1 to 4 follow this column list, which is the order bind uses; changing one
        // requires changing the other.
        return "INSERT OR REPLACE INTO `stream_sync_state` (`userId`,`activeChannelIds`,`lastSyncedAt`,`markedAllReadAt`) VALUES (?,?,?,?)";
    }
}
