/*
 * Observer that dispatches on kind to five UI updates. Kind 0 sets a message header's title and
 * avatar from a channel. Kind 1 wraps a value before forwarding it. Kind 2 toggles channel list
 * header views for the connection state. Kind 3 sends a thread's message to two view models or
 * clears them. Any other kind renders add-channel user list states. Both target and value are cast
 * on every call, so the kind must match the target type given at construction.
 */
package app.chat.header;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adduser.UserListState;
import listeners.UserListController;
import app.userlist.UserListMode;
import com.app.clivi.R;
import com.app.clivi.ui.chat.add.AddChannelView;
import com.app.clivi.ui.widget.MessageListHeaderView;

import io.getstream.chat.android.client.models.Channel;
import io.getstream.chat.android.client.models.ConnectionState;
import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.client.models.User;
import io.getstream.chat.android.ui.channel.list.header.ChannelListHeaderView;

import java.util.List;

public final class ChannelUiObserver implements androidx.lifecycle.h0_2 {
    /**
     * Chooses the branch in a; it is fixed at construction and must match the type of target.
     */
    public final int kind;
    public final Object target;

    public ChannelUiObserver(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(final Object value) {
        switch (this.kind) {
            case 0: {
                MessageListHeaderView view = (MessageListHeaderView) this.target;
                Channel channel = (Channel) value;
                yr.a_2 chatUi = yr.a_2.a_5;
                ns.a_2 nameFormatter = (ns.a_2) yr.a_2.k_4.a(chatUi, yr.a_2.b_5[5]);
                // The title comes from the looked-up name formatter applied to the channel, while
                // the avatar is set straight from the channel.
                view.setTitle(nameFormatter.a(channel, nn.b_2.b_3.c().k()));
                view.setAvatar(channel);
                return;
            }
            case 1: {
                androidx.lifecycle.g0_2 liveData = (androidx.lifecycle.e0_2) this.target;
                xc.a_2 wrapper = (xc.a_2) value;
                liveData.j(new zc.s_2.f_2.c_2(wrapper));
                return;
            }
            case 2: {
                ChannelListHeaderView header = (ChannelListHeaderView) this.target;
                ConnectionState state = (ConnectionState) value;
                int i;
                // A null state maps to -1, which matches no branch below and leaves the header
                // unchanged; otherwise the state's ordinal is looked up in the switch map.
                if (state == null) {
                    i = -1;
                } else {
                    i = js.b_2.$SwitchMap$io$getstream$chat$android$client$models$ConnectionState[state.ordinal()];
                }
                if (i != 1) {
                    if (i != 2) {
                        // Entry 3 shows the offline title with the progress bar hidden and the
                        // offline text; 0 is View.VISIBLE and 8 is View.GONE.
                        if (i == 3) {
                            View offlineTitleContainer = header.binding.offlineTitleContainer;
                            offlineTitleContainer.setVisibility(0);
                            View offlineProgressBar = header.binding.offlineProgressBar;
                            offlineProgressBar.setVisibility(8);
                            View onlineTextView = header.binding.onlineTextView;
                            onlineTextView.setVisibility(8);
                            header.binding.d.setText(header.getResources()
                                    .getString(R.string.stream_ui_channel_list_header_offline));
                        }
                    } else {
                        // Entry 2 differs from entry 3 only in showing the progress bar and using
                        // the disconnected text.
                        View offlineTitleContainer = header.binding.offlineTitleContainer;
                        offlineTitleContainer.setVisibility(0);
                        View offlineProgressBar = header.binding.offlineProgressBar;
                        offlineProgressBar.setVisibility(0);
                        View onlineTextView = header.binding.onlineTextView;
                        onlineTextView.setVisibility(8);
                        header.binding.d.setText(header.getResources()
                                .getString(R.string.stream_ui_channel_list_header_disconnected));
                    }
                } else {
                    // Entry 1 hides the offline container and shows the online text, leaving the
                    // progress bar and title text as they were.
                    View offlineTitleContainer = header.binding.offlineTitleContainer;
                    offlineTitleContainer.setVisibility(8);
                    View onlineTextView = header.binding.onlineTextView;
                    onlineTextView.setVisibility(0);
                }
                return;
            }
            case 3: {
                at.b_2 fragment = (at.b_2) this.target;
                zc.s_2.e_2 mode = (zc.s_2.e_2) value;
                // A thread mode passes its message to k on both the header and input view models,
                // and the other mode passes null to both. Any other mode is ignored.
                if (mode instanceof zc.s_2.e_2.b_2) {
                    fu.g_2 headerViewModel = (fu.g_2) fragment.D0.getValue();
                    zc.s_2.e_2.b_2 threadMode = (zc.s_2.e_2.b_2) mode;
                    Message message = threadMode.a;
                    headerViewModel.g.k(message);
                    yc.e_2 inputViewModel = fragment.T2();
                    Message parentMessage = threadMode.a;
                    inputViewModel.o.k(parentMessage);
                } else if (mode instanceof zc.s_2.e_2.a_2) {
                    ((fu.g_2) fragment.D0.getValue()).g.k(null);
                    fragment.T2().o.k(null);
                }
                return;
            }
            default: {
                AddChannelView view = (AddChannelView) this.target;
                UserListState.State state = (UserListState.State) value;
                // Loading shows the loading view and hides both the user list and the empty-state
                // view.
                if (ew.m_2.a(state, UserListState.State.Loading.INSTANCE)) {
                    view.loadingView.setVisibility(0);
                    View usersRecyclerView = (RecyclerView) view.binding.usersRecyclerView;
                    usersRecyclerView.setVisibility(8);
                    View emptyStateView = (TextView) view.binding.emptyStateView;
                    emptyStateView.setVisibility(8);
                } else if (state instanceof UserListState.State.Result) {
                    // A first result replaces the list through setUsers, while further results go
                    // to the controller with UserListMode.MORE.
                    view.setUsers(((UserListState.State.Result) state).users);
                } else if (state instanceof UserListState.State.MoreResults) {
                    List<User> users = ((UserListState.State.MoreResults) state).users;
                    UserListController controller = view.controller;
                    // A missing controller ends in a thrown exception before showUsers is reached.
                    if (controller == null) {
                        ew.m_2.m("controller");
                        throw null;
                    }
                    controller.showUsers(users, UserListMode.MORE);
                } else if (!(state instanceof UserListState.State.Empty)) {
                    boolean finished = state instanceof UserListState.State.Finished;
                }
                return;
            }
        }
    }
}
