/*
 * Feeds LiveData updates into one of two screens, chosen by kind: a games list or a chat channel
 * list. For kind 0 it merges incoming games into SyncGamesFragment's adapter, skipping any whose
 * id is already there. For any other kind it switches a ChannelListView between its loading
 * indicator and its channel content. The owner object and each observed value are cast to the type
 * the chosen branch expects.
 */
package app.onboarding;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.app.clivi.data.models.response.game.GameListData;

import io.getstream.chat.android.ui.channel.list.ChannelListView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import io.getstream.chat.android.ui.channel.list.viewmodel.ChannelListViewModel;

/**
 * kind 0 = games list
 * any other kind = channel list
 */
public final class ChannelObserver implements Observer {
    /**
     * Set once in the constructor; it must match the real types of owner and of the observed
     * values, or the casts in onChanged throw ClassCastException.
     */
    public final int kind;
    /**
     * A SyncGamesFragment when kind is 0, otherwise a ChannelListView.
     */
    public final Object owner;

    public ChannelObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            case 0:
            {
                final SyncGamesFragment this$0 = (SyncGamesFragment) owner;
                // The observed value must be a List of GameListData; it is only read here.
                Iterable<GameListData> gamesListData = (List) o;

                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullExpressionValue(gamesListData, "it");

                // Adds games whose id is not yet in the adapter
                for (GameListData gameListData : gamesListData) {
                    // Reset for each incoming game; it stays false when the adapter or its items
                    // list is null, so the game is then treated as new.
                    boolean isFound = false;
                    if (this$0.gamesAdapter != null) {
                        ArrayList<GameListData> gamesListData1 = this$0.gamesAdapter.items;
                        if (gamesListData1 != null) {
                            isFound = false;
                            if (!gamesListData1.isEmpty()) {
                                Iterator<GameListData> iterator = gamesListData1.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break;
                                    }
                                    GameListData gamesItem = iterator.next();
                                    // Matches on get_id through a null-safe equality, and a null
                                    // entry counts as a null id. Example: adapter ids [a, b] and
                                    // incoming [b, c] leave b skipped and c appended, giving [a,
                                    // b, c].
                                    if (Intrinsics.areEqual(gamesItem == null ? null : gamesItem.get_id(), gameListData.get_id())) {
                                        isFound = true;
                                        break;
                                    }
                                } while (!isFound);
                            }
                        }
                    }
                    // Only unmatched games are appended, so re-delivering the same list adds
                    // nothing.
                    if (!isFound) {
                        if (this$0.gamesAdapter != null) {
                            ArrayList<GameListData> gamesListData2 = this$0.gamesAdapter.items;
                            if (gamesListData2 != null) {
                                gamesListData2.add(gameListData);
                            }
                        }
                        RecyclerView.Adapter adapter = this$0.gamesAdapter;
                        if (adapter != null) {
                            // Runs after each appended game, so three new games cause three full
                            // refreshes; it also runs when the adapter exists but its items list
                            // is null.
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
                break;
            }
            default:
            {
                ChannelListView view = (ChannelListView) owner;
                ChannelListViewModel.State channelUiState = (ChannelListViewModel.State) o;

                Intrinsics.checkNotNullParameter(view, "$view");
                List channels = (List) channelUiState.getChannels();
                // The Boolean is unboxed here, so a null loading flag throws NullPointerException.
                boolean isLoading = (Boolean) channelUiState.isLoading();

                if (isLoading) {
                    // Show loading state
                    View view1 = view.emptyStateView;
                    if (view1 != null) {
                        // 8 is View.GONE, so the empty-state view is removed from layout while
                        // loading.
                        view1.setVisibility(8);
                    } else {
                        // Throws when the view's late-initialised field was never set, so no
                        // visibility change below it happens.
                        Intrinsics.throwUninitializedPropertyAccessException("emptyStateView");
                        throw null;
                    }
                    View view2 = view.loadingView;
                    if (view2 != null) {
                        // 0 is View.VISIBLE.
                        view2.setVisibility(0);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingView");
                        throw null;
                    }
                } else {
                    // Show content
                    View view2 = view.loadingView;
                    if (view2 != null) {
                        view2.setVisibility(8);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingView");
                        throw null;
                    }
                    // Channels are handed over even when the list is empty; this branch never
                    // changes the empty-state view.
                    view.setChannels(channels);
                }
                break;
            }
        }
    }
}
