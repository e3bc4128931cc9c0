package app.team

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * The base of the e-teams tab: the app's BaseFragment, whose screen also names the steps that set
 * up its lists and wire its clicks. The lists are set up first, since the other steps fill them.
 */
abstract class BaseFragment : app.media.BaseFragment<ViewBinding>() {

    open fun setupRecyclerViews() {}

    open fun setClickListeners() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupRecyclerViews()
        setClickListeners()
        super.onViewCreated(view, savedInstanceState)
    }
}
