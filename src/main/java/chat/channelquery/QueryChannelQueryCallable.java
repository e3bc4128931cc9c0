/*
 * Reads at most one stream_channel_query row and rebuilds it as a HashCodes, returning null when
 * no row matches. The filter, sort and channel id columns are turned back into objects with the
 * converters held by the DAO. The cursor and the pooled query are released before the transaction
 * ends, whether the read succeeds or throws.
 */
package chat.channelquery;

import android.database.Cursor;

import com.squareup.moshi.JsonAdapter;

import converter.JsonConverter;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.room.RoomSQLiteQuery;

import io.getstream.chat.android.client.api.models.NeutralFilterObject;
import io.getstream.chat.android.client.api.models.FilterObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import sorting.SortSpec;

import app.util.FragmentBindingKt;

public final class QueryChannelQueryCallable implements Callable {
    public final ChannelQueryDaoImpl dao;
    public final RoomSQLiteQuery query;

    public QueryChannelQueryCallable(ChannelQueryDaoImpl channelQueryDaoImpl, RoomSQLiteQuery roomSqlQuery) {
        this.dao = channelQueryDaoImpl;
        this.query = roomSqlQuery;
    }

    @Override
    public final Object call() throws Exception {
        // Stays null when the cursor is empty, which is how a missing id reaches the caller.
        HashCodes hashCodes = null;
        String cids = null;
        this.dao.database.beginTransaction();
        try {
            // The false flag means no cancellation signal is passed at this level.
            Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
            try {
                // Each lookup throws if the column is absent, so a schema mismatch fails before
                // any row is read.
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int filterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "filter");
                int querySortIndex = CursorUtil.getColumnIndexOrThrow(cursor, "querySort");
                int cidsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cids");
                // Only the first row is read; any further rows are ignored.
                if (cursor.moveToFirst()) {
                    String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                    String filterJson = cursor.isNull(filterIndex) ? null : cursor.getString(filterIndex);
                    JsonConverter filterConverter = this.dao.filterConverter;
                    FilterObject filterObject;
                    // An empty or "null" column stands for the neutral filter
                    if (filterJson != null && filterJson.length() != 0 && !filterJson.equals("null")) {
                        Map map = (Map) ((JsonAdapter) filterConverter.adapter).fromJson(filterJson);
                        // JSON that decodes to null leaves filterObject null, which the check
                        // below turns into an exception.
                        filterObject = map != null ? FragmentBindingKt.fromMap(map) : null;
                    } else {
                        filterObject = NeutralFilterObject.INSTANCE;
                    }
                    if (filterObject == null) {
                        throw new IllegalStateException("Expected non-null io.getstream.chat.android.client.api.models.FilterObject, but it was null.");
                    }
                    // A NULL querySort column is passed on as null and left to parseSortSpec.
                    SortSpec sort = this.dao.sortConverter.parseSortSpec(cursor.isNull(querySortIndex) ? null : cursor.getString(querySortIndex));
                    if (!cursor.isNull(cidsIndex)) {
                        cids = cursor.getString(cidsIndex);
                    }
                    // cids stays null when the column is NULL, so decode receives null in that
                    // case.
                    List list = this.dao.listConverter.decode(cids);
                    // A null list aborts the read with an exception instead of building an entity
                    // with no channel ids.
                    if (list == null) {
                        throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                    }
                    hashCodes = new HashCodes(id, filterObject, sort, list);
                }
                // Reached both for a built entity and for no row, so an empty result still ends
                // the transaction normally.
                this.dao.database.setTransactionSuccessful();
                return hashCodes;
            } finally {
                cursor.close();
                // The query came from Room's pool in select, and releasing it here returns it even
                // when reading throws.
                this.query.release();
            }
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
