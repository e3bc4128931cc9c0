/*
 * Implements UserDao on Room: each method binds a query or uses a shared statement, wraps the work
 * in one of the callables, and runs it through CoroutinesRoom.execute with the caller's
 * Continuation. Writes pass true so they run in a transaction context; reads pass false plus a
 * CancellationSignal so a cancelled coroutine can stop the query. The converters and adapters held
 * here are shared by the callables and by the insert adapter, which reach them through their dao
 * field.
 */
package chat.user.dao;

import app.core.i2_2;

import android.os.CancellationSignal;

import androidx.room.util.StringUtil;

import eh.DateConverter;

import io.getstream.chat.android.offline.repository.database.internal.ChatDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import kotlin.coroutines.Continuation;

import serialization.StringListConverter;

public final class UserDaoImpl implements UserDao {
    /**
     * Kept as RoomDatabase so the callables can open transactions and run queries on it directly.
     */
    public final RoomDatabase database;
    public final DateConverter dateConverter = new DateConverter();
    public final UserDeleteAllQuery deleteAdapter;
    public final UserInsertAdapter insertAdapter;
    public final StringListConverter listConverter = new StringListConverter(2);
    public final i2_2 mapConverter = new i2_2(4);

    public UserDaoImpl(ChatDatabase chatDatabase) {
        this.database = chatDatabase;
        // The insert adapter receives this DAO so its bind step can use the converters below.
        this.insertAdapter = new UserInsertAdapter(this, chatDatabase);
        this.deleteAdapter = new UserDeleteAllQuery(chatDatabase);
    }

    @Override
    public final Object insertUser(UserEntity user, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new InsertUserCallable(this, user), continuation);
    }

    @Override
    public final Object getUser(String str, Continuation continuation) {
        // A single placeholder, so this matches exactly one id; a null id is bound as SQL NULL,
        // which an IN comparison never matches, so the result is null.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM stream_chat_user WHERE stream_chat_user.id IN (?)", 1);
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new SelectUserCallable(this, query), continuation);
    }

    @Override
    public final Object insertUsers(ArrayList arrayList, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new InsertUsersCallable(this, arrayList), continuation);
    }

    @Override
    public final Object getUsers(List list, Continuation continuation) {
        // Placeholders are built to match the list: ids "a", "b", "c" give "IN (?,?,?)" with "a"
        // bound to 1, "b" to 2 and "c" to 3.
        StringBuilder builder = new StringBuilder("SELECT * FROM stream_chat_user WHERE stream_chat_user.id IN (");
        int size = list.size();
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), size + 0);
        // SQLite parameter indexes are 1-based and follow list order, so the count bound equals
        // the placeholder count.
        int index = 1;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            if (str == null) {
                query.bindNull(index);
            } else {
                query.bindString(index, str);
            }
            index++;
        }
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new SelectUsersCallable(this, query), continuation);
    }

    @Override
    public final Object deleteAll(Continuation continuation) {
        // Reuses the DAO's single delete statement; the callable acquires and releases it per run.
        return CoroutinesRoom.execute(this.database, true, new DeleteAllUsersCallable(this), continuation);
    }
}
