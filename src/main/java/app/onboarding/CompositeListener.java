/*
 * Combines several unrelated one-method callbacks in one class, and each casts target to the type
 * it needs, so an instance works only for the callback it was built for. The scroll callback asks
 * the view model for more games when the scroll view reaches its exact bottom. The message
 * callback wraps a chat message in a selection event for ChatViewModel. invoke switches on kind to
 * pass data to a consumer or to disconnect a ChatSubscriber; the other callbacks ignore kind.
 */
package app.onboarding;

import androidx.core.widget.NestedScrollView;

import app.binding.SyncGamesBinding;
import app.coroutines.SharedUtils;

import callbacks.Callbacks;

import chat.ChatViewModel;

import com.app.clivi.ui.onboarding.completeprofile.CompleteProfileViewModel;

import events.Listeners;

import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.ui.channel.list.header.ChannelListHeaderView;
import io.getstream.chat.android.ui.message.list.MessageListView;
import io.getstream.chat.android.ui.message.list.reactions.user.internal.UserReactionsView;

import playback.MediaItemData;

import requests.RequestTracker;

import runtime.Intrinsics;

import subscriptions.ChatSubscriber;

public final class CompositeListener implements
    NestedScrollView.c_2, Listeners.Consumer, ChannelListHeaderView.b_2, Callbacks.Listener, UserReactionsView.a_2, MessageListView.j0_2 {
    // Selects which callback this instance handles
    public final int kind;
    /**
     * A SyncGamesFragment for the scroll callback, a ChatViewModel for the message callback, and
     * for invoke a MediaItemData (kind 1), a j_2 (kind 2) or unused (other kinds).
     */
    public final Object target;

    public CompositeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Loads the next page of games once the scroll view reaches its bottom
    @Override
    public final void b(NestedScrollView v) {
        final SyncGamesFragment this$0 = (SyncGamesFragment) target;
        int INITIAL_INDEX = SyncGamesFragment.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(v, "v");

        // Last child's bottom minus the visible bottom edge. Example: bottom 2400, height 800 and
        // scrollY 1600 give 0, so a load starts; scrollY 1500 gives 100, so nothing happens.
        int bottomDetector = ((SyncGamesBinding) this$0.binding).scrollContainer.getChildAt(((SyncGamesBinding) this$0.binding).scrollContainer.getChildCount() - 1).getBottom() -
                (((SyncGamesBinding) this$0.binding).scrollContainer.getHeight() + ((SyncGamesBinding) this$0.binding).scrollContainer.getScrollY());

        if (bottomDetector == 0) {
            CompleteProfileViewModel viewModel = this$0.getViewModel();
            // The request carries the current search text, trimmed.
            String searchText = SharedUtils.getTrimmedText(((SyncGamesBinding) this$0.binding).edtSearch);
            RequestTracker requestTracker = viewModel.requestTracker;
            // When the tracker is null or a request is still active, no request is made, so
            // repeated bottom events don't stack calls.
            if (requestTracker != null && !requestTracker.isActive()) {
                viewModel.getGameList(searchText, true);
            }
        }
    }

    @Override
    public final void c(Message message) {
        ChatViewModel this_bindView = (ChatViewModel) target;
        Intrinsics.checkNotNullParameter(this_bindView, "$this_bindView");
        Intrinsics.checkNotNullParameter(message, "it");

        // The message is only wrapped and sent; the view model decides what selection does.
        ChatViewModel.Event.MessageSelectedEvent event = new ChatViewModel.Event.MessageSelectedEvent(message);
        this_bindView.sendEvent(event);
    }

    @Override
    public final void invoke(Object consumer) {
        switch (kind) {
            // Passes the result of j_2.s on the stored MediaItemData to the consumer.
            case 1:
                MediaItemData mediaItemData = (MediaItemData) target;
                ((com.google.android.exoplayer2.v_2.b_2) consumer).L1(com.google.android.exoplayer2.j_2.s(mediaItemData));
                break;
            // Passes the stored object's C value to the consumer.
            case 2:
                com.google.android.exoplayer2.j_2 player = (com.google.android.exoplayer2.j_2) target;
                ((com.google.android.exoplayer2.v_2.b_2) consumer).N(player.C);
                break;
            // Kind 0 and any unmatched kind treat consumer as a ChatSubscriber and disconnect it.
            default:
                ((ChatSubscriber) consumer).disconnect();
                break;
        }
    }
}
