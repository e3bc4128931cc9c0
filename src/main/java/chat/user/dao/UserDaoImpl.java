package chat.user.dao;

import app.core.i2_2;

import android.os.CancellationSignal;

import androidx.compose.ui.platform.t0_2;

import eh.DateConverter;

import io.getstream.chat.android.offline.repository.database.internal.ChatDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.dispatch.RoomDatabase;
import app.dispatch.RoomSQLiteQuery;

import app.session.j1_2;

/**
 * The date, list and map converters belong to this instance and are shared by the insert adapter
 * and both readers.
 */
public final class UserDaoImpl implements ImageViewer {
    public final RoomDatabase database;
    public final DateConverter dateConverter = new DateConverter();
    public final UserDeleteAllQuery deleteAdapter;
    public final UserInsertAdapter insertAdapter;
    public final j1_2 listConverter = new j1_2(2);
    public final i2_2 mapConverter = new i2_2(4);

    public UserDaoImpl(ChatDatabase chatDatabase) {
        this.database = chatDatabase;
        // Field initialisers run before this body, so the converters already exist when the
        // adapter receives this.
        this.insertAdapter = new UserInsertAdapter(this, chatDatabase);
        this.deleteAdapter = new UserDeleteAllQuery(chatDatabase);
    }

    @Override
    public final Object insertUser(UserEntity user, xv.c_2 continuation) {
        return a2.b_2.h(this.database, new InsertUserCallable(this, user), continuation);
    }

    @Override
    public final Object getUser(String str, GetUserContinuation continuation) {
        // A single id goes in slot 1; IN with one value matches the same rows as equality.
        RoomSQLiteQuery query = RoomSQLiteQuery.h(1, "SELECT * FROM stream_chat_user WHERE stream_chat_user.id IN (?)");
        if (str == null) {
            query.B0(1);
        } else {
            query.f0(1, str);
        }
        return a2.b_2.j(this.database, false, new CancellationSignal(), new SelectUserCallable(this, query), continuation);
    }

    @Override
    public final Object insertUsers(ArrayList arrayList, xv.c_2 continuation) {
        return a2.b_2.h(this.database, new InsertUsersCallable(this, arrayList), continuation);
    }

    @Override
    public final Object getUsers(List list, GetUsersContinuation continuation) {
        StringBuilder builder = android.support.v4.media.d_2.d("SELECT * FROM stream_chat_user WHERE stream_chat_user.id IN (");
        int size = list.size();
        // The IN list needs one placeholder per id, e.g. three ids give three, and the argument
        // count passed below equals the list size.
        t0_2.d(size, builder);
        builder.append(")");
        RoomSQLiteQuery query = RoomSQLiteQuery.h(size + 0, builder.toString());
        // Slots count from 1 in list order, so the nth id fills slot n.
        int index = 1;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            if (str == null) {
                query.B0(index);
            } else {
                query.f0(index, str);
            }
            index++;
        }
        return a2.b_2.j(this.database, false, new CancellationSignal(), new SelectUsersCallable(this, query), continuation);
    }

    @Override
    public final Object deleteAll(DeleteAllUsersContinuation continuation) {
        return a2.b_2.h(this.database, new DeleteAllUsersCallable(this), continuation);
    }
}
