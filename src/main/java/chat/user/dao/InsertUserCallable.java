package chat.user.dao;

import java.util.concurrent.Callable;

import rv.Unit;

public final class InsertUserCallable implements Callable {
    public final UserDaoImpl dao;
    public final UserEntity user;

    public InsertUserCallable(UserDaoImpl dao, UserEntity user) {
        this.dao = dao;
        this.user = user;
    }

    @Override
    public final Object call() {
        // Same order as the list insert: p() only on success, l() always.
        this.dao.database.c();
        try {
            this.dao.insertAdapter.e(this.user);
            this.dao.database.p();
            return Unit.a;
        } finally {
            this.dao.database.l();
        }
    }
}
