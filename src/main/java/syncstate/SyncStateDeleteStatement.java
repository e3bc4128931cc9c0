package syncstate;

import io.getstream.chat.android.offline.repository.database.internal.ChatDatabase;

import app.dispatch.p0_2;

/**
 * No WHERE clause, so running it empties stream_sync_state for every user.
 */
public final class SyncStateDeleteStatement extends p0_2 {
    public SyncStateDeleteStatement(ChatDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        return "DELETE FROM stream_sync_state";
    }
}
