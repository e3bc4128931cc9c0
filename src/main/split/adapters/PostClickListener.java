/*
 * Sends the live game at the holder's current adapter position to the adapter's listener as an
 * item click. onClick does not branch on type, so every instance is treated as the live game case:
 * receiver must be the adapter and argument one of its holders.
 */
package adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's part of the shared click listener: a live game row's user picture (type 0), the only
 * kind the app builds.
 */
public final class PostClickListener implements View.OnClickListener {
    public final int type;
    public final Object receiver;
    public final Object argument;

    public PostClickListener(int type, Object receiver, Object argument) {
        this.type = type;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LiveGameAdapter liveGameAdapter = (LiveGameAdapter) this.receiver;
        // A receiver or argument of another class fails these casts. Null ones pass the casts and
        // are stopped by the checks below.
        RecyclerView.ViewHolder liveGameHolder = (LiveGameAdapter.LiveGameHolder) this.argument;
        Intrinsics.checkNotNullParameter(liveGameAdapter, "this$0");
        Intrinsics.checkNotNullParameter(liveGameHolder, "this$1");
        LiveGameAdapter.OnLiveGameListener onLiveGameListener = liveGameAdapter.liveGameListener();
        // When the adapter has no listener, nothing happens.
        if (onLiveGameListener != null) {
            // Unlike the URL click in FeedClickListener, the item is passed even when null.
            onLiveGameListener.onLiveItemClick(liveGameAdapter.getLiveItems().get(liveGameHolder.getAdapterPosition()));
        }
    }
}
