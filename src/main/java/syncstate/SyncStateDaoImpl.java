package syncstate;

import android.os.CancellationSignal;

import eh.DateConverter;

import io.getstream.chat.android.offline.repository.database.internal.ChatDatabase;

import app.dispatch.i0_2;
import app.dispatch.n0_2;

import app.session.j1_2;

/**
 * Each operation wraps its work in a Callable and passes it, with the continuation, to an a2.b_2
 * helper.
 */
public final class SyncStateDaoImpl implements SyncStateDao {
    public final j1_2 converters = new j1_2(2);
    public final i0_2 database;
    public final SyncStateDeleteStatement deleteStatement;
    public final DateConverter dateConverter = new DateConverter();
    public final SyncStateInsertAdapter insertAdapter;

    public SyncStateDaoImpl(ChatDatabase database) {
        this.database = database;
        // The insert adapter reads converters and dateConverter through this DAO. Field
        // initializers run before the constructor body, so both are set when it is built.
        insertAdapter = new SyncStateInsertAdapter(this, database);
        deleteStatement = new SyncStateDeleteStatement(database);
    }

    @Override
    public final Object clearSyncState(ClearSyncStateContinuation continuation) {
        return a2.b_2.h(database, new ClearSyncStateCallable(this), continuation);
    }

    @Override
    public final Object saveSyncState(SyncState syncState, xv.c_2 continuation) {
        return a2.b_2.h(database, new SaveSyncStateCallable(this, syncState), continuation);
    }

    @Override
    public final Object loadSyncState(String userId, LoadSyncStateContinuation continuation) {
        // A null user id can never match, because SQL "= NULL" is never true. In that case
        // loadSyncState yields null.
        n0_2 query = n0_2.h(1, "SELECT * FROM stream_sync_state WHERE stream_sync_state.userId = ?");
        if (userId == null) {
            query.B0(1);
        } else {
            query.f0(1, userId);
        }
        // A new CancellationSignal is created for each load.
        CancellationSignal signal = new CancellationSignal();
        return a2.b_2.j(database, false, signal, new LoadSyncStateCallable(this, query), continuation);
    }
}
