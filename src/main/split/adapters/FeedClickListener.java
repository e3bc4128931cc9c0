/*
 * One click listener class serves several kinds of views, and type, fixed when the listener is
 * built, picks the kind. receiver and argument carry the objects that kind needs, untyped. On
 * click, type 0 sends a live game's URL to the adapter's listener, type 1 opens the details of a
 * poll post, and type 4 removes an option view from the create-poll screen.
 */
package adapters;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import bindings.CreatePollBinding;
import app.feed2.PollViewHolder;
import app.belsavo.viewstate.AppNavigator;

import com.app.clivi.data.models.response.game.GameLiveListDataItem;
import com.app.clivi.data.models.response.home.FeedListData;
import com.app.clivi.ui.home.createpoll.CreatePollFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's part of the shared click listener: a live game row (0), a poll post (1) and a poll
 * option's remove button (4).
 */
public final class FeedClickListener implements View.OnClickListener {
    /**
     * type selects the branch in onClick; any value other than 0, 1 or 4 makes the click do
     * nothing. The listener holds receiver and argument for as long as the view keeps it.
     */
    public final int type;
    public final Object receiver;
    public final Object argument;

    public FeedClickListener(int type, Object receiver, Object argument) {
        this.type = type;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each type value fixes the classes of receiver and argument; the casts in each case throw
        // if they are created with a mismatched pair.
        int type = this.type;
        // text stays null unless the live item exists, so the later check sees either the item's
        // URL or null.
        String text = null;
        switch (type) {
            case 0:
                {
                    LiveGameAdapter liveGameAdapter = (LiveGameAdapter) this.receiver;
                    RecyclerView.ViewHolder liveGameHolder = (LiveGameAdapter.LiveGameHolder) this.argument;
                    // A Java cast lets null through, so a null receiver or argument reaches these
                    // checks, which throw before any listener is called.
                    Intrinsics.checkNotNullParameter(liveGameAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(liveGameHolder, "this$1");
                    LiveGameAdapter.OnLiveGameListener onLiveGameListener = liveGameAdapter.liveGameListener();
                    // With no listener set on the adapter, the click is ignored.
                    if (onLiveGameListener != null) {
                        // The item is looked up by the holder's current position at click time,
                        // not the position it was bound at.
                        GameLiveListDataItem item = liveGameAdapter.getLiveItems().get(liveGameHolder.getAdapterPosition());
                        if (item != null) {
                            text = item.getUrl();
                        }
                        // A null item or URL throws here rather than passing null to the listener.
                        Intrinsics.checkNotNull(text);
                        onLiveGameListener.onLiveUrlClick(text);
                    }
                    return;
                }
            case 1:
                {
                    PollViewHolder pollViewHolder = (PollViewHolder) this.receiver;
                    FeedListData feedListData = (FeedListData) this.argument;
                    Intrinsics.checkNotNullParameter(pollViewHolder, "this$0");
                    // The holder's context is typed as an Activity, which is the form
                    // openPostDetails takes.
                    Activity activity = pollViewHolder.getContext();
                    String id = feedListData.getId();
                    // A post without an id throws before navigation.
                    Intrinsics.checkNotNull(id);
                    AppNavigator.openPostDetails(activity, id);
                    return;
                }
            case 4:
                {
                    CreatePollFragment fragment = (CreatePollFragment) this.receiver;
                    View optionView = (View) this.argument;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    CreatePollBinding binding = fragment.getBinding();
                    // The fragment's binding must exist, so this only works while its view is
                    // alive.
                    Intrinsics.checkNotNull(binding);
                    // Only that option's view is removed from llMoreOptions, and the other options
                    // keep their order.
                    binding.llMoreOptions.removeView(optionView);
                    return;
                }
        }
    }
}
