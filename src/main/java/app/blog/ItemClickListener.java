/*
 * Runs one of two click handlers, chosen by kind$. For kind 0 it passes the clicked BlogListData
 * to the BlogListAdapter's listener. For any other value it passes a PlayersItem to the
 * PlayerTeamListAdapter's name-click listener. The adapter and payload given at construction must
 * match the chosen kind, or the casts in onClick throw ClassCastException.
 */
package app.blog;

import android.view.View;

import com.app.clivi.data.models.response.profile.BlogListData;
import com.app.clivi.data.models.response.tournament.PlayersItem;

import app.media.BaseListAdapter;
import app.adapters.PlayerTeamListAdapter;

import java.util.Objects;

/** Item click listener shared by list adapters; {@code kind$} selects which handler runs. */
public final class ItemClickListener implements View.OnClickListener {
    public final int kind$;
    public final BaseListAdapter target;
    public final Object payload;

    /**
     * The position argument is accepted but not stored.
     */
    public ItemClickListener(BaseListAdapter adapter, int position, Object item, int vt) {
        this.target = adapter;
        this.payload = item;
        this.kind$ = vt;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind$;

        if (kind == 0) {
            BlogListAdapter adapter = (BlogListAdapter) this.target;
            BlogListData data = (BlogListData) this.payload;
            // Throws NullPointerException if the adapter's listener has not been set when the item
            // is clicked.
            Objects.requireNonNull(adapter.listener).onItemClick(data);
        } else {
            PlayerTeamListAdapter adapter = (PlayerTeamListAdapter) this.target;
            PlayersItem item = (PlayersItem) this.payload;
            // Any kind other than 0, for example 1, lands here, so target must then be a
            // PlayerTeamListAdapter.
            Objects.requireNonNull(adapter.listener).onNameClick(item);
        }
    }
}
