/*
 * Gives screens Hilt injection by tying the fragment to a FragmentComponentManager. getContext and
 * onGetLayoutInflater hand out wrapped contexts, and the default view model factory is Hilt's.
 * onAttach calls the subclass's inject override with the component, so a subclass only names its
 * inject method while this base decides when it runs.
 */
package tournament

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.di.AppFragmentComponent
import app.media.BaseFragment
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The Hilt base of the tournament screens that have no generated one: it wraps the context, builds
 * the fragment's component once and injects the screen on its first attach.
 */
abstract class HiltScreenFragment<B : ViewBinding> : BaseFragment<B>(), GeneratedComponentManager<Any> {
    /**
     * The manager is lazy, so it is built on first use (at onAttach at the latest) and then shared
     * by every call.
     */
    private val componentManager by lazy { FragmentComponentManager(this) }
    private var contextWrapper: ContextWrapper? = null
    private var injected = false

    /** Hands this screen to its inject method of the fragment component. */
    protected abstract fun inject(component: AppFragmentComponent)

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun getContext(): Context? {
        // With no host context and no saved wrapper, this returns null rather than wrapping
        // nothing.
        if (super.getContext() == null && contextWrapper == null) return null
        return contextWrapper ?: FragmentComponentManager.createContextWrapper(super.getContext(), this)
            .also { contextWrapper = it }
    }

    /**
     * Hilt's factory wraps the default one, so view models obtained through viewModels() are built
     * with the component's dependencies.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
        }
        // Only the first attach injects; a fragment that is attached again keeps the members it
        // got the first time.
        if (!injected) {
            injected = true
            inject(generatedComponent() as AppFragmentComponent)
        }
    }

    /**
     * Each call builds a new wrapper around the super inflater's context, so every inflation goes
     * through a context tied to this fragment's component.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater =
        LayoutInflater.from(
            FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this)
        )
}
