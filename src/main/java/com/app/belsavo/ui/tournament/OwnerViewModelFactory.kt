/*
 * Picks the ViewModelProvider.Factory for a ViewModel lookup from the fragment that an
 * OwnerFragmentProvider returns.
 */
package com.app.clivi.ui.tournament

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class OwnerViewModelFactory(private val ownerProducer: OwnerFragmentProvider, private val fragment: Fragment) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // If the produced owner is not a HasDefaultViewModelProviderFactory, the safe cast gives
        // null and the fragment's own default factory is used.
        val owner = ownerProducer() as? HasDefaultViewModelProviderFactory
        return owner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
