/*
 * Shared statement that wipes every row of stream_channel_query, reused across calls via acquire
 * and release.
 */
package chat.channelquery;

import androidx.room.SharedSQLiteStatement;

import io.getstream.chat.android.offline.repository.database.internal.ChatDatabase;

public final class ChannelQueryDeletionAdapter extends SharedSQLiteStatement {
    public ChannelQueryDeletionAdapter(ChatDatabase chatDatabase) {
        super(chatDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM stream_channel_query";
    }
}
