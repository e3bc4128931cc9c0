/*
 * Picks a ViewModel factory, using the default factory of the fragment from the ActivityProvider
 * when it supplies one. Otherwise it falls back to this fragment's own default factory.
 */
package com.app.clivi.ui.teams.eteamdetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

internal class OwnerViewModelFactoryProvider2(
    private val ownerProducer: ActivityProvider,
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val provider = ownerProducer() as? HasDefaultViewModelProviderFactory
        return provider?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
