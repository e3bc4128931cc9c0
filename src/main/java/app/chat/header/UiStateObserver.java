/*
 * Observer shared by five screens, with the behavior chosen by kind. It maps a connection state to
 * a message header subtitle, shows an API result on the coin store, loads follow-list items into
 * an adapter, wraps a value into a view model's state, or toggles add-channel pagination. Each
 * instance pairs one kind with a target of the matching type, and both target and value are cast
 * on every change.
 */
package app.chat.header;

import com.app.clivi.ui.chat.add.AddChannelView;
import com.app.clivi.ui.home.ggcoin.GGCoinStoreFragment;
import com.app.clivi.ui.widget.MessageListHeaderView;

import io.getstream.chat.android.client.models.ConnectionState;

import java.util.ArrayList;

import app.adduser.UserListState;
import app.binding.GgCoinStoreBinding;
import app.ralnoza.PlanListHandler;
import app.follow.FollowListAdapter;
import app.onboarding.PeopleFollowListFragment;
import network.ApiResult;
import app.ui.ResultViewHelper;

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
            case 0: {
                MessageListHeaderView view = (MessageListHeaderView) this.target;
                ConnectionState state = (ConnectionState) value;
                int i;
                // A null state maps to -1 and leaves the subtitle untouched. Entries 1, 2 and 3
                // pass 2, 3 and 4 as the seventh argument, and every other argument is the same.
                if (state == null) {
                    i = -1;
                } else {
                    i = ConnectionStateMapping.$SwitchMap$io$getstream$chat$android$client$models$ConnectionState[state.ordinal()];
                }
                if (i != 1) {
                    if (i != 2) {
                        if (i == 3) {
                            MessageListHeaderView.updateSubtitle(view, false, false, null, null, null, null, 4, 255);
                        }
                    } else {
                        MessageListHeaderView.updateSubtitle(view, false, false, null, null, null, null, 3, 255);
                    }
                } else {
                    MessageListHeaderView.updateSubtitle(view, false, false, null, null, null, null, 2, 255);
                }
                return;
            }
            case 1: {
                GGCoinStoreFragment fragment = (GGCoinStoreFragment) this.target;
                ApiResult result = (ApiResult) value;
                a4.a_2 binding = fragment.binding;
                ew.m_2.c(binding);
                // The result is shown with the store's progress bar and a plan list handler bound
                // to the fragment.
                ResultViewHelper.show(result, ((GgCoinStoreBinding) binding).progressBar, null,
                        new PlanListHandler(fragment), 6);
                return;
            }
            case 2: {
                PeopleFollowListFragment fragment = (PeopleFollowListFragment) this.target;
                rv.f_2 pair = (rv.f_2) value;
                FollowListAdapter adapter = fragment.adapter;
                // If no adapter is set, the value is ignored.
                if (adapter != null) {
                    adapter.setItems((ArrayList) pair.y);
                }
                if (adapter != null) {
                    adapter.j();
                }
                return;
            }
            case 3: {
                zc.s_2 viewModel = (zc.s_2) this.target;
                xc.a_2 wrapper = (xc.a_2) value;
                androidx.lifecycle.g0_2 state = viewModel.m;
                state.j(new zc.s_2.f_2.c_2(wrapper));
                return;
            }
            default: {
                AddChannelView view = (AddChannelView) this.target;
                UserListState.PaginationState state = (UserListState.PaginationState) value;
                // Pagination stays enabled only when the list is neither loading nor at its end;
                // for example, loading=false and endReached=true gives false.
                view.setPaginationEnabled(!(state.loading || state.endReached));
                return;
            }
        }
    }
}
