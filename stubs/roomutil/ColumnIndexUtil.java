// Room's androidx.room.util.CursorUtil (room-runtime, served) under the name that app/chat/dao's MessageQuery
// and MessageWithRelationsQuery2 call it by: hands on to it.
package roomutil;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class ColumnIndexUtil {
    private ColumnIndexUtil() {
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
