/*
 * Gives the e-teams screens a hook that runs ahead of their Hilt base's shared view setup.
 */
package app.team

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * The base of the e-teams tab: the app's BaseFragment, whose screen also names the step that sets
 * up its lists. The lists are set up before the other steps, which fill them. It is injected as
 * the Hilt screens are (HiltScreenFragment).
 */
abstract class BaseFragment : tournament.HiltScreenFragment<ViewBinding>() {

    /**
     * Empty by default, so a screen without lists needs no override.
     */
    open fun setupRecyclerViews() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupRecyclerViews()
        super.onViewCreated(view, savedInstanceState)
    }
}
