/*
 * One click handler serves three list adapters, and the behaviour is picked by $r8$classId. Id 0
 * forwards a game to the game list listener, id 1 keeps a single selection in a coin list, and any
 * other value forwards a recent colour to its adapter's listener. Each instance captures an
 * adapter, a position and an item at construction; only the coin case uses the position.
 */
package app.game;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import adapters.GGCoinsAdapter;

import app.home.support.RecentColorAdapter;

import com.app.clivi.data.models.GGCoinsData;
import com.app.clivi.data.models.RecentColorData;
import com.app.clivi.data.models.response.game.GameListData;

import kotlin.jvm.internal.Intrinsics;

public final class GameItemClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final int f$0;
    public final RecyclerView.Adapter f$1;
    public final Object f$2;

    /**
     * The last argument is the class id and the second is the item position, stored in f$0;
     * swapping them picks the wrong branch.
     */
    public GameItemClickListener(RecyclerView.Adapter adapter, int i, Object obj, int i2) {
        this.$r8$classId = i2;
        this.f$0 = i;
        this.f$1 = adapter;
        this.f$2 = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0:
                GameListAdapter gameListAdapter = (GameListAdapter) this.f$1;
                GameListData gameListData = (GameListData) this.f$2;
                Intrinsics.checkNotNullParameter(gameListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(gameListData, "$item");
                GameListAdapter.GameListListener gameListListener = gameListAdapter.listener;
                // checkNotNull throws if the adapter has no listener, so one must be set before
                // clicks arrive.
                Intrinsics.checkNotNull(gameListListener);
                gameListListener.onGameClicked(gameListData);
                return;
            case 1:
                GGCoinsAdapter gGCoinsAdapter = (GGCoinsAdapter) this.f$1;
                int i = this.f$0;
                GGCoinsData gGCoinsData = (GGCoinsData) this.f$2;
                Intrinsics.checkNotNullParameter(gGCoinsAdapter, "this$0");
                Intrinsics.checkNotNullParameter(gGCoinsData, "$item");
                // Tapping a different coin unmarks the old one unless selectedPosition is -1,
                // which means none is selected. It then marks the tapped coin, notifies the
                // listener and redraws every row. Example: selectedPosition 2 and a tap at 5 clear
                // coins[2], mark coins[5] and set selectedPosition to 5.
                if (gGCoinsAdapter.selectedPosition != i) {
                    int i3 = gGCoinsAdapter.selectedPosition;
                    if (i3 != -1) {
                        GGCoinsData gGCoinsData2 = gGCoinsAdapter.coins.get(i3);
                        if (gGCoinsData2 != null) {
                            gGCoinsData2.setSelected(false);
                        }
                    }
                    gGCoinsAdapter.selectedPosition = i;
                    GGCoinsData gGCoinsData3 = gGCoinsAdapter.coins.get(i);
                    if (gGCoinsData3 != null) {
                        gGCoinsData3.setSelected(true);
                    }
                    GGCoinsAdapter.GGCoinsClickListener gGCoinsClickListener = gGCoinsAdapter.listener;
                    Intrinsics.checkNotNull(gGCoinsClickListener);
                    gGCoinsClickListener.onCoinSelected(gGCoinsData);
                    gGCoinsAdapter.notifyDataSetChanged();
                    return;
                }
                // Tapping the selected item again clears the selection.
                gGCoinsAdapter.selectedPosition = -1;
                // The listener gets the same onCoinSelected call as on selection; only coins[i]'s
                // selected flag, now false, differs.
                GGCoinsData gGCoinsData4 = gGCoinsAdapter.coins.get(i);
                if (gGCoinsData4 != null) {
                    gGCoinsData4.setSelected(false);
                }
                GGCoinsAdapter.GGCoinsClickListener gGCoinsClickListener2 = gGCoinsAdapter.listener;
                Intrinsics.checkNotNull(gGCoinsClickListener2);
                gGCoinsClickListener2.onCoinSelected(gGCoinsData);
                gGCoinsAdapter.notifyDataSetChanged();
                return;
            default:
                // Every class id other than 0 and 1 ends up in this colour branch.
                RecentColorAdapter recentColorAdapter = (RecentColorAdapter) this.f$1;
                RecentColorData recentColorData = (RecentColorData) this.f$2;
                Intrinsics.checkNotNullParameter(recentColorAdapter, "this$0");
                Intrinsics.checkNotNullParameter(recentColorData, "$item");
                recentColorAdapter.listener.onColorClick(recentColorData);
                return;
        }
    }
}
