package chat.channelquery;

import android.database.Cursor;

import com.squareup.moshi.JsonAdapter;

import converter.JsonConverter;

import dbutil.ColumnIndexUtil;
import dbutil.DbQueryUtil;

import app.dispatch.RoomSqlQuery;

import filters.EmptyFilter;
import filters.FilterObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import sorting.SortBuilder;

import app.util.FragmentBindingKt;

public final class QueryChannelQueryCallable implements Callable {
    public final ChannelQueryDaoImpl dao;
    public final RoomSqlQuery query;

    public QueryChannelQueryCallable(ChannelQueryDaoImpl channelQueryDaoImpl, RoomSqlQuery roomSqlQuery) {
        this.dao = channelQueryDaoImpl;
        this.query = roomSqlQuery;
    }

    /**
     * Only the first row is read. This returns null when no row matches.
     */
    @Override
    public final Object call() throws Exception {
        HashCodes hashCodes = null;
        String cids = null;
        this.dao.database.beginTransaction();
        try {
            Cursor cursor = DbQueryUtil.query(this.dao.database, this.query, false);
            try {
                int idIndex = ColumnIndexUtil.getColumnIndex(cursor, "id");
                int filterIndex = ColumnIndexUtil.getColumnIndex(cursor, "filter");
                int querySortIndex = ColumnIndexUtil.getColumnIndex(cursor, "querySort");
                int cidsIndex = ColumnIndexUtil.getColumnIndex(cursor, "cids");
                if (cursor.moveToFirst()) {
                    String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                    String filterJson = cursor.isNull(filterIndex) ? null : cursor.getString(filterIndex);
                    JsonConverter filterConverter = this.dao.filterConverter;
                    FilterObject filterObject;
                    // An empty or "null" column stands for the neutral filter
                    if (filterJson != null && filterJson.length() != 0 && !filterJson.equals("null")) {
                        Map map = (Map) ((JsonAdapter) filterConverter.adapter).fromJson(filterJson);
                        filterObject = map != null ? FragmentBindingKt.fromMap(map) : null;
                    } else {
                        filterObject = EmptyFilter.INSTANCE;
                    }
                    if (filterObject == null) {
                        throw new IllegalStateException("Expected non-null io.getstream.chat.android.client.api.models.FilterObject, but it was null.");
                    }
                    // A NULL querySort column is passed to the converter as null.
                    SortBuilder sort = this.dao.sortConverter.d(cursor.isNull(querySortIndex) ? null : cursor.getString(querySortIndex));
                    // cids stays null when the column is NULL. A null result from decode then
                    // throws.
                    if (!cursor.isNull(cidsIndex)) {
                        cids = cursor.getString(cidsIndex);
                    }
                    List list = this.dao.listConverter.decode(cids);
                    if (list == null) {
                        throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                    }
                    hashCodes = new HashCodes(id, filterObject, sort, list);
                }
                // The transaction is marked successful even when no row was found.
                this.dao.database.setTransactionSuccessful();
                return hashCodes;
            } finally {
                // The cursor is closed and the query released before the transaction ends, even on
                // an exception, so the query cannot be reused after call.
                cursor.close();
                this.query.release();
            }
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
