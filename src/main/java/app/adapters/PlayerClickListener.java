/*
 * On click, checks that the adapter and the item are present and hands the item to the adapter's
 * PlayerActionListener through onFollowingClick; no item state is changed here.
 */
package app.adapters;

import android.view.View;

import com.app.clivi.data.models.response.tournament.PlayersItem;

import kotlin.jvm.internal.Intrinsics;

/** Passes the clicked player to the adapter's listener. */
public final class PlayerClickListener implements View.OnClickListener {
  public final PlayerTeamListAdapter owner;
  public final PlayersItem item;

  public PlayerClickListener(int UNSET, PlayersItem item, PlayerTeamListAdapter owner) {
    this.owner = owner;
    this.item = item;
  }

  @Override
  public final void onClick(View v) {
    PlayerTeamListAdapter owner = this.owner;
    PlayersItem item = this.item;
    Intrinsics.checkNotNullParameter(owner, "this$0");
    Intrinsics.checkNotNullParameter(item, "$item");
    PlayerTeamListAdapter.PlayerActionListener listener = owner.listener;
    // Throws NullPointerException if the adapter's listener was never set.
    Intrinsics.checkNotNull(listener);
    listener.onFollowingClick(item);
  }
}
