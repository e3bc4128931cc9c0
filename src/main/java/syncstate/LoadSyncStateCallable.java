/*
 * Reads at most one SyncState from the query's cursor, mapping the userId, activeChannelIds,
 * lastSyncedAt and markedAllReadAt columns, and returns null when the query yields no rows.
 * Channel ids are decoded from their stored string, and the two timestamps go from nullable longs
 * to Date through the DAO's converters.
 */
package syncstate;

import android.database.Cursor;

import eh.DateConverter;

import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class LoadSyncStateCallable implements Callable {
    public final SyncStateDaoImpl dao;
    public final RoomSQLiteQuery query;

    public LoadSyncStateCallable(SyncStateDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        Cursor cursor = DBUtil.query(dao.database, query, false);
        try {
            // Column indexes are looked up by name, so a missing column throws before any row is
            // read.
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int activeChannelIdsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "activeChannelIds");
            int lastSyncedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastSyncedAt");
            int markedAllReadAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "markedAllReadAt");
            SyncState syncState = null;
            // Only the first row is used; further rows are ignored and an empty result leaves
            // syncState null.
            if (cursor.moveToFirst()) {
                String userId;
                if (cursor.isNull(userIdIndex)) {
                    userId = null;
                } else {
                    userId = cursor.getString(userIdIndex);
                }

                String activeChannelIds;
                if (cursor.isNull(activeChannelIdsIndex)) {
                    activeChannelIds = null;
                } else {
                    activeChannelIds = cursor.getString(activeChannelIdsIndex);
                }
                // A null stored string is still passed to decode; a null decode result ends the
                // load with IllegalStateException instead of producing a SyncState without a
                // channel list.
                List channelIds = dao.converters.decode(activeChannelIds);
                if (channelIds != null) {
                    Long lastSyncedAtMillis;
                    // Each timestamp is read as a boxed Long so that SQL NULL stays null before
                    // conversion.
                    if (cursor.isNull(lastSyncedAtIndex)) {
                        lastSyncedAtMillis = null;
                    } else {
                        lastSyncedAtMillis = Long.valueOf(cursor.getLong(lastSyncedAtIndex));
                    }
                    dao.dateConverter.getClass();
                    Date lastSyncedAt = DateConverter.j(lastSyncedAtMillis);
                    Long markedAllReadAtMillis;
                    if (cursor.isNull(markedAllReadAtIndex)) {
                        markedAllReadAtMillis = null;
                    } else {
                        markedAllReadAtMillis = Long.valueOf(cursor.getLong(markedAllReadAtIndex));
                    }
                    dao.dateConverter.getClass();
                    Date markedAllReadAt = DateConverter.j(markedAllReadAtMillis);
                    syncState = new SyncState(userId, channelIds, lastSyncedAt, markedAllReadAt);
                } else {
                    throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                }
            }
            return syncState;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
