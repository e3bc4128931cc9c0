/*
 * Captures a query and, when invoked, passes a game-flagged search request for it to the tab's
 * refreshGames.
 */
package app.explore.tabs

import com.app.clivi.data.models.request.explore.SearchExploreRequest

class GameSearchAction(
    private val tab: GameTabFragment,
    private val query: String,
) : () -> Unit {
    override fun invoke() {
        tab.searchViewModel.refreshGames(SearchExploreRequest(keyword = query, flag = "game"))
    }
}
