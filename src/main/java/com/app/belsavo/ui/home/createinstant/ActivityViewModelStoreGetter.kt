/*
 * Returns the host activity's ViewModelStore, so view models outlive this fragment.
 */
package com.app.clivi.ui.home.createinstant

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreGetter(
    private val fragment: Fragment
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // Fails with IllegalStateException when the fragment has no activity.
        return fragment.requireActivity().viewModelStore
    }
}
