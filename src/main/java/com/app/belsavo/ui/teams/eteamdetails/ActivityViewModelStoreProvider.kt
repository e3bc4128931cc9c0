package com.app.clivi.ui.teams.eteamdetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.fragment.app.FragmentActivity

internal class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    /**
     * The activity's store, read each time the store is requested.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
