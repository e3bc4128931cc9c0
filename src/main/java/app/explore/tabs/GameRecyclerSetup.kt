/*
 * Sets up a RecyclerView to show the game tab's adapter in a two-column grid. It uses the tab's
 * context, so the tab must be attached when this runs.
 */
package app.explore.tabs

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GameRecyclerSetup(private val tab: GameTabFragment) : (RecyclerView) -> Unit {
    override fun invoke(recyclerView: RecyclerView) {
        recyclerView.adapter = tab.gameAdapter
        recyclerView.layoutManager = GridLayoutManager(
            tab.requireContext(),
            2,
        ) // 2 columns for games
    }
}
