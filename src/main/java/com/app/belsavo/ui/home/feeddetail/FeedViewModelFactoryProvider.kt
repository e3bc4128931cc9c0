package com.app.clivi.ui.home.feeddetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

/**
 * Uses the provider's fragment factory when available, otherwise the given fragment's.
 * Supplies the factory lazily, so the owner is resolved only when the ViewModel is first
 * requested, not at construction.
 */
class FeedViewModelFactoryProvider(
    private val provider: CommentsFragmentProvider,
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    /**
     * Null from the safe cast selects the fallback factory.
     */
    override fun invoke(): ViewModelProvider.Factory {
        // Falls back to the fragment's factory when the owner has no default one
        return (provider() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
