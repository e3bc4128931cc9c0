package chat.user.dao;

import java.util.concurrent.Callable;

import rv.Unit;

public final class DeleteAllUsersCallable implements Callable {
    public final UserDaoImpl dao;

    public DeleteAllUsersCallable(UserDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public final Object call() {
        r3.e_2 statement = this.dao.deleteAdapter.a();
        this.dao.database.c();
        try {
            statement.u();
            this.dao.database.p();
            return Unit.a;
        } finally {
            this.dao.database.l();
            // The statement taken from deleteAdapter is handed back after l(), whether or not the
            // delete throws.
            this.dao.deleteAdapter.c(statement);
        }
    }
}
