/*
 * Hooks a fetch step into the lifecycle: once the base class has handled onViewCreated,
 * fetchTournamentDetails runs.
 */
package app.base

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import tournament.details.async.HiltDetailsBaseFragment

/** TournamentDetailsFragment's Hilt base under the name the screen gives it; it asks for the tournament once the view is made. */
abstract class BaseBindingFragment<B : ViewBinding> : HiltDetailsBaseFragment<B>() {
    /**
     * Empty by default, so a subclass that doesn't override it loads nothing here.
     */
    open fun fetchTournamentDetails() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fetchTournamentDetails()
    }
}
