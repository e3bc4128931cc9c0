/*
 * The item is fixed when the listener is built. The adapter's listener is looked up on each click,
 * and only the item is passed on.
 */
package app.listeners

import android.view.View
import app.adapters.PlayerTeamListAdapter
import com.app.clivi.data.models.response.tournament.PlayersItem

/** The row's name opens the player or team: hands the row's item to the adapter's listener. */
class NameClickListener(
    private val adapter: PlayerTeamListAdapter,
    private val position: Int,
    private val item: PlayersItem,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.listener.onNameClick(item)
    }
}
