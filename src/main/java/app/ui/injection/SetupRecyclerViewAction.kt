/*
 * Gives a RecyclerView a new GameListAdapter built from fragment state and a two-column
 * GridLayoutManager.
 */
package app.ui.injection

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.game.GameListAdapter
import com.app.clivi.ui.game.GameListFragment

class SetupRecyclerViewAction(private val fragment: GameListFragment) : (RecyclerView) -> Unit {
    override fun invoke(it: RecyclerView) {
        // requireActivity and requireContext throw IllegalStateException unless the fragment is
        // attached, so invoke this only while it is.
        val adapter = GameListAdapter(
            fragment.requireActivity(), 
            fragment.defaultGameType, 
            fragment.hasNewGame, 
            fragment
        )
        it.adapter = adapter
        it.layoutManager = GridLayoutManager(fragment.requireContext(), 2)
    }
}
