package syncstate;

import eh.DateConverter;

import io.getstream.chat.android.offline.repository.database.internal.ChatDatabase;

import java.util.Date;

import app.dispatch.q_2;

/**
 * Writes one SyncState into the four placeholders of the statement from b(). INSERT OR REPLACE
 * means a row that conflicts is replaced rather than failing the insert.
 */
public final class SyncStateInsertAdapter extends q_2 {
    public final SyncStateDaoImpl dao;

    public SyncStateInsertAdapter(SyncStateDaoImpl dao, ChatDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final void d(r3.e_2 statement, Object entity) {
        SyncState syncState = (SyncState)entity;
        String userId = syncState.userId;
        if (userId == null) {
            statement.B0(1);
        } else {
            statement.f0(1, userId);
        }
        String activeChannelIds = this.dao.converters.b(syncState.activeChannelIds);
        if (activeChannelIds == null) {
            statement.B0(2);
        } else {
            statement.f0(2, activeChannelIds);
        }
        DateConverter _converter2 = this.dao.dateConverter;
        Date date = syncState.lastSyncedAt;
        _converter2.getClass();
        // A null result takes the B0 branch instead of o0, for both date columns.
        Long lastSyncedAtMillis = DateConverter.g(date);
        if (lastSyncedAtMillis == null) {
            statement.B0(3);
        } else {
            statement.o0(3, lastSyncedAtMillis);
        }
        DateConverter _converter3 = this.dao.dateConverter;
        Date date2 = syncState.markedAllReadAt;
        _converter3.getClass();
        Long markedAllReadAtMillis = DateConverter.g(date2);
        if (markedAllReadAtMillis == null) {
            statement.B0(4);
        } else {
            statement.o0(4, markedAllReadAtMillis);
        }
    }

    @Override
    public final String b() {
        return "INSERT OR REPLACE INTO `stream_sync_state` (`userId`,`activeChannelIds`,`lastSyncedAt`,`markedAllReadAt`) VALUES (?,?,?,?)";
    }
}
