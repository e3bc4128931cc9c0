/*
 * Prepares a RecyclerView to show team members by installing a new TeamMemberAdapter and a grid
 * layout built from the view's own context.
 */
package tournament.details.async

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.TeamMemberAdapter
import com.app.clivi.ui.tournament.details.TournamentMyTeamsFragment

class TournamentMyTeamsSetupLambda(
    private val fragment: TournamentMyTeamsFragment
) : (RecyclerView) -> Unit {
    override fun invoke(view: RecyclerView) {
        view.adapter = TeamMemberAdapter()
        // The 3 is the grid's span count, so items fill three per row.
        view.layoutManager = GridLayoutManager(
            view.context,
            3
        )
    }
}
