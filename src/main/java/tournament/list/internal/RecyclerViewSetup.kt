/*
 * Configures a RecyclerView to show tournaments through TournamentAdapter in a two-column grid.
 */
package tournament.list.internal

import u7.TournamentAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.clivi.ui.tournament.list.AllTournamentListFragment

class RecyclerViewSetup(private val fragment: AllTournamentListFragment) : (RecyclerView) -> Unit {
    override fun invoke(recyclerView: RecyclerView) {
        recyclerView.run {
            // requireActivity and requireContext throw unless the fragment is attached, so this
            // must run while it is attached.
            adapter = TournamentAdapter(fragment, fragment.requireActivity())
            layoutManager = GridLayoutManager(fragment.requireContext(), 2)
        }
    }
}
