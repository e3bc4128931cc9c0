/*
 * Shared Room statement that deletes every row of stream_sync_state; Room compiles the SQL from
 * createQuery once and reuses it.
 */
package syncstate;

import io.getstream.chat.android.offline.repository.database.internal.ChatDatabase;

import androidx.room.SharedSQLiteStatement;

public final class SyncStateDeleteStatement extends SharedSQLiteStatement {
    public SyncStateDeleteStatement(ChatDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM stream_sync_state";
    }
}
