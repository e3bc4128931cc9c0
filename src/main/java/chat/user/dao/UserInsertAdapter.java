package chat.user.dao;

import io.getstream.chat.android.offline.repository.database.internal.ChatDatabase;

import app.dispatch.EntityInsertionAdapter;

/**
 * Fills the twelve placeholders of the insert by position, so each slot number in d must follow
 * the column order written in the SQL.
 */
public final class UserInsertAdapter extends EntityInsertionAdapter {
    public final UserDaoImpl dao;

    public UserInsertAdapter(UserDaoImpl dao, ChatDatabase chatDatabase) {
        super(chatDatabase);
        this.dao = dao;
    }

    @Override
    public final String b() {
        // INSERT OR REPLACE makes a row that conflicts on a unique constraint replace the stored
        // row instead of failing the insert.
        return "INSERT OR REPLACE INTO `stream_chat_user` (`id`,`originalId`,`name`,`image`,`role`,`createdAt`,`updatedAt`,`lastActive`,`invisible`,`banned`,`mutes`,`extraData`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(r3.e_2 statement, Object o) {
        UserEntity user = (UserEntity) o;
        String id = user.id;
        if (id == null) {
            statement.B0(1);
        } else {
            statement.f0(1, id);
        }
        String originalId = user.originalId;
        if (originalId == null) {
            statement.B0(2);
        } else {
            statement.f0(2, originalId);
        }
        String name = user.name;
        if (name == null) {
            statement.B0(3);
        } else {
            statement.f0(3, name);
        }
        String image = user.image;
        if (image == null) {
            statement.B0(4);
        } else {
            statement.f0(4, image);
        }
        String role = user.role;
        if (role == null) {
            statement.B0(5);
        } else {
            statement.f0(5, role);
        }
        // Dates go through the DAO's date converter and are written as longs; each nullable field
        // picks its call from its own null check.
        Long createdAt = this.dao.dateConverter.g(user.createdAt);
        if (createdAt == null) {
            statement.B0(6);
        } else {
            statement.o0(6, createdAt.longValue());
        }
        Long updatedAt = this.dao.dateConverter.g(user.updatedAt);
        if (updatedAt == null) {
            statement.B0(7);
        } else {
            statement.o0(7, updatedAt.longValue());
        }
        Long lastActive = this.dao.dateConverter.g(user.lastActive);
        if (lastActive == null) {
            statement.B0(8);
        } else {
            statement.o0(8, lastActive.longValue());
        }
        // Booleans are stored as 1 or 0; the readers treat any nonzero value as true.
        statement.o0(9, user.invisible ? 1 : 0);
        statement.o0(10, user.banned ? 1 : 0);
        // Lists and maps are turned into strings by the DAO's converters before they are written.
        String mutes = this.dao.listConverter.b(user.mutes);
        if (mutes == null) {
            statement.B0(11);
        } else {
            statement.f0(11, mutes);
        }
        String extraData = this.dao.mapConverter.a(user.extraData);
        if (extraData == null) {
            statement.B0(12);
        } else {
            statement.f0(12, extraData);
        }
    }
}
