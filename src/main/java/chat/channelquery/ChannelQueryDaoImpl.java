/*
 * Stores, looks up and clears cached channel queries in the stream_channel_query table. Each
 * public method wraps its database work in a Callable and passes it to CoroutinesRoom.execute,
 * which runs it as a suspending call and hands back its result through the continuation. The three
 * converter fields are shared state: the insertion adapter reads them to turn a HashCodes entity
 * into column strings, and the query callable reads them to rebuild one from a row. Field
 * initializers run before the constructor body, so the converters already exist when the adapters
 * are built.
 */
package chat.channelquery;

import android.os.CancellationSignal;

import androidx.lifecycle.f0_2;

import converter.JsonConverter;

import kotlin.coroutines.Continuation;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import io.getstream.chat.android.offline.repository.database.internal.ChatDatabase;

import serialization.StringListConverter;

import androidx.room.CoroutinesRoom;

public final class ChannelQueryDaoImpl implements ChannelQueryDao {
    /**
     * Turns the filter to and from a JSON map string for the filter column.
     */
    public final JsonConverter filterConverter = new JsonConverter(3);
    public final f0_2 sortConverter = new f0_2(10);
    public final StringListConverter listConverter = new StringListConverter(2);
    public final RoomDatabase database;
    public final ChannelQueryInsertionAdapter insertAdapter;
    public final ChannelQueryDeletionAdapter deleteAdapter;

    /**
     * The same database backs both adapters and every callable, so their transactions and
     * statements all go to one connection pool.
     */
    public ChannelQueryDaoImpl(ChatDatabase chatDatabase) {
        this.database = chatDatabase;
        this.insertAdapter = new ChannelQueryInsertionAdapter(this, chatDatabase);
        this.deleteAdapter = new ChannelQueryDeletionAdapter(chatDatabase);
    }

    @Override
    public final Object deleteAll(Continuation continuation) {
        DeleteAllChannelQueriesCallable deleteAllChannelQueriesCallable = new DeleteAllChannelQueriesCallable(this);
        RoomDatabase messageWithRelations = this.database;
        // The true flag asks Room to run the callable inside a transaction; the callable also
        // opens its own, which nests inside it.
        return CoroutinesRoom.execute(messageWithRelations, true, deleteAllChannelQueriesCallable, continuation);
    }

    @Override
    public final Object select(String id, Continuation continuation) {
        // The query is taken from Room's pool with one argument slot and is released by
        // QueryChannelQueryCallable once its cursor is closed.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM stream_channel_query WHERE stream_channel_query.id=?", 1);
        if (id == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, id);
        }
        QueryChannelQueryCallable queryChannelQueryCallable = new QueryChannelQueryCallable(this, query);
        RoomDatabase messageWithRelations = this.database;
        // Unlike insert and delete, the read gets a CancellationSignal so that cancelling the
        // coroutine can stop a running query.
        return CoroutinesRoom.execute(messageWithRelations, true, new CancellationSignal(), queryChannelQueryCallable, continuation);
    }

    @Override
    public final Object insert(HashCodes hashCodes, Continuation continuation) {
        InsertChannelQueryCallable insertChannelQueryCallable = new InsertChannelQueryCallable(this, hashCodes);
        RoomDatabase messageWithRelations = this.database;
        return CoroutinesRoom.execute(messageWithRelations, true, insertChannelQueryCallable, continuation);
    }
}
