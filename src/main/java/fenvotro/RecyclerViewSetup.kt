/*
 * Attaches the fragment's roundsAdapter to the given RecyclerView and gives it a
 * LinearLayoutManager, vertical by default.
 */
package fenvotro

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.clivi.ui.tournament.result.TournamentResultFragment

class RecyclerViewSetup(private val tournamentFragment: TournamentResultFragment) :
    Function1<RecyclerView, Unit> {
    override fun invoke(recycler: RecyclerView) {
        recycler.adapter = tournamentFragment.roundsAdapter

        // requireContext throws if the fragment is not attached, so this must run while it is.
        recycler.layoutManager = LinearLayoutManager(tournamentFragment.requireContext())
    }
}
