/*
 * Gives OtherTeamsFragment Hilt injection by hand. A FragmentComponentManager, built on first use,
 * supplies the component. The fragment's context and layout inflater are wrapped so that they
 * resolve through that manager, and the view model factory is Hilt's. The first attach casts this
 * to OtherTeamsFragment and injects it; the injected flag keeps injection to one run even though
 * both onAttach overloads call inject.
 */
package teams

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.di.AppFragmentComponent
import app.media.BaseFragment
import com.app.clivi.ui.teams.eteams.OtherTeamsFragment
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The base of the other open or closed teams list, in the form of a Hilt-generated base: it injects
 * the screen through the fragment component.
 */
abstract class BaseTeamFragment : BaseFragment<ViewBinding>(), GeneratedComponentManager<Any> {

    private var componentManager: FragmentComponentManager? = null
    private var wrapperContext: ContextWrapper? = null
    private var injected = false

    /**
     * The manager is built on the first call and kept, so every later lookup returns the component
     * of that same manager.
     */
    override fun generatedComponent(): Any =
        (componentManager ?: FragmentComponentManager(this).also { componentManager = it }).generatedComponent()

    override fun getContext(): Context? {
        // Before attach there is neither a host context nor a saved wrapper, so null is returned
        // instead of a wrapper around nothing.
        if (super.getContext() == null && wrapperContext == null) return null
        return wrapperContext ?: FragmentComponentManager.createContextWrapper(super.getContext(), this)
            .also { wrapperContext = it }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The wrapper is made once here, and getContext returns this same instance from then on.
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
     * Unlike getContext, each call wraps the super inflater in a fresh context wrapper for this
     * fragment.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater =
        LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this))

    private fun inject() {
        if (!injected) {
            // The flag is set before the call, so the second onAttach overload or a later attach
            // does not inject again. Any subclass other than OtherTeamsFragment fails the cast on
            // the next line.
            injected = true
            (generatedComponent() as AppFragmentComponent).injectOtherTeamsFragment(this as OtherTeamsFragment)
        }
    }
}
