package com.app.clivi.ui.teams.eteamdetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import viewmodel.ViewModelFactoryHelper

internal class ActivityViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    /**
     * Resolved through ViewModelFactoryHelper each time a factory is requested.
     */
    override fun invoke(): ViewModelProvider.Factory = ViewModelFactoryHelper.get(fragment, "requireActivity().defaultViewModelProviderFactory")
}
