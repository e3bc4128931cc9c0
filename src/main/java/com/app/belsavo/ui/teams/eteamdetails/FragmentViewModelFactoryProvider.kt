/*
 * Supplies a ViewModelProvider.Factory when invoked by asking the owner producer for an owner,
 * then taking that owner's default factory.
 */
package com.app.clivi.ui.teams.eteamdetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

internal class FragmentViewModelFactoryProvider(
    private val ownerProducer: FragmentProvider,
    private val fragment: Fragment
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerProducer.invoke()
        // as? yields null for an owner without HasDefaultViewModelProviderFactory, so the elvis
        // falls back to this fragment's default factory.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
