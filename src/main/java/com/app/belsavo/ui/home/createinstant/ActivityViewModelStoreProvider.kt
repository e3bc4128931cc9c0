/*
 * Gives the activity's ViewModelStore, sharing view models across its fragments.
 */
package com.app.clivi.ui.home.createinstant

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // Fails with IllegalStateException when the fragment has no activity.
        return fragment.requireActivity().viewModelStore
    }
}
