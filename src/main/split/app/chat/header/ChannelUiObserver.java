/*
 * Observer that feeds user-list states into an AddChannelView: a loading state shows the loader, a
 * first page replaces the shown users and a further page adds to them.
 */
package app.chat.header;

import com.app.clivi.ui.chat.add.AddChannelView;

import io.getstream.chat.android.client.models.User;

import java.util.List;

import channelstate.UserListState;

/**
 * One observer type shared by several screens; kind selects the cast of target and value, so the
 * two must always be passed as a matching pair. (The kinds that belong to the chat library's own
 * header views and fragments are not part of the app.)
 */
public final class ChannelUiObserver implements androidx.lifecycle.Observer<Object> {
    public final int kind;
    public final Object target;

    public ChannelUiObserver(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(final Object value) {
        // Every kind takes the default branch, so target must always be an AddChannelView and
        // value a UserListState.State.
        switch (this.kind) {
            default: {
                AddChannelView view = (AddChannelView) this.target;
                UserListState.State state = (UserListState.State) value;
                // Loading shows only the loader and hides the empty view; Result replaces the
                // users, while MoreResults appends them.
                if (kotlin.jvm.internal.Intrinsics.areEqual(state, UserListState.State.Loading.INSTANCE)) {
                    view.showLoading();
                } else if (state instanceof UserListState.State.Result) {
                    view.setUsers(((UserListState.State.Result) state).getUsers());
                } else if (state instanceof UserListState.State.MoreResults) {
                    // Only the users carried by this state are passed on; whatever the view
                    // already shows is left to addUsers.
                    List<User> users = ((UserListState.State.MoreResults) state).getUsers();
                    view.addUsers(users);
                }
                // Any other state, or a null value, changes nothing, because areEqual and both
                // instanceof tests are false for it.
                return;
            }
        }
    }
}
