/*
 * Flips the player item's follow flag in place, then notifies the owning adapter's listener
 * through onDetailClick with the already flipped item, and finally sets the row's follow icon from
 * the new flag. The item is changed before the listener runs, so the listener sees the new state.
 */
package app.adapters;

import android.view.View;

import com.app.clivi.R;
import com.app.clivi.data.models.response.tournament.PlayersItem;

import kotlin.jvm.internal.Intrinsics;

/** Toggles whether a player is followed, tells the adapter's listener and updates the icon. */
public final class FollowClickListener implements View.OnClickListener {
  public final PlayersItem item;
  public final PlayerTeamListAdapter.PlayerViewHolder holder;
  public final PlayerTeamListAdapter owner;

  public FollowClickListener(PlayersItem item, PlayerTeamListAdapter owner, int UNSET, PlayerTeamListAdapter.PlayerViewHolder holder) {
    this.item = item;
    this.owner = owner;
    this.holder = holder;
  }

  @Override
  public final void onClick(View v) {
    final PlayersItem item = this.item;
    final PlayerTeamListAdapter owner = this.owner;
    final PlayerTeamListAdapter.PlayerViewHolder holder = this.holder;
    Intrinsics.checkNotNullParameter(item, "$item");
    Intrinsics.checkNotNullParameter(owner, "this$0");
    Intrinsics.checkNotNullParameter(holder, "this$1");
    Boolean isFollowed = item.isFollowed();
    // A null flag counts as not followed, so the first click on such a player marks it as
    // followed.
    if (isFollowed == null) isFollowed = false;
    item.setFollowed(!isFollowed);

      PlayerTeamListAdapter.PlayerActionListener listener = owner.listener;
      // Fails with NullPointerException if no listener was set, and by then the flag has already
      // been flipped.
      Intrinsics.checkNotNull(listener);
      listener.onDetailClick(item);
      holder.binding.followImage.setImageResource(Intrinsics.areEqual(item.isFollowed(), Boolean.TRUE)
              ? R.drawable.ic_following : R.drawable.ic_follow);
    }
}
