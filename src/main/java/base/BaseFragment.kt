package base

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.viewbinding.ViewBinding

/**
 * A screen that hosts child fragments: after its own steps it adds them (setupChildFragment), and
 * it hears when its view goes (onViewDestroyed).
 */
abstract class BaseFragment : app.media.BaseFragment<ViewBinding>() {
    open fun setupChildFragment() {}
    open fun onViewDestroyed() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupChildFragment()
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) onViewDestroyed()
        })
    }
}
