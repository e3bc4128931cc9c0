/*
 * Sets up the player/team list RecyclerView. It attaches a new PlayerTeamListAdapter built from
 * the fragment's tournamentType, the fragment itself and its glideRequests, then lays rows out as
 * a vertical LinearLayoutManager list.
 */
package app.tournament.callbacks

import app.adapters.PlayerTeamListAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.clivi.ui.tournament.PlayerTeamListFragment

class RecyclerSetupAction(
    private val fragment: PlayerTeamListFragment
) : (RecyclerView) -> Unit {
    override fun invoke(view: RecyclerView) {
        // Each call replaces any adapter already attached, so earlier adapter state is dropped.
        view.adapter = PlayerTeamListAdapter(
            fragment.tournamentType,
            fragment,
            fragment.glideRequests
        )
        view.layoutManager = LinearLayoutManager(fragment.requireContext())
    }
}
