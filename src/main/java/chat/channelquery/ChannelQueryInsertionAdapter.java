/*
 * Binds a HashCodes entity to the four columns of an insert, turning the filter, sort and channel
 * id list into strings with the converters held by the DAO.
 */
package chat.channelquery;

import androidx.lifecycle.f0_2;

import com.squareup.moshi.JsonAdapter;

import converter.JsonConverter;

import androidx.room.EntityInsertionAdapter;

import io.getstream.chat.android.client.api.models.FilterObject;

import io.getstream.chat.android.client.models.Channel;
import io.getstream.chat.android.offline.repository.database.internal.ChatDatabase;

import sorting.SortSpec;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.util.FragmentBindingKt;

public final class ChannelQueryInsertionAdapter extends EntityInsertionAdapter {
    public final ChannelQueryDaoImpl dao;

    public ChannelQueryInsertionAdapter(ChannelQueryDaoImpl channelQueryDaoImpl, ChatDatabase chatDatabase) {
        super(chatDatabase);
        this.dao = channelQueryDaoImpl;
    }

    @Override
    public final String createQuery() {
        // Because of OR REPLACE, inserting a row whose id already exists overwrites that row
        // instead of failing.
        return "INSERT OR REPLACE INTO `stream_channel_query` (`id`,`filter`,`querySort`,`cids`) VALUES (?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // The entity must be a HashCodes; any other type throws ClassCastException here.
        HashCodes hashCodes = (HashCodes) entity;
        String id = hashCodes.id;
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }
        JsonConverter filterConverter = this.dao.filterConverter;
        FilterObject filterObject = hashCodes.filter;
        // A null filter gives a null column; otherwise the filter is turned into a map and then
        // into JSON through the Moshi adapter.
        String json = filterObject == null ? null : ((JsonAdapter) filterConverter.adapter).toJson(FragmentBindingKt.toMap(filterObject));
        if (json == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, json);
        }
        f0_2 sortConverter = this.dao.sortConverter;
        SortSpec<Channel> querySort = hashCodes.querySort;
        // querySort is used without a null check, so the entity must carry a sort or this throws;
        // its DTO form is what gets serialized.
        String sortJson = ((JsonAdapter) sortConverter.value).toJson(querySort.toDto());
        if (sortJson == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, sortJson);
        }
        // Channel ids are stored as one encoded string; a null result is stored as SQL NULL.
        String cids = this.dao.listConverter.encode(hashCodes.cids);
        if (cids == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, cids);
        }
    }
}
