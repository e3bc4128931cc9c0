/*
 * Places a child-fragment hook after the shared view setup.
 */
package base

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * A screen that hosts child fragments: after its own steps it adds them (setupChildFragment); it
 * hears when its view goes through app.media.BaseFragment's onViewDestroyed.
 */
abstract class BaseFragment : app.media.BaseFragment<ViewBinding>() {
    /**
     * Empty by default.
     */
    open fun setupChildFragment() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // super runs first, so the parent's own setup is finished before any child fragment is
        // added.
        super.onViewCreated(view, savedInstanceState)
        setupChildFragment()
    }
}
