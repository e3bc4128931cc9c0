/*
 * Sets up the game post RecyclerView. It attaches the fragment's post adapter, lets the fragment
 * prepare the list, and then lays items out in a two-column grid.
 */
package app.game.detail

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.clivi.ui.game.gamedetails.GamePostListFragment

class GamePostListRecyclerSetup(
    private val fragment: GamePostListFragment
) : Function1<RecyclerView, Unit> {
    override fun invoke(recyclerView: RecyclerView) {
        recyclerView.setAdapter(fragment.postAdapter)
        fragment.setupPostList()
        recyclerView.setLayoutManager(GridLayoutManager(recyclerView.getContext(), 2))
    }
}
