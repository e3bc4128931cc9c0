/*
 * Runs the shared delete-all statement inside a write transaction and returns Kotlin's Unit, so
 * UserDaoImpl.deleteAll can hand it to CoroutinesRoom as a suspending write.
 */
package chat.user.dao;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteAllUsersCallable implements Callable {
    public final UserDaoImpl dao;

    public DeleteAllUsersCallable(UserDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public final Object call() {
        // The statement is pooled by the adapter, so the finally block must hand it back through
        // release after every run, even a failed one.
        androidx.sqlite.db.SupportSQLiteStatement statement = this.dao.deleteAdapter.acquire();
        this.dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // Reached only when the delete did not throw; without this mark, endTransaction rolls
            // the deletion back.
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
            this.dao.deleteAdapter.release(statement);
        }
    }
}
