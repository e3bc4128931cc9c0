/*
 * Chooses the ViewModel factory for the owner from FragmentSupplier. It uses that owner's default
 * factory when available, otherwise the fragment's own default factory.
 */
package com.app.clivi.ui.home.createinstant

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(
    private val ownerProducer: FragmentSupplier,
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // A failed safe cast gives null, which selects the fallback.
        return (ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
    }
}
