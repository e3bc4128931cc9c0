package chat.channelquery;

import dispatch.SharedStatement;

import io.getstream.chat.android.offline.repository.database.internal.ChatDatabase;

public final class ChannelQueryDeletionAdapter extends SharedStatement {
    public ChannelQueryDeletionAdapter(ChatDatabase chatDatabase) {
        super(chatDatabase);
    }

    @Override
    public final String createQuery() {
        // There is no WHERE clause, so every row of the table is removed.
        return "DELETE FROM stream_channel_query";
    }
}
