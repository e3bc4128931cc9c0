/*
 * Supplies a ViewModelProvider.Factory by invoking the owner provider, so the owner is whatever
 * fragment that provider holds.
 */
package com.app.clivi.ui.teams.eteamdetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class FragmentViewModelFactoryResolver(
    private val ownerProducer: FragmentOwnerProvider,
    private val fragment: Fragment
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerProducer.invoke()
        // If that owner does not implement HasDefaultViewModelProviderFactory, the elvis uses this
        // fragment's default factory instead.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
