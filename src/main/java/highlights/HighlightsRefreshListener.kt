/*
 * Handles a pull on the team highlights list by asking the view model to load that team's
 * highlights.
 */
package highlights

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.clivi.ui.teams.teamdetails.highlights.HighLightsViewModel
import com.app.clivi.ui.teams.teamdetails.highlights.TeamHighlightsFragment

/** A pull on the highlights reloads the team's first page (the spinner stays until it arrives). */
class HighlightsRefreshListener(private val fragment: TeamHighlightsFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        val teamId = fragment.teamId
        // Without a team id nothing loads, so the spinner is stopped here; otherwise it would keep
        // spinning.
        if (teamId == null) {
            fragment.binding.swHighlights.isRefreshing = false
            return
        }
        HighLightsViewModel.loadHighlights(fragment.highlightsViewModel, teamId)
    }
}
