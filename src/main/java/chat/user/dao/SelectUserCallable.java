/*
 * Runs a prepared lookup by id and maps the first result row to a UserEntity, or returns null when
 * no row matches. Column positions are looked up by name once, then each nullable column is read
 * as null or its value; the three date columns are read as Long and passed to the DAO's
 * dateConverter, and mutes and extraData go through its list and map converters. Both the cursor
 * and the pooled query are freed in finally, so one instance serves one call only.
 */
package chat.user.dao;

import android.database.Cursor;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class SelectUserCallable implements Callable {
    public final UserDaoImpl dao;
    /**
     * Owned by this callable once constructed: call releases it, so it must not be bound or run
     * again afterwards.
     */
    public final RoomSQLiteQuery statement;

    public SelectUserCallable(UserDaoImpl dao, RoomSQLiteQuery roomSqlQuery) {
        this.dao = dao;
        this.statement = roomSqlQuery;
    }

    @Override
    public final Object call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false);
        try {
            // getColumnIndexOrThrow fails with an exception when the result set lacks a named
            // column, so these names must match the table's columns.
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
            UserEntity user = null;
            // Only the first row is mapped; any further rows are ignored, and an empty result
            // leaves user null as the return value.
            if (cursor.moveToFirst()) {
                // A SQL NULL mutes column is passed to decode as null; if decode yields null the
                // row is rejected with IllegalStateException, since the entity needs a non-null
                // list.
                List mutes = this.dao.listConverter.decode(cursor.isNull(col_mutes) ? null : cursor.getString(col_mutes));
                if (mutes == null) {
                    throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                }
                // Same rule for extraData: the stored text (or null) goes to mapConverter.f, and a
                // null result aborts the read.
                Map extraData = this.dao.mapConverter.f(cursor.isNull(col_extraData) ? null : cursor.getString(col_extraData));
                if (extraData == null) {
                    throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Object>, but it was null.");
                }
                // Arguments follow the entity's constructor order; invisible and banned are stored
                // as integers, so any non-zero value reads as true and 0 as false.
                user = new UserEntity(cursor.isNull(col_id) ? null : cursor.getString(col_id), cursor.isNull(col_originalId) ? null : cursor.getString(col_originalId), cursor.isNull(col_name) ? null : cursor.getString(col_name), cursor.isNull(col_image) ? null : cursor.getString(col_image), cursor.isNull(col_role) ? null : cursor.getString(col_role), this.dao.dateConverter.j(cursor.isNull(col_createdAt) ? null : Long.valueOf(cursor.getLong(col_createdAt))), this.dao.dateConverter.j(cursor.isNull(col_updatedAt) ? null : Long.valueOf(cursor.getLong(col_updatedAt))), this.dao.dateConverter.j(cursor.isNull(col_lastActive) ? null : Long.valueOf(cursor.getLong(col_lastActive))), cursor.getInt(col_invisible) != 0, cursor.getInt(col_banned) != 0, mutes, extraData);
            }
            return user;
        } finally {
            // Runs whether or not mapping threw: the cursor is closed first, then the query is
            // released back to Room's pool.
            cursor.close();
            this.statement.release();
        }
    }
}
