/*
 * Handles a tap on a game's follow control. When the game's follow flag is set, it tells the
 * adapter's listener the inverted value, flips the flag on the captured game and redraws that row.
 * When the flag is null, it only reports false, passes true as the last argument and leaves the
 * flag unset.
 */
package app.game;

import android.view.View;

import com.app.clivi.data.models.response.game.GameListData;

import kotlin.jvm.internal.Intrinsics;

public final class GameFollowClickListener implements View.OnClickListener {
    /**
     * f$0 is the game whose flag is read and flipped, while f$3 is the item handed to the
     * listener; the two are passed in separately.
     */
    public final GameListData f$0;
    public final GameListAdapter f$1;
    public final int f$2;
    public final GameListData f$3;

    public GameFollowClickListener(GameListData gameListData, GameListAdapter gameListAdapter, int i, GameListData gameListData2) {
        this.f$0 = gameListData;
        this.f$1 = gameListAdapter;
        this.f$2 = i;
        this.f$3 = gameListData2;
    }

    @Override
    public final void onClick(View view) {
        GameListData gameListData = this.f$0;
        GameListAdapter gameListAdapter = this.f$1;
        int i = this.f$2;
        GameListData gameListData2 = this.f$3;
        Intrinsics.checkNotNullParameter(gameListData, "$this_with");
        Intrinsics.checkNotNullParameter(gameListAdapter, "this$0");
        Intrinsics.checkNotNullParameter(gameListData2, "$item");
        // The listener hears the new value before the flag changes. For example, isFollowed true
        // gives onFollowChanged(item, false, false), and then the flag becomes false.
        if (gameListData.isFollowed() != null) {
            GameListAdapter.GameListListener gameListListener = gameListAdapter.listener;
            if (gameListListener != null) {
                Boolean isFollowed = gameListData.isFollowed();
                Intrinsics.checkNotNull(isFollowed);
                gameListListener.onFollowChanged(gameListData2, !isFollowed.booleanValue(), false);
            }
            Boolean isFollowed2 = gameListData.isFollowed();
            Intrinsics.checkNotNull(isFollowed2);
            gameListData.setFollowed(Boolean.valueOf(!isFollowed2.booleanValue()));
            // The redraw uses position f$2, fixed at construction, rather than a position read at
            // click time.
            gameListAdapter.notifyItemChanged(i);
            return;
        }
        // No follow state known yet: report it without toggling.
        GameListAdapter.GameListListener gameListListener2 = gameListAdapter.listener;
        if (gameListListener2 != null) {
            gameListListener2.onFollowChanged(gameListData2, false, true);
        }
    }
}
