/*
 * Binds AllTournamentListFragment to HiltScreenFragment's injection and calls onViewCreatedEmpty
 * after every onViewCreated. The binding type is left for the subclass to choose.
 */
package tournamentlist

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import app.di.AppFragmentComponent
import com.app.clivi.ui.tournament.list.AllTournamentListFragment
import tournament.HiltScreenFragment

/** AllTournamentListFragment's Hilt base: injects it; onViewCreatedEmpty runs once its view is made. */
abstract class BaseTournamentListFragment<B : ViewBinding> : HiltScreenFragment<B>() {
    open fun onViewCreatedEmpty() {}

    /**
     * The cast fails for any subclass other than AllTournamentListFragment.
     */
    override fun inject(component: AppFragmentComponent) =
        component.injectAllTournamentListFragment(this as AllTournamentListFragment)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreatedEmpty()
    }
}
