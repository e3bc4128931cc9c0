/*
 * Prepares a RecyclerView for the add-games screen: a GameSyncAdapter starting from an empty list,
 * given the fragment and its requestManager, laid out as a three-column grid.
 */
package app.ui.inject

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.onboarding.GameSyncAdapter
import com.app.clivi.data.models.response.game.GameListData
import com.app.clivi.ui.profile.AddGamesFragment

internal class AddGamesRecyclerSetup(private val addGamesFragment: AddGamesFragment) :
    (RecyclerView) -> Unit {
    override fun invoke(recyclerView: RecyclerView) {
        recyclerView.adapter =
            GameSyncAdapter(
                ArrayList<GameListData?>(),
                addGamesFragment,
                addGamesFragment.requestManager
            )
        // requireContext needs the fragment attached when invoke runs.
        recyclerView.layoutManager = GridLayoutManager(addGamesFragment.requireContext(), 3)
    }
}
