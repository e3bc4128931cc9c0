/*
 * Observer shared by two screens. Kind 2 loads the first element of a Pair into the follow list's
 * adapter and redraws it, and every other kind turns a pagination state into the add-channel
 * view's pagination switch.
 */
package app.chat.header;

import com.app.clivi.ui.chat.add.AddChannelView;

import java.util.ArrayList;

import app.onboarding.PeopleFollowListFragment;
import app.onboarding.PeopleListAdapter;
import channelstate.UserListState;
import kotlin.Pair;

/**
 * One observer type shared by several screens; kind selects the casts, so kind and target type
 * must always be passed as a matching pair.
 */
public final class UiStateObserver implements androidx.lifecycle.Observer<Object> {
    public final int kind;
    public final Object target;

    public UiStateObserver(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(final Object value) {
        switch (this.kind) {
            case 2: {
                PeopleFollowListFragment fragment = (PeopleFollowListFragment) this.target;
                // Only the Pair's first element is read; the second is ignored.
                Pair pair = (Pair) value;
                PeopleListAdapter adapter = fragment.getAdapter();
                // With no adapter yet, the list update is skipped quietly; the pair's list must
                // be an ArrayList.
                if (adapter != null) {
                    adapter.setItems((ArrayList) pair.getFirst());
                }
                if (adapter != null) {
                    // The whole list is redrawn after each replacement, since no finer change is
                    // reported.
                    adapter.notifyDataSetChanged();
                }
                return;
            }
            default: {
                AddChannelView view = (AddChannelView) this.target;
                UserListState.PaginationState state = (UserListState.PaginationState) value;
                // Pagination stays on only while no load is running and the end has not been
                // reached.
                view.setPaginationEnabled(!(state.getLoading() || state.getEndReached()));
                return;
            }
        }
    }
}
