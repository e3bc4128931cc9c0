/*
 * Binds TournamentListFragment to HiltScreenFragment's injection and gives it a loadTournaments
 * hook that runs whenever its view is created.
 */
package tournament

import android.os.Bundle
import android.view.View
import app.di.AppFragmentComponent
import com.app.clivi.ui.tournament.list.TournamentListFragment
import databinding.FragmentTournamentListBinding

/** TournamentListFragment's Hilt base: injects it and loads the tournaments once its view is made. */
abstract class BaseTournamentListFragment : HiltScreenFragment<FragmentTournamentListBinding>() {
    open fun loadTournaments() {}

    override fun inject(component: AppFragmentComponent) =
        component.injectTournamentListFragment(this as TournamentListFragment)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated on every new view, not only the first one. A subclass
        // that does not override loadTournaments loads nothing.
        loadTournaments()
    }
}
