/*
 * A shared Room statement that removes every row from the user table; DeleteAllUsersCallable
 * acquires it and releases it after each run.
 */
package chat.user.dao;

import io.getstream.chat.android.offline.repository.database.internal.ChatDatabase;

import androidx.room.SharedSQLiteStatement;

public final class UserDeleteAllQuery extends SharedSQLiteStatement {
    public UserDeleteAllQuery(ChatDatabase chatDatabase) {
        super(chatDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM stream_chat_user";
    }
}
