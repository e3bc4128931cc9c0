package chat.channelquery;

import android.os.CancellationSignal;

import androidx.lifecycle.f0_2;

import converter.JsonConverter;

import coroutines.Continuation;

import dispatch.MessageWithRelations;
import app.dispatch.RoomSqlQuery;

import io.getstream.chat.android.offline.repository.database.internal.ChatDatabase;

import serialization.StringListConverter;

import transactions.TransactionRunner;

/**
 * Field initializers run before the constructor body, so the converters exist when insertAdapter
 * is built with this.
 */
public final class ChannelQueryDaoImpl implements ImageViewer {
    public final JsonConverter filterConverter = new JsonConverter(3);
    public final f0_2 sortConverter = new f0_2(10);
    public final StringListConverter listConverter = new StringListConverter(2);
    public final MessageWithRelations database;
    public final ChannelQueryInsertionAdapter insertAdapter;
    public final ChannelQueryDeletionAdapter deleteAdapter;

    public ChannelQueryDaoImpl(ChatDatabase chatDatabase) {
        this.database = chatDatabase;
        this.insertAdapter = new ChannelQueryInsertionAdapter(this, chatDatabase);
        this.deleteAdapter = new ChannelQueryDeletionAdapter(chatDatabase);
    }

    @Override
    public final Object deleteAll(DeleteAllContinuation continuation) {
        DeleteAllChannelQueriesCallable deleteAllChannelQueriesCallable = new DeleteAllChannelQueriesCallable(this);
        MessageWithRelations messageWithRelations = this.database;
        return TransactionRunner.execute(messageWithRelations, deleteAllChannelQueriesCallable, continuation);
    }

    @Override
    public final Object select(String id, SelectContinuation continuation) {
        // The query has one argument slot. A null id binds NULL, and "id=NULL" matches no row in
        // SQL.
        RoomSqlQuery query = RoomSqlQuery.acquire(1, "SELECT * FROM stream_channel_query WHERE stream_channel_query.id=?");
        if (id == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, id);
        }
        QueryChannelQueryCallable queryChannelQueryCallable = new QueryChannelQueryCallable(this, query);
        MessageWithRelations messageWithRelations = this.database;
        // Each select gets its own new CancellationSignal.
        return TransactionRunner.executeCancellable(messageWithRelations, true, new CancellationSignal(), queryChannelQueryCallable, continuation);
    }

    @Override
    public final Object insert(HashCodes hashCodes, Continuation continuation) {
        InsertChannelQueryCallable insertChannelQueryCallable = new InsertChannelQueryCallable(this, hashCodes);
        MessageWithRelations messageWithRelations = this.database;
        return TransactionRunner.execute(messageWithRelations, insertChannelQueryCallable, continuation);
    }
}
