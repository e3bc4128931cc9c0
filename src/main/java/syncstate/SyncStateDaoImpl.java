/*
 * Room DAO for the stream_sync_state table: each method wraps a Callable and hands it to
 * CoroutinesRoom.execute, which suspends the caller until the work finishes. Clear and save pass
 * true to run inside a transaction; load passes false with a cancellation signal. The callables
 * reach back into this object for the database, converters, shared delete statement and insert
 * adapter.
 */
package syncstate;

import android.os.CancellationSignal;

import eh.DateConverter;

import io.getstream.chat.android.offline.repository.database.internal.ChatDatabase;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import kotlin.coroutines.Continuation;

import serialization.StringListConverter;

public final class SyncStateDaoImpl implements SyncStateDao {
    public final StringListConverter converters = new StringListConverter(2);
    public final RoomDatabase database;
    public final SyncStateDeleteStatement deleteStatement;
    public final DateConverter dateConverter = new DateConverter();
    public final SyncStateInsertAdapter insertAdapter;

    public SyncStateDaoImpl(ChatDatabase database) {
        this.database = database;
        // The adapter receives this DAO to use its converters, which field initialisers have
        // already set before the constructor body runs.
        insertAdapter = new SyncStateInsertAdapter(this, database);
        deleteStatement = new SyncStateDeleteStatement(database);
    }

    @Override
    public final Object clearSyncState(Continuation continuation) {
        return CoroutinesRoom.execute(database, true, new ClearSyncStateCallable(this), continuation);
    }

    @Override
    public final Object saveSyncState(SyncState syncState, Continuation continuation) {
        return CoroutinesRoom.execute(database, true, new SaveSyncStateCallable(this, syncState), continuation);
    }

    @Override
    public final Object loadSyncState(String userId, Continuation continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM stream_sync_state WHERE stream_sync_state.userId = ?", 1);
        // A null userId binds SQL NULL, and since = NULL matches no row, the load then returns
        // null.
        if (userId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, userId);
        }
        CancellationSignal signal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, signal, new LoadSyncStateCallable(this, query), continuation);
    }
}
