/*
 * Supplies the injection plumbing Hilt normally generates for a fragment, then runs the highlights
 * screen's start-up hooks. A FragmentComponentManager is created lazily and gives the component
 * that injects the fragment as a TeamHighlightsFragment. A Hilt context wrapper stands in for the
 * fragment's context and layout inflater, so views and view models resolve through it. Injection
 * happens once, on whichever onAttach runs first. After the base feed list builds its view,
 * observeFeed and then readArgumentsAndLoad run.
 */
package highlights

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.di.AppFragmentComponent
import app.feed.BaseFeedFragment
import com.app.clivi.ui.home.HomeViewModel
import com.app.clivi.ui.teams.teamdetails.highlights.HighLightsViewModel
import com.app.clivi.ui.teams.teamdetails.highlights.TeamHighlightsFragment
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The base of a team's highlights screen, in the form of a Hilt-generated base: it injects the
 * screen through the fragment component, and it is the feed list of BaseFeedFragment, whose view
 * models the screen hands in under these setter names. After the feed list is set up, the screen
 * observes its feed and reads its arguments, which starts the first load.
 */
abstract class BaseHighlightsFragment : BaseFeedFragment<ViewBinding>(), GeneratedComponentManager<Any> {

    private var componentManager: FragmentComponentManager? = null
    private var wrapperContext: ContextWrapper? = null
    /**
     * Both onAttach overloads call inject, and this flag keeps the second call from injecting
     * again.
     */
    private var injected = false

    override fun generatedComponent(): Any =
        (componentManager ?: FragmentComponentManager(this).also { componentManager = it }).generatedComponent()

    /**
     * Returns null before the first attach. Once a wrapper exists, it is returned even after the
     * fragment detaches; otherwise the host context is wrapped and the wrapper kept.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && wrapperContext == null) return null
        return wrapperContext ?: FragmentComponentManager.createContextWrapper(super.getContext(), this)
            .also { wrapperContext = it }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Builds the wrapper on first attach unless getContext already made one, then injects.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (wrapperContext == null) {
            wrapperContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
        }
        inject()
    }

    @Suppress("DEPRECATION")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        inject()
    }

    /**
     * Wraps the inflater's context, so views inflated by this fragment see the Hilt context
     * wrapper.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater =
        LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this))

    private fun inject() {
        // The cast to TeamHighlightsFragment means only that subclass can be injected.
        if (!injected) {
            injected = true
            (generatedComponent() as AppFragmentComponent).injectTeamHighlightsFragment(this as TeamHighlightsFragment)
        }
    }

    fun setViewModel(viewModel: HomeViewModel) {
        homeViewModel = viewModel
    }


    var highlightsModel: HighLightsViewModel?
        get() = highLightsViewModel
        set(value) {
            highLightsViewModel = value
        }

    /**
     * Empty by default; subclasses override these two hooks to observe and to load.
     */
    open fun observeFeed() {}

    open fun readArgumentsAndLoad() {}

    /**
     * Runs after the base class builds the feed list, so both hooks see it set up, and observing
     * starts before the load.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeFeed()
        readArgumentsAndLoad()
    }
}
