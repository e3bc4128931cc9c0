/*
 * Routes a click on a list row to the listener of the adapter that built it, passing that row's
 * item. The type field picks the branch, and the adapter and item must match it. Type 0 expects a
 * ProfilePostAdapter with a ProfilePostData and calls onPostPromoteClick. Any other value expects
 * a PlayerTeamListAdapter with a PlayersItem and calls onPhotoClick. A mismatched pair fails with
 * a ClassCastException only when the click happens.
 */
package profile.adapters;

import android.view.View;

import com.app.clivi.data.models.response.profile.ProfilePostData;
import com.app.clivi.data.models.response.tournament.PlayersItem;

import app.media.BaseListAdapter;
import app.adapters.PlayerTeamListAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    // Selects which adapter this listener serves: 0 for profile posts, otherwise team players.
    public final int type;
    public final BaseListAdapter adapter;
    public final Object item;

    public ItemClickListener(BaseListAdapter baseListAdapter, int i, Object obj, int type) {
        this.type = type;
        this.adapter = baseListAdapter;
        this.item = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ProfilePostAdapter profilePostAdapter = (ProfilePostAdapter) this.adapter;
                ProfilePostData profilePostData = (ProfilePostData) this.item;
                // A cast of null succeeds, so these checks are where a null adapter or item
                // throws.
                Intrinsics.checkNotNullParameter(profilePostAdapter, "this$0");
                Intrinsics.checkNotNullParameter(profilePostData, "$item");
                ProfilePostAdapter.ProfilePostListener profilePostListener = profilePostAdapter.listener;
                // With no post listener set, the click is silently a no-op.
                if (profilePostListener != null) {
                    profilePostListener.onPostPromoteClick(profilePostData);
                    return;
                }
                return;
            default:
                PlayerTeamListAdapter playerTeamListAdapter = (PlayerTeamListAdapter) this.adapter;
                PlayersItem playersItem = (PlayersItem) this.item;
                Intrinsics.checkNotNullParameter(playerTeamListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(playersItem, "$item");
                PlayerTeamListAdapter.PlayerActionListener playerActionListener = playerTeamListAdapter.listener;
                // Unlike the post branch, a missing player listener is not skipped: this check
                // throws before the call.
                Intrinsics.checkNotNull(playerActionListener);
                playerActionListener.onPhotoClick(playersItem);
                return;
        }
    }
}
