/*
 * Binds a UserEntity onto the insert-or-replace statement Room compiles from createQuery, one
 * parameter per column in the listed order. Nullable fields become SQL NULL, and dates, mutes and
 * extraData are first passed through the converters of the owning UserDaoImpl. The insert
 * callables call insert on this adapter from within their transactions.
 */
package chat.user.dao;

import io.getstream.chat.android.offline.repository.database.internal.ChatDatabase;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class UserInsertAdapter extends EntityInsertionAdapter {
    public final UserDaoImpl dao;

    public UserInsertAdapter(UserDaoImpl dao, ChatDatabase chatDatabase) {
        super(chatDatabase);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        // OR REPLACE deletes any existing row that conflicts on a key and writes the new one, so
        // inserting a user with an existing key overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `stream_chat_user` (`id`,`originalId`,`name`,`image`,`role`,`createdAt`,`updatedAt`,`lastActive`,`invisible`,`banned`,`mutes`,`extraData`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        // The cast assumes only UserEntity objects reach this adapter; anything else throws
        // ClassCastException.
        UserEntity user = (UserEntity) o;
        // Parameter indexes 1 to 12 must follow the column order in createQuery; swapping two
        // would store values in the wrong columns without any error.
        String id = user.id;
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }
        String originalId = user.originalId;
        if (originalId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, originalId);
        }
        String name = user.name;
        if (name == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, name);
        }
        String image = user.image;
        if (image == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, image);
        }
        String role = user.role;
        if (role == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, role);
        }
        // A null result from dateConverter.g is bound as NULL, which the readers turn back into a
        // null Long before calling dateConverter.j.
        Long createdAt = this.dao.dateConverter.g(user.createdAt);
        if (createdAt == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, createdAt.longValue());
        }
        Long updatedAt = this.dao.dateConverter.g(user.updatedAt);
        if (updatedAt == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, updatedAt.longValue());
        }
        Long lastActive = this.dao.dateConverter.g(user.lastActive);
        if (lastActive == null) {
            statement.bindNull(8);
        } else {
            statement.bindLong(8, lastActive.longValue());
        }
        // Booleans are stored as 1 or 0; the select callables read any non-zero value back as
        // true.
        statement.bindLong(9, user.invisible ? 1 : 0);
        statement.bindLong(10, user.banned ? 1 : 0);
        // The list is stored as text; a null encoding becomes SQL NULL, and the select callables
        // throw if decoding the stored value then yields null.
        String mutes = this.dao.listConverter.encode(user.mutes);
        if (mutes == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, mutes);
        }
        // extraData is stored as the text returned by mapConverter.a, or NULL when that returns
        // null.
        String extraData = this.dao.mapConverter.a(user.extraData);
        if (extraData == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, extraData);
        }
    }
}
