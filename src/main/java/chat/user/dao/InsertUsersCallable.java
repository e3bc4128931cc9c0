package chat.user.dao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import rv.Unit;

public final class InsertUsersCallable implements Callable {
    public final UserDaoImpl dao;
    public final List<UserEntity> users;

    public InsertUsersCallable(UserDaoImpl dao, ArrayList list) {
        this.dao = dao;
        this.users = list;
    }

    @Override
    public final Object call() {
        // The finally block reaches l() even when the insert throws; p() runs only after every
        // user was written.
        this.dao.database.c();
        try {
            this.dao.insertAdapter.f(this.users);
            this.dao.database.p();
            return Unit.a;
        } finally {
            this.dao.database.l();
        }
    }
}
