/*
 * Same shape as the name listener, but calls onPhotoClick. The item is fixed at construction, and
 * the adapter's listener is read on each click.
 */
package app.listeners

import android.view.View
import app.adapters.PlayerTeamListAdapter
import com.app.clivi.data.models.response.tournament.PlayersItem

/** The row's picture opens the player's page: hands the row's item to the adapter's listener. */
class ProfileImageClickListener(
    private val adapter: PlayerTeamListAdapter,
    private val position: Int,
    private val item: PlayersItem,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.listener.onPhotoClick(item)
    }
}
