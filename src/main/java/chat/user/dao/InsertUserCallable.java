/*
 * Inserts one user through the DAO's shared insert adapter inside a write transaction and returns
 * Unit for UserDaoImpl.insertUser.
 */
package chat.user.dao;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertUserCallable implements Callable {
    public final UserDaoImpl dao;
    public final UserEntity user;

    public InsertUserCallable(UserDaoImpl dao, UserEntity user) {
        this.dao = dao;
        this.user = user;
    }

    @Override
    public final Object call() {
        this.dao.database.beginTransaction();
        try {
            this.dao.insertAdapter.insert(this.user);
            // Marked only after insert returns; if it throws, endTransaction in finally rolls back
            // and the exception reaches the caller.
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
