package com.app.clivi.ui.teams.eteamdetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import addgroup.ViewModelHelper

internal class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    /**
     * Resolved through ViewModelHelper each time the store is requested.
     */
    override fun invoke(): ViewModelStore = ViewModelHelper.get(fragment, "requireActivity().viewModelStore")
}
