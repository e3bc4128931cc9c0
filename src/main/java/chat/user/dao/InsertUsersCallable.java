/*
 * Inserts a whole list of users through the insert adapter's collection overload within a single
 * transaction, so either every row is written or, on an exception, none are; returns Unit for
 * UserDaoImpl.insertUsers.
 */
package chat.user.dao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertUsersCallable implements Callable {
    public final UserDaoImpl dao;
    public final List<UserEntity> users;

    public InsertUsersCallable(UserDaoImpl dao, ArrayList list) {
        this.dao = dao;
        // The list is kept by reference, so what it holds when call runs is what gets inserted.
        this.users = list;
    }

    @Override
    public final Object call() {
        this.dao.database.beginTransaction();
        try {
            this.dao.insertAdapter.insert(this.users);
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
