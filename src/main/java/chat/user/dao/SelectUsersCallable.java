/*
 * Runs a prepared multi-id query and turns every result row into a UserEntity, returning them as
 * an ArrayList in cursor order, empty when nothing matches. Each row is mapped the same way as in
 * the single-user read: nullable text columns, dates through dateConverter, and mutes and
 * extraData through the list and map converters, neither of which may yield null. The cursor and
 * the pooled query are released in finally, so an instance is good for one call.
 */
package chat.user.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class SelectUsersCallable implements Callable {
    public final UserDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public SelectUsersCallable(UserDaoImpl dao, RoomSQLiteQuery roomSqlQuery) {
        this.dao = dao;
        this.statement = roomSqlQuery;
    }

    @Override
    public final Object call() {
        // Stays null; it only supplies the null passed to mapConverter.f for a SQL NULL extraData
        // column.
        String str = null;
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false);
        try {
            int col_id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int col_originalId = CursorUtil.getColumnIndexOrThrow(cursor, "originalId");
            int col_name = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int col_image = CursorUtil.getColumnIndexOrThrow(cursor, "image");
            int col_role = CursorUtil.getColumnIndexOrThrow(cursor, "role");
            int col_createdAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            int col_updatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            int col_lastActive = CursorUtil.getColumnIndexOrThrow(cursor, "lastActive");
            int col_invisible = CursorUtil.getColumnIndexOrThrow(cursor, "invisible");
            int col_banned = CursorUtil.getColumnIndexOrThrow(cursor, "banned");
            int col_mutes = CursorUtil.getColumnIndexOrThrow(cursor, "mutes");
            int col_extraData = CursorUtil.getColumnIndexOrThrow(cursor, "extraData");
            // Presized to the row count, e.g. three matching ids give capacity 3 and no regrowth
            // while adding.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (true) {
                // The cursor starts before the first row, so the first moveToNext lands on row 0
                // and the loop ends once the last row has been read.
                if (!cursor.moveToNext()) {
                    break;
                }
                // A converter returning null for any row throws IllegalStateException and aborts
                // the whole read; no partial list is returned.
                List mutes = this.dao.listConverter.decode(cursor.isNull(col_mutes) ? null : cursor.getString(col_mutes));
                if (mutes == null) {
                    throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                }
                Map extraData = this.dao.mapConverter.f(cursor.isNull(col_extraData) ? str : cursor.getString(col_extraData));
                if (extraData == null) {
                    throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Object>, but it was null.");
                }
                // Booleans read as non-zero means true; dates are read as Long, or null for SQL
                // NULL, before conversion.
                arrayList.add(new UserEntity(cursor.isNull(col_id) ? null : cursor.getString(col_id), cursor.isNull(col_originalId) ? null : cursor.getString(col_originalId), cursor.isNull(col_name) ? null : cursor.getString(col_name), cursor.isNull(col_image) ? null : cursor.getString(col_image), cursor.isNull(col_role) ? null : cursor.getString(col_role), this.dao.dateConverter.j(cursor.isNull(col_createdAt) ? null : Long.valueOf(cursor.getLong(col_createdAt))), this.dao.dateConverter.j(cursor.isNull(col_updatedAt) ? null : Long.valueOf(cursor.getLong(col_updatedAt))), this.dao.dateConverter.j(cursor.isNull(col_lastActive) ? null : Long.valueOf(cursor.getLong(col_lastActive))), cursor.getInt(col_invisible) != 0, cursor.getInt(col_banned) != 0, mutes, extraData));
            }
            return arrayList;
        } finally {
            // Always runs, so the cursor is closed and the query returned to the pool even when a
            // row fails to map.
            cursor.close();
            this.statement.release();
        }
    }
}
